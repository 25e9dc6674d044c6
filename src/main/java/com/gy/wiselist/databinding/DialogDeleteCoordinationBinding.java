/*
 * Inflates dialog_delete_coordination and binds its LinearLayout root to a CircleImageView and
 * three TextViews. Construction goes only through bind, reached directly or via the inflate
 * overloads, and bind needs all four ids present below the root. The CircleImageView is looked up
 * like the other views, and findViewById's generic return lets it be assigned without a cast.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.CircleImageView;

public final class DialogDeleteCoordinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  private DialogDeleteCoordinationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHeader, @NonNull TextView tvCancel, @NonNull TextView tvName,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCoordinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCoordinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any non-null parent only supplies layout params; attachment waits for the explicit addView.
    View root = inflater.inflate(R.layout.dialog_delete_coordination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCoordinationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // img_header is searched first, so a layout missing both img_header and tv_remove reports
    // img_header.
    missingId: {
      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_remove is the last lookup; once it passes, the constructor call cannot fail except on
      // the root cast.
      id = R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      return new DialogDeleteCoordinationBinding((LinearLayout) rootView, imgHeader, tvCancel,
          tvName, tvRemove);
    }
    // id holds the first id whose lookup returned null; getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
