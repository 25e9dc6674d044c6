/*
 * Final step of a password reset: reads a new password twice, checks it locally, then sends it to
 * the findPwd endpoint with the account identifier from the "value" extra. doClick validates and
 * then calls resetPassword. On success a dialog leads to LoginActivity and this screen finishes
 * with result code 101. On failure the keyboard reopens so the user can edit and retry.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.wiselist.R;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;

/**
 * 修改密码
 */
public class ResetEnterPasswordActivity extends BaseActivity {

    private EditText etPassword;
    private EditText etPasswordAgain;
    /**
     * Account identifier from the launching screen; ResetPhoneFragment puts the phone number here.
     * It is read once in initData and sent unchanged with the new password.
     */
    private String strValue;
    /**
     * Trimmed copies of both fields, refreshed on every tap of tv_next. resetPassword reads
     * strPassword, so it must only run after doClick has filled it.
     */
    private String strPassword;
    private String strPasswordAgain;
    private TextView tvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Enter a new password");
        mRootView.showWhiteTitle();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_reset_enter_password;
    }

    @Override
    public void initData() {
        super.initData();
        strValue = getIntent().getStringExtra("value");
    }

    @Override
    public void initView() {
        super.initView();
        etPassword = (EditText) findViewById(R.id.et_password);
        etPasswordAgain = (EditText) findViewById(R.id.et_password_again);
        tvNext = (TextView) findViewById(R.id.tv_next);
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
                // Surrounding spaces are removed before every check, so "  abc123 " counts as the
                // six-character "abc123", and that trimmed value is also what gets sent.
                strPassword = etPassword.getText().toString().trim();
                strPasswordAgain = etPasswordAgain.getText().toString().trim();
                if (TextUtils.isEmpty(strPassword)) {
                    showToast("Enter a password");
                    return;
                }
                if (TextUtils.isEmpty(strPasswordAgain)) {
                    showToast("Please type the password again.");
                    return;
                }
                // The checks run in a fixed order so only the first problem is shown: empty first
                // field, empty second field, too short, then mismatch. For example "abc12" typed
                // twice stops here because 5 < 6.
                if (strPassword.length() < 6 || strPasswordAgain.length() < 6) {
                    showToast("Make sure password it's 6 characters or more");
                    return;
                }
                if (!strPassword.equals(strPasswordAgain)) {
                    showToast("Passwords do not match, please try again.");
                    return;
                }
                KeyBoard.dismissKeyBoard(etPassword);
                resetPassword();
                break;
        }
    }

    private void resetPassword() {
        showLoadDialog();
        // hull wraps the service call, and the DefaultObservers subscriber receives either
        // onResponse or onFailure; the loading dialog opened above is closed in both branches.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).findPwd(strValue + "", strPassword))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        DialogUtil.showDialog(ResetEnterPasswordActivity.this, "Password reset successfully", "Confirmed", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ResetEnterPasswordActivity.this, LoginActivity.class);
                                startActivity(intent);
                                // Result code 101 is set before finish, so a caller that started
                                // this screen for a result can tell that the reset completed.
                                setResult(101);
                                finish();
                            }
                        });

                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // The keyboard is reopened so the user can correct the password and retry;
                        // the base failure handling still runs through super, and its value is
                        // returned.
                        KeyBoard.showKeyBoard(etPassword);
                        return super.onFailure(code, msg);
                    }
                });
    }
}
