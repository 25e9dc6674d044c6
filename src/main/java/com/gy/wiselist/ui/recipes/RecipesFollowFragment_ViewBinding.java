/*
 * Binds the follow fragment's SmartRefreshLayout and RecyclerView fields from a supplied view tree
 * and clears them in unbind, which may run only once.
 */
package com.gy.wiselist.ui.recipes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecipesFollowFragment_ViewBinding implements Unbinder {
  private RecipesFollowFragment target;

  public RecipesFollowFragment_ViewBinding(RecipesFollowFragment target, View source) {
    this.target = target;

    // Either lookup throws an IllegalStateException if its id is missing from source or the view
    // has a different class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecipesFollowFragment target = this.target;
    // This null check makes a repeated unbind fail with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
  }
}
