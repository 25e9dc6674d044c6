/*
 * Inflates the adapter_my_follow layout and binds three required child views, a CircleImageView
 * and two TextViews, to final fields under a ConstraintLayout root. inflate passes the new view
 * tree to bind, which checks each ID in order and calls the private constructor only when all
 * three are found.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.CircleImageView;

public final class AdapterMyFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is declared as CircleImageView, so the view found under img_header must be of that
   * type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  private AdapterMyFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgHeader, @NonNull TextView tvFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the root is inflated with false and then
   * added explicitly, so it is attached at most once.
   */
  @NonNull
  public static AdapterMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyFollowBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    // The lookups run in the order img_header, tv_follow, tv_name, and the first one missing is
    // the one reported.
    missingId: {
      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point; the root must also be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new AdapterMyFollowBinding((ConstraintLayout) rootView, imgHeader, tvFollow, tvName);
    }
    // Only a break reaches here, with id naming the missing view; the thrown NullPointerException
    // means no partly bound instance is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
