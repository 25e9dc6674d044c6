/*
 * Gives typed access to the adapter_recipes_search_posts layout, an ImageView and a TextView under
 * a ConstraintLayout root. inflate builds the tree and bind checks img_food, then tv_title,
 * returning a holder only when both exist. The holder keeps the root for getRoot, so callers can
 * hand the whole view to a parent.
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

public final class AdapterRecipesSearchPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFood;

  @NonNull
  public final TextView tvTitle;

  private AdapterRecipesSearchPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFood, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgFood = imgFood;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecipesSearchPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecipesSearchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_recipes_search_posts, parent, false);
    // Attaching after inflation, rather than inside LayoutInflater, means the method still passes
    // the layout's root to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecipesSearchPostsBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_food;
      // findViewById checks the root and all of its descendants, so an id found anywhere in the
      // tree counts.
      ImageView imgFood = rootView.findViewById(id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterRecipesSearchPostsBinding((ConstraintLayout) rootView, imgFood, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
