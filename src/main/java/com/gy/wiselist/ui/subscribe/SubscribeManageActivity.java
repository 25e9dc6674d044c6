/*
 * Shows whether the user's subscription is active, using an AuthBean passed in the intent, and
 * lets an active subscriber cancel. Cancelling goes through a confirmation dialog, then the
 * unsubscribe request. On a success reply the page switches to the cancelled look, posts a refresh
 * event on EventBus, and shows a dialog that leads back home.
 */
package com.gy.wiselist.ui.subscribe;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * 订阅管理页面
 */
public class SubscribeManageActivity extends BaseActivity {
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_expire_tips)
    TextView mExpireTips;
    @BindView(R.id.tv_cancel_subscribe)
    TextView mCancelSubscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getRootLayoutId() {
        return R.layout.act_manage_subscribe;
    }

    @Override
    public void setView() {
        super.setView();
        setActivityTitle("WiseList+");
        // The extra must be present with a non-null isRealTimeSubscribe, or the equals call
        // throws. Only "1" counts as subscribed; any other value shows the cancelled state without
        // a cancel button.
        AuthBean authBean = (AuthBean) getIntent().getSerializableExtra(IntentConfig.INTENT_AUTH_BEAN);
        if (authBean.isRealTimeSubscribe.equals("1")) {
            //已订阅状态
            mTvStatus.setText(getString(R.string.str_status_yes));
            mCancelSubscribe.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.drawable.ic_active_status);
        } else {
            //未订阅状态
            mTvStatus.setText(getString(R.string.str_status_no));
            mIvStatus.setImageResource(R.drawable.ic_canceled_status);
            mCancelSubscribe.setVisibility(View.GONE);
        }
        // The expiry text from nextChargeMonth is shown in both states.
        mExpireTips.setText(authBean.nextChargeMonth);
    }

    @Override
    public void setListener() {
        super.setListener();
        mCancelSubscribe.setOnClickListener(this);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()){
            case R.id.tv_cancel_subscribe:
                // unSubscribe runs only from the listener passed to DialogUtil.showCancelDialog,
                // never directly from the click.
                DialogUtil.showCancelDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unSubscribe();
                    }
                });
                break;
        }
    }

    private void unSubscribe() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).unSubscribe()).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                // The success branch also needs code to be "1", and it assumes both code and msg
                // are non-null.
                hideLoadDialog();
                // The state changes only when msg is exactly "Success". Any other reply just
                // hides the loader and leaves the page unchanged.
                if (data.code.equals("1") && data.msg.equals("Success")) {
                    //更换订阅状态
                    mTvStatus.setText(getString(R.string.str_status_no));
                    mIvStatus.setImageResource(R.drawable.ic_canceled_status);
                    mCancelSubscribe.setVisibility(View.GONE);
                    // The views above are updated locally without refetching auth; other screens
                    // get TYPE_REFRESH_SUBSCRIBE_STATUS to reload their own state.
                    EventBus.getDefault().post(EventBean.TYPE_REFRESH_SUBSCRIBE_STATUS);
                    showBackDialog();
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    private void showBackDialog() {
        DialogUtil.showDialog(this,
                "Your WiseList+ membership has been cancelled",
                "Back to Home",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the dialog_sure button goes home: it posts TYPE_TAG_DASH_BOARD and
                        // then finishes this screen, while clicks on any other view in the dialog
                        // do nothing here.
                        if (v.getId()==R.id.dialog_sure){
                            EventBus.getDefault().post(EventBean.TYPE_TAG_DASH_BOARD);
                            finish();
                        }
                    }
                });
    }
}
