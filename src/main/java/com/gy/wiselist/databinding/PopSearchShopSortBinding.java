/*
 * Gives typed access to the pop_search_shop_sort layout: a LinearLayout root holding five
 * TextViews. Inflation goes through the two inflate overloads, the shorter passing a null parent
 * and no attach. Every path converges on bind, which looks up the five ids in order and either
 * returns a fully populated instance or throws for the first id it could not find.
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

public final class PopSearchShopSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowest;

  @NonNull
  public final TextView tvSpecials;

  /**
   * Only bind calls this private constructor, and only once all five TextViews have been found.
   */
  private PopSearchShopSortBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvHeight, @NonNull TextView tvLow, @NonNull TextView tvLowest,
      @NonNull TextView tvSpecials) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvHeight = tvHeight;
    this.tvLow = tvLow;
    this.tvLowest = tvLowest;
    this.tvSpecials = tvSpecials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchShopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchShopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, keeps the inflated layout root as the
    // view bound below, whatever the flag says.
    View root = inflater.inflate(R.layout.pop_search_shop_sort, parent, false);
    // Setting attachToParent to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchShopSortBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The order of the checks decides which id is reported. If both tv_low and tv_specials were
    // missing, the message would name tv_low, since the break happens before tv_specials is
    // searched.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      TextView tvLowest = rootView.findViewById(id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_specials;
      TextView tvSpecials = rootView.findViewById(id);
      if (tvSpecials == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is a different
      // view class.
      return new PopSearchShopSortBinding((LinearLayout) rootView, tvAll, tvHeight, tvLow, tvLowest,
          tvSpecials);
    }
    // The id left from the last assignment is resolved to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
