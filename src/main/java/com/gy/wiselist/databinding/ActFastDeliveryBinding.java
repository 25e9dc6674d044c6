/*
 * Gives code typed, non-null handles on the four child views of the act_fast_delivery layout: an
 * ImageView and three LinearLayouts, under a LinearLayout root. Both inflate overloads end in
 * bind. bind checks the four ids in order and either returns a complete holder or throws, naming
 * the first id it could not find.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActFastDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llSender;

  private ActFastDeliveryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llSender) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llAddress = llAddress;
    this.llOrder = llOrder;
    this.llSender = llSender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFastDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFastDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_fast_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFastDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If img_logo and ll_address are found but ll_order is not, id is R.id.ll_order at the break,
    // the message names it, and ll_sender is never searched.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_sender;
      LinearLayout llSender = rootView.findViewById(id);
      if (llSender == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. Finding all four children does not guard against a
      // different root type, which fails this cast with ClassCastException.
      return new ActFastDeliveryBinding((LinearLayout) rootView, imgLogo, llAddress, llOrder,
          llSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
