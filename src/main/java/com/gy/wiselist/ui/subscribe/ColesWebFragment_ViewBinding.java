/*
 * Looks up three TextViews and two ImageViews in the given root view and assigns them to the
 * ColesWebFragment's fields. Utils fails at bind time if an id is missing or the view has the
 * wrong type. unbind nulls the same fields so the fragment no longer holds its views.
 */
package com.gy.wiselist.ui.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class ColesWebFragment_ViewBinding implements Unbinder {
  private ColesWebFragment target;

  @UiThread
  public ColesWebFragment_ViewBinding(ColesWebFragment target, View source) {
    this.target = target;

    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mImgPrevious = Utils.findRequiredViewAsType(source, R.id.iv_previous, "field 'mImgPrevious'", ImageView.class);
    target.mImgNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'mImgNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    ColesWebFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoodsName = null;
    target.mTvGoodsNum = null;
    target.mTvIndex = null;
    target.mImgPrevious = null;
    target.mImgNext = null;
  }
}
