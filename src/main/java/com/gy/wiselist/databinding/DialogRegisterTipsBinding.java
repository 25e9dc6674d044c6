/*
 * Binds the dialog_register_tips layout, a LinearLayout root with a close image, an inner
 * LinearLayout and a text view, to typed fields. The inflate overloads end in bind, which looks up
 * three ids in order and throws naming the first one missing. llMain is taken from the root rather
 * than found by id, so it and getRoot refer to the same view.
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

public final class DialogRegisterTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Found by id ll_content under the root, so it is a different view from llMain.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView; bind fills it from the cast root, not from findViewById.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvSubmit;

  private DialogRegisterTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMain, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llContent = llContent;
    this.llMain = llMain;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if any, only supplies layout params, and
    // addView below attaches.
    View root = inflater.inflate(R.layout.dialog_register_tips, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterTipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out here, so id holds the first missing view's id when the throw is
    // reached.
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

      // No id check for this field; if the root is not a LinearLayout this cast throws
      // ClassCastException before tv_submit is looked up.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogRegisterTipsBinding((LinearLayout) rootView, imgClose, llContent, llMain,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
