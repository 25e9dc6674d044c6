/*
 * Binds six score-related views of ShopDetailActivity using Butter Knife helpers. The constructor
 * looks each one up by id in a root view, the window's decor view by default, and assigns it to
 * the activity's field. A missing or mistyped view raises an error naming the field. unbind nulls
 * the fields again and may run only once per binding.
 */
package com.gy.wiselist.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {
    private ShopDetailActivity target;

    public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopDetailActivity_ViewBinding(ShopDetailActivity target, View source) {
        this.target = target;

        target.mLayLoadingScore = Utils.findRequiredViewAsType(source, R.id.ll_loading_score, "field 'mLayLoadingScore'", LinearLayout.class);
        target.mLayHealthScore = Utils.findRequiredViewAsType(source, R.id.ll_health_score, "field 'mLayHealthScore'", LinearLayout.class);
        target.mTvTipsScore = Utils.findRequiredViewAsType(source, R.id.tv_tips_score, "field 'mTvTipsScore'", TextView.class);
        target.mIvScoreSign = Utils.findRequiredViewAsType(source, R.id.iv_score_sign, "field 'mIvScoreSign'", ImageView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvScoreLevel = Utils.findRequiredViewAsType(source, R.id.tv_score_level, "field 'mTvScoreLevel'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopDetailActivity target = this.target;
        // Clearing target before nulling the fields makes any second unbind call fail here instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayLoadingScore = null;
        target.mLayHealthScore = null;
        target.mTvTipsScore = null;
        target.mIvScoreSign = null;
        target.mTvScore = null;
        target.mTvScoreLevel = null;
    }
}
