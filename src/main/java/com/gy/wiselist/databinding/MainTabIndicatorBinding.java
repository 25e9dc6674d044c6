/*
 * Gives typed access to one main tab indicator view, made of an icon, a label and a tip image
 * under a LinearLayout root. It can be inflated with inflate or bound to an existing tree with
 * bind. bind resolves the three children in a fixed order and fails with a NullPointerException
 * naming the first missing ID, so a returned instance has every field set.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class MainTabIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image view at main_tab_indicator_imageview; the tip image is held separately in
   * mainTabIndicatorTip.
   */
  @NonNull
  public final ImageView mainTabIndicatorImageview;

  @NonNull
  public final TextView mainTabIndicatorTextview;

  @NonNull
  public final ImageView mainTabIndicatorTip;

  private MainTabIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainTabIndicatorImageview, @NonNull TextView mainTabIndicatorTextview,
      @NonNull ImageView mainTabIndicatorTip) {
    this.rootView = rootView;
    this.mainTabIndicatorImageview = mainTabIndicatorImageview;
    this.mainTabIndicatorTextview = mainTabIndicatorTextview;
    this.mainTabIndicatorTip = mainTabIndicatorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated once per call, so each call yields its own indicator tree and
    // binding. Passing true for attachToParent requires a non-null parent, because addView below
    // is called on it.
    View root = inflater.inflate(R.layout.main_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; for example, if main_tab_indicator_textview is missing,
    // main_tab_indicator_tip is never searched and the message names the text view.
    missingId: {
      id = R.id.main_tab_indicator_imageview;
      ImageView mainTabIndicatorImageview = rootView.findViewById(id);
      if (mainTabIndicatorImageview == null) {
        break missingId;
      }

      id = R.id.main_tab_indicator_textview;
      TextView mainTabIndicatorTextview = rootView.findViewById(id);
      if (mainTabIndicatorTextview == null) {
        break missingId;
      }

      id = R.id.main_tab_indicator_tip;
      ImageView mainTabIndicatorTip = rootView.findViewById(id);
      if (mainTabIndicatorTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all three
      // children are found.
      return new MainTabIndicatorBinding((LinearLayout) rootView, mainTabIndicatorImageview,
          mainTabIndicatorTextview, mainTabIndicatorTip);
    }
    // Reached only through a break; getResourceName makes the failing ID readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
