/*
 * Runs the phone branch of sign-up as two steps on one layout, tracked by type: step 0 shows the
 * phone row and requests a code, and step 1 shows the code and agreement rows and verifies the
 * code before opening account settings. Only a successful code request moves type from 0 to 1, and
 * only onBackPressed moves it back to 0. strPhone, strCode and prefix are shared by the click
 * handler, both network calls and the final intent; prefix starts as 61 and is replaced by
 * whatever country CountryActivity returns.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.utils.IntentConfig;

public class RegisterPhoneFragment extends BaseFragment {

    protected ViewGroup mRootViewGroup;
    private EditText etName, etCode;
    private TextView tvCountry, tvNext, tvAgree;
    private ImageView imgAgree;
    private LinearLayout llPhone, llCode, llAgree;

    private String strCode, strPhone; //验证码和手机号码
    private int type = 0; //0输入手机号码，1输入验证码
    /**
     * Unlike the email form, this starts checked, and the agreement is tested only in step 1.
     */
    private boolean isAgree = true; //是否同意协议
    private RegisterActivity registerActivity;

    private String prefix = "61"; //手机区号，默认澳洲

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_register_phone, null);
        }
        mRootView.hideTitleBar();
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();
        registerActivity = (RegisterActivity) getActivity();
    }

    @Override
    public void initView() {
        super.initView();
        etName = (EditText) mRootViewGroup.findViewById(R.id.et_name);
        etCode = (EditText) mRootViewGroup.findViewById(R.id.et_code);
        tvCountry = (TextView) mRootViewGroup.findViewById(R.id.tv_country);
        tvNext = (TextView) mRootViewGroup.findViewById(R.id.tv_next);
        tvAgree = (TextView) mRootViewGroup.findViewById(R.id.tv_agree);
        llPhone = (LinearLayout) mRootViewGroup.findViewById(R.id.ll_phone);
        llCode = (LinearLayout) mRootViewGroup.findViewById(R.id.ll_code);
        llAgree = (LinearLayout) mRootViewGroup.findViewById(R.id.ll_agree);
        imgAgree = (ImageView) mRootViewGroup.findViewById(R.id.img_agree);
    }

    @Override
    public void setListener() {
        super.setListener();
        tvNext.setOnClickListener(this);
        imgAgree.setOnClickListener(this);
        tvCountry.setOnClickListener(this);
    }

    @Override
    public void setView() {
        super.setView();
        String textStr = getString(R.string.register_rule);
        SpannableString spannableStr = new SpannableString(textStr);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", "Terms & Conditions");
                intent.putExtra("url", "https://www.sampleapp.example/terms-and-conditions/");
                startActivity(intent);
            }
        };
        spannableStr.setSpan(clickableSpan1, 15, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", "Privacy Policy");
                intent.putExtra("url", "https://www.sampleapp.example/privacy/");
                startActivity(intent);
            }
        };
        spannableStr.setSpan(clickableSpan2, 36, textStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAgree.setText(spannableStr);
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.tv_country: // 选择国家
                Intent it = new Intent(getContext(), CountryActivity.class);
                // The chosen country comes back through onActivityResult, which updates the label
                // and the prefix.
                startActivityForResult(it, IntentConfig.INTENT_REQUEST);
                break;
            case R.id.img_agree:
                if (isAgree) {
                    imgAgree.setImageResource(R.drawable.checkbox_signup_normal);
                } else {
                    imgAgree.setImageResource(R.drawable.checkbox_signup);
                }
                isAgree = !isAgree;
                break;
            case R.id.tv_next:
                // The same button does different work in each step; which field is read and which
                // rules apply depend on type.
                if (type == 0) {
                    strPhone = etName.getText().toString().trim();
                    if (TextUtils.isEmpty(strPhone)) {
                        showToast("Please enter a phone ");
                        return;
                    }
                    // Length is checked before getCode removes any leading zero, so with prefix 61
                    // a 9-character number that starts with 0 passes here and is sent as 8 digits.
                    if (strPhone.length() < 9) {
                        showToast("Looks like your phone num may be incorrect. Please try again.");
                        return;
                    }
                    getCode();
                } else {
                    strCode = etCode.getText().toString().trim();
                    if (TextUtils.isEmpty(strCode)) {
                        showToast("Please enter the code ");
                        return;
                    }
                    // Codes shorter than 4 characters are rejected here; longer ones go to the
                    // server unchanged.
                    if (strCode.length() < 4) {
                        showToast("Looks like your confirmation code may be incorrect. Please try again.");
                        return;
                    }
                    if (!isAgree) {
                        showToast("Please agree to the Terms of Service and Privacy Policy.");
                        return;
                    }
                    checkCode();
                }
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // In step 1, back returns to the phone row and returns true to consume the press; the
        // agreement row is hidden again and the entered code stays in etCode. Step 0 and any other
        // type fall through to the default handling.
        if (type == 0) {
            return super.onBackPressed();
        } else if (type == 1) {
            type = 0;
            llPhone.setVisibility(View.VISIBLE);
            llCode.setVisibility(View.GONE);
            llAgree.setVisibility(View.GONE);
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        registerActivity.showLoadDialog();
        // With prefix 61 a leading 0 is dropped before sending, so 0412345678 becomes 412345678;
        // strPhone itself is overwritten, so checkCode and the settings screen later see the
        // stripped value.
        if ("61".equals(prefix) && strPhone.startsWith("0")) {
            strPhone = strPhone.substring(1, strPhone.length());
        }
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCode("phone", strPhone, 10, prefix))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        registerActivity.hideLoadDialog();
                        // The server's message is shown as the toast, then the layout switches to
                        // step 1.
                        showToast(data.msg);
                        // This is only reached from step 0, so the increment always lands on 1.
                        type++;
                        llPhone.setVisibility(View.GONE);
                        llCode.setVisibility(View.VISIBLE);
                        llAgree.setVisibility(View.VISIBLE);
                        KeyBoard.dismissKeyBoard(getActivity(), etCode);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        registerActivity.hideLoadDialog();
                        // On failure type stays 0, so the phone row remains for another attempt.
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void checkCode() {
        registerActivity.showLoadDialog();
        // Applies the same prefix 61 leading-zero rule to strPhone, which getCode has already
        // rewritten once.
        if ("61".equals(prefix) && strPhone.startsWith("0")) {
            strPhone = strPhone.substring(1, strPhone.length());
        }
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).checkCode("phone", strPhone, strCode, 10))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        registerActivity.hideLoadDialog();
                        // Passes everything the next screen needs for a phone account: the number,
                        // the verified code and the dialing prefix.
                        Intent it = new Intent(getActivity(), AccountSettingsActivity.class);
                        it.putExtra("type", "phone");
                        it.putExtra("value", strPhone);
                        it.putExtra("code", strCode);
                        it.putExtra("prefix", prefix);
                        startActivity(it);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        registerActivity.hideLoadDialog();
                        // Failure only hides the loader; the user stays on step 1 to correct the
                        // code.
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode and a non-null intent are checked, not requestCode; the label reads
        // country code, a plus and the dialing code, such as AU+61, and prefix becomes the dialing
        // code as a string.
        if (resultCode == IntentConfig.INTENT_RESULT && data != null) {
            CountryBean bean = (CountryBean) data.getSerializableExtra(IntentConfig.INTENT_DATA);
            tvCountry.setText(bean.countryCode + "+" + bean.dialingCOde);
            prefix = "" + bean.dialingCOde;
        }

    }
}
