/*
 * Binds the adapter_release_note_shop layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, to a holder with one ImageView and three TextViews. inflate creates the tree
 * and passes it to bind, which resolves img_goods, tv_delete, tv_name and tv_number in that order.
 * The first absent id ends the search and becomes the NullPointerException message; otherwise the
 * holder is built with every field set.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class AdapterReleaseNoteShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private AdapterReleaseNoteShopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGoods, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, so callers get that class's methods without a cast.
    return rootView;
  }

  @NonNull
  public static AdapterReleaseNoteShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReleaseNoteShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the layout's root,
    // not parent, is returned.
    View root = inflater.inflate(R.layout.adapter_release_note_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReleaseNoteShopBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      // tvDelete is a TextView, so a layout that uses another view type for tv_delete throws
      // ClassCastException here.
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this holder to that root type; changing the layout's root
      // means changing the field, getRoot and this cast together.
      return new AdapterReleaseNoteShopBinding((RelativeLayout) rootView, imgGoods, tvDelete,
          tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
