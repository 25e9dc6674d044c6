/*
 * Binds the act_order_receipt layout to twelve typed fields: one RecyclerView and eleven TextViews
 * under a NestedScrollView root. inflate produces the root and forwards it to bind, which resolves
 * each id in sequence. bind breaks out of a labeled block at the first null, so the id variable
 * still holds that view's id. Only a complete set of views reaches the private constructor; an
 * incomplete layout ends in a NullPointerException naming the missing id.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActOrderReceiptBinding implements ViewBinding {
  /**
   * Returned by getRoot; since a NestedScrollView takes a single direct child, the twelve bound
   * views sit deeper in its tree.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAbn;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDasher;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDoorDash;

  @NonNull
  public final TextView tvGst;

  @NonNull
  public final TextView tvLssued;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private and unchecked: the arguments are non-null only because bind tests each one before
   * calling it.
   */
  private ActOrderReceiptBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvAbn, @NonNull TextView tvAmount,
      @NonNull TextView tvDasher, @NonNull TextView tvDate, @NonNull TextView tvDelivery,
      @NonNull TextView tvDoorDash, @NonNull TextView tvGst, @NonNull TextView tvLssued,
      @NonNull TextView tvService, @NonNull TextView tvSubtotal, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvAbn = tvAbn;
    this.tvAmount = tvAmount;
    this.tvDasher = tvDasher;
    this.tvDate = tvDate;
    this.tvDelivery = tvDelivery;
    this.tvDoorDash = tvDoorDash;
    this.tvGst = tvGst;
    this.tvLssued = tvLssued;
    this.tvService = tvService;
    this.tvSubtotal = tvSubtotal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the NestedScrollView itself; with true it would
    // return parent, breaking the cast in bind.
    View root = inflater.inflate(R.layout.act_order_receipt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Relies on findViewById searching descendants, which is what reaches views nested below the
   * scroll view's only child.
   */
  @NonNull
  public static ActOrderReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_abn;
      TextView tvAbn = rootView.findViewById(id);
      if (tvAbn == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_dasher;
      TextView tvDasher = rootView.findViewById(id);
      if (tvDasher == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      // The id name mixes case, so R.id.tv_doorDash must match the layout's id exactly, including
      // the capital D.
      id = R.id.tv_doorDash;
      TextView tvDoorDash = rootView.findViewById(id);
      if (tvDoorDash == null) {
        break missingId;
      }

      id = R.id.tv_gst;
      TextView tvGst = rootView.findViewById(id);
      if (tvGst == null) {
        break missingId;
      }

      id = R.id.tv_lssued;
      TextView tvLssued = rootView.findViewById(id);
      if (tvLssued == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = rootView.findViewById(id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casting to NestedScrollView succeeds only if the layout root is one; otherwise
      // ClassCastException escapes after all twelve lookups.
      return new ActOrderReceiptBinding((NestedScrollView) rootView, recyclerview, tvAbn, tvAmount,
          tvDasher, tvDate, tvDelivery, tvDoorDash, tvGst, tvLssued, tvService, tvSubtotal,
          tvTotal);
    }
    // Example: if tv_gst is absent, id holds R.id.tv_gst here and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
