/*
 * Wraps the adapter_send_time_date layout, a ConstraintLayout root with a LinearLayout and a
 * TextView beneath it, in typed fields. inflate builds the tree and calls bind. bind finds ll_main
 * and then tv_date by ID, and throws an error naming the first one that is absent.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class AdapterSendTimeDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child LinearLayout found by ID, separate from the ConstraintLayout root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDate;

  private AdapterSendTimeDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSendTimeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSendTimeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the view is attached by hand below. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_send_time_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSendTimeDateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    missingId: {
      // findViewById checks the root itself before its children, so the first view in the tree
      // carrying this ID is the one returned.
      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterSendTimeDateBinding((ConstraintLayout) rootView, llMain, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds whichever lookup returned null, ll_main or tv_date, and that name goes into
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
