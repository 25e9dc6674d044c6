/*
 * Settings screen for the push notification toggle, cache clearing, the notifications page, a
 * support email and logout. The user cached in Hawk under "user" drives the push icon. setPush
 * updates the server first, then the cached copy, then redraws through setView. Cache clearing
 * finishes through a delayed Handler message, and logout goes through a confirmation dialog whose
 * buttons are routed back into doClick.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.LogUtil;
import com.gy.library.util.SharedPrefUtil;
import com.gy.library.util.Utils;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.CleanDataUtils;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.NotifycationCheckUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    private ImageView imgNotify;
    private LinearLayout llClear;
    private LinearLayout llSupport;
    private LinearLayout llNotify;
    private LinearLayout llDeleteUser;
    private TextView tvLogout;
    private TextView tvVersion;
    /**
     * Loaded from Hawk in initData and written back after each successful push change. setView and
     * doClick read its push field, so both depend on initData finding a stored user.
     */
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Setting");
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    public void initData() {
        super.initData();
        userBean = Hawk.get("user");
    }

    @Override
    public void initView() {
        super.initView();
        imgNotify = (ImageView) findViewById(R.id.img_notify);
        llClear = (LinearLayout) findViewById(R.id.ll_clear);
        llSupport = (LinearLayout) findViewById(R.id.ll_suport);
        llNotify = (LinearLayout) findViewById(R.id.ll_notifycation);
        llDeleteUser = (LinearLayout) findViewById(R.id.ll_delete_user);
        tvLogout = (TextView) findViewById(R.id.tv_logout);
        tvVersion = (TextView) findViewById(R.id.tv_version);
    }

    @Override
    public void setListener() {
        super.setListener();
        imgNotify.setOnClickListener(this);
        llClear.setOnClickListener(this);
        llSupport.setOnClickListener(this);
        llNotify.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
    }


    @Override
    public void setView() {
        super.setView();
        tvVersion.setText("V " + Utils.getVersionName(this));
        // push 1 selects the dianji02 image and push 0 the dianji01 image; any other value leaves
        // the icon as it was.
        if (userBean.push == 1) {
            imgNotify.setImageResource(R.drawable.dianji02);
        } else if (userBean.push == 0) {
            imgNotify.setImageResource(R.drawable.dianji01);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // If system notifications are allowed and the "isNotify" flag is already true, the icon is
        // set to the dianji02 image; the flag is written back as true.
        if (NotifycationCheckUtil.checkNotifycation(this)) {
            if (SharedPrefUtil.get("isNotify", false)) {
                imgNotify.setImageResource(R.drawable.dianji02);
                SharedPrefUtil.put("isNotify", true);
            }
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.img_notify:
                // The requested value is the opposite of the cached one: push 1 gives (1+1)%2 = 0,
                // and push 0 gives 1. The cached value itself only changes after the server
                // accepts it in setPush.
                int type = (userBean.push + 1) % 2;
                setPush(type);
                break;
            case R.id.ll_clear:
                showLoadDialog();
                // Stored search histories for posts and accounts are replaced with empty lists
                // before the app cache is cleared.
                Hawk.put("search_posts", new ArrayList<String>());
                Hawk.put("search_account", new ArrayList<String>());
                CleanDataUtils.clearAllCache(this);
                // The loading dialog stays up for a fixed 2000 ms, after which message 0 reaches
                // handler, which hides it and shows the success toast. onDestroy removes any
                // pending message 0 so the toast does not appear after the screen is gone.
                handler.sendEmptyMessageDelayed(0, 2000);
                break;
            case R.id.ll_notifycation:
                startActivity(NotificationsActivity.class);
                break;
            case R.id.ll_suport:
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // The support address from the string resource is set both as data and as
                // EXTRA_EMAIL; the message/rfc822 type asks for apps that handle email messages.
                emailIntent.setData(Uri.parse(getString(R.string.support_email)));
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_email)});
                startActivity(Intent.createChooser(emailIntent, "Select email application."));
                break;
            case R.id.tv_logout:
                // This activity is the dialog's click listener, so the confirm button comes back
                // into doClick as R.id.dialog_sure and triggers logout.
                DialogUtil.showDialog(this, "Logout?", "Confirmed", "Cancel", this);
                break;
            case R.id.dialog_sure:
                logout();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("-------onActivityResult");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeMessages(0);
    }

    private void setPush(int type) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).setPush(type))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // Uses the same flip as doClick, so on success the cached value equals the
                        // type that was sent. It is saved to Hawk for other screens and later
                        // launches, and setView then redraws the icon.
                        userBean.push = (userBean.push + 1) % 2;
                        Hawk.put("user", userBean);
                        setView();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void logout() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).logout())
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // The local session is cleared only after the server accepts the logout:
                        // the login flag becomes false, the token is emptied and any Facebook
                        // login is ended before LoginActivity opens. On failure the user stays
                        // logged in on this screen.
                        SharedPrefUtil.put("isLogin", false);
                        SharedPrefUtil.put("token", "");
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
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
     * Only the delayed cache-clear message is sent here; any message received hides the loading
     * dialog and shows the success toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadDialog();
            showToast("Clear cache success.");
        }
    };
}
