/*
 * Exposes the act_input_card layout's number EditText, two ImageViews and two TextViews through
 * final fields. Both inflate paths inflate the layout and then call bind, which can also wrap a
 * root inflated elsewhere. bind verifies all five ids in order before building the binding, so a
 * constructed instance has every field set.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActInputCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleSave;

  private ActInputCardBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNumber,
      @NonNull ImageView imgBg, @NonNull ImageView imgClose, @NonNull TextView tvSave,
      @NonNull TextView tvTitleSave) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.tvSave = tvSave;
    this.tvTitleSave = tvTitleSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInputCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInputCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout parameters. A true
    // attachToParent then calls addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_input_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInputCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup overwrites id first, so a break leaves the id of the view that was not found. If
    // img_bg and tv_save were both absent, img_bg is reported because it is looked up earlier.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title_save;
      TextView tvTitleSave = rootView.findViewById(id);
      if (tvTitleSave == null) {
        break missingId;
      }

      // Every child was found at this point. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ActInputCardBinding((ConstraintLayout) rootView, etNumber, imgBg, imgClose, tvSave,
          tvTitleSave);
    }
    // Only the first missing view's resource name reaches the exception; views after it in the
    // sequence are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
