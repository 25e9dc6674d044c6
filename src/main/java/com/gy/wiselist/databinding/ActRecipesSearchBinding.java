/*
 * Binds the views of the act_recipes_search layout to typed final fields. inflate builds the tree
 * from R.layout.act_recipes_search and hands its root to bind, which looks up five ids in order
 * and throws on the first one missing. Otherwise bind passes all five views to the private
 * constructor.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gy.wiselist.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActRecipesSearchBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClear;

  /**
   * Typed as MagicIndicator from the net.lucode.hackware.magicindicator library; indicator_view
   * must be of that class or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * R.id.viewpager is shared with ActRecipesSecondHashtagsBinding, but each lookup searches only
   * its own root's subtree.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActRecipesSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imgClear, @NonNull MagicIndicator indicatorView,
      @NonNull RelativeLayout rlSearch, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgClear = imgClear;
    this.indicatorView = indicatorView;
    this.rlSearch = rlSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecipesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView when attachToParent is true, so a null
   * parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ActRecipesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_recipes_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecipesSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves id pointing at the first view not
    // found; the constructor is reached only when all five lookups succeed.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      MagicIndicator indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActRecipesSearchBinding((LinearLayout) rootView, etSearch, imgClear, indicatorView,
          rlSearch, viewpager);
    }
    // Converts the numeric id to its resource name, such as one ending in id/img_clear, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
