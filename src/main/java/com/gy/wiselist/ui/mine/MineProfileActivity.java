/*
 * Lets the signed-in user view and edit their profile (name, postcode, bio and birthday), with the
 * account shown as phone or email. initData loads the cached user from Hawk and prepares the date
 * bounds, setView copies the cached values into the fields, and doClick routes taps to password
 * change, the birthday picker or saving. Saving validates the inputs and sends them to the server
 * through updateInfo. Only on success does it write them back into the cached user, store it
 * again, broadcast it over EventBus and close the screen.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class MineProfileActivity extends BaseActivity {

    private LinearLayout llReset;
    private EditText etName, etPostcode, etBio;
    private TextView tvDone, tvAccount, tvBirthday;

    /**
     * Hold the trimmed inputs captured when Done is tapped; strBirthday is also set from the
     * cached user in setView and from the picker, so it carries whichever birthday will be sent.
     */
    private String strName, strPostcode, strBio, strBirthday;

    private UserBean userBean;
    private TimePickerView pvTime;
    private Calendar selectDate, startDate, endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Profile");
    }

    @Override
    public void initData() {
        super.initData();
        // May be null when nothing is stored under "user"; setView checks for that before filling
        // the fields.
        userBean = (UserBean) Hawk.get("user");

        // The picker range runs from 100 years back to 4 years back from today; the initial
        // selection keeps today's day and month but moves to the year 1980.
        startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -100);
        endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, -4);
        selectDate = Calendar.getInstance();
        selectDate.set(Calendar.YEAR, 1980);
    }

    @Override
    public void initView() {
        super.initView();
        llReset = findViewById(R.id.ll_reset);
        etName = findViewById(R.id.et_name);
        etPostcode = findViewById(R.id.et_postcode);
        etBio = findViewById(R.id.et_bio);
        tvAccount = findViewById(R.id.tv_account);
        tvDone = findViewById(R.id.tv_done);
        tvBirthday = findViewById(R.id.tv_birthday);
    }

    @Override
    public void setListener() {
        super.setListener();
        llReset.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
    }

    @Override
    public void setView() {
        super.setView();
        if(userBean != null){
            etName.setText(userBean.nikeName);
            // An empty or null phone falls back to showing the email as the account.
            if(!TextUtils.isEmpty(userBean.phone)){
                tvAccount.setText(userBean.phone);
            }else {
                tvAccount.setText(userBean.email);
            }
            etPostcode.setText(userBean.realZipcode);
            tvBirthday.setText(userBean.birthday);
            strBirthday = userBean.birthday;
            etBio.setText(userBean.bio);
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()){
            case R.id.ll_reset:
                Intent intent = new Intent(this, ChangePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_done:
                // Only name and postcode are required; an empty bio or an unset birthday is still
                // sent.
                strName = etName.getText().toString().trim();
                strPostcode = etPostcode.getText().toString().trim();
                strBio = etBio.getText().toString().trim();
                if(TextUtils.isEmpty(strName)){
                    showToast("Enter your Name");
                    return;
                }
                if(TextUtils.isEmpty(strPostcode)){
                    showToast("Enter your Postcode");
                    return;
                }
                updateInfo();
                break;
            case R.id.tv_birthday:
                // The picker is built once, on the first tap, and reused, so its initial date and
                // range are fixed at that moment; later taps reopen the same instance.
                if (pvTime == null){
                    pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Formats with a two-digit day and month and a four-digit year, so day
                            // 5 of month 3 becomes 05/03/ followed by the year; that string is
                            // both shown and later sent.
                            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                            strBirthday = format.format(date);
                            tvBirthday.setText(strBirthday);
                            selectDate.setTime(date);
                        }
                    }).setSubmitText("OK")
                            .setCancelText("Cancel")
                            .setLabel("", "", "", "", "", "")
                            .setSubmitColor(ContextCompat.getColor(this, R.color.color_333333))
                            .setCancelColor(ContextCompat.getColor(this, R.color.color_333333))
                            .setDate(selectDate)
                            .setRangDate(startDate, endDate)
                            .build();
                }
                pvTime.show();
                break;
        }
    }

    private void updateInfo() {
        showLoadDialog();
        // strBirthday starts from the stored birthday and is replaced when a date is picked on this
        // visit. The fifth argument is empty here, while PostcodeActivity passes the email in that
        // position.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .updateInfo(strName, strPostcode, strBio, strBirthday, ""))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // The cached user is changed only after the server accepts the update, so
                        // a failed request leaves both the cache and the screen as they were.
                        userBean.nikeName = strName;
                        userBean.realZipcode = strPostcode;
                        userBean.bio = strBio;
                        userBean.birthday = strBirthday;
                        Hawk.put("user", userBean);
                        // Subscribers to UserBean events receive the updated object before the
                        // screen finishes.
                        EventBus.getDefault().post(userBean);
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        // The loading dialog is dismissed on both paths; after that the default
                        // failure handling runs and the screen stays open.
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_profile;
    }
}
