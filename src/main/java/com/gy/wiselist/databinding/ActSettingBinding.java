/*
 * Binds the act_setting layout, rooted in a LinearLayout, to one ImageView, three LinearLayouts
 * and two TextViews. The inflate overloads create the root and pass it to bind, which checks the
 * six children in declaration order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class ActSettingBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llNotifycation;

  @NonNull
  public final LinearLayout llSuport;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; bind is the only caller, and only after all six lookups have succeeded.
   */
  private ActSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNotify,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llNotifycation,
      @NonNull LinearLayout llSuport, @NonNull TextView tvLogout, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imgNotify = imgNotify;
    this.llClear = llClear;
    this.llNotifycation = llNotifycation;
    this.llSuport = llSuport;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root keeps only its own layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves "id" set to the first view that is missing.
    int id;
    // Lookups stop at the first null, so if several views are missing only the earliest in this
    // order is named.
    missingId: {
      id = R.id.img_notify;
      ImageView imgNotify = rootView.findViewById(id);
      if (imgNotify == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_notifycation;
      LinearLayout llNotifycation = rootView.findViewById(id);
      if (llNotifycation == null) {
        break missingId;
      }

      id = R.id.ll_suport;
      LinearLayout llSuport = rootView.findViewById(id);
      if (llSuport == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // Last child checked; if it is found, every field of the binding has a non-null view.
      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActSettingBinding((LinearLayout) rootView, imgNotify, llClear, llNotifycation,
          llSuport, tvLogout, tvVersion);
    }
    // Reached only by a break; the int id is turned into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
