/*
 * Gives typed access to the view_recipes_find_top layout: a ConstraintLayout root with a single
 * RecyclerView, rvLabels. Both inflate overloads create the layout unattached, add it to the
 * parent only when asked, and return the result of bind. bind checks the one required child and
 * throws, naming its id, if the child is absent.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ViewRecipesFindTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLabels;

  /**
   * Private, so instances exist only after bind has confirmed rvLabels is present.
   */
  private ViewRecipesFindTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLabels) {
    this.rootView = rootView;
    this.rvLabels = rvLabels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipesFindTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipesFindTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the returned view is the layout root; adding it to the parent
    // happens separately when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recipes_find_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipesFindTopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If rv_labels is not found, control breaks to the throw with id still set to it.
    missingId: {
      id = R.id.rv_labels;
      RecyclerView rvLabels = rootView.findViewById(id);
      if (rvLabels == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ViewRecipesFindTopBinding((ConstraintLayout) rootView, rvLabels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
