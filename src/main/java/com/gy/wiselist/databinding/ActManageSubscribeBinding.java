/*
 * Binds the act_manage_subscribe layout, whose root is a ScrollView, to final fields for a status
 * ImageView, a LinearLayout and four TextViews. The inflate overloads create the tree and forward
 * the root to bind. bind also serves a root the caller already has. bind walks the six ids in
 * order and builds the binding only when all are found, so callers never see a partly filled
 * instance.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActManageSubscribeBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ScrollView, so callers can use scroll methods without
   * casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llCheckOutList;

  @NonNull
  public final TextView tvCancelSubscribe;

  @NonNull
  public final TextView tvExpireTips;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubscribePrice;

  private ActManageSubscribeBinding(@NonNull ScrollView rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llCheckOutList, @NonNull TextView tvCancelSubscribe,
      @NonNull TextView tvExpireTips, @NonNull TextView tvStatus,
      @NonNull TextView tvSubscribePrice) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llCheckOutList = llCheckOutList;
    this.tvCancelSubscribe = tvCancelSubscribe;
    this.tvExpireTips = tvExpireTips;
    this.tvStatus = tvStatus;
    this.tvSubscribePrice = tvSubscribePrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActManageSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActManageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting parent supply layout parameters.
    // A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.act_manage_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActManageSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On a failed lookup, break leaves with id still naming that view. For example, if tv_status
    // and tv_subscribe_price are both absent, the message names tv_status, because it comes first.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_check_out_list;
      LinearLayout llCheckOutList = rootView.findViewById(id);
      if (llCheckOutList == null) {
        break missingId;
      }

      id = R.id.tv_cancel_subscribe;
      TextView tvCancelSubscribe = rootView.findViewById(id);
      if (tvCancelSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_expire_tips;
      TextView tvExpireTips = rootView.findViewById(id);
      if (tvExpireTips == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_price;
      TextView tvSubscribePrice = rootView.findViewById(id);
      if (tvSubscribePrice == null) {
        break missingId;
      }

      // Reaching the return means all six children exist. A root of any type other than ScrollView
      // makes this cast throw ClassCastException.
      return new ActManageSubscribeBinding((ScrollView) rootView, ivStatus, llCheckOutList,
          tvCancelSubscribe, tvExpireTips, tvStatus, tvSubscribePrice);
    }
    // The numeric id is turned into its resource name for the message. Only this first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
