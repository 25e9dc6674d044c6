/*
 * Binds the adapter_recipes_home_follow_person layout, a LinearLayout root holding a
 * CircleImageView and two TextViews, into final fields. inflate builds the views and hands the
 * root to bind. bind checks the three ids in order and either returns the binding or throws naming
 * the first one not found.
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

public final class AdapterRecipesHomeFollowPersonBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot hands callers the layout class
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvName;

  private AdapterRecipesHomeFollowPersonBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHeader, @NonNull TextView tvAttention,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvAttention = tvAttention;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecipesHomeFollowPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecipesHomeFollowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes are read against it; attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.adapter_recipes_home_follow_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecipesHomeFollowPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A layout changed to another root type fails here
      // with ClassCastException, even though all three lookups passed.
      return new AdapterRecipesHomeFollowPersonBinding((LinearLayout) rootView, imgHeader,
          tvAttention, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
