/*
 * Inflates the fg_recipes_search_posts layout and exposes ten of its views plus the
 * ConstraintLayout root as typed public fields. inflate builds the view tree, and bind then
 * resolves each required ID in declaration order. The private constructor runs only when all ten
 * lookups succeed, so a returned binding never carries a null field. If any view is absent, bind
 * instead throws a NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FgRecipesSearchPostsBinding implements ViewBinding {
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
  public final RelativeLayout rlSort;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvScreen;

  /**
   * Only reachable from bind, after every argument has been checked for null.
   */
  private FgRecipesSearchPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llSearchResult, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSort, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvClear, @NonNull TextView tvLabel,
      @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llHistory = llHistory;
    this.llSearchResult = llSearchResult;
    this.refreshLayout = refreshLayout;
    this.rlSort = rlSort;
    this.rvHistory = rvHistory;
    this.rvSearch = rvSearch;
    this.tvClear = tvClear;
    this.tvLabel = tvLabel;
    this.tvScreen = tvScreen;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgRecipesSearchPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the caller must place
    // the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgRecipesSearchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself. If it
    // attached, it would return the parent, and bind would search the wrong view. parent may be
    // null only when attachToParent is false, because the branch below calls addView on it.
    View root = inflater.inflate(R.layout.fg_recipes_search_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRecipesSearchPostsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every break leaves id set to the lookup that failed, and the statement after the block turns
    // it into a readable resource name.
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

      // Lookups run in declaration order, so when several views are missing, only the earliest is
      // reported. If both rl_sort and tv_screen are absent, for example, the message names
      // rl_sort.
      id = R.id.rl_sort;
      RelativeLayout rlSort = rootView.findViewById(id);
      if (rlSort == null) {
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

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if a view of another type is
      // passed in.
      return new FgRecipesSearchPostsBinding((ConstraintLayout) rootView, llEmpty, llHistory,
          llSearchResult, refreshLayout, rlSort, rvHistory, rvSearch, tvClear, tvLabel, tvScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
