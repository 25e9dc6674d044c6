/*
 * Inflates the fg_recipes_search_account layout and holds typed references to seven of its views
 * plus the ConstraintLayout root. Both inflate overloads end in bind, which looks up each required
 * ID in a fixed order and calls the private constructor only once every lookup has found a view. A
 * caller therefore gets either an instance whose public fields are all non-null or a
 * NullPointerException naming the first absent ID.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FgRecipesSearchAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvClear;

  /**
   * Private, so bind is the only way to get an instance, and the non-null guarantee on every field
   * holds.
   */
  private FgRecipesSearchAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llSearchResult, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvSearch, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llHistory = llHistory;
    this.llSearchResult = llSearchResult;
    this.refreshLayout = refreshLayout;
    this.rvHistory = rvHistory;
    this.rvSearch = rvSearch;
    this.tvClear = tvClear;
  }

  /**
   * ViewBinding only promises a View, so narrowing the return type to ConstraintLayout spares
   * callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgRecipesSearchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived layout params;
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgRecipesSearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs, while the parent still supplies layout params. Attaching manually
    // afterwards keeps that return value. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fg_recipes_search_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRecipesSearchAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out with id still holding the ID just tried. For example, if
    // ll_history is absent, id is R.id.ll_history, the five later views are never searched, and
    // the message names that resource.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FgRecipesSearchAccountBinding((ConstraintLayout) rootView, llEmpty, llHistory,
          llSearchResult, refreshLayout, rvHistory, rvSearch, tvClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
