/*
 * Binds the dialog_select_market_for_order layout, a LinearLayout root, to typed fields for three
 * image views, three inner LinearLayouts and a text view. Both inflate overloads end in bind,
 * which looks up the seven ids in a fixed order and passes the results to the private constructor.
 * A layout missing any of them makes bind throw a NullPointerException whose message names the
 * first id not found, so no instance ever has an unset field.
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
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class DialogSelectMarketForOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgColes;

  @NonNull
  public final ImageView imgWoolworth;

  /**
   * llFromC, llFromCW and llFromW are three separate lookups (ll_from_c, ll_from_c_w, ll_from_w);
   * a missing one aborts bind like any other.
   */
  @NonNull
  public final LinearLayout llFromC;

  @NonNull
  public final LinearLayout llFromCW;

  @NonNull
  public final LinearLayout llFromW;

  @NonNull
  public final TextView tvAnd;

  /**
   * Private, so instances come only from bind once all seven views are found.
   */
  private DialogSelectMarketForOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgColes, @NonNull ImageView imgWoolworth,
      @NonNull LinearLayout llFromC, @NonNull LinearLayout llFromCW, @NonNull LinearLayout llFromW,
      @NonNull TextView tvAnd) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgColes = imgColes;
    this.imgWoolworth = imgWoolworth;
    this.llFromC = llFromC;
    this.llFromCW = llFromCW;
    this.llFromW = llFromW;
    this.tvAnd = tvAnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMarketForOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the XML are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMarketForOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, when given, only lets the inflater build layout
    // params, and the attaching happens in addView below.
    View root = inflater.inflate(R.layout.dialog_select_market_for_order, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMarketForOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out of this block, skipping the return; with several views missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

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

      id = R.id.ll_from_c;
      LinearLayout llFromC = rootView.findViewById(id);
      if (llFromC == null) {
        break missingId;
      }

      id = R.id.ll_from_c_w;
      LinearLayout llFromCW = rootView.findViewById(id);
      if (llFromCW == null) {
        break missingId;
      }

      id = R.id.ll_from_w;
      LinearLayout llFromW = rootView.findViewById(id);
      if (llFromW == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = rootView.findViewById(id);
      if (tvAnd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSelectMarketForOrderBinding((LinearLayout) rootView, imgClose, imgColes,
          imgWoolworth, llFromC, llFromCW, llFromW, tvAnd);
    }
    // Turns the id into a name such as package:id/ll_from_w for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
