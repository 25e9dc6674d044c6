/*
 * Binds the seven views of the success screen into SubscribeSuccessActivity's package-visible
 * fields by resource id, and nulls them in unbind. The one-argument constructor searches the
 * activity's decor view, and the other searches a supplied root view. Each lookup throws if the id
 * is missing or the type differs, so the layout must contain all seven ids with these widget
 * types. The activity's setView and setListener use these fields, so they depend on binding having
 * run first.
 */
package com.gy.wiselist.ui.subscribe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class SubscribeSuccessActivity_ViewBinding implements Unbinder {
  private SubscribeSuccessActivity target;

  public SubscribeSuccessActivity_ViewBinding(SubscribeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeSuccessActivity_ViewBinding(SubscribeSuccessActivity target, View source) {
    this.target = target;

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mLLCheckOutList = Utils.findRequiredViewAsType(source, R.id.ll_check_out_list, "field 'mLLCheckOutList'", LinearLayout.class);
    target.mLLSmartRecipes = Utils.findRequiredViewAsType(source, R.id.ll_smart_recipes, "field 'mLLSmartRecipes'", LinearLayout.class);
    target.mLLSyncGroceryList = Utils.findRequiredViewAsType(source, R.id.ll_sync_grocerylist, "field 'mLLSyncGroceryList'", LinearLayout.class);
    target.mLLScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'mLLScan'", LinearLayout.class);
    target.mLLAskWiseList = Utils.findRequiredViewAsType(source, R.id.ll_ask_wiselist, "field 'mLLAskWiseList'", LinearLayout.class);
    target.mBackDashBoard = Utils.findRequiredViewAsType(source, R.id.tv_back_dash_board, "field 'mBackDashBoard'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeSuccessActivity target = this.target;
    // target is cleared before the fields, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mLLCheckOutList = null;
    target.mLLSmartRecipes = null;
    target.mLLSyncGroceryList = null;
    target.mLLScan = null;
    target.mLLAskWiseList = null;
    target.mBackDashBoard = null;
  }
}
