/*
 * Binds the act_create_order layout, whose root is a ConstraintLayout, to twenty-six typed fields.
 * The inflate overloads create the view tree and pass its root to bind. bind looks up every child
 * by ID in declaration order and stops at the first one missing, throwing with that ID's resource
 * name. When all are found, the private constructor stores them, and the object holds them along
 * with the root that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActCreateOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final ImageView imgCloseTime;

  /**
   * imgShop0, imgShop1 and imgShop2 are three separate lookups, each required on its own; bind
   * accepts no layout that has only some of them.
   */
  @NonNull
  public final ImageView imgShop0;

  @NonNull
  public final ImageView imgShop1;

  @NonNull
  public final ImageView imgShop2;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llChangeAddress;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llSendTime;

  @NonNull
  public final LinearLayout llTimeDes;

  /**
   * The two RecyclerView fields come from separate IDs, recyclerview_date and recyclerview_time,
   * and bind checks each one.
   */
  @NonNull
  public final RecyclerView recyclerviewDate;

  @NonNull
  public final RecyclerView recyclerviewTime;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNumber;

  /**
   * Declared as a LinearLayout, and bind reads tv_pay with that type, so the layout must put a
   * LinearLayout under this ID or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTimeDes;

  /**
   * Plain View, so any view class under view_select_bg passes; bind checks only that it exists.
   */
  @NonNull
  public final View viewSelectBg;

  /**
   * Takes the root plus twenty-six children, in the same order bind passes them. Many arguments
   * share LinearLayout or TextView types, so a reordering would compile yet put views in the wrong
   * fields.
   */
  private ActCreateOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgChange,
      @NonNull ImageView imgCloseTime, @NonNull ImageView imgShop0, @NonNull ImageView imgShop1,
      @NonNull ImageView imgShop2, @NonNull LinearLayout llAddAddress,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llChangeAddress, @NonNull LinearLayout llItems,
      @NonNull LinearLayout llPayment, @NonNull LinearLayout llSelectTime,
      @NonNull LinearLayout llSendTime, @NonNull LinearLayout llTimeDes,
      @NonNull RecyclerView recyclerviewDate, @NonNull RecyclerView recyclerviewTime,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressName,
      @NonNull TextView tvDiscount, @NonNull TextView tvNumber, @NonNull LinearLayout tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvSave, @NonNull TextView tvSendTime,
      @NonNull TextView tvTimeDes, @NonNull View viewSelectBg) {
    this.rootView = rootView;
    this.imgChange = imgChange;
    this.imgCloseTime = imgCloseTime;
    this.imgShop0 = imgShop0;
    this.imgShop1 = imgShop1;
    this.imgShop2 = imgShop2;
    this.llAddAddress = llAddAddress;
    this.llAddress = llAddress;
    this.llChange = llChange;
    this.llChangeAddress = llChangeAddress;
    this.llItems = llItems;
    this.llPayment = llPayment;
    this.llSelectTime = llSelectTime;
    this.llSendTime = llSendTime;
    this.llTimeDes = llTimeDes;
    this.recyclerviewDate = recyclerviewDate;
    this.recyclerviewTime = recyclerviewTime;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvDiscount = tvDiscount;
    this.tvNumber = tvNumber;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvSendTime = tvSendTime;
    this.tvTimeDes = tvTimeDes;
    this.viewSelectBg = viewSelectBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root; the
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.act_create_order, parent, false);
    // Attachment needs a non-null parent and is done before bind, so the fields refer to views
    // already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // There are twenty-six lookup steps, each following the same pattern: set id, look up the
    // view, break on null. So only the first missing child in this order reaches the error, and
    // later steps never run.
    missingId: {
      id = R.id.img_change;
      ImageView imgChange = rootView.findViewById(id);
      if (imgChange == null) {
        break missingId;
      }

      id = R.id.img_close_time;
      ImageView imgCloseTime = rootView.findViewById(id);
      if (imgCloseTime == null) {
        break missingId;
      }

      id = R.id.img_shop0;
      ImageView imgShop0 = rootView.findViewById(id);
      if (imgShop0 == null) {
        break missingId;
      }

      id = R.id.img_shop1;
      ImageView imgShop1 = rootView.findViewById(id);
      if (imgShop1 == null) {
        break missingId;
      }

      id = R.id.img_shop2;
      ImageView imgShop2 = rootView.findViewById(id);
      if (imgShop2 == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_change_address;
      LinearLayout llChangeAddress = rootView.findViewById(id);
      if (llChangeAddress == null) {
        break missingId;
      }

      id = R.id.ll_items;
      LinearLayout llItems = rootView.findViewById(id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = rootView.findViewById(id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = rootView.findViewById(id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.ll_send_time;
      LinearLayout llSendTime = rootView.findViewById(id);
      if (llSendTime == null) {
        break missingId;
      }

      id = R.id.ll_time_des;
      LinearLayout llTimeDes = rootView.findViewById(id);
      if (llTimeDes == null) {
        break missingId;
      }

      id = R.id.recyclerview_date;
      RecyclerView recyclerviewDate = rootView.findViewById(id);
      if (recyclerviewDate == null) {
        break missingId;
      }

      id = R.id.recyclerview_time;
      RecyclerView recyclerviewTime = rootView.findViewById(id);
      if (recyclerviewTime == null) {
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

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      // The result is assigned to a LinearLayout, so findViewById's generic return is cast to that
      // class at this line.
      LinearLayout tvPay = rootView.findViewById(id);
      if (tvPay == null) {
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

      id = R.id.tv_time_des;
      TextView tvTimeDes = rootView.findViewById(id);
      if (tvTimeDes == null) {
        break missingId;
      }

      id = R.id.view_select_bg;
      View viewSelectBg = rootView.findViewById(id);
      if (viewSelectBg == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws after every child lookup has
      // succeeded.
      return new ActCreateOrderBinding((ConstraintLayout) rootView, imgChange, imgCloseTime,
          imgShop0, imgShop1, imgShop2, llAddAddress, llAddress, llChange, llChangeAddress, llItems,
          llPayment, llSelectTime, llSendTime, llTimeDes, recyclerviewDate, recyclerviewTime,
          tvAddressDetail, tvAddressName, tvDiscount, tvNumber, tvPay, tvPrice, tvSave, tvSendTime,
          tvTimeDes, viewSelectBg);
    }
    // Example: if every view up to tv_price exists but tv_save does not, id was last set to
    // R.id.tv_save, and the message ends with a name of the form package:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
