/*
 * Gives typed access to the views of the view_hashtags_search_top layout: a LinearLayout root
 * holding two ConstraintLayouts and an ImageView. Both inflate overloads create the layout
 * unattached, add it to the parent only when asked, and pass the root to bind. bind looks up each
 * required child by id and builds the instance only if all of them are found. Callers use getRoot
 * for the root view and the public fields for the children.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ViewHashtagsSearchTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNojoin;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ViewHashtagsSearchTopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNojoin, @NonNull ConstraintLayout clRecommend,
      @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.clNojoin = clNojoin;
    this.clRecommend = clRecommend;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHashtagsSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHashtagsSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so root is the layout's
    // own root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.view_hashtags_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHashtagsSearchTopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the
    // failing id. Lookups run in the order cl_nojoin, cl_recommend, img_icon, so if several views
    // are missing only the first is reported.
    missingId: {
      id = R.id.cl_nojoin;
      ConstraintLayout clNojoin = rootView.findViewById(id);
      if (clNojoin == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = rootView.findViewById(id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewHashtagsSearchTopBinding((LinearLayout) rootView, clNojoin, clRecommend,
          imgIcon);
    }
    // Turns the numeric id into its resource name in the form package:type/name, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
