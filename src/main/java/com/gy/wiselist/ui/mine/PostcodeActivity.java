/*
 * Collects the postcode and email after sign-in and marks the user as logged in. doClick checks
 * that both fields are non-empty, postcode first, and then updateInfo sends them to the server
 * with the cached user's nickname. On success the postcode is saved into the cached user as
 * zipCode, the isLogin flag is set and MainActivity is started. On failure only the loading dialog
 * is dismissed.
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
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.MainActivity;
import com.orhanobut.hawk.Hawk;

public class PostcodeActivity extends BaseActivity {

    private EditText etCode, etEmail;

    private TextView tvNext;

    private String strCode,mEmailStr;
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("About you");
        mRootView.showWhiteTitle();
    }

    @Override
    public void initData() {
        super.initData();
        // A cached user is needed here: updateInfo reads its nikeName for the request.
        userBean = (UserBean) Hawk.get("user");
    }

    @Override
    public void initView() {
        super.initView();
        etCode = findViewById(R.id.et_code);
        etEmail = findViewById(R.id.et_email);
        tvNext = findViewById(R.id.tv_next);
    }

    @Override
    public void setListener() {
        super.setListener();
        tvNext.setOnClickListener(this);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()){
            case R.id.tv_next:
                strCode = etCode.getText().toString().trim();
                if(TextUtils.isEmpty(strCode)){
                    showToast("Enter your Postcode");
                    return;
                }
                // The email is read only after the postcode passes, so an empty postcode is
                // reported first even when both fields are empty.
                mEmailStr = etEmail.getText().toString().trim();
                if (TextUtils.isEmpty(mEmailStr)){
                    showToast("Enter your Email");
                    return;
                }
                updateInfo();
                break;
        }
    }

    private void updateInfo() {
        showLoadDialog();
        // Bio and birthday go out as empty strings; the email fills the fifth argument.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .updateInfo(userBean.nikeName, strCode, "", "", mEmailStr))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // Only zipCode is updated; the email sent is not copied into the cached
                        // user.
                        userBean.zipCode = strCode;
                        Hawk.put("user", userBean);
                        // Setting isLogin here, after the server accepts the details, records the
                        // user as logged in.
                        SharedPrefUtil.put("isLogin", true);
                        Intent intent = new Intent(PostcodeActivity.this, MainActivity.class);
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
    public int getRootLayoutId() {
        return R.layout.act_postcode;
    }
}
