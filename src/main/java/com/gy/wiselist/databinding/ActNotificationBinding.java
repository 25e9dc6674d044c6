/*
 * Inflates act_notification and binds four ImageViews and four LinearLayouts, named in comments,
 * followers, like and only pairs, into fields under a ConstraintLayout root. Both inflate
 * overloads delegate to bind. bind looks up all eight views by id and constructs the binding only
 * when each one is found. Otherwise it throws a NullPointerException with the missing id's
 * resource name.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActNotificationBinding implements ViewBinding {
  /**
   * getRoot returns this field. Because bind casts the root, the layout's top-level element must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgComments;

  @NonNull
  public final ImageView imgFollowers;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgOnly;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llOnly;

  /**
   * Reachable only from bind, so every field is non-null after construction.
   */
  private ActNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgComments, @NonNull ImageView imgFollowers, @NonNull ImageView imgLike,
      @NonNull ImageView imgOnly, @NonNull LinearLayout llComments,
      @NonNull LinearLayout llFollowers, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llOnly) {
    this.rootView = rootView;
    this.imgComments = imgComments;
    this.imgFollowers = imgFollowers;
    this.imgLike = imgLike;
    this.imgOnly = imgOnly;
    this.llComments = llComments;
    this.llFollowers = llFollowers;
    this.llLike = llLike;
    this.llOnly = llOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only, with attachToRoot false. It is
    // attached by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The image lookups run before the LinearLayout lookups, so when one of each is missing the
    // error names the image. id keeps the last attempted identifier across the break.
    missingId: {
      id = R.id.img_comments;
      ImageView imgComments = rootView.findViewById(id);
      if (imgComments == null) {
        break missingId;
      }

      id = R.id.img_followers;
      ImageView imgFollowers = rootView.findViewById(id);
      if (imgFollowers == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_only;
      ImageView imgOnly = rootView.findViewById(id);
      if (imgOnly == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      LinearLayout llComments = rootView.findViewById(id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.ll_followers;
      LinearLayout llFollowers = rootView.findViewById(id);
      if (llFollowers == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_only;
      LinearLayout llOnly = rootView.findViewById(id);
      if (llOnly == null) {
        break missingId;
      }

      return new ActNotificationBinding((ConstraintLayout) rootView, imgComments, imgFollowers,
          imgLike, imgOnly, llComments, llFollowers, llLike, llOnly);
    }
    // Runs only after a break. getResourceName converts the stored id into its package:type/name
    // string; e.g. a missing ll_only yields a message ending in id/ll_only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
