/*
 * Creates a new stock, or edits one when a StockBean arrives under INTENT_DATA, with a required
 * title and an optional expiry date. The Save button in the title bar checks the title and then
 * calls createStock or updateStock. On success it shows the server message, posts
 * TYPE_UPDATE_STOCK on EventBus so other screens can refresh, and finishes. The date picker is
 * built lazily on the first tap and allows dates from its build time up to endDate.
 */
package com.gy.wiselist.ui.home;

import static java.util.Calendar.DATE;
import static java.util.Calendar.JANUARY;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;
import static java.util.Calendar.getInstance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.home.StockBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;
import com.luck.picture.lib.tools.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建清单
 */
public class CreateStockActivity extends BaseActivity {

    @BindView(R.id.et_stock_title)
    EditText mEditTitle;
    @BindView(R.id.tv_set_expire_time)
    TextView mTvExpireTime;


    /**
     * A non-null value switches the screen into edit mode and pre-fills the fields in setView.
     */
    private StockBean mStockBean;
    private boolean mIsUpdateNote; // 是否是更新
    /**
     * Set only by the picker callback. Creation sends an empty expiry unless this is true, so the
     * label's initial text is not sent as a date.
     */
    private boolean mIsSetExpireTime; // 是否设置了截止时间

    /**
     * Passed unchanged to both the create and update requests.
     */
    private String mStockType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("New stock");
    }

    @Override
    public void initData() {
        super.initData();
        mStockBean = (StockBean) getIntent().getSerializableExtra(IntentConfig.INTENT_DATA);
        mStockType = getIntent().getStringExtra(IntentConfig.INTENT_TYPE);
        mIsUpdateNote = mStockBean != null;
        // 构建最小时间
        Calendar calendar = getInstance();
        calendar.set(MONTH, JANUARY);
        calendar.set(DATE, 1);
        // Upper bound of the picker range: one year from the time initData runs.
        endDate = getInstance();
        endDate.add(YEAR, 1);
    }


    @Override
    public void setView() {
        super.setView();
        // emptyInput shows its own toast for a blank title and returns true, so nothing is sent.
        mRootView.showRightDrawableTxt("Save", view -> {
            if (!emptyInput()) {
                if (mIsUpdateNote) {
                    updateMyStock();
                } else {
                    createNewStock();
                }
            }

        });

        if (mStockBean != null) {
            mEditTitle.setText(mStockBean.getContent());
            // Places the cursor after the pre-filled title.
            mEditTitle.setSelection(mEditTitle.getText().length());
            // An existing expiry replaces the label text only when it is non-empty.
            if (!TextUtils.isEmpty(mStockBean.getExpireTime())) {
                mTvExpireTime.setText(mStockBean.getExpireTime());
            }
        }
    }


    @OnClick({R.id.tv_set_expire_time})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_set_expire_time:
                // The keyboard is closed first so the picker is not covered by it.
                KeyBoard.dismissKeyBoard(mEditTitle);
                // Built once and reused; its range start is fixed at the moment it is first built.
                if (pvTime == null) {
                    pvTime =  new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // The chosen date is shown as two-digit day, two-digit month and
                            // four-digit year, separated by slashes.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            mTvExpireTime.setText(simpleDateFormat.format(date));
                            mIsSetExpireTime = true;
                        }
                    })
                            .setSubmitText("OK")
                            .setCancelText("Cancel")
                            .setLabel("", "", "", "", "", "")
                            .setSubmitColor(ContextCompat.getColor(this, R.color.color_333333))
                            .setCancelColor(ContextCompat.getColor(this, R.color.color_333333))
                            .setDate(Calendar.getInstance())//起始时间
                            .setRangDate(getInstance(), endDate)//起止时间
                            .build();
                }
                pvTime.show();
        }
    }

    private void createNewStock() {
        showLoadDialog();
        // The title is trimmed, and the expiry is empty unless a date was picked in this session.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).createStock(mEditTitle.getText().toString().trim(),
                mStockType, mIsSetExpireTime ? mTvExpireTime.getText().toString() : "")).subscribe(new DefaultObservers<BaseResponse<String>>() {
            @Override
            public void onResponse(BaseResponse<String> data) {
                hideLoadDialog();
                ToastUtils.s(CreateStockActivity.this, data.msg);
                EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_STOCK));
                finish();
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    private void updateMyStock() {
        showLoadDialog();
        // The numeric id is sent as a string by concatenation. The expiry is the label's current
        // text, whether it was loaded from the bean, picked, or left at the layout's initial
        // value.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).updateStock("" + mStockBean.getId(),
                mEditTitle.getText().toString().trim(), mStockType, mTvExpireTime.getText().toString(),"")).subscribe(new DefaultObservers<BaseResponse<String>>() {
            @Override
            public void onResponse(BaseResponse<String> data) {
                hideLoadDialog();
                ToastUtils.s(CreateStockActivity.this, data.msg);
                EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_STOCK));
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
     * Returns true and shows a toast when the trimmed title is empty.
     */
    private boolean emptyInput() {
        if (mEditTitle.getText().toString().trim().isEmpty()) {
            ToastUtils.s(this, "Please input Stock title");
            return true;
        }
        return false;
    }

    /**
     * Null until the first expiry tap builds it; endDate is set in initData, which runs before
     * that.
     */
    private TimePickerView pvTime;
    private Calendar endDate;

    @Override
    public int getRootLayoutId() {
        return R.layout.act_create_stock;
    }

}
