/*
 * Holds references to the four required views of the fg_catalogues_home layout: a search image, a
 * MagicIndicator, a top LinearLayout and a ViewPager. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks each child in turn and throws on the first missing one, so a
 * returned instance never has a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.gy.wiselist.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FgCataloguesHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ViewPager viewpager;

  private FgCataloguesHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSearch,
      @NonNull MagicIndicator indicatorView, @NonNull LinearLayout llTop,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.indicatorView = indicatorView;
    this.llTop = llTop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCataloguesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCataloguesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching happens afterwards through
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fg_catalogues_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCataloguesHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in the order search image, indicator, top bar, pager; a break leaves the block
    // with id set to the view that was absent.
    missingId: {
      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      MagicIndicator indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, else ClassCastException.
      return new FgCataloguesHomeBinding((LinearLayout) rootView, imgSearch, indicatorView, llTop,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
