/*
 * Sign-in screen offering phone or email password login and Facebook login. Clicks are handled in
 * doClick, and changeTitle switches between the phone and email tabs. Whether llInputPhone is
 * visible decides which field doClick reads and which prefix requestLogin sends. A successful
 * login stores the token, setting flags and user, opens another screen, and then calls setToRead,
 * which finishes this screen once setGuide succeeds. Facebook results reach callbackManager
 * through onActivityResult and then fbLogin, and the country picker's result updates the dialing
 * prefix.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.ActivityManagers;
import com.gy.library.util.LogUtil;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.CountryBean;
import com.gy.wiselist.bean.mine.LoginBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.utils.IntentConfig;
import com.orhanobut.hawk.Hawk;

import java.util.Arrays;

public class LoginActivity extends BaseActivity {
    private ImageView imgClose;
    private TextView tvSign, tvSignUp, tvForgot, tvLogin, tvCoutry;
    private EditText etName, etPassword,etEmail;
    private LinearLayout llFacebook, llPhone, llEmail,llInputPhone,llInputEmail;
    private View viewPhone, viewEmail;

    /**
     * The country last returned by the picker; null until a pick arrives.
     */
    private CountryBean countryBean;

    private String strName, strPassword;
    /**
     * Dialing prefix sent with phone logins, as digits without a plus sign. The country picker's
     * dialingCOde replaces it.
     */
    private String prefix = "61";

    /**
     * onActivityResult forwards every result to this without a null check, so initData must create
     * it before any result arrives.
     */
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
        ActivityManagers.getInstance().removeElseSelf(LoginActivity.this);
    }

    @Override
    public void initData() {
        super.initData();
        callbackManager = CallbackManager.Factory.create();
        // The callback is registered on the shared LoginManager through this screen's
        // callbackManager, so only results forwarded from onActivityResult reach it.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                LogUtil.e("success--" + loginResult.getAccessToken().getUserId());
                // The access token and the Facebook user id are passed on to the server's Facebook
                // login.
                fbLogin(loginResult.getAccessToken().getToken(), loginResult.getAccessToken().getUserId());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                LogUtil.e("onError--" + exception.toString());
                showToast("Please try again");
                // Clears any Facebook session left after an error, so the next tap starts a fresh
                // login.
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        imgClose = (ImageView) findViewById(R.id.img_close);
        tvSign = (TextView) findViewById(R.id.tv_sign);
        tvSignUp = (TextView) findViewById(R.id.tv_signup);
        tvForgot = (TextView) findViewById(R.id.tv_forgot);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        tvCoutry = (TextView) findViewById(R.id.tv_country);
        etName = (EditText) findViewById(R.id.et_name);
        etPassword = (EditText) findViewById(R.id.et_password);
        etEmail = (EditText) findViewById(R.id.et_email);
        llFacebook = (LinearLayout) findViewById(R.id.ll_facebook);
        llPhone = (LinearLayout) findViewById(R.id.ll_phone);
        llEmail = (LinearLayout) findViewById(R.id.ll_email);
        llInputPhone = (LinearLayout) findViewById(R.id.ll_input_phone);
        llInputEmail = (LinearLayout) findViewById(R.id.ll_input_email);
        viewPhone = findViewById(R.id.view_phone);
        viewEmail = findViewById(R.id.view_email);
    }

    @Override
    public void setListener() {
        super.setListener();
        imgClose.setOnClickListener(this);
        tvSign.setOnClickListener(this);
        tvSignUp.setOnClickListener(this);
        tvForgot.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvCoutry.setOnClickListener(this);
        llFacebook.setOnClickListener(this);
        llPhone.setOnClickListener(this);
        llEmail.setOnClickListener(this);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.img_close:
                //关闭
                finish();
                break;
            case R.id.tv_sign:
            case R.id.tv_signup:
                startActivity(new Intent(this, RegisterActivity.class));
                //注册
                break;
            case R.id.tv_login:
                // Checks run in order: the identifier for the current mode, then an empty
                // password, then the password length.
                strPassword = etPassword.getText().toString().trim();
                // llInputPhone's visibility is set by changeTitle. requestLogin tests the same
                // visibility when it picks the prefix, so both always agree on the mode.
                if (llInputPhone.getVisibility() == View.VISIBLE){
                    strName = etName.getText().toString().trim();
                    if (TextUtils.isEmpty(strName)) {
                        showToast("Enter a phone");
                        return;
                    }
                }else{
                    // Email login sends an empty prefix; the stored prefix is kept for phone mode.
                    strName = etEmail.getText().toString().trim();
                    if (TextUtils.isEmpty(strName)) {
                        showToast("Enter a email");
                        return;
                    }
                }
                if (TextUtils.isEmpty(strPassword)) {
                    showToast("Enter a password");
                    return;
                } else if (strPassword.length() < 6) {
                    showToast("Make sure it's 6 characters or more");
                    return;
                }
                requestLogin();
                break;
            case R.id.tv_forgot:
                startActivity(new Intent(this,ResetPasswordActivity.class));
                break;
            case R.id.tv_country:
                //国家区号
                startActivityForResult(new Intent(this, CountryActivity.class), IntentConfig.INTENT_REQUEST);
                break;
            case R.id.ll_facebook:
                // Only public_profile is requested. The outcome arrives through onActivityResult,
                // then callbackManager, then the callback registered in initData.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
                break;
            case R.id.ll_phone:
                //手机号登录
                changeTitle(0);
                break;
            case R.id.ll_email:
                //邮箱登录
                changeTitle(1);
                break;
        }
    }

    /**
     * 0 selects phone and 1 selects email; any other value changes nothing. The underline views
     * use INVISIBLE so they keep their space, while the input rows use GONE.
     */
    private void changeTitle(int position) {
        if (position == 0) {
            viewPhone.setVisibility(View.VISIBLE);
            viewEmail.setVisibility(View.INVISIBLE);
            llInputPhone.setVisibility(View.VISIBLE);
            llInputEmail.setVisibility(View.GONE);
        } else if (position == 1) {
            viewPhone.setVisibility(View.INVISIBLE);
            viewEmail.setVisibility(View.VISIBLE);
            llInputEmail.setVisibility(View.VISIBLE);
            llInputPhone.setVisibility(View.GONE);
        }
    }

    private void requestLogin() {
        showLoadDialog();
        // The mode is read again at request time rather than passed in from doClick.
        String loginPrefix = llInputPhone.getVisibility() == View.VISIBLE ? prefix : "";
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).login(strName, strPassword, loginPrefix))
                .subscribe(new DefaultObservers<BaseResponse<LoginBean>>() {
                    @Override
                    public void onResponse(BaseResponse<LoginBean> data) {
                        hideLoadDialog();
                        // A response with no data only hides the dialog, and the user stays on
                        // this screen.
                        if (data.data != null) {
                            // The token, login flag, four notification flags and the user object
                            // are all stored before MainActivity is started.
                            SharedPrefUtil.put("token", data.data.token);
                            SharedPrefUtil.put("isLogin", true);
                            SharedPrefUtil.put("isonlyfanscomment", data.data.user.isonlyfanscomment);
                            SharedPrefUtil.put("ispushaddfollow", data.data.user.ispushaddfollow);
                            SharedPrefUtil.put("ispushzancollect", data.data.user.ispushzancollect);
                            SharedPrefUtil.put("ispushcomment", data.data.user.ispushcomment);
                            Hawk.put("user", data.data.user);
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            // Called after MainActivity is started; this screen finishes only when
                            // setGuide succeeds.
                            setToRead();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });

    }

    private void setToRead(){
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).setGuide())
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        LoginActivity.this.finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Returns RESULT_SELF instead of the superclass's result. On failure this
                        // screen is not finished and stays beneath the screen already started.
                        return RESULT_SELF;
                    }
                });
    }

    private void fbLogin(String token, String userId) {
        showLoadDialog();
        // Unlike the password login, the third argument is always an empty string.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).fbLogin(token, userId,""))
                .subscribe(new DefaultObservers<BaseResponse<LoginBean>>() {
                    @Override
                    public void onResponse(BaseResponse<LoginBean> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            SharedPrefUtil.put("token", data.data.token);
                            SharedPrefUtil.put("isonlyfanscomment", data.data.user.isonlyfanscomment);
                            SharedPrefUtil.put("ispushaddfollow", data.data.user.ispushaddfollow);
                            SharedPrefUtil.put("ispushzancollect", data.data.user.ispushzancollect);
                            SharedPrefUtil.put("ispushcomment", data.data.user.ispushcomment);
                            Hawk.put("user", data.data.user);
                            // A user with no zipCode is sent to PostcodeActivity, and isLogin is
                            // not set. A null user or one with a zipCode sets isLogin and goes to
                            // MainActivity.
                            if (data.data.user != null && TextUtils.isEmpty(data.data.user.zipCode)) {
                                Intent intent = new Intent(LoginActivity.this, PostcodeActivity.class);
                                startActivity(intent);
                            } else {
                                SharedPrefUtil.put("isLogin", true);
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                            // Runs on both branches, so this screen closes after setGuide succeeds
                            // whichever screen was opened.
                            setToRead();
                        }

                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }


                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so a Facebook login result reaches the registered callback whatever
        // request code it has.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == IntentConfig.INTENT_RESULT && data != null) {
            countryBean = (CountryBean) data.getSerializableExtra(IntentConfig.INTENT_DATA);
            // Example: a country with countryCode "NZ" and dialingCOde 64 is shown as "NZ+64", and
            // prefix becomes "64".
            tvCoutry.setText(countryBean.countryCode + "+" + countryBean.dialingCOde);
            // Concatenating with an empty string turns dialingCOde into the text form that
            // requestLogin sends.
            prefix = countryBean.dialingCOde + "";

        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_login;
    }
}
