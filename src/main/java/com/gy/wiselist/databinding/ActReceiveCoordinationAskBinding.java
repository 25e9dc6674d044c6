/*
 * Gives typed access to the six views of the act_receive_coordination_ask layout, under a
 * RelativeLayout root. Callers create it through inflate, which inflates and then hands the tree
 * to bind, or call bind on a tree they inflated themselves. bind searches for img_close,
 * img_header, ll_content, tv_cancel, tv_join and tv_name in that order. It throws on the first one
 * missing, so a returned binding always has all six.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.CircleImageView;

public final class ActReceiveCoordinationAskBinding implements ViewBinding {
  /**
   * Same object bind received; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  /**
   * Private because bind is the only caller, and bind passes only non-null arguments.
   */
  private ActReceiveCoordinationAskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull CircleImageView imgHeader,
      @NonNull LinearLayout llContent, @NonNull TextView tvCancel, @NonNull TextView tvJoin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReceiveCoordinationAskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReceiveCoordinationAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here, which keeps root as the layout's own top view; a given
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.act_receive_coordination_ask, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReceiveCoordinationAskBinding bind(@NonNull View rootView) {
    // Carries the ID being searched, so the throw below knows which one failed.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        // Leaves the block at once, skipping the remaining lookups and the constructor call.
        break missingId;
      }

      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six views were found. Throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActReceiveCoordinationAskBinding((RelativeLayout) rootView, imgClose, imgHeader,
          llContent, tvCancel, tvJoin, tvName);
    }
    // Maps the numeric ID to its resource name, giving a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
