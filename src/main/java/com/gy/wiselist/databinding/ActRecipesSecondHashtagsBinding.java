/*
 * Binds the views of the act_recipes_second_hashtags layout to three typed final fields. inflate
 * builds the tree and hands its root to bind, which finds ll_bottom, ll_hashtags and viewpager in
 * that order and stops at the first one missing.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gy.wiselist.R;

public final class ActRecipesSecondHashtagsBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, because bind casts it to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id.ll_bottom is the same constant ActRecipesDetailBinding uses; the lookup is confined to
   * this binding's root, so only this layout's view is bound.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHashtags;

  @NonNull
  public final ViewPager viewpager;

  private ActRecipesSecondHashtagsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llHashtags,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llHashtags = llHashtags;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecipesSecondHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecipesSecondHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned root is the layout's own view; attaching,
    // when requested, happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_recipes_second_hashtags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecipesSecondHashtagsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ll_hashtags is absent, ll_bottom is found, id becomes R.id.ll_hashtags, the
    // break skips the viewpager lookup, and the exception names ll_hashtags.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_hashtags;
      LinearLayout llHashtags = rootView.findViewById(id);
      if (llHashtags == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException here after all
      // three lookups succeed.
      return new ActRecipesSecondHashtagsBinding((RelativeLayout) rootView, llBottom, llHashtags,
          viewpager);
    }
    // The thrown message carries the resource name of the first missing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
