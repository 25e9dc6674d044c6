/*
 * Collects a bill sign-up: full name, reference number, and an optional gift card and compare
 * service chosen from server-supplied lists. initData fetches those choices once. Until they
 * arrive, or if a list is empty, tapping its selector does nothing. Each selector converts its
 * beans into SignUpSelectBean id-name pairs for InputSignUpInfoPop and stores the id that was
 * picked. Submit checks the two text fields, then sends all four values and closes the screen on
 * success.
 */
package com.gy.wiselist.ui.subscribe;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.bill.BillCompareSelectData;
import com.gy.wiselist.bean.bill.CompareSelectBean;
import com.gy.wiselist.bean.bill.GiftCardSelectBean;
import com.gy.wiselist.bean.bill.SignUpSelectBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.view.InputSignUpInfoPop;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SignUpInfoActivity extends BaseActivity {

    @BindView(R.id.tv_sle_card)
    TextView mTvCard;
    @BindView(R.id.tv_sle_service)
    TextView mTvService;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_refer_num)
    EditText mEtReferNum;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    /**
     * Null until getBillSignUpOptions succeeds; both selectors read it.
     */
    private BillCompareSelectData mCompareSelectData;
    /**
     * The id of the chosen gift card. It stays null if the card selector is never used, and in
     * that case it is submitted as null.
     */
    private String mGiftCardId;
    /**
     * The id of the chosen compare service. Like mGiftCardId, it is null until that selector
     * reports a choice.
     */
    private String mBillCompareId;

    @Override
    public void initData() {
        super.initData();
        getBillSignUpOptions();
    }

    @Override
    public void setView() {
        super.setView();
    }

    @Override
    public void setListener() {
        super.setListener();
        // The activity itself is registered as the listener for all three views, and doClick
        // switches on their ids.
        mTvService.setOnClickListener(this);
        mTvCard.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            case R.id.tv_sle_card:
                // Returns early if the options are not loaded yet, failed to load, or contain no
                // gift cards.
                if (mCompareSelectData == null || mCompareSelectData.giftCardSelect == null || mCompareSelectData.giftCardSelect.size() <= 0) {
                    return;
                }
                // Both pickers share one row type, so each source bean is copied into an id plus a
                // display name.
                List<SignUpSelectBean> cardList = new ArrayList<>(mCompareSelectData.giftCardSelect.size());
                for (GiftCardSelectBean bean : mCompareSelectData.giftCardSelect) {
                    SignUpSelectBean b = new SignUpSelectBean();
                    b.setSelectId(bean.getGiftCardId());
                    b.setName(bean.getName());
                    cardList.add(b);
                }
                InputSignUpInfoPop cardPop = new InputSignUpInfoPop(this, new ListViewItemListener() {
                    @Override
                    public void doPassActionListener(Object object, int type, int pos, String value) {
                        // The popup's value becomes the visible text, while the id comes from the
                        // bean it hands back. The cast assumes that bean is one of the
                        // SignUpSelectBean items in cardList.
                        mTvCard.setText(value);
                        mGiftCardId = ((SignUpSelectBean) object).getSelectId();
                    }
                }, cardList);
                cardPop.showPop(getWindow().getDecorView());
                break;
            case R.id.tv_sle_service:
                // Same guard as the card selector, applied to the compare service list.
                if (mCompareSelectData == null || mCompareSelectData.compareSelect == null || mCompareSelectData.compareSelect.size() <= 0) {
                    return;
                }
                List<SignUpSelectBean> serviceList = new ArrayList<>(mCompareSelectData.compareSelect.size());
                for (CompareSelectBean bean : mCompareSelectData.compareSelect) {
                    SignUpSelectBean b = new SignUpSelectBean();
                    b.setSelectId(bean.getCompareId());
                    b.setName(bean.getName());
                    serviceList.add(b);
                }
                InputSignUpInfoPop servicePop = new InputSignUpInfoPop(this, new ListViewItemListener() {
                    @Override
                    public void doPassActionListener(Object object, int type, int pos, String value) {
                        // Mirrors the card callback, but stores the compare id instead.
                        mTvService.setText(value);
                        mBillCompareId = ((SignUpSelectBean) object).getSelectId();
                    }
                }, serviceList);
                servicePop.showPop(getWindow().getDecorView());
                break;
            case R.id.tv_submit:
                // The name and reference number are required after trimming, so input of only
                // spaces counts as empty. The gift card and service are not checked.
                if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                    ToastUtils.s(this, "Please enter Full name!");
                    return;
                }
                if (TextUtils.isEmpty(mEtReferNum.getText().toString().trim())) {
                    ToastUtils.s(this, "Please enter reference number!");
                    return;
                }

                // The trimmed text is sent together with the two ids, either of which may still be
                // null.
                commitBillSignUpInfo(mEtName.getText().toString().trim(),
                        mEtReferNum.getText().toString().trim(),
                        mGiftCardId, mBillCompareId);
                break;
        }
    }

    private void getBillSignUpOptions() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getBillSignUpOptions())
                .subscribe(new DefaultObservers<BaseResponse<BillCompareSelectData>>() {
                               @Override
                               public void onResponse(BaseResponse<BillCompareSelectData> data) {
                                   hideLoadDialog();
                                   // The payload is stored as it arrives; if it is null, both
                                   // selectors keep returning early.
                                   mCompareSelectData = data.data;
                               }

                               @Override
                               public int onFailure(String code, String msg) {
                                   hideLoadDialog();
                                   return super.onFailure(code, msg);
                               }
                           }
                );
    }

    private void commitBillSignUpInfo(String name, String number, String gid, String cid) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).commitBillSignUpInfo(name, number, gid, cid))
                .subscribe(new DefaultObservers<BaseResponse>() {
                               @Override
                               public void onResponse(BaseResponse data) {
                                   hideLoadDialog();
                                   // Success closes the form; on failure the screen stays open
                                   // with its entries kept.
                                   showToast("Successful");
                                   finish();
                               }

                               @Override
                               public int onFailure(String code, String msg) {
                                   hideLoadDialog();
                                   return super.onFailure(code, msg);
                               }
                           }
                );
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_info_sign_up;
    }
}
