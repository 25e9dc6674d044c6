/*
 * Binds the fg_recipes_add_second layout, a RelativeLayout root holding an ImageView and a
 * RandomDragTagLayout, into typed fields. inflate passes the root to bind, which finds both views
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.xiaohongshu.RandomDragTagLayout;

public final class FgRecipesAddSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Held as its custom type, so the view under taglayout must be a RandomDragTagLayout, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RandomDragTagLayout taglayout;

  private FgRecipesAddSecondBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RandomDragTagLayout taglayout) {
    this.rootView = rootView;
    this.img = img;
    this.taglayout = taglayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgRecipesAddSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgRecipesAddSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_recipes_add_second, parent, false);
    // The root is inflated unattached and added here only on request, which requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRecipesAddSecondBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.taglayout;
      RandomDragTagLayout taglayout = rootView.findViewById(id);
      if (taglayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed.
      return new FgRecipesAddSecondBinding((RelativeLayout) rootView, img, taglayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
