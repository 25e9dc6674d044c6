/*
 * Binds the pop_recipes_more layout, a LinearLayout root with five required TextViews: tvBlock,
 * tvCancel, tvRemove, tvReport and tvShare. Either inflate overload builds the tree and hands its
 * root to bind. bind looks up the five ids in that order and creates the binding only when every
 * one is found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class PopRecipesMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the five TextViews are found under this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so bind is the only way to build one, and it never passes a null view.
   */
  private PopRecipesMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlock,
      @NonNull TextView tvCancel, @NonNull TextView tvRemove, @NonNull TextView tvReport,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvRemove = tvRemove;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecipesMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without container layout params; use the three-argument form to
    // place it in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecipesMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root, which bind needs; attaching, when
    // asked, is done on the next line.
    View root = inflater.inflate(R.layout.pop_recipes_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecipesMoreBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    // For example, if tv_block and tv_cancel are found but tv_remove is not, id stays
    // R.id.tv_remove, tv_report and tv_share are never searched, and the message names tv_remove.
    missingId: {
      id = R.id.tv_block;
      TextView tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and is reached only
      // after all five lookups succeed.
      return new PopRecipesMoreBinding((LinearLayout) rootView, tvBlock, tvCancel, tvRemove,
          tvReport, tvShare);
    }
    // Turns the numeric id into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
