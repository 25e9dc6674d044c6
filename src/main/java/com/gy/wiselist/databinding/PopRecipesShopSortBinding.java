/*
 * Binds the pop_recipes_shop_sort layout, a LinearLayout root with four required TextViews: tvAll,
 * tvHot, tvLess and tvNew. Each inflate overload builds the tree and hands the root to bind. bind
 * finds the four ids in that order and creates the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing one.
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

public final class PopRecipesShopSortBinding implements ViewBinding {
  /**
   * Private, returned by getRoot; the TextView fields are descendants of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLess;

  @NonNull
  public final TextView tvNew;

  /**
   * Private, so bind is the only caller, and it passes only views it found.
   */
  private PopRecipesShopSortBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvHot, @NonNull TextView tvLess, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvHot = tvHot;
    this.tvLess = tvLess;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecipesShopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecipesShopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout's own root is returned for bind.
    View root = inflater.inflate(R.layout.pop_recipes_shop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecipesShopSortBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    // With tv_all and tv_hot present but tv_less absent, id is left as R.id.tv_less, tv_new is
    // never searched, and the exception names tv_less.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_less;
      TextView tvLess = rootView.findViewById(id);
      if (tvLess == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new PopRecipesShopSortBinding((LinearLayout) rootView, tvAll, tvHot, tvLess, tvNew);
    }
    // Converts the id to its resource name so the message says which TextView the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
