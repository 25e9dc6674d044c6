/*
 * Binds the pop_select_super layout to typed fields: two ImageViews and two LinearLayouts under a
 * LinearLayout root. The inflate overloads create the views and optionally add them to a parent,
 * then pass the root to bind. bind looks up each id in a fixed order and builds the instance only
 * when all four views exist. Otherwise it throws, naming the first missing id.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class PopSelectSuperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgColes;

  @NonNull
  public final ImageView imgWoolworths;

  @NonNull
  public final LinearLayout llColes;

  @NonNull
  public final LinearLayout llWoolworths;

  /**
   * Private, so the only caller is bind after every lookup has returned a view.
   */
  private PopSelectSuperBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgColes,
      @NonNull ImageView imgWoolworths, @NonNull LinearLayout llColes,
      @NonNull LinearLayout llWoolworths) {
    this.rootView = rootView;
    this.imgColes = imgColes;
    this.imgWoolworths = imgWoolworths;
    this.llColes = llColes;
    this.llWoolworths = llWoolworths;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectSuperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, so sizing falls to
    // whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout root. When attaching is
    // requested, addView on the parent does it instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_select_super, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectSuperBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups stop at the first null. For instance, if img_coles and img_woolworths resolve but
    // ll_coles does not, id remains R.id.ll_coles at the break and ll_woolworths is never
    // searched.
    missingId: {
      id = R.id.img_coles;
      ImageView imgColes = rootView.findViewById(id);
      if (imgColes == null) {
        break missingId;
      }

      id = R.id.img_woolworths;
      ImageView imgWoolworths = rootView.findViewById(id);
      if (imgWoolworths == null) {
        break missingId;
      }

      id = R.id.ll_coles;
      LinearLayout llColes = rootView.findViewById(id);
      if (llColes == null) {
        break missingId;
      }

      id = R.id.ll_woolworths;
      LinearLayout llWoolworths = rootView.findViewById(id);
      if (llWoolworths == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though
      // every child was found.
      return new PopSelectSuperBinding((LinearLayout) rootView, imgColes, imgWoolworths, llColes,
          llWoolworths);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
