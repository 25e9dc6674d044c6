/*
 * Gives code typed, non-null handles on the eight child views of the act_create_subscribe layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind. bind looks up every required
 * view once, in a fixed order. It either builds the holder or throws, naming the first id it could
 * not find. The private constructor only stores what bind found.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

/**
 * Every public field is final and is set once by bind, so once bind returns, none of them is null.
 */
public final class ActCreateSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPayPrice;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPreSubscribe;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  private ActCreateSubscribeBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPayPrice, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llPreSubscribe, @NonNull TextView tvCategory,
      @NonNull TextView tvCycle, @NonNull TextView tvName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPayPrice = etPayPrice;
    this.ivIcon = ivIcon;
    this.llPreSubscribe = llPreSubscribe;
    this.tvCategory = tvCategory;
    this.tvCycle = tvCycle;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false, so parent only supplies layout params. The
   * view is added below only when attachToParent is true, and in that case parent must not be
   * null.
   */
  @NonNull
  public static ActCreateSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_create_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the failed lookup. For example, if et_name is found but et_pay_price is not, the
    // message names et_pay_price and the last six ids are never checked.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pay_price;
      EditText etPayPrice = rootView.findViewById(id);
      if (etPayPrice == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_pre_subscribe;
      LinearLayout llPreSubscribe = rootView.findViewById(id);
      if (llPreSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView must itself be the layout's root LinearLayout; a root of any other type makes
      // this cast throw ClassCastException.
      return new ActCreateSubscribeBinding((LinearLayout) rootView, etName, etPayPrice, ivIcon,
          llPreSubscribe, tvCategory, tvCycle, tvName, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
