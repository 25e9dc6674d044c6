/*
 * Wraps the act_wx_layout layout, whose binding exposes only its LinearLayout root and no child
 * views. The inflate overloads create the tree and hand it to bind, which checks it for null and
 * casts it.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActWxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActWxLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the layout root as the returned view; a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.act_wx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWxLayoutBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null at runtime; this check keeps getRoot from ever
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with ClassCastException.
    return new ActWxLayoutBinding((LinearLayout) rootView);
  }
}
