/*
 * Shows the confirmation screen after either a subscription or a one-time payment, with shortcuts
 * to other features. setView reads the intent extras that choose the message and which shortcuts
 * are visible. initData opens a loading dialog and, 600 ms later, fetches auth data into
 * mAuthBean. jumpH5Market later passes that value to the market screen. The shared state is
 * mIsSubscribe, set in setView and read in doClick, and mAuthBean, filled by the network callback.
 * The handler's pending callback is removed in onDestroy.
 */
package com.gy.wiselist.ui.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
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
import com.gy.wiselist.ui.ScanCodeActivity;
import com.gy.wiselist.ui.coordination.CoordinationActivity;
import com.gy.wiselist.ui.home.ChatGptIssueListActivity;
import com.gy.wiselist.ui.home.ShopDetailActivity;
import com.gy.wiselist.ui.recipes.RecipesSearchActivity;
import com.gy.wiselist.utils.IntentConfig;

import org.greenrobot.eventbus.EventBus;

public class SubscribeSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.ll_check_out_list)
    LinearLayout mLLCheckOutList;
    @BindView(R.id.ll_smart_recipes)
    LinearLayout mLLSmartRecipes;
    @BindView(R.id.ll_sync_grocerylist)
    LinearLayout mLLSyncGroceryList;
    @BindView(R.id.ll_scan)
    LinearLayout mLLScan;
    @BindView(R.id.ll_ask_wiselist)
    LinearLayout mLLAskWiseList;
    @BindView(R.id.tv_back_dash_board)
    TextView mBackDashBoard;
    /**
     * True on the subscription path and false on the one-time payment path; it decides whether the
     * check-out shortcut records a use before opening the market.
     */
    private boolean mIsSubscribe;
    /**
     * Read from the intent only on the one-time path; it stays null when subscribed.
     */
    private String mOnceTimeId;
    /**
     * Set only when the auth call returns non-null data; until then, or after a failure, it is
     * null and is still passed to the market screen as is.
     */
    private AuthBean mAuthBean;
    /**
     * Created when the activity is constructed and bound to that thread's looper; it carries the
     * delayed status refresh.
     */
    private final Handler mHandler = new Handler();

    @Override
    public int getRootLayoutId() {
        return R.layout.act_subscribe_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removes the delayed refresh if it has not run yet, so it cannot fire after the activity
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        showLoadDialog();
        // The dialog opened here is closed by refreshSubscribeStatus on either response or
        // failure, so it stays up for 600 ms plus the network time.
        mHandler.postDelayed(() -> refreshSubscribeStatus(), 600);
    }

    @Override
    public void setView() {
        super.setView();

        setActivityTitle("WiseList+");
        // Both extras default to false, so an intent without them follows the one-time payment
        // branch.
        mIsSubscribe = getIntent().getBooleanExtra("isSubscribe", false);
        boolean isFromMine = getIntent().getBooleanExtra("isFromMine", false);
        // If subscribed from Mine, the join text is shown along with the recipes and sync
        // shortcuts. If subscribed from anywhere else, the subscribe text is shown and those two
        // are hidden. Both cases show scan and back-to-dashboard.
        if (mIsSubscribe) {
            if (isFromMine) {
                mTvTips.setText(getString(R.string.str_join_success));
                mLLSmartRecipes.setVisibility(View.VISIBLE);
                mLLSyncGroceryList.setVisibility(View.VISIBLE);
            } else {
                mTvTips.setText(getString(R.string.str_subscribe_success));
                mLLSmartRecipes.setVisibility(View.GONE);
                mLLSyncGroceryList.setVisibility(View.GONE);
            }
            mLLScan.setVisibility(View.VISIBLE);
            mBackDashBoard.setVisibility(View.VISIBLE);
        } else {
            // The one-time path hides all four optional entries, leaving only check-out list and
            // ask.
            mOnceTimeId = getIntent().getStringExtra("onceTimeId");
            mTvTips.setText(getString(R.string.str_pay_once_success));
            mLLSmartRecipes.setVisibility(View.GONE);
            mLLSyncGroceryList.setVisibility(View.GONE);
            mLLScan.setVisibility(View.GONE);
            mBackDashBoard.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        mLLCheckOutList.setOnClickListener(this);
        mLLSmartRecipes.setOnClickListener(this);
        mLLSyncGroceryList.setOnClickListener(this);
        mLLScan.setOnClickListener(this);
        mLLAskWiseList.setOnClickListener(this);
        mBackDashBoard.setOnClickListener(this);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.ll_check_out_list:
                // A subscriber goes straight to the market. A one-time payer first records the use
                // on the server, and only a successful call opens the market.
                if (mIsSubscribe) {
                    jumpH5Market();
                } else {
                    updateUseRecord(mOnceTimeId);
                }
                break;
            case R.id.ll_smart_recipes:
                Intent intent = new Intent(this, RecipesSearchActivity.class);
                intent.putExtra("searchStr", "Recipes With Your Grocery List");
                intent.putExtra(IntentConfig.INTENT_TYPE, 5);
                startActivity(intent);
                break;
            case R.id.ll_sync_grocerylist:
                startActivity(new Intent(this, CoordinationActivity.class));
                break;
            case R.id.ll_scan:
                Intent scanIntent = new Intent(this, ScanCodeActivity.class);
                scanIntent.putExtra("scanTitle", "Scan");
                scanIntent.putExtra(IntentConfig.INTENT_TYPE, 295);
                // Request code 101 is sent here, but onActivityResult tests resultCode against
                // 101, not requestCode.
                startActivityForResult(scanIntent, 101);
                break;
            case R.id.ll_ask_wiselist:
                startActivity(new Intent(this, ChatGptIssueListActivity.class));
                break;
            case R.id.tv_back_dash_board:
                // Posts the dashboard tag on the default EventBus before closing, so any
                // registered subscriber can react to it.
                EventBus.getDefault().post(EventBean.TYPE_TAG_DASH_BOARD);
                finish();
                break;
            default:
                break;
        }
    }

    private void jumpH5Market() {
        Intent intent = new Intent(this, DeliveryMarketActivity.class);
        intent.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent, such as a cancelled scan, is ignored.
        if (data == null) {
            return;
        }
        // The scan screen must set result code 101. The scanned text is then opened as a QR
        // product with week 0, and this screen closes.
        if (resultCode == 101) {
            String code = data.getStringExtra("scanResult");
            Intent intent = new Intent(this, ShopDetailActivity.class);
            intent.putExtra("isQrcode", true);
            intent.putExtra("productID", code);
            intent.putExtra("week", 0);
            startActivity(intent);
            finish();
        }
    }

    private void refreshSubscribeStatus() {
        API apiService = RetrofitUtil.createService(API.class);
        // doAuth is called with a null argument. Non-null response data replaces mAuthBean, and
        // either outcome hides the dialog from initData.
        RetrofitUtil.hull(apiService.doAuth(null))
                .subscribe(new DefaultObservers<BaseResponse<AuthBean>>() {
                    @Override
                    public void onResponse(BaseResponse<AuthBean> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            mAuthBean = data.data;
                        }
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }

    private void updateUseRecord(String onceTimeId) {
        // Opens its own dialog. On success it posts a subscribe-status refresh event and then
        // opens the market with whatever mAuthBean holds. On failure it only hides the dialog and
        // defers to the base observer's handling.
        showLoadDialog();
        API apiService = RetrofitUtil.createService(API.class);
        RetrofitUtil.hull(apiService.updateOnceTimeRecord(onceTimeId))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        EventBus.getDefault().post(EventBean.TYPE_REFRESH_SUBSCRIBE_STATUS);
                        jumpH5Market();
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }
}
