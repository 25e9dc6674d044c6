/*
 * Binds the act_rewards_card_new layout to typed fields. The layout is either inflated here or an
 * existing view is passed in, and each required child is then looked up by id and kept as a public
 * final reference for a screen to use. Both inflate overloads lead into bind, which checks the ten
 * children in a fixed order and builds an instance only when all of them are found, so a
 * constructed binding never holds a null view.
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

public final class ActRewardsCardNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final RelativeLayout rlFlybuys;

  @NonNull
  public final RelativeLayout rlWoolworths;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFlybuys;

  @NonNull
  public final TextView tvWoolworths;

  @NonNull
  public final View viewFlybuys;

  @NonNull
  public final View viewWoolworths;

  /**
   * Private, so bind is the only way in, and bind has already checked that every argument is
   * non-null before calling this.
   */
  private ActRewardsCardNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCode,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llCard, @NonNull RelativeLayout rlFlybuys,
      @NonNull RelativeLayout rlWoolworths, @NonNull TextView tvCode, @NonNull TextView tvFlybuys,
      @NonNull TextView tvWoolworths, @NonNull View viewFlybuys, @NonNull View viewWoolworths) {
    this.rootView = rootView;
    this.imgCode = imgCode;
    this.llAdd = llAdd;
    this.llCard = llCard;
    this.rlFlybuys = rlFlybuys;
    this.rlWoolworths = rlWoolworths;
    this.tvCode = tvCode;
    this.tvFlybuys = tvFlybuys;
    this.tvWoolworths = tvWoolworths;
    this.viewFlybuys = viewFlybuys;
    this.viewWoolworths = viewWoolworths;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRewardsCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is not attached
    // anywhere; the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRewardsCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the root's layout params are
    // built for that container, and attaching is done by the explicit addView below. When
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.act_rewards_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRewardsCardNewBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves "id" set to the first view that is missing.
    int id;
    // Each findViewById searches rootView and all of its descendants. If both ll_add and tv_code
    // were absent, only ll_add would be reported, because it is checked first.
    missingId: {
      id = R.id.img_code;
      ImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.rl_flybuys;
      RelativeLayout rlFlybuys = rootView.findViewById(id);
      if (rlFlybuys == null) {
        break missingId;
      }

      id = R.id.rl_woolworths;
      RelativeLayout rlWoolworths = rootView.findViewById(id);
      if (rlWoolworths == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_flybuys;
      TextView tvFlybuys = rootView.findViewById(id);
      if (tvFlybuys == null) {
        break missingId;
      }

      id = R.id.tv_woolworths;
      TextView tvWoolworths = rootView.findViewById(id);
      if (tvWoolworths == null) {
        break missingId;
      }

      id = R.id.view_flybuys;
      View viewFlybuys = rootView.findViewById(id);
      if (viewFlybuys == null) {
        break missingId;
      }

      id = R.id.view_woolworths;
      View viewWoolworths = rootView.findViewById(id);
      if (viewWoolworths == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; binding a view of another class throws
      // ClassCastException here instead of the missing-view error.
      return new ActRewardsCardNewBinding((LinearLayout) rootView, imgCode, llAdd, llCard,
          rlFlybuys, rlWoolworths, tvCode, tvFlybuys, tvWoolworths, viewFlybuys, viewWoolworths);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // "package:id/name" form so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
