/*
 * Wraps the adapter_send_time layout, a LinearLayout root holding an ImageView and two TextViews,
 * in typed fields. inflate builds the tree and hands it to bind, which looks up the three children
 * in order: img_cb, tv_price, tv_time. The first one that is absent stops the lookups and is named
 * in the thrown error. The wrapper is created only when all three are found.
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

public final class AdapterSendTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCb;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private AdapterSendTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCb,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgCb = imgCb;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSendTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the row root and not parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_send_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSendTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Example: if tv_price and tv_time are both missing, the break at tv_price fires first, so the
    // message names only tv_price.
    missingId: {
      id = R.id.img_cb;
      ImageView imgCb = rootView.findViewById(id);
      if (imgCb == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterSendTimeBinding((LinearLayout) rootView, imgCb, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the readable name for id, so the message shows the resource name
    // rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
