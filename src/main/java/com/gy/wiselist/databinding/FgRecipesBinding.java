/*
 * Binds the fg_recipes layout, a LinearLayout root holding a MagicIndicator, a RelativeLayout, a
 * TextView and a ViewPager, into typed fields. inflate builds the views and passes the root to
 * bind. bind looks up the four ids in order and throws a NullPointerException naming the first
 * absent one. When all four are found, it returns a binding whose fields are all non-null.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gy.wiselist.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FgRecipesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under indicator_view must be a MagicIndicator from that library, or bind throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ViewPager viewpager;

  private FgRecipesBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicatorView, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvLabel, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.rlSearch = rlSearch;
    this.tvLabel = tvLabel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_recipes, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRecipesBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing one.
    int id;
    missingId: {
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

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast to LinearLayout here throws
      // ClassCastException if the layout root is another type.
      return new FgRecipesBinding((LinearLayout) rootView, indicatorView, rlSearch, tvLabel,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
