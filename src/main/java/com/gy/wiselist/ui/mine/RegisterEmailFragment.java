/*
 * Runs the email branch of sign-up: it validates the address and the agreement box, asks the
 * server to send a confirmation email, and, once the user confirms the resulting dialog, checks
 * the address and opens account settings with it. strEmail is the shared state: it is captured
 * when Next passes validation and read later by both network calls. Both dialogs get this fragment
 * as their listener, and the dialog_sure case in doClick is what runs checkEmail. The loading
 * dialog belongs to the hosting RegisterActivity and is hidden on every response and failure.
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
import android.widget.TextView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.wiselist.R;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.utils.ActivityUtil;
import com.gy.wiselist.utils.DialogUtil;

public class RegisterEmailFragment extends BaseFragment {

    protected ViewGroup mRootViewGroup;
    private EditText etEmail;
    private ImageView imgAgree;
    private TextView tvNext, tvAgree;
    private String strEmail;
    /**
     * Starts unchecked, so the box must be tapped once before Next will send anything.
     */
    private boolean isAgree = false; //是否同意协议

    private RegisterActivity registerActivity;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first inflated layout is kept, so when the pager recreates this fragment's view the
        // same view objects, with their entered text, are returned.
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_register_email, null);
        }
        mRootView.hideTitleBar();
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();
        // Because of this cast the fragment works only inside RegisterActivity; its loading dialog
        // is shown and hidden through this reference.
        registerActivity = (RegisterActivity) getActivity();
    }

    @Override
    public void initView() {
        super.initView();
        etEmail = (EditText) mRootViewGroup.findViewById(R.id.et_email);
        imgAgree = (ImageView) mRootViewGroup.findViewById(R.id.img_agree);
        tvNext = (TextView) mRootViewGroup.findViewById(R.id.tv_next);
        tvAgree = (TextView) mRootViewGroup.findViewById(R.id.tv_agree);
    }

    @Override
    public void setListener() {
        super.setListener();
        tvNext.setOnClickListener(this);
        imgAgree.setOnClickListener(this);
    }

    @Override
    public void setView() {
        super.setView();
        // The two clickable spans cover fixed character ranges of register_rule, 15 to 31 and 36
        // to the end, so rewording or translating that string means updating these offsets; an
        // offset past its length makes setSpan throw.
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
        // Without LinkMovementMethod the spans are drawn, but taps on them never reach onClick.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.img_agree:
                // The image is chosen from the old value and the flag is flipped afterwards, so a
                // tap while unchecked shows the checked drawable and sets isAgree to true.
                if (isAgree) {
                    imgAgree.setImageResource(R.drawable.checkbox_signup_normal);
                } else {
                    imgAgree.setImageResource(R.drawable.checkbox_signup);
                }
                isAgree = !isAgree;
                break;
            case R.id.tv_next:
                // The checks run in the order empty, format, agreement, and each one stops with
                // its own toast; the request is sent only when all three pass.
                strEmail = etEmail.getText().toString().trim();
                if (TextUtils.isEmpty(strEmail)) {
                    showToast("Please enter your email address.");
                    return;
                }
                if (!ActivityUtil.isEmail(strEmail)) {
                    showToast("Please enter a valid email address.");
                    return;
                }
                if (!isAgree) {
                    showToast("Please agree to the Terms of Service and Privacy Policy.");
                    return;
                }
                getCode();
                break;
            case R.id.dialog_sure: //检测邮箱是否重复
                checkEmail();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        registerActivity.showLoadDialog();
        // Requests the confirmation email for strEmail with the fixed arguments shown and an empty
        // prefix, since an email address takes no dialing code.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCode("email", strEmail, 10, ""))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        registerActivity.hideLoadDialog();
                        // The dialog reports back to this fragment, so its confirm button reaches
                        // the dialog_sure case and then checkEmail.
                        DialogUtil.showDialog(getContext(), "Email sent", "Please check your inbox for a confirmation email.", "Confirmed", "Cancel", 0, RegisterEmailFragment.this);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        showToast(msg);
                        registerActivity.hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void checkEmail() {
        registerActivity.showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).checkEmail(strEmail, 10))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        registerActivity.hideLoadDialog();
                        // Only the address and the email type are passed on; no code goes to the
                        // settings screen.
                        Intent it = new Intent(getActivity(), AccountSettingsActivity.class);
                        it.putExtra("type", "email");
                        it.putExtra("value", strEmail);
                        startActivity(it);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        registerActivity.hideLoadDialog();
                        // On failure a second dialog with the same listener is shown, so
                        // confirming it runs checkEmail again for the same address.
                        DialogUtil.showDialog(getContext(), "Email sent", getString(R.string.check_fail), "Confirmed", "Cancel", 0, RegisterEmailFragment.this);
                        return super.onFailure(code, msg);
                    }
                });
    }
}
