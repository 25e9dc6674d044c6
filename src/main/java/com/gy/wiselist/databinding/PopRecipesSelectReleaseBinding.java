/*
 * Binds the pop_recipes_select_release layout, a LinearLayout root holding an ImageView and two
 * LinearLayouts, all required. The inflate overloads build the tree and pass its root to bind.
 * bind checks img_close, ll_release_note and ll_release_recipes in that order. It returns the
 * binding only if all three are found, and otherwise throws naming the first missing one.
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

public final class PopRecipesSelectReleaseBinding implements ViewBinding {
  /**
   * Private, returned by getRoot; the three other fields are views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llReleaseNote;

  @NonNull
  public final LinearLayout llReleaseRecipes;

  private PopRecipesSelectReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout llReleaseNote,
      @NonNull LinearLayout llReleaseRecipes) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llReleaseNote = llReleaseNote;
    this.llReleaseRecipes = llReleaseRecipes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecipesSelectReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecipesSelectReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; the parent, if given, only contributes
    // layout params here.
    View root = inflater.inflate(R.layout.pop_recipes_select_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecipesSelectReleaseBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    // If img_close is found but ll_release_note is not, id holds R.id.ll_release_note, the last
    // lookup is skipped, and the exception names ll_release_note.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_release_note;
      // The generic findViewById result is cast to LinearLayout at this assignment, so a view of
      // another type under this id throws ClassCastException here.
      LinearLayout llReleaseNote = rootView.findViewById(id);
      if (llReleaseNote == null) {
        break missingId;
      }

      id = R.id.ll_release_recipes;
      LinearLayout llReleaseRecipes = rootView.findViewById(id);
      if (llReleaseRecipes == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new PopRecipesSelectReleaseBinding((LinearLayout) rootView, imgClose, llReleaseNote,
          llReleaseRecipes);
    }
    // The resource name makes the exception message say which id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
