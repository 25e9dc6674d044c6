/*
 * Binds the five child views of the fg_mine_card layout, rooted in a LinearLayout, to typed final
 * fields. inflate builds the hierarchy and passes its root to bind, which checks each id in order
 * and either throws on the first absent one or builds the binding through the private constructor.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

/**
 * View binding for the fg_mine_card layout.
 */
public final class FgMineCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCode;

  private FgMineCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgCode, @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgCode = imgCode;
    this.rlAdd = rlAdd;
    this.rlContent = rlContent;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgMineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgMineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the card's own root; it is added to the
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fg_mine_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgMineCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With both img_code and tv_code absent, the break happens at img_code and the message names
    // it, since tv_code is never looked up.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = (ImageView) rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = (RelativeLayout) rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // Casting the root to LinearLayout comes last, so a root of another type throws
      // ClassCastException even when all five children exist.
      return new FgMineCardBinding((LinearLayout) rootView, imgBg, imgCode, rlAdd, rlContent,
          tvCode);
    }
    // Converts the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
