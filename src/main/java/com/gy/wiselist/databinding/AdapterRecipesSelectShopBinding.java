/*
 * Turns the adapter_recipes_select_shop layout into a holder exposing one ImageView and two
 * TextViews. inflate creates the tree, optionally adds it to a parent, then calls bind. bind
 * resolves img_goods, tv_name and tv_spec in order, stopping at the first one not found. A
 * returned holder therefore always has all three fields set.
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

public final class AdapterRecipesSelectShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpec;

  /**
   * The constructor is private, so bind is the only way to build a holder, which keeps the rule
   * that every field was found.
   */
  private AdapterRecipesSelectShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGoods, @NonNull TextView tvName, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvName = tvName;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast, with a narrower type than ViewBinding's
    // View.
    return rootView;
  }

  @NonNull
  public static AdapterRecipesSelectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecipesSelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_recipes_select_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecipesSelectShopBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      return new AdapterRecipesSelectShopBinding((ConstraintLayout) rootView, imgGoods, tvName,
          tvSpec);
    }
    // Example: a layout lacking only tv_spec passes the first two checks, sets id to R.id.tv_spec,
    // breaks, and the message ends in id/tv_spec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
