/*
 * Wraps the item_stock_label layout: one expiry text between two plain View lines, inside a
 * LinearLayout root. Both inflate methods defer to bind, which resolves the text and then the left
 * and right lines. It returns the binding only when all three were found.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ItemStockLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLineExpireTime;

  /**
   * Typed only as View, so the binding offers no widget-specific API for the line, though callers
   * can still set its visibility, size or background.
   */
  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  private ItemStockLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLineExpireTime, @NonNull View viewLineLeft,
      @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.tvLineExpireTime = tvLineExpireTime;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. With both lines
      // absent, the text resolves, the left line fails first, and the exception names only
      // view_line_left.
      id = R.id.tv_line_expire_time;
      TextView tvLineExpireTime = rootView.findViewById(id);
      if (tvLineExpireTime == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = rootView.findViewById(id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = rootView.findViewById(id);
      if (viewLineRight == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element stays a LinearLayout, matching getRoot's
      // return type.
      return new ItemStockLabelBinding((LinearLayout) rootView, tvLineExpireTime, viewLineLeft,
          viewLineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
