/*
 * Wraps the act_webview_shop layout, whose binding exposes only its ConstraintLayout root and no
 * child views. The inflate overloads create the tree and pass it to bind, which checks the root
 * and casts it.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActWebviewShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActWebviewShopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebviewShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebviewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.act_webview_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebviewShopBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, and without this check a null root would
    // be stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new ActWebviewShopBinding((ConstraintLayout) rootView);
  }
}
