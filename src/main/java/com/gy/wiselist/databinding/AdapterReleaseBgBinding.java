/*
 * Binds the adapter_release_bg layout, two ImageViews under a ConstraintLayout root. inflate
 * builds the view tree, and bind requires both img and img_delete, throwing a NullPointerException
 * with the resource name of whichever is missing first.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class AdapterReleaseBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * img and imgDelete are both ImageViews and differ only by id, so swapping the ids in the layout
   * would swap the fields without any error.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  private AdapterReleaseBgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgDelete) {
    this.rootView = rootView;
    this.img = img;
    this.imgDelete = imgDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReleaseBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReleaseBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.adapter_release_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReleaseBgBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its id.
    int id;
    missingId: {
      // img is checked before img_delete, so when both are absent the error names img.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      return new AdapterReleaseBgBinding((ConstraintLayout) rootView, img, imgDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
