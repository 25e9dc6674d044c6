/*
 * Holds the four views of the item_my_subscribe layout, one image and three texts, under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each view in a fixed
 * order. It builds the binding only after all four are found; otherwise it throws, naming the
 * first id that was absent.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ItemMySubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSubscribeName;

  private ItemMySubscribeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubscribe,
      @NonNull TextView tvCost, @NonNull TextView tvPeriod, @NonNull TextView tvSubscribeName) {
    this.rootView = rootView;
    this.ivSubscribe = ivSubscribe;
    this.tvCost = tvCost;
    this.tvPeriod = tvPeriod;
    this.tvSubscribeName = tvSubscribeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added by hand below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubscribeBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of the block lets the message name the missing
    // view. If tv_cost is absent, iv_subscribe passes, id becomes R.id.tv_cost, and the exception
    // carries its resource name ending in id/tv_cost.
    missingId: {
      id = R.id.iv_subscribe;
      ImageView ivSubscribe = rootView.findViewById(id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = rootView.findViewById(id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      return new ItemMySubscribeBinding((LinearLayout) rootView, ivSubscribe, tvCost, tvPeriod,
          tvSubscribeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
