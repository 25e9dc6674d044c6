/*
 * Inflates dialog_coordinat_tips and binds its LinearLayout root, a close ImageView, a content
 * LinearLayout and four TextViews. inflate calls bind, which resolves six children by id in order
 * and passes them with the root to the private constructor. The llMain field is the root cast
 * directly, not a lookup, so llMain and getRoot refer to the same view.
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

public final class DialogCoordinatTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMaybeNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrade;

  private DialogCoordinatTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMain, @NonNull TextView tvContent,
      @NonNull TextView tvMaybeNext, @NonNull TextView tvTitle, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llContent = llContent;
    this.llMain = llMain;
    this.tvContent = tvContent;
    this.tvMaybeNext = tvMaybeNext;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoordinatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoordinatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done explicitly below when
    // requested, which needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_coordinat_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoordinatTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail and id keeps R.id.ll_content until the next
      // assignment; a missing tv_content is still reported as tv_content.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_maybe_next;
      TextView tvMaybeNext = rootView.findViewById(id);
      if (tvMaybeNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_upgrade is checked last, so it is named only when all five earlier lookups succeeded.
      id = R.id.tv_upgrade;
      TextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and llMain; both casts need it to be
      // a LinearLayout or ClassCastException is thrown.
      return new DialogCoordinatTipsBinding((LinearLayout) rootView, imgClose, llContent, llMain,
          tvContent, tvMaybeNext, tvTitle, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
