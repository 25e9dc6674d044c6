/*
 * Shows the subscription offer, loads pricing from the auth endpoint, and takes payment through
 * the Stripe PaymentSheet for either a monthly or yearly subscription or a one-time purchase.
 * setView reads the isShowPayOnceTime extra and calls updateSubscribeStatus, whose response feeds
 * refreshUI and the span builders that color and strike through the price text. A click on the
 * subscribe button or the one-time row records the chosen flow in mIsSubscribe, asks the server
 * for a payment intent, and hands its client secret to the sheet created in initData. onPayResult
 * then reads mIsSubscribe, mOnceTimeId and isShowPayOnceTime to open the success screen, and posts
 * EventBus events so other listeners can react.
 */
package com.gy.wiselist.ui.subscribe;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.bean.subscribe.SubscribeBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.WebAboutActivity;
import com.gy.wiselist.ui.WebViewActivity;
import com.orhanobut.hawk.Hawk;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 订阅页面
 */
public class SubscribeDescActivity extends BaseActivity {
    /**
     * These view fields are filled by SubscribeDescActivity_ViewBinding, which looks each one up
     * by id, and they are set back to null by its unbind.
     */
    @BindView(R.id.lay_rewards_tips)
    ConstraintLayout mLayRewardsTips;
    @BindView(R.id.tv_rewards)
    TextView mTvRewards;
    @BindView(R.id.tv_subscribe)
    TextView mTvSubscribe;
    @BindView(R.id.tv_refuse)
    TextView mTvRefuse;

    @BindView(R.id.fl_pay_once_time)
    FrameLayout mFlPayOnce;

    @BindView(R.id.tv_subscribe_desc)
    TextView mTvSubscribeDesc;
    @BindView(R.id.tv_summary)
    TextView mTvSummary;
    @BindView(R.id.img_select_month)
    ImageView mIvSelectMonth;
    @BindView(R.id.img_select_year)
    ImageView mIvSelectYear;
    @BindView(R.id.tv_price_first_month)
    TextView mTvFirstMonthPrice;
    @BindView(R.id.tv_price_per_month)
    TextView mTvPerMonthPrice;
    @BindView(R.id.tv_price_month_annual)
    TextView mTvPerMonthPriceAnnual;
    @BindView(R.id.tv_price_year_annual)
    TextView mTvTotalPriceAnnual;
    @BindView(R.id.tv_pay_once_price)
    TextView mTvPayOncePrice;
    @BindView(R.id.tv_pay_save)
    TextView mTvPaySave;
    @BindView(R.id.rl_pay_once_time)
    RelativeLayout mRlPayOnceTime;

    /**
     * Set only from a non-null auth response in updateSubscribeStatus; refreshUI reads it right
     * after.
     */
    private AuthBean mAuthBean;
    /**
     * Created once in initData; presentPaymentSheet uses it, so initData must have run before
     * either pay button is clicked.
     */
    private PaymentSheet paymentSheet;
    //是否付费订阅，false标识一次性买断
    private boolean mIsSubscribe;
    //是否显示一次性买断入口
    private boolean isShowPayOnceTime;
    //点击切换成包年订阅
    private boolean isPayByYear;
    //一次性买断返回的id
    private String mOnceTimeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a second register call on the same instance from happening, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从Bill跳入到当前页面，只显示购买订阅功能
        if (getIntent().getBooleanExtra("flag_FromBill", false)) {
            mRlPayOnceTime.setVisibility(View.GONE);
            mLayRewardsTips.setVisibility(View.VISIBLE);
            mTvSubscribe.setText("Join WiseList+ & get rewarded");
            mTvRefuse.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_desc_for_subscribe;
    }

    @Override
    public void initData() {
        super.initData();
        // Every sheet outcome, whether cancelled, failed or completed, is routed to onPayResult on
        // this activity.
        paymentSheet = new PaymentSheet(this, result -> onPayResult(result));
    }

    @Override
    public void setView() {
        super.setView();
        setActivityTitle("WiseList+");
        // Read before updateSubscribeStatus starts, so refreshUI sees the final value when the
        // response arrives; onPayResult also derives isFromMine from it.
        isShowPayOnceTime = getIntent().getBooleanExtra("isShowPayOnceTime", false);
        updateSubscribeStatus();
    }

    /**
     * Fills all price text from one auth response; every price field it reads must be non-null,
     * because the concat and length() calls in the builders throw on null.
     */
    private void refreshUI(AuthBean bean) {
        //显示订阅产品描述
        setSubscribeDesc(bean);
        setSummaryTxt(bean);
        setMonthDescTxt(bean);
        setYearDescTxt(bean);
        if (isShowPayOnceTime) {
            mRlPayOnceTime.setVisibility(View.VISIBLE);
            mTvPayOncePrice.setText("$".concat(bean.cartExportFeeOnce));
        } else {
            mRlPayOnceTime.setVisibility(View.GONE);
        }
    }

    /**
     * 更新订阅状态
     */
    private void updateSubscribeStatus() {
        // The loader is hidden in both callbacks; a response whose data is null leaves the price
        // views as the layout drew them and caches nothing.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).doAuth(null)).subscribe(new DefaultObservers<BaseResponse<AuthBean>>() {
            @Override
            public void onResponse(BaseResponse<AuthBean> data) {
                hideLoadDialog();
                if (data.data != null) {
                    mAuthBean = data.data;
                    refreshUI(mAuthBean);
                    // Stored only after a non-null response, so the copy under "auth_data" is
                    // never replaced by an empty result.
                    Hawk.put("auth_data", mAuthBean);
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        mLayRewardsTips.setOnClickListener(this);
        mTvRewards.setOnClickListener(this);
        mTvSubscribe.setOnClickListener(this);
        mTvRefuse.setOnClickListener(this);
        mFlPayOnce.setOnClickListener(this);
        mIvSelectMonth.setOnClickListener(this);
        mIvSelectYear.setOnClickListener(this);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.fl_pay_once_time:
                // The flag is set before the request so that onPayResult, which runs after the
                // sheet closes, knows which flow finished.
                mIsSubscribe = false;
                payOnceTime();
                break;
            case R.id.tv_subscribe:
                mIsSubscribe = true;
                doSubscribe();
                break;
            case R.id.img_select_month:
                // isPayByYear starts false, so doSubscribe requests the monthly plan until the
                // year box is tapped; tapping the already chosen box returns without redrawing.
                if (!isPayByYear) {
                    return;
                }
                isPayByYear = false;
                mIvSelectMonth.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.checkbox_active_o, null));
                mIvSelectYear.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.checkbox_o, null));
                break;
            case R.id.img_select_year:
                // Same guard for the yearly box: the check icons swap only when the choice
                // actually changes.
                if (isPayByYear) {
                    return;
                }
                isPayByYear = true;
                mIvSelectMonth.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.checkbox_o, null));
                mIvSelectYear.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.checkbox_active_o, null));
                break;
            case R.id.tv_rewards:
                Intent intent = new Intent(this, WebAboutActivity.class);
                intent.putExtra("title", "Save more with WiseList+");
                intent.putExtra("url", "https://www.listapp.example/compare-switch-and-be-rewarded-terms-and-conditions/");
                startActivity(intent);
                break;
            //跳转web页面
            case R.id.lay_rewards_tips:
            // Both views forward the Bill_* extras this screen was started with; an absent extra
            // arrives as null, or as 0 for Bill_tips_showFlag.
            case R.id.tv_refuse:
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("flag_bill", true);
                intent1.putExtra("title", getIntent().getStringExtra("Bill_name"));
                intent1.putExtra("url", getIntent().getStringExtra("Bill_link"));
                intent1.putExtra("flag_show_tips", getIntent().getIntExtra("Bill_tips_showFlag", 0));
                intent1.putExtra("flag_tips_bill", getIntent().getStringExtra("Bill_tip"));
                startActivity(intent1);
                break;
        }
    }

    /**
     * 设置订阅产品描述
     */
    private void setSubscribeDesc(AuthBean bean) {
        // Builds "$discountPrice second $crossedPrice,  fourth" and colors the pieces by character
        // offsets, so all four bean fields must be non-null.
        String first = "$".concat(bean.discountPrice);
        String second = bean.discountPriceDesc;
        String third = "$".concat(bean.crossedPrice);
        String fourth = bean.crossedPriceDesc;

        String subscribeDesc = first
                .concat(" " + second + " ")
                .concat(third)
                .concat(",  " + fourth);

        SpannableString spannableString = new SpannableString(subscribeDesc);

        ForegroundColorSpan colorFirst = new ForegroundColorSpan(Color.parseColor("#FF6600"));
        ForegroundColorSpan colorSecond = new ForegroundColorSpan(Color.parseColor("#838297"));
        ForegroundColorSpan colorThird = new ForegroundColorSpan(Color.parseColor("#FF6600"));
        ForegroundColorSpan colorFourth = new ForegroundColorSpan(Color.parseColor("#838297"));
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

        // start is the space before the crossed price and endWith is the end of that price. With
        // discountPrice "0.99" (first "$0.99", 5 chars) and an 11-char second, second spans 6..17,
        // start is 17, "$4.99" spans 18..23, and endWith is 5+11+5+2 = 23.
        int start = first.length() + second.length() + 1;
        int endWith = first.length() + second.length() + third.length() + 2;

        spannableString.setSpan(colorFirst, 0, first.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSecond, first.length() + 1, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorThird, start, endWith, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The strike and the third color share one range, so the space before the crossed price is
        // struck through along with the price.
        spannableString.setSpan(strikethroughSpan, start, endWith, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // This range runs from the comma after the crossed price to the end; changing the
        // separators above means start and endWith must shift too.
        spannableString.setSpan(colorFourth, endWith, subscribeDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mTvSubscribeDesc.setText(spannableString);
    }

    /**
     * 设置最后一行描述
     */
    private void setSummaryTxt(AuthBean authBean) {
        // Builds "first $crossedPrice third" with the price in its own color.
        String first = getString(R.string.str_besummary);
        String second = "$".concat(authBean.crossedPrice);
        String third = getString(R.string.str_afsummary);
        String summaryTxt = first
                .concat(" " + second)
                .concat(" " + third);

        SpannableString spannableString = new SpannableString(summaryTxt);
        ForegroundColorSpan colorFirst = new ForegroundColorSpan(Color.parseColor("#838297"));
        ForegroundColorSpan colorSecond = new ForegroundColorSpan(Color.parseColor("#A67800"));
        ForegroundColorSpan colorThird = new ForegroundColorSpan(Color.parseColor("#838297"));

        // start is the space after the price. With a 10-char first and "$4.99", the price colors
        // 11..16, and the third color runs from 16 to one character before the end.
        int start = first.length() + second.length() + 1;

        spannableString.setSpan(colorFirst, 0, first.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSecond, first.length() + 1, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorThird, start, summaryTxt.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mTvSummary.setText(spannableString);
    }

    /**
     * 设置包月包描述
     */
    private void setMonthDescTxt(AuthBean authBean) {
        String first = getString(R.string.str_before_first_month_desc);
        String second = "$".concat(authBean.discountPrice);
        String monthTxt = first
                .concat(" " + second);

        SpannableString spannableString = new SpannableString(monthTxt);
        ForegroundColorSpan colorFirst = new ForegroundColorSpan(Color.parseColor("#838297"));
        ForegroundColorSpan colorSecond = new ForegroundColorSpan(Color.parseColor("#A67800"));

        spannableString.setSpan(colorFirst, 0, first.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The range starts after the separating space, so only the discounted price takes the
        // second color.
        spannableString.setSpan(colorSecond, first.length() + 1, monthTxt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mTvFirstMonthPrice.setText(spannableString);
        String perMonthPrice = "$".concat(authBean.crossedPrice);
        // The follow-on monthly line reuses crossedPrice with the same suffix string used on the
        // yearly line.
        mTvPerMonthPrice.setText("then ".concat(perMonthPrice).concat(getString(R.string.str_after_year_desc)));
    }

    /**
     * 设置包年包描述
     */
    private void setYearDescTxt(AuthBean authBean) {
        // The yearly figures are fixed strings here and are not taken from authBean, so server
        // pricing does not change them.
        String one = "$".concat("4.16");
        String two = one
                .concat(" " + getString(R.string.str_after_year_desc));
        SpannableString spannableString = new SpannableString(two);
        ForegroundColorSpan colorOne = new ForegroundColorSpan(Color.parseColor("#A67800"));
        ForegroundColorSpan colorTwo = new ForegroundColorSpan(Color.parseColor("#838297"));

        // The first color covers "$4.16" plus the following space (0..6); the second starts at 6
        // and stops one character before the end.
        spannableString.setSpan(colorOne, 0, one.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorTwo, one.length() + 1, two.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mTvPerMonthPriceAnnual.setText(spannableString);

        String totalPrice = "$".concat("49.99");
        String all = totalPrice
                .concat(" billed yearly");

        mTvTotalPriceAnnual.setText(all);
    }

    private void doSubscribe() {
        showLoadDialog();
        // The server gets "1" for the yearly plan and "0" for monthly, read from the toggle at the
        // moment of the click.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).doSubscribe(isPayByYear?"1":"0")).subscribe(new DefaultObservers<BaseResponse<SubscribeBean>>() {
            @Override
            public void onResponse(BaseResponse<SubscribeBean> data) {
                hideLoadDialog();
                if (data.data != null) {
                    // When data is null, only the loader is hidden and the sheet never opens.
                    presentPaymentSheet(data.data);
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    private void payOnceTime() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).payOnceTime()).subscribe(new DefaultObservers<BaseResponse<SubscribeBean>>() {
            @Override
            public void onResponse(BaseResponse<SubscribeBean> data) {
                hideLoadDialog();
                if (data.data != null) {
                    // Kept for onPayResult, which passes it to the success screen only in the
                    // one-time flow; the subscription flow never sets it.
                    mOnceTimeId = data.data.onceTimeId;
                    presentPaymentSheet(data.data);
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    private void presentPaymentSheet(SubscribeBean data) {
        // The client secret, customer id and ephemeral key all come from the same server reply;
        // the merchant name shown in the sheet is fixed.
        paymentSheet.presentWithPaymentIntent(
                data.clientSecret,
                new PaymentSheet.Configuration(
                        "WiseList",
                        new PaymentSheet.CustomerConfiguration(
                                data.customerId,
                                data.ephemeralkey
                        )
                )
        );
    }

    /**
     * 支付回调结果处理
     */
    private void onPayResult(final PaymentSheetResult paymentSheetResult) {
        // Cancel and failure only show a toast and leave this screen open; only a completed
        // payment moves on.
        if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            showToast("Your payment has been canceled");
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            showToast("Payment Failed");
        } else if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            // Both events are posted before the success screen starts and this one finishes.
            EventBus.getDefault().post(EventBean.TYPE_REFRESH_SUBSCRIBE_STATUS);
            EventBus.getDefault().post(EventBean.TYPE_DESTROY_SHOPPING_CART);
            Intent intent = new Intent(this, SubscribeSuccessActivity.class);
            intent.putExtra("isSubscribe", mIsSubscribe);
            if (!mIsSubscribe) {
                //买断功能要传一个id
                intent.putExtra("onceTimeId", mOnceTimeId);
            }
            // isFromMine is true exactly when the one-time option was not requested through
            // isShowPayOnceTime.
            intent.putExtra("isFromMine", !isShowPayOnceTime);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration done in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
