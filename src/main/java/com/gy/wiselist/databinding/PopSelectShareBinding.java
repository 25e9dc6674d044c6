/*
 * Holds typed references to the pop_select_share layout: an ImageView and three LinearLayouts
 * under a LinearLayout root. Callers obtain an instance by inflating the layout or by binding an
 * existing view. bind searches the four ids in order and throws for the first one that is absent,
 * so the public fields are never null once an instance exists.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class PopSelectShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgColes;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCoordination;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The constructor is private, so every instance comes from bind with all four references already
   * found.
   */
  private PopSelectShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgColes,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llCoordination,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.imgColes = imgColes;
    this.llCard = llCard;
    this.llCoordination = llCoordination;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created without a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that bind receives the inflated root. The separate addView
    // below gives the same result as attaching, but only for a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectShareBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // findViewById searches the root and its descendants. If img_coles is present but ll_card is
    // missing, the break leaves id at R.id.ll_card and ll_coordination and ll_share are not
    // searched.
    missingId: {
      id = R.id.img_coles;
      ImageView imgColes = rootView.findViewById(id);
      if (imgColes == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_coordination;
      LinearLayout llCoordination = rootView.findViewById(id);
      if (llCoordination == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout.
      return new PopSelectShareBinding((LinearLayout) rootView, imgColes, llCard, llCoordination,
          llShare);
    }
    // The id at the point of the break is turned into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
