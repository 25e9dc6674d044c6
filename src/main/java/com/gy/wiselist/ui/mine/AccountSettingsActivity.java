/*
 * Runs the second step of sign-up: it collects name, password, postcode, birthday and, for phone
 * sign-ups, an email, then registers the account. initData reads type, value, code and prefix from
 * the starting intent and sets the birthday picker's range. doClick validates the fields and calls
 * register. After a successful sign-up, register saves the token, the user flags and the user
 * object, then calls setToRead. setToRead reports that the guide has been read and opens
 * MainActivity whether that request succeeds or fails.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.LoginBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.utils.DialogUtil;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 功能: 注册第二页面. <br/>
 */
public class AccountSettingsActivity extends BaseActivity {
    private EditText etName;
    private EditText etPassword;
    private EditText etPostCode;
    private EditText etEmail;
    private TextView tvNext;
    private TextView tvBirthday;
    private TextView tvTips;
    /**
     * Divider under the email field. setView shows it together with the email field.
     */
    private View lineEmail;

    /**
     * Built the first time the birthday field is clicked and then reused, so the same picker is
     * shown on every later click.
     */
    private TimePickerView pvTime;
    /**
     * Lower bound of the birthday picker. initData sets it to 100 years before today.
     */
    private Calendar startDate;
    /**
     * Upper bound of the birthday picker. initData sets it to 4 years before today, so the
     * youngest selectable user is four.
     */
    private Calendar endDate;
    private Calendar selectDate;

    private String strName;
    private String strPassword;
    private String strPostcode;
    private String strEmail;
    /**
     * When this is "phone", the email field is shown and must be filled in before sign-up.
     */
    private String strType;
    private String strValue;
    private String prefix;
    private String strCode;
    /**
     * Holds the birthday text once a date has been picked. It stays null until then, and register
     * sends it as it stands.
     */
    private String strBirthday;


    @Override
    public int getRootLayoutId() {
        return R.layout.act_account_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.showWhiteTitle();
        setActivityTitle("Account Settings");
    }

    @Override
    public void initData() {
        super.initData();
        strType = getIntent().getStringExtra("type");
        strValue = getIntent().getStringExtra("value");
        strCode = getIntent().getStringExtra("code");
        prefix = getIntent().getStringExtra("prefix");
        // A missing or empty prefix extra falls back to "61". That value is then passed to
        // register.
        if (TextUtils.isEmpty(prefix)) {
            prefix = "61";
        }
        startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -100);
        endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, -4);
        selectDate = Calendar.getInstance();
        // The picker first opens on this date: today's month and day, with the year changed to
        // 1980.
        selectDate.set(Calendar.YEAR, 1980);
    }

    @Override
    public void initView() {
        super.initView();
        etName = findViewById(R.id.et_name);
        etPassword = findViewById(R.id.et_password);
        etPostCode = findViewById(R.id.et_postcode);
        etEmail = findViewById(R.id.et_email);
        tvNext = findViewById(R.id.tv_next);
        tvBirthday = findViewById(R.id.tv_birthday);
        tvTips = findViewById(R.id.tv_tips);
        lineEmail = findViewById(R.id.view_line_email);

    }

    @Override
    public void setListener() {
        super.setListener();
        tvNext.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
        tvTips.setOnClickListener(this);
    }

    @Override
    public void setView() {
        super.setView();
        if ("phone".equals(strType)) {
            // The email field is only ever made visible here, for phone sign-ups. For other types
            // it keeps whatever visibility the layout gives it.
            etEmail.setVisibility(View.VISIBLE);
            lineEmail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void doClick(View mView) {
        super.doClick(mView);
        switch (mView.getId()) {
            case R.id.tv_next:
                // Every value is trimmed, so input made only of spaces counts as empty. The
                // password length check also counts trimmed characters: "  abc12 " has 5 and is
                // rejected.
                strName = etName.getText().toString().trim();
                strPassword = etPassword.getText().toString().trim();
                strPostcode = etPostCode.getText().toString().trim();
                strEmail = etEmail.getText().toString().trim();
                if (TextUtils.isEmpty(strName)) {
                    showToast("Enter a name");
                    return;
                }
                if (TextUtils.isEmpty(strPassword)) {
                    showToast("Enter a password");
                    return;
                }
                if (strPassword.length() < 6) {
                    showToast("Make sure it's 6 characters or more");
                    return;
                }
                if (TextUtils.isEmpty(strPostcode)) {
                    showToast("Enter a postcode");
                    return;
                }
                // Anything shorter than four characters is rejected. For example, "200" fails and
                // "2000" passes.
                if (strPostcode.length() < 4) {
                    showToast("Looks like your postcode may be incorrect. Please try again.");
                    return;
                }
                // Email is only required for phone sign-ups. For other types, whatever text is in
                // the email field is still sent.
                if ("phone".equals(strType) && TextUtils.isEmpty(strEmail)) {
                    showToast("Enter a email");
                    return;
                }
                // The keyboard is hidden before the request starts, so it does not cover the
                // loading dialog.
                KeyBoard.dismissKeyBoard(AccountSettingsActivity.this, tvNext);
                register();
                break;
            case R.id.tv_birthday:
                // The builder runs only once. Its selection callback formats the chosen date,
                // shows it in tvBirthday and stores it in selectDate. The wheels open at
                // selectDate and are limited to the range from startDate to endDate.
                if (pvTime == null) {
                    /*时间选择器*/
                    pvTime = new TimePickerBuilder(AccountSettingsActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Gives a zero-padded day, then the month, then the four-digit year,
                            // separated by slashes. This text is displayed and also sent as the
                            // birthday.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                            strBirthday = sdf.format(date);
                            tvBirthday.setText(strBirthday);
                            selectDate.setTime(date);
                        }
                    })
                            .setSubmitText("OK")
                            .setCancelText("Cancel")
                            .setLabel("", "", "", "", "", "")
                            .setSubmitColor(ContextCompat.getColor(AccountSettingsActivity.this, R.color.color_333333))
                            .setCancelColor(ContextCompat.getColor(AccountSettingsActivity.this, R.color.color_333333))
                            .setDate(selectDate)
                            .setRangDate(startDate, endDate)
                            .build();
                }
                pvTime.show();
                break;
            case R.id.tv_tips:
                DialogUtil.showRegisterTips(AccountSettingsActivity.this);
                break;
            default:
                break;
        }
    }

    private void register() {
        showLoadDialog();
        // Arguments are sent in this order: type, value, name, password, postcode, prefix, an
        // empty string, birthday and email.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).register(strType,
                strValue, strName, strPassword, strPostcode, prefix, "", strBirthday, strEmail))
                .subscribe(new DefaultObservers<BaseResponse<LoginBean>>() {

                    @Override
                    public void onResponse(BaseResponse<LoginBean> data) {
                        hideLoadDialog();
                        // A response with no data only hides the dialog, so the user stays on this
                        // screen. Only a response with data saves the session and moves on.
                        if (data.data != null) {
                            showToast("Sign up successfully");
                            // The token and login flag go to SharedPrefUtil, together with the
                            // four notification flags from the user. The whole user object is
                            // stored in Hawk under "user".
                            SharedPrefUtil.put("token", data.data.token);
                            SharedPrefUtil.put("isLogin", true);
                            SharedPrefUtil.put("isonlyfanscomment", data.data.user.isonlyfanscomment);
                            SharedPrefUtil.put("ispushaddfollow", data.data.user.ispushaddfollow);
                            SharedPrefUtil.put("ispushzancollect", data.data.user.ispushzancollect);
                            SharedPrefUtil.put("ispushcomment", data.data.user.ispushcomment);
                            Hawk.put("user", data.data.user);
                            String uuid = data.data.uuid;
                            int id = data.data.user.id;
                            // Runs only after the session has been saved, so the setGuide request
                            // is made as the newly signed-up user.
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


    /**
     * Marks the guide as read through setGuide. On success, MainActivity is opened and this screen
     * is finished, so pressing back does not return to it.
     */
    private void setToRead() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).setGuide())
                .subscribe(new DefaultObservers<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        Intent intent = new Intent(AccountSettingsActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Sign-up already succeeded, so the user still goes on to MainActivity
                        // and the error is reported by super.onFailure.
                        startActivity(new Intent(AccountSettingsActivity.this, MainActivity.class));
                        finish();
                        return super.onFailure(code, msg);
                    }
                });
    }


}
