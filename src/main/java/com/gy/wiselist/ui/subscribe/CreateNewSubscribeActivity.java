/*
 * Form for creating a custom or preset subscription, or editing an existing one, through the API
 * service. initData reads the edit flag and an optional CustomSubscribeBean from the intent.
 * setView fills the form from that bean and calls refreshView, which fixes the type code, category
 * id and pay-cycle code that the request later sends. Category and cycle option lists are fetched
 * on the first tap and cached in fields, so later taps open the popup without a request. On
 * submit, emptyInput gates the request, and either server call ends with a toast, an EventBus
 * TYPE_UPDATE_SUBSCRIBE event and finish().
 */
package com.gy.wiselist.ui.subscribe;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.home.CategoryBean;
import com.gy.wiselist.bean.home.CustomSubscribeBean;
import com.gy.wiselist.bean.home.CustomSubscribeListData;
import com.gy.wiselist.bean.home.SubscribeCycleBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.image.GlideUtil;
import com.gy.wiselist.view.SubscribeOptionsPopupWindow;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateNewSubscribeActivity extends BaseActivity {

    @BindView(R.id.ll_pre_subscribe)
    LinearLayout mLayPreSubscribe;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.et_pay_price)
    EditText mEditPrice;
    @BindView(R.id.et_name)
    EditText mEditName;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.tv_cycle)
    TextView mTvCycle;

    /**
     * Bean passed in by the caller; null means a blank form. When present, its id goes into the
     * create request, and its two ids are used by the update request.
     */
    private CustomSubscribeBean mSubscribeBean;
    /**
     * Cached cycle choices; null until the first successful fetch in getMySubscribeCycleList.
     */
    private List<SubscribeCycleBean> mCycleOptions;
    /**
     * Cached categories; null until the first successful fetch in getCategoryList.
     */
    private List<CategoryBean> mCategoryList;

    private String mSubscribeType;//1自定义，0推荐
    /**
     * Pay code string from getPayType, e.g. "4" for Monthly; set by refreshView and again each
     * time a cycle is picked.
     */
    private String mPayType;
    /**
     * Category id sent with create; 0 when there is no bean and nothing has been picked.
     */
    private int mCategoryId;

    private boolean mIsUpdateSubscribe;//是否修改订阅信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("New subscription");
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to false, so a caller that omits the flag gets the create path even when it
        // passes a bean.
        mIsUpdateSubscribe = getIntent().getBooleanExtra("UpdateSubscribeFlag", false);
        mSubscribeBean = (CustomSubscribeBean) getIntent().getSerializableExtra(IntentConfig.INTENT_DATA);

    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_create_subscribe;
    }

    @Override
    public void setListener() {
        super.setListener();

    }

    /**
     * One handler serves the three views wired in the view binding. A picker tap uses the cached
     * list when it has entries; otherwise it fetches the list, and the popup opens from the
     * response.
     */
    @OnClick({R.id.tv_cycle, R.id.tv_category, R.id.tv_submit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_cycle: {
                if (mCycleOptions != null && !mCycleOptions.isEmpty()) {
                    showCycleOptionPop();
                } else {
                    getMySubscribeCycleList();
                }
                break;
            }
            case R.id.tv_category: {
                if (mCategoryList != null && !mCategoryList.isEmpty()) {
                    showCategoryOptionPop();
                } else {
                    getCategoryList();
                }
                break;
            }
            case R.id.tv_submit: {
                // A validation failure keeps the screen open with a toast. The edit flag, not
                // whether a bean exists, chooses update or create.
                if (!emptyInput()) {
                    if (mIsUpdateSubscribe) {
                        updateSubscribe();
                    } else {
                        createSubscribe();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    private void showCategoryOptionPop() {
        // Picking a category stores its id for the create request and shows its name; that text
        // also satisfies the category check in emptyInput.
        new SubscribeOptionsPopupWindow<CategoryBean>(this, mCategoryList, (content, position) -> {
            mCategoryId = content.getId();
            mTvCategory.setText(content.getCategory());
        }).showPop(getWindow().getDecorView());
    }

    private void showCycleOptionPop() {
        new SubscribeOptionsPopupWindow<SubscribeCycleBean>(this, mCycleOptions, (content, position) -> {
            mTvCycle.setText(content.getCycleName());
            // The code is derived from the label just written, so mPayType matches the visible
            // text; e.g. a cycle name of "Quarterly" gives "5".
            mPayType = getPayType(mTvCycle.getText().toString());
        }).showPop(getWindow().getDecorView());
    }

    @Override
    public void setView() {
        super.setView();
        // With a bean, the preset header shows its icon and name, the price and name are
        // prefilled, and the cursor moves to the end of the price. A preset bean that is not being
        // edited gets a locked form; an edit or a blank form gets an editable one.
        if (mSubscribeBean != null) {
            mLayPreSubscribe.setVisibility(View.VISIBLE);
            GlideUtil.loadUrl(this, mIvIcon, mSubscribeBean.getIconLink());
            mTvName.setText(mSubscribeBean.getName());
            mEditPrice.setText(mSubscribeBean.getPayAmount());
            mEditPrice.setSelection(mEditPrice.getText().length());
            mEditName.setText(mSubscribeBean.getName());
            if (mIsUpdateSubscribe) {
                refreshView(true);
            } else {
                refreshView(false);
            }
        } else {
            mLayPreSubscribe.setVisibility(View.GONE);
            refreshView(true);
        }
    }

    /**
     * Shows the loading dialog, fetches the categories and caches them. The popup opens only when
     * the returned list has entries, so a null or empty result just closes the dialog. Both
     * callbacks hide the dialog first.
     */
    private void getCategoryList() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .getCategoryList())
                .subscribe(new DefaultObservers<BaseResponse<List<CategoryBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<CategoryBean>> data) {
                        hideLoadDialog();
                        mCategoryList = data.data;
                        if (mCategoryList != null && !mCategoryList.isEmpty()) {
                            showCategoryOptionPop();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Cycle options come from the subscription list endpoint's data through getCycleOption. The
     * flow is the same cache-then-show flow as getCategoryList.
     */
    private void getMySubscribeCycleList() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .getSubscribeListData())
                .subscribe(new DefaultObservers<BaseResponse<CustomSubscribeListData>>() {
                    @Override
                    public void onResponse(BaseResponse<CustomSubscribeListData> data) {
                        hideLoadDialog();
                        mCycleOptions = data.data.getCycleOption();
                        if (mCycleOptions != null && !mCycleOptions.isEmpty()) {
                            showCycleOptionPop();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    //创建新的订阅
    private void createSubscribe() {
        // Sends "" as the id when there is no bean. The other values are the pay code, the trimmed
        // price, type code "1" or "0", the category id and the trimmed name.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .createSubscribe(mSubscribeBean == null ? "" : mSubscribeBean.getId(), mPayType, mEditPrice.getText().toString().trim(),
                        mSubscribeType, mCategoryId, mEditName.getText().toString().trim()))
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                    @Override
                    public void onResponse(BaseResponse<String> data) {
                        hideLoadDialog();
                        ToastUtils.s(CreateNewSubscribeActivity.this, data.msg);
                        // Listeners for TYPE_UPDATE_SUBSCRIBE are told to reload before this
                        // screen closes.
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SUBSCRIBE));
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    //更新订阅信息
    private void updateSubscribe() {
        showLoadDialog();
        // mSubscribeBean is dereferenced directly, so this path needs a bean from the intent. Only
        // the two ids, the pay code and the trimmed price are sent; name and category are not part
        // of this request.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .updateSubscribe(mSubscribeBean.getId(), mSubscribeBean.getCustomSubscribeId(), mPayType, mEditPrice.getText().toString().trim()))
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                    @Override
                    public void onResponse(BaseResponse<String> data) {
                        hideLoadDialog();
                        ToastUtils.s(CreateNewSubscribeActivity.this, data.msg);
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SUBSCRIBE));
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }


    /**
     * Returns true and shows a toast for the first blank field, checking name before category.
     * Whitespace-only text counts as blank.
     */
    private boolean emptyInput() {
        if (mEditName.getText().toString().trim().isEmpty()) {
            ToastUtils.s(this, "Please input subscribe name");
            return true;
        }
        if (mTvCategory.getText().toString().trim().isEmpty()) {
            ToastUtils.s(this, "Please input subscribe category");
            return true;
        }
        return false;
    }

    /**
     * true unlocks name and category and adds the arrow icon; false locks them and removes it. The
     * type code becomes "1" for custom and "0" otherwise. mCategoryId and the category text are
     * reset from the bean, giving 0 and "" without one.
     */
    private void refreshView(boolean isCustomSubscribe) {
        mSubscribeType = isCustomSubscribe ? "1" : "0";
        mCategoryId = mSubscribeBean == null ? 0 : mSubscribeBean.getCategoryId();
        mEditName.setEnabled(isCustomSubscribe);
        mTvCategory.setText(mSubscribeBean == null ? "" : mSubscribeBean.getCategory());
        mTvCategory.setEnabled(isCustomSubscribe);
        if (isCustomSubscribe) {
            Drawable arrow_more = getResources().getDrawable(R.drawable.arrow_more);
            mTvCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow_more, null);
            mTvCategory.setCompoundDrawablePadding(15);
        } else {
            mTvCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        String payTypeName = mSubscribeBean == null ? "" : mSubscribeBean.getPayTypeName();
        // 转换发起支付时间类型
        payTypeName = TextUtils.isEmpty(payTypeName) ? "Monthly" : transFormPeriod(payTypeName);
        mTvCycle.setText(payTypeName);
        mPayType = getPayType(mTvCycle.getText().toString());
    }

    /**
     * Codes are daily 1, weekly 2, fortnightly 3, monthly 4, quarterly 5 and annually 6. Only the
     * all-lower-case and capitalised spellings match. Any other text, such as "" or "WEEKLY",
     * falls to the default "4", the same as Monthly.
     */
    private String getPayType(String type) {
        String payType;
        switch (type) {
            case "Daily":
            case "daily":
                payType = "1";
                break;
            case "weekly":
            case "Weekly":
                payType = "2";
                break;
            case "fortnightly":
            case "Fortnightly":
                payType = "3";
                break;
            case "quarterly":
            case "Quarterly":
                payType = "5";
                break;
            case "annually":
            case "Annually":
                payType = "6";
                break;
            case "Monthly":
            case "monthly":
            default:
                payType = "4";
                break;
        }
        return payType;
    }

    /**
     * Capitalises the known lower-case period names for display. Names that are already
     * capitalised pass through unchanged, as do unknown names; "Monthly" has its own case and
     * gives the same result.
     */
    private String transFormPeriod(String payType_Name) {
        String payType_Name_T;
        switch (payType_Name) {
            case "daily":
                payType_Name_T = "Daily";
                break;
            case "weekly":
                payType_Name_T = "Weekly";
                break;
            case "fortnightly":
                payType_Name_T = "Fortnightly";
                break;
            case "Monthly":
            case "monthly":
                payType_Name_T = "Monthly";
                break;
            case "quarterly":
                payType_Name_T = "Quarterly";
                break;
            case "annually":
                payType_Name_T = "Annually";
                break;
            default:
                payType_Name_T = payType_Name;
                break;
        }
        return payType_Name_T;
    }
}
