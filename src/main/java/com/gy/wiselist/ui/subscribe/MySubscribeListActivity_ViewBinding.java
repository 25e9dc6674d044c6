/*
 * Connects MySubscribeListActivity's bound fields to views found under a root view, and routes
 * clicks on the period text to its onClickView. All binding happens once, in the constructor.
 * unbind nulls every field and detaches the click listener, and a second unbind throws
 * IllegalStateException.
 */
package com.gy.wiselist.ui.subscribe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class MySubscribeListActivity_ViewBinding implements Unbinder {
  private MySubscribeListActivity target;

  /**
   * Holds the period view so that unbind can remove the click listener attached to it.
   */
  private View view7f08057a;

  public MySubscribeListActivity_ViewBinding(MySubscribeListActivity target) {
    // Without an explicit root, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MySubscribeListActivity_ViewBinding(final MySubscribeListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, if the id is absent from the layout or
    // the view has a different type.
    target.mLayListData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLayListData'", LinearLayout.class);
    target.mRecListView = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'mRecListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_per_period, "field 'mTvPeriod' and method 'onClickView'");
    target.mTvPeriod = Utils.castView(view, R.id.tv_per_period, "field 'mTvPeriod'", TextView.class);
    view7f08057a = view;
    // A debouncing listener drops clicks that follow too closely, so a quick double tap opens a
    // single popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mLayEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLayEmpty'", LinearLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    MySubscribeListActivity target = this.target;
    // Clearing target first makes any later unbind fail immediately, rather than touching fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayListData = null;
    target.mRecListView = null;
    target.mTvPeriod = null;
    target.mTvSum = null;
    target.mLayEmpty = null;
    target.mTvUserName = null;

    view7f08057a.setOnClickListener(null);
    view7f08057a = null;
  }
}
