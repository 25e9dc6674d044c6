/*
 * Wraps the adapter_coordination_footer layout, a LinearLayout root with two required TextViews at
 * tv_bottom_ask and tv_bottom_logout. inflate builds the tree and calls bind, which returns the
 * binding only when both are found and throws naming the missing one otherwise.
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

public final class AdapterCoordinationFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomAsk;

  @NonNull
  public final TextView tvBottomLogout;

  private AdapterCoordinationFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomAsk, @NonNull TextView tvBottomLogout) {
    this.rootView = rootView;
    this.tvBottomAsk = tvBottomAsk;
    this.tvBottomLogout = tvBottomLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoordinationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoordinationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_coordination_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoordinationFooterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
      // tv_bottom_ask is checked first, so if both views are missing the exception names
      // tv_bottom_ask.
      id = R.id.tv_bottom_ask;
      TextView tvBottomAsk = rootView.findViewById(id);
      if (tvBottomAsk == null) {
        break missingId;
      }

      id = R.id.tv_bottom_logout;
      TextView tvBottomLogout = rootView.findViewById(id);
      if (tvBottomLogout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new AdapterCoordinationFooterBinding((LinearLayout) rootView, tvBottomAsk,
          tvBottomLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of both inflate overloads, after the root has been added to
    // parent if attaching was requested.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
