/*
 * Binds act_bill_photo, a ConstraintLayout root holding a single ZoomImageView, so callers get the
 * image view as a typed field. Both inflate methods end in bind, which looks up the image by id
 * and throws, naming it, if it is absent.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.ZoomImageView;

public final class ActBillPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomImageView img;

  private ActBillPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ZoomImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBillPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBillPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_bill_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBillPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one required view, the block has a single exit: if img is found, control reaches the
    // return; otherwise id still holds R.id.img for the error below.
    missingId: {
      id = R.id.img;
      ZoomImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new ActBillPhotoBinding((ConstraintLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
