/*
 * Binds the adapter_recipes_comment layout into final fields: three image views (one of them the
 * project's CircleImageView), a nested RecyclerView and five TextViews under a ConstraintLayout
 * root. inflate builds the view tree and bind walks it once, checking each required id in a fixed
 * order. bind either returns a complete binding or throws for the first id not found. The
 * rvComment field only exposes the inner list; no adapter or layout manager is set on it here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.CircleImageView;

public final class AdapterRecipesCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAuther;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private AdapterRecipesCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAuther, @NonNull CircleImageView imgHeader, @NonNull ImageView imgLike,
      @NonNull RecyclerView rvComment, @NonNull TextView tvContent, @NonNull TextView tvLikeNumber,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgAuther = imgAuther;
    this.imgHeader = imgHeader;
    this.imgLike = imgLike;
    this.rvComment = rvComment;
    this.tvContent = tvContent;
    this.tvLikeNumber = tvLikeNumber;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecipesCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecipesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from adding the view itself, while parent still
    // supplies layout params. The manual addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.adapter_recipes_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecipesCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_auther;
      ImageView imgAuther = rootView.findViewById(id);
      if (imgAuther == null) {
        break missingId;
      }

      id = R.id.img_header;
      // findViewById is generic, so the result is assigned to CircleImageView without a written
      // cast. A view with this id of another type would fail with ClassCastException at this
      // assignment.
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      // rootView.findViewById searches the whole subtree, so the RecyclerView may be nested at any
      // depth below the root.
      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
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

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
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

      return new AdapterRecipesCommentBinding((ConstraintLayout) rootView, imgAuther, imgHeader,
          imgLike, rvComment, tvContent, tvLikeNumber, tvMore, tvName, tvTime);
    }
    // Reached only through a break. For example, a layout lacking tv_more but having the six views
    // checked before it leaves id at R.id.tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
