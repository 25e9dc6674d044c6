/*
 * Shows support contact details fetched from the server and offers three actions: email support,
 * open a help web page, and delete the account. requestDetail fills the phone and email views and
 * stores the email in strEmail, which sendEmail later uses as the recipient. Account deletion
 * first asks for confirmation in a dialog, then calls the delete endpoint; on success the local
 * login flags are cleared, any Facebook session is logged out and LoginActivity is started.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.ConnectUsBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.ListViewItemListener;

public class ConnectUsActivity extends BaseActivity {
    /**
     * Null until requestDetail succeeds; an email tap before that builds the intent with a null
     * recipient.
     */
    private String strEmail;
    private TextView tvPhone;
    private TextView tvEmail;

    @Override
    public int getRootLayoutId() {
        return R.layout.act_connect_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("Help & Support");
        mRootView.hideLine();

        requestDetail();
    }

    @Override
    public void initView() {
        super.initView();
        tvPhone = findViewById(R.id.tv_phone);
        tvEmail = findViewById(R.id.tv_email);
    }


    @Override
    public void setListener() {
        super.setListener();
        findViewById(R.id.tv_email).setOnClickListener(v->sendEmail());
        findViewById(R.id.ll_web).setOnClickListener((v)->{
           // Opens a fixed support page in whichever app handles ACTION_VIEW for that address.
           Uri uri = Uri.parse("https://www.support-site.example/help");
           Intent intent = new Intent(Intent.ACTION_VIEW,uri);
           startActivity(intent);
        });

        findViewById(R.id.ll_delete_user).setOnClickListener((v)->{
            // requestDelete only runs from the dialog's callback; the callback's arguments are not
            // used.
            DialogUtil.showDeleteUserDialog(this, new ListViewItemListener() {
                @Override
                public void doPassActionListener(Object mObject, int type, int position, String value) {
                    requestDelete();
                }
            });
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    public void sendEmail(){
        // ACTION_SENDTO with mailto: data limits the chooser to email apps, and EXTRA_EMAIL
        // prefills the recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.putExtra(Intent.EXTRA_EMAIL,new String[]{strEmail});
        intent.setData(Uri.parse("mailto:"));
        startActivity(Intent.createChooser(intent, "Select email application."));
    }

    private void requestDetail(){
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestConnectUs())
                .subscribe(new DefaultObservers<BaseResponse<ConnectUsBean>>() {
                    @Override
                    public void onResponse(BaseResponse<ConnectUsBean> data) {
                        hideLoadDialog();
                        tvPhone.setText(data.data.phone);
                        tvEmail.setText(data.data.email);
                        // Kept for sendEmail, which may run long after this response.
                        strEmail = data.data.email;
                    }

                    @Override
                    public int onFailure(String code, String error) {
                        hideLoadDialog();
                        return super.onFailure(code, error);
                    }
                });
    }

    final void requestDelete(){
        showLoadDialog();

        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestDeleteUser())
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // Account is gone: clear the local session and return to login
                        SharedPrefUtil.put("isLogin",false);
                        SharedPrefUtil.put("token", "");
                        // Facebook logout runs only if a Facebook access token is present, so
                        // other login types skip it.
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                        startActivity(new Intent(ConnectUsActivity.this, LoginActivity.class));
                    }

                    @Override
                    public int onFailure(String code, String error) {
                        hideLoadDialog();
                        return super.onFailure(code, error);
                    }
                });
    }
}
