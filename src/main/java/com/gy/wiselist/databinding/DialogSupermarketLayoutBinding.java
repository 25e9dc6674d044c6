/*
 * Binds the dialog_supermarket_layout layout, a LinearLayout root with two text views, to typed
 * fields. Both inflate overloads end in bind, which looks up the two ids in order and throws a
 * NullPointerException naming the first one missing, so a returned binding always holds both
 * views.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class DialogSupermarketLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColes;

  @NonNull
  public final TextView tvWoolworths;

  /**
   * Private, so instances come only from bind once both views are found.
   */
  private DialogSupermarketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvColes, @NonNull TextView tvWoolworths) {
    this.rootView = rootView;
    this.tvColes = tvColes;
    this.tvWoolworths = tvWoolworths;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupermarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupermarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, when given, only supplies layout params, and
    // addView below attaches.
    View root = inflater.inflate(R.layout.dialog_supermarket_layout, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupermarketLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out, so if tv_coles is missing, tv_woolworths is never checked and
    // tv_coles is named.
    missingId: {
      id = R.id.tv_coles;
      TextView tvColes = rootView.findViewById(id);
      if (tvColes == null) {
        break missingId;
      }

      id = R.id.tv_woolworths;
      TextView tvWoolworths = rootView.findViewById(id);
      if (tvWoolworths == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogSupermarketLayoutBinding((LinearLayout) rootView, tvColes, tvWoolworths);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
