/*
 * Gives code typed, non-null handles on the nine child views of the act_custom_inventory layout,
 * whose root is a NestedScrollView. Among them are two EditTexts, a RecyclerView and two
 * LinearLayouts. Every inflate call ends in bind, which checks each id in declaration order and
 * stops at the first missing one. A returned holder therefore always has every field filled.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

/**
 * Only bind calls the private constructor, so every instance reflects a view tree that contained
 * all nine ids.
 */
public final class ActCustomInventoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final EditText etItemContent;

  @NonNull
  public final ImageView ivAddContent;

  @NonNull
  public final ImageView ivDoAdd;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private ActCustomInventoryBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editTitle, @NonNull EditText etItemContent,
      @NonNull ImageView ivAddContent, @NonNull ImageView ivDoAdd,
      @NonNull RecyclerView listContent, @NonNull LinearLayout llAddItem,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.editTitle = editTitle;
    this.etItemContent = etItemContent;
    this.ivAddContent = ivAddContent;
    this.ivDoAdd = ivDoAdd;
    this.listContent = listContent;
    this.llAddItem = llAddItem;
    this.llEmpty = llEmpty;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the NestedScrollView type rather than plain View, so callers can use scroll-view
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no parent-based layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActCustomInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The explicit addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_custom_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomInventoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks out of this block to the throw. For example, a layout missing only
    // list_content passes the first four lookups, id is R.id.list_content at the break, and
    // ll_add_item, ll_empty, tv_title and tv_user_name are never searched.
    missingId: {
      id = R.id.edit_title;
      EditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.et_item_content;
      EditText etItemContent = rootView.findViewById(id);
      if (etItemContent == null) {
        break missingId;
      }

      id = R.id.iv_add_content;
      ImageView ivAddContent = rootView.findViewById(id);
      if (ivAddContent == null) {
        break missingId;
      }

      id = R.id.iv_do_add;
      ImageView ivDoAdd = rootView.findViewById(id);
      if (ivDoAdd == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = rootView.findViewById(id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.ll_add_item;
      LinearLayout llAddItem = rootView.findViewById(id);
      if (llAddItem == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActCustomInventoryBinding((NestedScrollView) rootView, editTitle, etItemContent,
          ivAddContent, ivDoAdd, listContent, llAddItem, llEmpty, tvTitle, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
