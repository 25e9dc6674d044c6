/*
 * Binds ten views of the posts search fragment from the view it is given and nulls all ten on
 * unbind: the sort row, the screen and label texts, the history and result lists and containers,
 * the empty view, the clear label and the refresh layout.
 */
package com.gy.wiselist.ui.recipes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecipesSearchPostsFragment_ViewBinding implements Unbinder {
  private RecipesSearchPostsFragment target;

  public RecipesSearchPostsFragment_ViewBinding(RecipesSearchPostsFragment target, View source) {
    this.target = target;

    // Any missing id or mismatched class throws an IllegalStateException naming the quoted field,
    // so the layout must contain every one of these ids.
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    // rv_history, rv_search, ll_history, ll_empty, ll_search_result and tv_clear are the same ids
    // the account search fragment binds, so each fragment must pass only its own view tree.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecipesSearchPostsFragment target = this.target;
    // Unbind runs only once: the target is taken into a local and cleared before the fields are
    // nulled, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSort = null;
    target.tvScreen = null;
    target.llSearchResult = null;
    target.tvLabel = null;
    target.rvHistory = null;
    target.tvClear = null;
    target.rvSearch = null;
    target.llHistory = null;
    target.llEmpty = null;
    target.refreshLayout = null;
  }
}
