/*
 * Binds the item_bill_compare layout, whose LinearLayout root must contain two ImageViews and one
 * TextView with the ids that bind looks up. Both inflate overloads inflate without attaching and
 * pass the root to bind. bind is the only caller of the private constructor, so a returned binding
 * always holds all three views.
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

public final class ItemBillCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBillIcon;

  @NonNull
  public final ImageView ivBillLabel;

  @NonNull
  public final TextView tvBillName;

  private ItemBillCompareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBillIcon,
      @NonNull ImageView ivBillLabel, @NonNull TextView tvBillName) {
    this.rootView = rootView;
    this.ivBillIcon = ivBillIcon;
    this.ivBillLabel = ivBillLabel;
    this.tvBillName = tvBillName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller attaches getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root itself;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_bill_compare, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillCompareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.iv_bill_icon;
      ImageView ivBillIcon = rootView.findViewById(id);
      if (ivBillIcon == null) {
        break missingId;
      }

      id = R.id.iv_bill_label;
      ImageView ivBillLabel = rootView.findViewById(id);
      if (ivBillLabel == null) {
        break missingId;
      }

      id = R.id.tv_bill_name;
      TextView tvBillName = rootView.findViewById(id);
      if (tvBillName == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemBillCompareBinding((LinearLayout) rootView, ivBillIcon, ivBillLabel,
          tvBillName);
    }
    // id still holds the last value assigned, which is the id that failed. For example, if only
    // tv_bill_name is absent, the message names tv_bill_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
