/*
 * Wraps the item_type_list layout: an icon and two texts, one for the type name and one for a
 * size, under a LinearLayout root. Every inflate path ends in bind, which finds the three children
 * in the order icon, size, name. It returns a binding only when none is missing.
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

public final class ItemTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextView tvSubItemSize;

  @NonNull
  public final TextView tvTypeName;

  private ItemTypeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTypeIcon,
      @NonNull TextView tvSubItemSize, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivTypeIcon = ivTypeIcon;
    this.tvSubItemSize = tvSubItemSize;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false applies the parent's layout params to the
    // root, while the decision to add it is left to attachToParent.
    View root = inflater.inflate(R.layout.item_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each search so that, on a break, it identifies the failed lookup.
      // If tv_sub_item_size is absent, the icon has already resolved and the message names
      // tv_sub_item_size.
      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = rootView.findViewById(id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_sub_item_size;
      TextView tvSubItemSize = rootView.findViewById(id);
      if (tvSubItemSize == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemTypeListBinding((LinearLayout) rootView, ivTypeIcon, tvSubItemSize, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
