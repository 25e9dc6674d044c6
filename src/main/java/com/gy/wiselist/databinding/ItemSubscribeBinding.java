/*
 * Wraps the item_subscribe layout: two images and a name text under a LinearLayout root. inflate
 * builds the tree, and bind resolves iv_subscribe, iv_subscribe_status and tv_subscribe_name in
 * that order. It stores them in final fields so an adapter can update them without searching
 * again.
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

public final class ItemSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final ImageView ivSubscribeStatus;

  @NonNull
  public final TextView tvSubscribeName;

  private ItemSubscribeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubscribe,
      @NonNull ImageView ivSubscribeStatus, @NonNull TextView tvSubscribeName) {
    this.rootView = rootView;
    this.ivSubscribe = ivSubscribe;
    this.ivSubscribeStatus = ivSubscribeStatus;
    this.tvSubscribeName = tvSubscribeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent true calls addView on it, so
    // that combination needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the constructor and falls through to the throw,
    // with id holding the id that was not found. For example, a missing status image reports
    // iv_subscribe_status even though iv_subscribe was already resolved.
    missingId: {
      id = R.id.iv_subscribe;
      ImageView ivSubscribe = rootView.findViewById(id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_status;
      ImageView ivSubscribeStatus = rootView.findViewById(id);
      if (ivSubscribeStatus == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = rootView.findViewById(id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      return new ItemSubscribeBinding((LinearLayout) rootView, ivSubscribe, ivSubscribeStatus,
          tvSubscribeName);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
