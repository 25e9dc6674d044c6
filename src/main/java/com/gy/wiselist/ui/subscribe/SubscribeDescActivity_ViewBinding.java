/*
 * Looks up each view of SubscribeDescActivity by its id, stores it in the matching field, and
 * clears all of those fields again in unbind. The one-argument constructor uses the window's decor
 * view as the root, so the content view must already be set; the two-argument form accepts any
 * root view that holds the same ids.
 */
package com.gy.wiselist.ui.subscribe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class SubscribeDescActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null to mark the binding as released.
     */
    private SubscribeDescActivity target;

    public SubscribeDescActivity_ViewBinding(SubscribeDescActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubscribeDescActivity_ViewBinding(SubscribeDescActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist: the quoted field name appears in the error
        // raised when the id is missing from the layout or the view is not of the given class.
        target.mLayRewardsTips = Utils.findRequiredViewAsType(source, R.id.lay_rewards_tips, "field 'mLayRewardsTips'", ConstraintLayout.class);
        target.mTvRewards = Utils.findRequiredViewAsType(source, R.id.tv_rewards, "field 'mTvRewards'", TextView.class);
        target.mTvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'mTvSubscribe'", TextView.class);
        target.mTvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'mTvRefuse'", TextView.class);
        target.mFlPayOnce = Utils.findRequiredViewAsType(source, R.id.fl_pay_once_time, "field 'mFlPayOnce'", FrameLayout.class);
        target.mTvSubscribeDesc = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_desc, "field 'mTvSubscribeDesc'", TextView.class);
        target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", TextView.class);
        target.mIvSelectMonth = Utils.findRequiredViewAsType(source, R.id.img_select_month, "field 'mIvSelectMonth'", ImageView.class);
        target.mIvSelectYear = Utils.findRequiredViewAsType(source, R.id.img_select_year, "field 'mIvSelectYear'", ImageView.class);
        target.mTvFirstMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_first_month, "field 'mTvFirstMonthPrice'", TextView.class);
        target.mTvPerMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_per_month, "field 'mTvPerMonthPrice'", TextView.class);
        target.mTvPerMonthPriceAnnual = Utils.findRequiredViewAsType(source, R.id.tv_price_month_annual, "field 'mTvPerMonthPriceAnnual'", TextView.class);
        target.mTvTotalPriceAnnual = Utils.findRequiredViewAsType(source, R.id.tv_price_year_annual, "field 'mTvTotalPriceAnnual'", TextView.class);
        target.mTvPayOncePrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_once_price, "field 'mTvPayOncePrice'", TextView.class);
        target.mTvPaySave = Utils.findRequiredViewAsType(source, R.id.tv_pay_save, "field 'mTvPaySave'", TextView.class);
        target.mRlPayOnceTime = Utils.findRequiredViewAsType(source, R.id.rl_pay_once_time, "field 'mRlPayOnceTime'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SubscribeDescActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to the view tree, so any
        // later use of them sees null.
        target.mLayRewardsTips = null;
        target.mTvRewards = null;
        target.mTvSubscribe = null;
        target.mTvRefuse = null;
        target.mFlPayOnce = null;
        target.mTvSubscribeDesc = null;
        target.mTvSummary = null;
        target.mIvSelectMonth = null;
        target.mIvSelectYear = null;
        target.mTvFirstMonthPrice = null;
        target.mTvPerMonthPrice = null;
        target.mTvPerMonthPriceAnnual = null;
        target.mTvTotalPriceAnnual = null;
        target.mTvPayOncePrice = null;
        target.mTvPaySave = null;
        target.mRlPayOnceTime = null;
    }
}
