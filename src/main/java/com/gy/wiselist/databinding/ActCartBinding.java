/*
 * Binds act_cart, a LinearLayout root with two icons, three containers, a list and seven text
 * labels, thirteen children in all. The two inflate methods create the tree and pass it to bind.
 * bind fetches all thirteen by id in declaration order before calling the private constructor. No
 * lookups occur afterwards, so each field keeps the view found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDateFlag;

  @NonNull
  public final ImageView imgSelectAdd;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAddItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTotal;

  /**
   * Takes the root first and then the children in field order, matching the argument order used in
   * bind. Swapping two same-typed arguments, such as tvDate and tvInfo, would still compile but
   * bind views to the wrong fields.
   */
  private ActCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDateFlag,
      @NonNull ImageView imgSelectAdd, @NonNull LinearLayout llData, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSave, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvAddItem, @NonNull TextView tvDate, @NonNull TextView tvInfo,
      @NonNull TextView tvOrder, @NonNull TextView tvSave, @NonNull TextView tvShop,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imgDateFlag = imgDateFlag;
    this.imgSelectAdd = imgSelectAdd;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.llSave = llSave;
    this.recyclerview = recyclerview;
    this.tvAddItem = tvAddItem;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvOrder = tvOrder;
    this.tvSave = tvSave;
    this.tvShop = tvShop;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false in this call, the inflater returns the layout root itself rather
    // than the parent, which bind needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.act_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All thirteen lookups share the one id variable, and the value left in it at a break is what
    // the exception names. The check order therefore decides which id is reported when several are
    // absent; for example, missing both ll_empty and tv_total reports ll_empty.
    missingId: {
      id = R.id.img_date_flag;
      ImageView imgDateFlag = rootView.findViewById(id);
      if (imgDateFlag == null) {
        break missingId;
      }

      id = R.id.img_select_add;
      ImageView imgSelectAdd = rootView.findViewById(id);
      if (imgSelectAdd == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_add_item;
      TextView tvAddItem = rootView.findViewById(id);
      if (tvAddItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // All thirteen locals are non-null here; the root cast throws ClassCastException if bind was
      // given a view other than a LinearLayout.
      return new ActCartBinding((LinearLayout) rootView, imgDateFlag, imgSelectAdd, llData, llEmpty,
          llSave, recyclerview, tvAddItem, tvDate, tvInfo, tvOrder, tvSave, tvShop, tvTotal);
    }
    // Reached only through a break; the message carries package, type and entry, so the absent
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
