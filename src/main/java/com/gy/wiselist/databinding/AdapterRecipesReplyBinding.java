/*
 * Binds the layout adapter_recipes_reply to typed references. inflate turns the layout into a view
 * tree and hands its root to bind, which looks up seven child views by id and wraps them, with the
 * root, in an immutable holder. bind can also be called directly on a tree that was inflated
 * elsewhere. A missing child stops the lookup and raises a NullPointerException naming that id, so
 * a holder only exists when all seven views were found.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.CircleImageView;

public final class AdapterRecipesReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set only by the private constructor, which only bind calls
   * after every null check has passed, so none of these fields is ever null.
   */
  @NonNull
  public final ImageView imgAuther;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private AdapterRecipesReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAuther, @NonNull CircleImageView imgHeader, @NonNull ImageView imgLike,
      @NonNull TextView tvContent, @NonNull TextView tvLikeNumber, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgAuther = imgAuther;
    this.imgHeader = imgHeader;
    this.imgLike = imgLike;
    this.tvContent = tvContent;
    this.tvLikeNumber = tvLikeNumber;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecipesReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecipesReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the call
    // returns the layout's own root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_recipes_reply, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecipesReplyBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_auther;
      // findViewById is generic, so a view that has this id but a different type fails here with
      // ClassCastException instead of reaching the null check.
      ImageView imgAuther = rootView.findViewById(id);
      if (imgAuther == null) {
        break missingId;
      }

      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = rootView.findViewById(id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdapterRecipesReplyBinding((ConstraintLayout) rootView, imgAuther, imgHeader,
          imgLike, tvContent, tvLikeNumber, tvName, tvTime);
    }
    // id still holds the last id tried. If img_header and tv_time were both absent, the message
    // names img_header, the earlier check. getResourceName gives the package:type/entry form,
    // ending in id/img_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
