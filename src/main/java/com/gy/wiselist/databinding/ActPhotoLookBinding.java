/*
 * Binds the act_photo_look layout, whose ConstraintLayout root contains a Banner, to one typed
 * field; bind either finds banner_bg or throws a NullPointerException with its resource name.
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
import com.youth.banner.Banner;

public final class ActPhotoLookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerBg;

  /**
   * Called only from bind after banner_bg was found.
   */
  private ActPhotoLookBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerBg) {
    this.rootView = rootView;
    this.bannerBg = bannerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhotoLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhotoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate keeps attachToRoot false so bind gets the ConstraintLayout root rather than parent.
    View root = inflater.inflate(R.layout.act_photo_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhotoLookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup the labeled block has one exit, so a missing view always reports
    // banner_bg.
    missingId: {
      id = R.id.banner_bg;
      Banner bannerBg = rootView.findViewById(id);
      if (bannerBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActPhotoLookBinding((ConstraintLayout) rootView, bannerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
