/*
 * Binds the act_rewards_card layout, a LinearLayout root with two RelativeLayouts, two TextViews,
 * two plain Views and a ViewPager. inflate reads the layout and hands the tree to bind. bind finds
 * every child in field order and builds the binding only if all seven exist; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gy.wiselist.R;

public final class ActRewardsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFlybuys;

  @NonNull
  public final RelativeLayout rlWoolworths;

  @NonNull
  public final TextView tvFlybuys;

  @NonNull
  public final TextView tvWoolworths;

  @NonNull
  public final View viewFlybuys;

  @NonNull
  public final View viewWoolworths;

  @NonNull
  public final ViewPager viewpager;

  private ActRewardsCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFlybuys, @NonNull RelativeLayout rlWoolworths,
      @NonNull TextView tvFlybuys, @NonNull TextView tvWoolworths, @NonNull View viewFlybuys,
      @NonNull View viewWoolworths, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.rlFlybuys = rlFlybuys;
    this.rlWoolworths = rlWoolworths;
    this.tvFlybuys = tvFlybuys;
    this.tvWoolworths = tvWoolworths;
    this.viewFlybuys = viewFlybuys;
    this.viewWoolworths = viewWoolworths;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRewardsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but returned detached. The addView
    // below attaches it only on request, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.act_rewards_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRewardsCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Only the first missing view is reported. For example, if the second RelativeLayout lookup
    // fails, id was just set to R.id.rl_woolworths, so the message names that id and none of the
    // later children are searched.
    missingId: {
      id = R.id.rl_flybuys;
      RelativeLayout rlFlybuys = rootView.findViewById(R.id.rl_flybuys);
      if (rlFlybuys == null) {
        break missingId;
      }

      id = R.id.rl_woolworths;
      RelativeLayout rlWoolworths = rootView.findViewById(R.id.rl_woolworths);
      if (rlWoolworths == null) {
        break missingId;
      }

      id = R.id.tv_flybuys;
      TextView tvFlybuys = rootView.findViewById(R.id.tv_flybuys);
      if (tvFlybuys == null) {
        break missingId;
      }

      id = R.id.tv_woolworths;
      TextView tvWoolworths = rootView.findViewById(R.id.tv_woolworths);
      if (tvWoolworths == null) {
        break missingId;
      }

      // The two plain View fields accept any widget type carrying these ids, since no narrower
      // type is required.
      id = R.id.view_flybuys;
      View viewFlybuys = rootView.findViewById(R.id.view_flybuys);
      if (viewFlybuys == null) {
        break missingId;
      }

      id = R.id.view_woolworths;
      View viewWoolworths = rootView.findViewById(R.id.view_woolworths);
      if (viewWoolworths == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The LinearLayout cast happens last. A root of another type passes all the lookups above
      // and then throws ClassCastException here.
      return new ActRewardsCardBinding((LinearLayout) rootView, rlFlybuys, rlWoolworths, tvFlybuys,
          tvWoolworths, viewFlybuys, viewWoolworths, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
