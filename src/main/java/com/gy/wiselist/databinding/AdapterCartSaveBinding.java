/*
 * Wraps the adapter_cart_save layout, whose root is a ConstraintLayout, in a holder with final
 * public fields for its six child views. inflate creates the tree and passes it to bind, which
 * looks up every required ID in a fixed order and constructs the binding only when all are found,
 * otherwise throwing with the first missing view's resource name.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class AdapterCartSaveBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgColes;

  @NonNull
  public final ImageView imgWoolworth;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvValue;

  private AdapterCartSaveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgColes,
      @NonNull ImageView imgWoolworth, @NonNull LinearLayout llMain, @NonNull TextView tvAnd,
      @NonNull TextView tvBest, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgColes = imgColes;
    this.imgWoolworth = imgWoolworth;
    this.llMain = llMain;
    this.tvAnd = tvAnd;
    this.tvBest = tvBest;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCartSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCartSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching LayoutParams; attaching
    // happens under the flag below.
    View root = inflater.inflate(R.layout.adapter_cart_save, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCartSaveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
      id = R.id.img_coles;
      ImageView imgColes = rootView.findViewById(id);
      if (imgColes == null) {
        break missingId;
      }

      id = R.id.img_woolworth;
      ImageView imgWoolworth = rootView.findViewById(id);
      if (imgWoolworth == null) {
        break missingId;
      }

      // ll_main is looked up as a child of the root here, unlike the catalogue layout binding,
      // where the root itself serves as llMain.
      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = rootView.findViewById(id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_best;
      TextView tvBest = rootView.findViewById(id);
      if (tvBest == null) {
        break missingId;
      }

      // Lookups run in order, so with both img_coles and tv_value missing, the exception names
      // img_coles.
      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all six lookups, so a root of another type surfaces
      // as ClassCastException, not as the missing-view message.
      return new AdapterCartSaveBinding((ConstraintLayout) rootView, imgColes, imgWoolworth, llMain,
          tvAnd, tvBest, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
