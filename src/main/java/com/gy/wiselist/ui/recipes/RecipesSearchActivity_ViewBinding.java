/*
 * Binds the search activity's tab indicator, pager, search box and clear icon from the window's
 * decor view, or from a supplied view, and nulls them on unbind.
 */
package com.gy.wiselist.ui.recipes;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecipesSearchActivity_ViewBinding implements Unbinder {
  private RecipesSearchActivity target;

  public RecipesSearchActivity_ViewBinding(RecipesSearchActivity target) {
    // This form uses the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public RecipesSearchActivity_ViewBinding(RecipesSearchActivity target, View source) {
    this.target = target;

    // The MagicIndicator field is read from id indicator_view, whose name differs from the
    // field's.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecipesSearchActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.etSearch = null;
    target.imgClear = null;
  }
}
