/*
 * Fills the fragment's image and tag layout fields from the view it is given and nulls both on
 * unbind. There is no decor-view constructor, so the caller must pass the fragment's own view
 * tree.
 */
package com.gy.wiselist.ui.recipes;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;
import com.gy.wiselist.view.xiaohongshu.RandomDragTagLayout;

public class RecipesAddSecondFragment_ViewBinding implements Unbinder {
  private RecipesAddSecondFragment target;

  public RecipesAddSecondFragment_ViewBinding(RecipesAddSecondFragment target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.taglayout = Utils.findRequiredViewAsType(source, R.id.taglayout, "field 'taglayout'", RandomDragTagLayout.class);
  }

  @Override
  public void unbind() {
    RecipesAddSecondFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.taglayout = null;
  }
}
