/*
 * Keeps final references to the root LinearLayout of the activity_sticker_pack_details layout and
 * to five child views found by id. Either inflate overload builds the tree and passes its root to
 * bind, and bind can also wrap a tree inflated elsewhere. A binding is only returned once every
 * child has been found, so callers can read the public fields without null checks.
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

public final class ActivityStickerPackDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addToWhatsappButton;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityStickerPackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addToWhatsappButton, @NonNull ImageView imgBack,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addToWhatsappButton = addToWhatsappButton;
    this.imgBack = imgBack;
    this.llShare = llShare;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent
    // instead of the new root and bind would search the wrong tree; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_sticker_pack_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerPackDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block, so the return inside it is reached
    // only when all five views exist.
    missingId: {
      id = R.id.add_to_whatsapp_button;
      LinearLayout addToWhatsappButton = rootView.findViewById(id);
      if (addToWhatsappButton == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityStickerPackDetailsBinding((LinearLayout) rootView, addToWhatsappButton,
          imgBack, llShare, llTitle, tvTitle);
    }
    // If img_back is absent, for example, id still holds R.id.img_back at the break, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
