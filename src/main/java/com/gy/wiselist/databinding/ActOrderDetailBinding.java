/*
 * Binds the act_order_detail layout to typed fields so callers reach its views without their own
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * seventeen views by id in a fixed order and only then calls the private constructor. If any
 * lookup returns null, bind throws instead, so a returned instance never holds a null field.
 * getRoot hands back the same ConstraintLayout that bind received.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActOrderDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot; the cast in bind means it must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llChangeAddress;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llSendTime;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOrdernum;

  @NonNull
  public final TextView tvPayid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind once all seventeen lookups have succeeded; nothing
   * is checked here.
   */
  private ActOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llChangeAddress, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llSendTime, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressName,
      @NonNull TextView tvConnect, @NonNull TextView tvDiscount, @NonNull TextView tvOrdernum,
      @NonNull TextView tvPayid, @NonNull TextView tvPrice, @NonNull TextView tvSave,
      @NonNull TextView tvSendTime, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.llAddress = llAddress;
    this.llChangeAddress = llChangeAddress;
    this.llPayment = llPayment;
    this.llSendTime = llSendTime;
    this.recyclerview = recyclerview;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvConnect = tvConnect;
    this.tvDiscount = tvDiscount;
    this.tvOrdernum = tvOrdernum;
    this.tvPayid = tvPayid;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvSendTime = tvSendTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams be built for the root, while attach stays false so
    // inflate returns the root itself; with attach true it would return parent, and bind would
    // receive parent instead of the layout's root.
    View root = inflater.inflate(R.layout.act_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants, so the views need not be direct children; the order is
   * cl_bottom, the four LinearLayouts, recyclerview, then the eleven TextViews.
   */
  @NonNull
  public static ActOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_change_address;
      LinearLayout llChangeAddress = rootView.findViewById(id);
      if (llChangeAddress == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = rootView.findViewById(id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.ll_send_time;
      LinearLayout llSendTime = rootView.findViewById(id);
      if (llSendTime == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_ordernum;
      TextView tvOrdernum = rootView.findViewById(id);
      if (tvOrdernum == null) {
        break missingId;
      }

      id = R.id.tv_payid;
      TextView tvPayid = rootView.findViewById(id);
      if (tvPayid == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seventeen views exist; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActOrderDetailBinding((ConstraintLayout) rootView, clBottom, llAddress,
          llChangeAddress, llPayment, llSendTime, recyclerview, tvAddressDetail, tvAddressName,
          tvConnect, tvDiscount, tvOrdernum, tvPayid, tvPrice, tvSave, tvSendTime, tvStatus,
          tvTime);
    }
    // Example: if tv_discount and tv_time are both absent, the tv_discount check breaks first, so
    // only that id is reported, as the full name getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any id fails at binding time, not later at a field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
