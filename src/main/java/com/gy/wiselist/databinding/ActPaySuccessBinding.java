/*
 * Binds the act_pay_success layout, a LinearLayout root with two TextViews, to typed fields.
 * inflate passes the inflated root to bind, which checks tv_home then tv_order and constructs the
 * binding only when both exist.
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

public final class ActPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOrder;

  /**
   * Private, so both fields are always the non-null views bind found.
   */
  private ActPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHome,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.tvHome = tvHome;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root, not parent, is what bind receives and casts.
    View root = inflater.inflate(R.layout.act_pay_success, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      // If tv_home was already missing this line is never reached, so id reports tv_home even when
      // tv_order is absent too.
      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      return new ActPaySuccessBinding((LinearLayout) rootView, tvHome, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
