/*
 * Binds the item_bill_deals layout, finding one ImageView and two TextViews by id under a
 * LinearLayout root and exposing them as final public fields. Inflating and binding are separate
 * steps, so a caller that already has the view can call bind directly. Both inflate overloads
 * funnel into bind.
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

public final class ItemBillDealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBillDeal;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemBillDealsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBillDeal,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBillDeal = ivBillDeal;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind to cast; attaching, if
    // requested, is done by the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDealsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    missingId: {
      // Lookups run in field order. If both iv_bill_deal and tv_title are absent, only
      // iv_bill_deal is reported, because the first break ends the search.
      id = R.id.iv_bill_deal;
      ImageView ivBillDeal = rootView.findViewById(id);
      if (ivBillDeal == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemBillDealsBinding((LinearLayout) rootView, ivBillDeal, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, so it carries the id's entry
    // name and not its numeric value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
