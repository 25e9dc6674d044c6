/*
 * Provides typed access to the pop_share layout: six LinearLayouts under a RelativeLayout root.
 * Callers inflate it through either inflate overload or pass an existing view to bind. Both routes
 * rely on bind, which checks all six ids in declaration order. bind returns an instance whose
 * fields are all non-null, or throws at the first id with no matching view.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWx;

  /**
   * The private constructor is reached only from bind, so each field it stores has already passed
   * its null check.
   */
  private PopShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWx) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.llEmail = llEmail;
    this.llFacebook = llFacebook;
    this.llMessage = llMessage;
    this.llWechat = llWechat;
    this.llWx = llWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated without parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done detached so that the object passed to bind is the layout root. Attaching
    // then happens through addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Six lookups run in sequence and the first null exits the block. Example: with ll_copy,
    // ll_email and ll_facebook present but ll_message missing, id is R.id.ll_message when control
    // reaches the throw, and ll_wechat and ll_wx are skipped.
    missingId: {
      id = R.id.ll_copy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      LinearLayout llFacebook = rootView.findViewById(id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown here.
      return new PopShareBinding((RelativeLayout) rootView, llCopy, llEmail, llFacebook, llMessage,
          llWechat, llWx);
    }
    // The exception names the missing view by its resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
