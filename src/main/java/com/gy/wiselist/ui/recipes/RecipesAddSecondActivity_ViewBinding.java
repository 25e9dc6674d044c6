/*
 * Fills the activity's view pager and hashtag row fields from a view tree and nulls them again on
 * unbind. The one-argument form searches the window's decor view, so the content view must already
 * be set when it runs.
 */
package com.gy.wiselist.ui.recipes;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class RecipesAddSecondActivity_ViewBinding implements Unbinder {
  private RecipesAddSecondActivity target;

  public RecipesAddSecondActivity_ViewBinding(RecipesAddSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecipesAddSecondActivity_ViewBinding(RecipesAddSecondActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.llHashtags = Utils.findRequiredViewAsType(source, R.id.ll_hashtags, "field 'llHashtags'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecipesAddSecondActivity target = this.target;
    // Unbinding twice throws here, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llHashtags = null;
  }
}
