/*
 * Binds the item_home_shoppinglist_child layout, whose LinearLayout root must contain eighteen
 * views: eight ImageViews, four LinearLayouts, five TextViews and one DeleteTextView. inflate
 * builds the tree, and bind looks up each id in the order the fields are declared, stopping at the
 * first one that is absent. Only a tree that has all eighteen reaches the private constructor, so
 * every field of an instance is non-null. The four LinearLayout fields are children found by id
 * and are separate from the private root that getRoot returns.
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
import com.gy.wiselist.view.DeleteTextView;

public final class ItemHomeShoppinglistChildBinding implements ViewBinding {
  /**
   * The root is not looked up by id; bind receives it and casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgColes;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgSpecial;

  @NonNull
  public final ImageView imgTeamwork;

  @NonNull
  public final ImageView imgWoolworths;

  @NonNull
  public final ImageView ivAskWiselist;

  /**
   * This field is a LinearLayout like the root, but it is found inside the tree by id.
   */
  @NonNull
  public final LinearLayout llAldi;

  @NonNull
  public final LinearLayout llColes;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llWoolworths;

  @NonNull
  public final TextView tvAldi;

  @NonNull
  public final TextView tvColes;

  /**
   * Declared as the DeleteTextView type from com.gy.wiselist.view, so the view with id tv_name
   * must be of that class.
   */
  @NonNull
  public final DeleteTextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvWoolworths;

  /**
   * Parameters follow the order in which bind finds the views; the constructor is private, so bind
   * is the only way to create an instance.
   */
  private ItemHomeShoppinglistChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgColes, @NonNull ImageView imgDelete, @NonNull ImageView imgSelect,
      @NonNull ImageView imgShop, @NonNull ImageView imgSpecial, @NonNull ImageView imgTeamwork,
      @NonNull ImageView imgWoolworths, @NonNull ImageView ivAskWiselist,
      @NonNull LinearLayout llAldi, @NonNull LinearLayout llColes, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llWoolworths, @NonNull TextView tvAldi, @NonNull TextView tvColes,
      @NonNull DeleteTextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSpec,
      @NonNull TextView tvWoolworths) {
    this.rootView = rootView;
    this.imgColes = imgColes;
    this.imgDelete = imgDelete;
    this.imgSelect = imgSelect;
    this.imgShop = imgShop;
    this.imgSpecial = imgSpecial;
    this.imgTeamwork = imgTeamwork;
    this.imgWoolworths = imgWoolworths;
    this.ivAskWiselist = ivAskWiselist;
    this.llAldi = llAldi;
    this.llColes = llColes;
    this.llDetail = llDetail;
    this.llWoolworths = llWoolworths;
    this.tvAldi = tvAldi;
    this.tvColes = tvColes;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSpec = tvSpec;
    this.tvWoolworths = tvWoolworths;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShoppinglistChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShoppinglistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this layout's own root comes back for bind; a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_shoppinglist_child, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShoppinglistChildBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id for the error path. For example, if
      // img_special is missing, the four lookups before it pass, id equals R.id.img_special at the
      // break, and the remaining thirteen ids are never looked up.
      id = R.id.img_coles;
      ImageView imgColes = rootView.findViewById(id);
      if (imgColes == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_shop;
      ImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.img_special;
      ImageView imgSpecial = rootView.findViewById(id);
      if (imgSpecial == null) {
        break missingId;
      }

      id = R.id.img_teamwork;
      ImageView imgTeamwork = rootView.findViewById(id);
      if (imgTeamwork == null) {
        break missingId;
      }

      id = R.id.img_woolworths;
      ImageView imgWoolworths = rootView.findViewById(id);
      if (imgWoolworths == null) {
        break missingId;
      }

      id = R.id.iv_ask_wiselist;
      ImageView ivAskWiselist = rootView.findViewById(id);
      if (ivAskWiselist == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the ll_ containers and the views inside them
      // need not be direct children of the root.
      id = R.id.ll_aldi;
      LinearLayout llAldi = rootView.findViewById(id);
      if (llAldi == null) {
        break missingId;
      }

      id = R.id.ll_coles;
      LinearLayout llColes = rootView.findViewById(id);
      if (llColes == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_woolworths;
      LinearLayout llWoolworths = rootView.findViewById(id);
      if (llWoolworths == null) {
        break missingId;
      }

      id = R.id.tv_aldi;
      TextView tvAldi = rootView.findViewById(id);
      if (tvAldi == null) {
        break missingId;
      }

      id = R.id.tv_coles;
      TextView tvColes = rootView.findViewById(id);
      if (tvColes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The generic result is cast to DeleteTextView here; a different view class with id tv_name
      // would throw ClassCastException.
      DeleteTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_woolworths;
      TextView tvWoolworths = rootView.findViewById(id);
      if (tvWoolworths == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast to LinearLayout throws
      // ClassCastException if the layout root is of another type.
      return new ItemHomeShoppinglistChildBinding((LinearLayout) rootView, imgColes, imgDelete,
          imgSelect, imgShop, imgSpecial, imgTeamwork, imgWoolworths, ivAskWiselist, llAldi,
          llColes, llDetail, llWoolworths, tvAldi, tvColes, tvName, tvNumber, tvSpec, tvWoolworths);
    }
    // Only the first missing id is named, so a layout missing several views needs repeated runs to
    // reveal all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
