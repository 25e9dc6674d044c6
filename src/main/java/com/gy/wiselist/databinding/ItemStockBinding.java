/*
 * Wraps the item_stock layout: a ConstraintLayout root holding three action images, an inner
 * ConstraintLayout and two texts, one of them a DeleteTextView. Inflating hands the tree to bind,
 * which checks six children in a fixed order. It constructs the binding only after all are found,
 * so each public field is non-null for the life of the binding.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.DeleteTextView;

public final class ItemStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMarkDone;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final DeleteTextView tvStockTitle;

  private ItemStockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddCart,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMarkDone,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvExpireTime,
      @NonNull DeleteTextView tvStockTitle) {
    this.rootView = rootView;
    this.ivAddCart = ivAddCart;
    this.ivDelete = ivDelete;
    this.ivMarkDone = ivMarkDone;
    this.llContent = llContent;
    this.tvExpireTime = tvExpireTime;
    this.tvStockTitle = tvStockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the item's own root. Adding it to parent afterwards is optional
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on failure it names exactly the view that was
    // missing, and later lookups are never made. For example, if iv_mark_done is absent,
    // iv_add_cart and iv_delete resolve, id becomes R.id.iv_mark_done, and the message names it.
    missingId: {
      id = R.id.iv_add_cart;
      ImageView ivAddCart = rootView.findViewById(id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_mark_done;
      ImageView ivMarkDone = rootView.findViewById(id);
      if (ivMarkDone == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = rootView.findViewById(id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_stock_title;
      // findViewById returns its result typed by the assignment target. A view with this id that
      // is not a DeleteTextView would therefore fail with ClassCastException rather than yield
      // null.
      DeleteTextView tvStockTitle = rootView.findViewById(id);
      if (tvStockTitle == null) {
        break missingId;
      }

      return new ItemStockBinding((ConstraintLayout) rootView, ivAddCart, ivDelete, ivMarkDone,
          llContent, tvExpireTime, tvStockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
