/*
 * Gives code typed, non-null handles on the views of the act_desc_for_subscribe layout, whose root
 * is a ScrollView. One field is a nested holder for an included section. bind looks up each id in
 * declaration order. For lay_subscribe_plan it finds the view and wraps it with
 * LayoutSelectSubscribePlanBinding.bind, so that section is reached through laySubscribePlan. Any
 * missing id stops the lookups and raises an exception naming it.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

/**
 * Fourteen final fields are filled once by the private constructor, which only bind calls, so no
 * field of a returned holder is null.
 */
public final class ActDescForSubscribeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flPayOnceTime;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout layRewardsTips;

  /**
   * Holds the result of LayoutSelectSubscribePlanBinding.bind on the view found under
   * R.id.lay_subscribe_plan, not that view itself.
   */
  @NonNull
  public final LayoutSelectSubscribePlanBinding laySubscribePlan;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final RelativeLayout rlPayOnceTime;

  @NonNull
  public final TextView tvDescTry;

  @NonNull
  public final TextView tvPayOncePrice;

  @NonNull
  public final TextView tvPayOnceTime;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeDesc;

  @NonNull
  public final TextView tvSummary;

  private ActDescForSubscribeBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout flPayOnceTime, @NonNull ImageView imgIcon,
      @NonNull ConstraintLayout layRewardsTips,
      @NonNull LayoutSelectSubscribePlanBinding laySubscribePlan, @NonNull LinearLayout llTop2,
      @NonNull RelativeLayout rlPayOnceTime, @NonNull TextView tvDescTry,
      @NonNull TextView tvPayOncePrice, @NonNull TextView tvPayOnceTime,
      @NonNull TextView tvRefuse, @NonNull TextView tvRewards, @NonNull TextView tvSubscribe,
      @NonNull TextView tvSubscribeDesc, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.flPayOnceTime = flPayOnceTime;
    this.imgIcon = imgIcon;
    this.layRewardsTips = layRewardsTips;
    this.laySubscribePlan = laySubscribePlan;
    this.llTop2 = llTop2;
    this.rlPayOnceTime = rlPayOnceTime;
    this.tvDescTry = tvDescTry;
    this.tvPayOncePrice = tvPayOncePrice;
    this.tvPayOnceTime = tvPayOnceTime;
    this.tvRefuse = tvRefuse;
    this.tvRewards = tvRewards;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeDesc = tvSubscribeDesc;
    this.tvSummary = tvSummary;
  }

  /**
   * Returns the ScrollView type so callers can use scroll methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDescForSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDescForSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params. The view joins parent through the addView
    // below, and only when attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.act_desc_for_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDescForSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks to the throw with id naming it. For example, if lay_rewards_tips
    // is present but lay_subscribe_plan is absent, id is R.id.lay_subscribe_plan at the break, and
    // the ten later ids are not searched.
    missingId: {
      id = R.id.fl_pay_once_time;
      FrameLayout flPayOnceTime = rootView.findViewById(id);
      if (flPayOnceTime == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lay_rewards_tips;
      ConstraintLayout layRewardsTips = rootView.findViewById(id);
      if (layRewardsTips == null) {
        break missingId;
      }

      id = R.id.lay_subscribe_plan;
      // Typed as plain View because this step only checks that the view is present; typed access
      // comes from the nested binding built next.
      View laySubscribePlan = rootView.findViewById(id);
      if (laySubscribePlan == null) {
        break missingId;
      }
      // This runs before ll_top2 and the later ids are checked. It leaves id untouched, so the
      // throw below only ever names ids looked up in this method.
      LayoutSelectSubscribePlanBinding binding_laySubscribePlan = LayoutSelectSubscribePlanBinding.bind(laySubscribePlan);

      id = R.id.ll_top2;
      LinearLayout llTop2 = rootView.findViewById(id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.rl_pay_once_time;
      RelativeLayout rlPayOnceTime = rootView.findViewById(id);
      if (rlPayOnceTime == null) {
        break missingId;
      }

      id = R.id.tv_desc_try;
      TextView tvDescTry = rootView.findViewById(id);
      if (tvDescTry == null) {
        break missingId;
      }

      id = R.id.tv_pay_once_price;
      TextView tvPayOncePrice = rootView.findViewById(id);
      if (tvPayOncePrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_once_time;
      TextView tvPayOnceTime = rootView.findViewById(id);
      if (tvPayOnceTime == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      TextView tvRewards = rootView.findViewById(id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_desc;
      TextView tvSubscribeDesc = rootView.findViewById(id);
      if (tvSubscribeDesc == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      // rootView must itself be a ScrollView; any other root type fails this cast with
      // ClassCastException after all lookups have passed.
      return new ActDescForSubscribeBinding((ScrollView) rootView, flPayOnceTime, imgIcon,
          layRewardsTips, binding_laySubscribePlan, llTop2, rlPayOnceTime, tvDescTry,
          tvPayOncePrice, tvPayOnceTime, tvRefuse, tvRewards, tvSubscribe, tvSubscribeDesc,
          tvSummary);
    }
    // Converts the int id into its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
