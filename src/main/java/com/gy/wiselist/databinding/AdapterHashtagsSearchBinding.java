/*
 * Binds a search result row whose ConstraintLayout root holds one ImageView and two TextViews.
 * bind reuses the root as clContent and looks up the other three children by id, in order,
 * throwing as soon as one is missing. Both inflate overloads funnel into bind.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class AdapterHashtagsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUsers;

  private AdapterHashtagsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imgIcon, @NonNull TextView tvName,
      @NonNull TextView tvUsers) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
    this.tvUsers = tvUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHashtagsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back unattached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHashtagsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_hashtags_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHashtagsSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clContent, so no lookup or id update happens here. If img_icon is
      // missing next, id holds R.id.img_icon and the message names it.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_users;
      TextView tvUsers = rootView.findViewById(id);
      if (tvUsers == null) {
        break missingId;
      }

      return new AdapterHashtagsSearchBinding((ConstraintLayout) rootView, clContent, imgIcon,
          tvName, tvUsers);
    }
    // Reached only through a break, so id holds the id of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
