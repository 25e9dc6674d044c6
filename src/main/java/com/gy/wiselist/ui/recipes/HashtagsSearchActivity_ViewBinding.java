/*
 * Fills six view fields of a HashtagsSearchActivity from ids under a root view: the search box,
 * its clear icon, the refresh layout, the list and two text buttons. unbind nulls them again.
 * Without an explicit root, the window's decor view is searched.
 */
package com.gy.wiselist.ui.recipes;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HashtagsSearchActivity_ViewBinding implements Unbinder {
  private HashtagsSearchActivity target;

  public HashtagsSearchActivity_ViewBinding(HashtagsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HashtagsSearchActivity_ViewBinding(HashtagsSearchActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if its view is missing or of the wrong type, so a layout change
    // surfaces here rather than as a later null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    HashtagsSearchActivity target = this.target;
    // target doubles as a cleared flag: once it is null, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.imgClear = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.tvClear = null;
    target.tvSure = null;
  }
}
