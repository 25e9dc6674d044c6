/*
 * Runs the email step of password reset: it validates the address, asks the server to send a
 * message to it, and, once the user confirms the resulting dialog, checks the address and opens
 * ResetEnterPasswordActivity with it. It uses the same dialog_sure round trip as the sign-up email
 * form, but it has no agreement box, passes 20 instead of 10 to both calls, and uses this
 * fragment's own loading dialog rather than the activity's.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.wiselist.R;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.ActivityUtil;
import com.gy.wiselist.utils.DialogUtil;

public class ResetEmailFragment extends BaseFragment {

    protected ViewGroup mRootViewGroup;
    private EditText etEmail;
    private TextView tvNext;
    private String strEmail;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first inflated layout is reused whenever the view is recreated.
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_reset_email, null);
        }
        mRootView.hideTitleBar();
        return mRootViewGroup;
    }

    @Override
    public void initView() {
        super.initView();
        etEmail = (EditText) mRootViewGroup.findViewById(R.id.et_email);
        tvNext = (TextView) mRootViewGroup.findViewById(R.id.tv_next);
    }

    @Override
    public void setListener() {
        super.setListener();
        tvNext.setOnClickListener(this);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.tv_next:
                // strEmail is captured here and reused by both later calls, so later edits to the
                // field are not seen by checkEmail.
                strEmail = etEmail.getText().toString().trim();
                if (TextUtils.isEmpty(strEmail)) {
                    showToast("Please enter your email address.");
                    return;
                }
                if (!ActivityUtil.isEmail(strEmail)) {
                    showToast("Please enter a valid email address.");
                    return;
                }
                getCode();
                break;
            case R.id.dialog_sure:
                checkEmail();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCode("email", strEmail, 20, ""))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // The dialog reports back to this fragment, so confirming it reaches the
                        // dialog_sure case in doClick.
                        DialogUtil.showDialog(getContext(), "We sent a message to " + strEmail + " so you can pick your new password.", "Confirmed", "Cancel", ResetEmailFragment.this);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * 校验邮箱
     */
    private void checkEmail() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).checkEmail(strEmail, 20))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        Intent it = new Intent(getActivity(), ResetEnterPasswordActivity.class);
                        // Only the address is passed on; the next screen receives no code.
                        it.putExtra("value", strEmail);
                        startActivity(it);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Failure shows the check_fail text in a dialog with the same listener, so
                        // confirming it retries checkEmail with the same address.
                        DialogUtil.showDialog(getContext(), getString(R.string.check_fail), "Confirmed", "Cancel", ResetEmailFragment.this);
                        return super.onFailure(code, msg);
                    }
                });
    }

}
