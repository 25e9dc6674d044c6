/*
 * Runs the first part of a phone-based password reset as a two-stage form. Stage 0 asks for a
 * phone number and requests a confirmation code; stage 1 asks for that code and checks it. The
 * type field selects the stage: a successful getCode advances it and swaps the visible layout, and
 * onBackPressed steps back from stage 1 instead of leaving. A country picker started for a result
 * sets the dialing prefix sent with the code request. After checkCode succeeds, the number and
 * code are passed to ResetEnterPasswordActivity.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.util.KeyBoard;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.CountryBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;

/**
 * 通过手机修改
 */
public class ResetPhoneFragment extends BaseFragment {
    private EditText etName;
    private EditText etCode;
    private String strPhone;
    private String strCode;
    private TextView tvNext;
    private TextView tvCountry;

    private LinearLayout llPhone;
    private LinearLayout llCode;
    /**
     * Current stage: 0 shows ll_phone and handles number entry, 1 shows ll_code and handles code
     * entry. Only getCode's success raises it and only onBackPressed lowers it.
     */
    private int type = 0;
    /**
     * Dialing prefix, "61" until the country picker returns another one. It also decides whether
     * getCode and checkCode strip a leading zero.
     */
    private String prefix = "61";
    protected ViewGroup mRootViewGroup;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once and kept, so later calls return the same view tree,
        // including anything already typed into it.
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_reset_phone, null);
        }
        mRootView.hideTitleBar();
        return mRootViewGroup;
    }

    @Override
    public void initView() {
        super.initView();
        etName = (EditText) mRootViewGroup.findViewById(R.id.et_name);
        etCode = (EditText) mRootViewGroup.findViewById(R.id.et_code);
        tvNext = (TextView) mRootViewGroup.findViewById(R.id.tv_next);
        tvCountry = (TextView) mRootViewGroup.findViewById(R.id.tv_country);
        llPhone = (LinearLayout) mRootViewGroup.findViewById(R.id.ll_phone);
        llCode = (LinearLayout) mRootViewGroup.findViewById(R.id.ll_code);
    }

    @Override
    public void setListener() {
        super.setListener();
        tvNext.setOnClickListener(this);
        tvCountry.setOnClickListener(this);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.tv_country:
                Intent intent = new Intent(getContext(), CountryActivity.class);
                startActivityForResult(intent, IntentConfig.INTENT_REQUEST);
                break;
            case R.id.tv_next:
                // The same tv_next button serves both stages; type decides which input is
                // validated and which request is sent.
                if (type == 0) {
                    strPhone = etName.getText().toString().trim();
                    if (TextUtils.isEmpty(strPhone)) {
                        showToast("Please enter a phone ");
                        return;
                    }
                    // Length is checked on the number as typed, before any leading zero is
                    // removed, so "0123456789" (10 characters) passes here.
                    if (strPhone.length() < 9) {
                        showToast("Looks like your phone num may be incorrect. Please try again.");
                        return;
                    }
                    getCode();
                } else {
                    // Stage 1 reads only the code; the phone number from stage 0 is still held in
                    // strPhone and is reused by checkCode.
                    strCode = etCode.getText().toString().trim();
                    if (TextUtils.isEmpty(strCode)) {
                        showToast("Please enter the code ");
                        return;
                    }
                    if (strCode.length() < 4) {
                        showToast("Looks like your confirmation code may be incorrect. Please try again.");
                        return;
                    }
                    checkCode();
                }
                break;
        }
    }


    @Override
    public boolean onBackPressed() {
        // At the code stage, back returns to number entry and consumes the event by returning
        // true, and the number field keeps its text. Stage 0 falls through to the default back
        // handling.
        if (type == 0) {
            return super.onBackPressed();
        } else if (type == 1) {
            type = 0;
            llPhone.setVisibility(View.VISIBLE);
            llCode.setVisibility(View.GONE);
            return true;
        } else {
            return super.onBackPressed();
        }
    }


    private void getCode() {
        showLoadDialog();
        // With prefix "61" a leading zero is dropped before sending, so "0123456789" becomes
        // "123456789". Other prefixes send the number as typed.
        if ("61".equals(prefix) && strPhone.startsWith("0")) {
            strPhone = strPhone.substring(1, strPhone.length());
        }
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCode("phone", strPhone, 20, prefix))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        showToast(data.msg);
                        // The stage moves from 0 to 1 only after the server accepts the request,
                        // so a failed request leaves the user at number entry.
                        type++;
                        llPhone.setVisibility(View.GONE);
                        llCode.setVisibility(View.VISIBLE);
                        KeyBoard.dismissKeyBoard(getActivity(), etCode);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void checkCode() {
        showLoadDialog();
        // getCode already stored the stripped number in strPhone, so this only changes a number
        // that still begins with 0 after the first strip.
        if ("61".equals(prefix) && strPhone.startsWith("0")) {
            strPhone = strPhone.substring(1, strPhone.length());
        }
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).checkCode("phone", strPhone, strCode, 20))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        Intent intent = new Intent(getActivity(), ResetEnterPasswordActivity.class);
                        // The number as stored in strPhone is what ResetEnterPasswordActivity
                        // receives as its "value" extra.
                        intent.putExtra("value", strPhone);
                        intent.putExtra("code", strCode);
                        startActivity(intent);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. The label becomes the country
        // code, a plus sign and the dialing code, and the dialing code is kept as a string in
        // prefix.
        if (resultCode == IntentConfig.INTENT_RESULT) {
            if (data == null) {
                return;
            }
            CountryBean countryBean = (CountryBean) data.getSerializableExtra(IntentConfig.INTENT_DATA);
            tvCountry.setText(countryBean.countryCode + "+" + countryBean.dialingCOde);
            prefix = countryBean.dialingCOde + "";
        }
    }
}
