/*
 * Binds the pop_guide layout, a RelativeLayout whose single required child is an ImageView with
 * the img_guide id. Either inflate overload builds the tree and passes its root to bind. bind
 * yields a binding holding the root and the image, or throws naming the missing id.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class PopGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  private PopGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGuide) {
    this.rootView = rootView;
    this.imgGuide = imgGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached; callers that want it inside a container use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.pop_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuideBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    // A single lookup, so a failure can only report img_guide.
    missingId: {
      id = R.id.img_guide;
      ImageView imgGuide = rootView.findViewById(id);
      if (imgGuide == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's top view is not a RelativeLayout.
      return new PopGuideBinding((RelativeLayout) rootView, imgGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
