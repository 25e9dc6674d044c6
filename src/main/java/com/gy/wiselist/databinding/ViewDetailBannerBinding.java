/*
 * Wraps the view_detail_banner layout, whose root is itself an ImageView with no child lookups.
 * The inflate overloads create that view and optionally add it to a parent, then pass it to bind,
 * which wraps it after a null check and a cast.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ViewDetailBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewDetailBannerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so that bind receives the ImageView root itself. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailBannerBinding bind(@NonNull View rootView) {
    // Since there are no child lookups, this explicit check is the only point where a null root is
    // detected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView makes this cast throw ClassCastException.
    return new ViewDetailBannerBinding((ImageView) rootView);
  }
}
