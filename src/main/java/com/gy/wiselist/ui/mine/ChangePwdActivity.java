/*
 * Changes the account password: the two fields are read when the change button is tapped, checked
 * locally, then sent to the change-password endpoint. doClick validates the trimmed text and
 * stores it in strOld and strNew, which resetPassword then sends. Success shows a toast and closes
 * the screen about two seconds later; failures other than the network and logout codes are
 * reported as a wrong old password.
 */
package com.gy.wiselist.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;

public class ChangePwdActivity extends BaseActivity {

    private EditText etOld;
    private EditText etNew;
    private TextView tvChange;

    /**
     * Written by doClick just before resetPassword reads them, so they only hold validated values
     * when a request is sent.
     */
    private String strOld;
    private String strNew;

    @Override
    public int getRootLayoutId() {
        return R.layout.act_change_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("Change password");
    }

    @Override
    public void initView() {
        super.initView();

        etOld = findViewById(R.id.et_old);
        etNew = findViewById(R.id.et_new);
        tvChange = findViewById(R.id.tv_change);
    }

    @Override
    public void setListener() {
        super.setListener();
        // The activity itself is the listener, and the tv_change branch of doClick handles this
        // button.
        tvChange.setOnClickListener(this);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);

        if(view.getId() == R.id.tv_change){
            // Trimming means " abc123 " is checked and sent as "abc123".
            strOld = etOld.getText().toString().trim();
            strNew = etNew.getText().toString().trim();

            if(TextUtils.isEmpty(strOld)){
                showToast("Enter current password");
                return;
            }

            if(TextUtils.isEmpty(strNew)){
                showToast("Enter new password");
                return;
            }

            // Both values need at least six characters after trimming: "12345" is rejected,
            // "123456" passes.
            if(strOld.length() < 6 || strNew.length() < 6){
                showToast("Make sure passrowd it's 6 characters or more");
                return;
            }

            resetPassword();
        }
    }

    private void resetPassword(){
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).changePwd(strOld,strNew))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();

                        showToast("Your password has been changed");
                        // Close the screen shortly after the success toast
                        Handler handler = new Handler(){
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                if(!isFinishing()){
                                    finish();
                                }
                            }
                        };
                        // The message is delivered after 2000 ms; the isFinishing check skips
                        // finish if the user already left the screen.
                        handler.sendEmptyMessageDelayed(0,2000);
                    }

                    @Override
                    public int onFailure(String code, String error) {
                        hideLoadDialog();

                        // A network failure or a logout gets the default handling. Every other
                        // failure shows this same wrong-old-password dialog.
                        if (CODE_NETWORK.equals(code) || CODE_LOGOUT.equals(code)) {
                            return super.onFailure(code, error);
                        }
                        DialogUtil.showDialog(ChangePwdActivity.this,
                                "Your old password was entered incorrectly.Please enter it again.",
                                "OK");
                        // The dialog replaces the default error handling, so no second message is
                        // shown for this failure.
                        return RESULT_SELF;
                    }
                });
    }
}
