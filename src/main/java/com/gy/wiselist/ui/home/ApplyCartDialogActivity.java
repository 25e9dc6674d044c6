/*
 * Dialog-styled screen where the user enters a postcode and submits it through requestApplyCart.
 * The window is made transparent, full width and as tall as its content. On success the server
 * message is shown as a toast and the screen closes. On failure the message appears inline in
 * tvError and the screen stays open. A tap on the outer llMain closes the screen; taps inside
 * llContent are consumed.
 */
package com.gy.wiselist.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.databinding.DialogApplyCartBinding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;

public class ApplyCartDialogActivity extends BaseActivity {

   DialogApplyCartBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
        // The transparent root, together with the window's match-parent width and wrap-content
        // height set below, lets the layout look like a dialog over the previous screen.
        mRootView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public View getRootLayout() {
        super.getRootLayout();
        // The content comes from view binding here, which is why getRootLayoutId returns 0.
        mBinding = DialogApplyCartBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.llMain.setOnClickListener((v) -> finish());
        // An empty listener consumes taps on the content area so they do not reach llMain, whose
        // listener would close the screen.
        mBinding.llContent.setOnClickListener((v) -> {
            // Do nothing
        });
        mBinding.imgClose.setOnClickListener((v) -> finish());
        mBinding.tvSubmit.setOnClickListener((v) -> {
            // The loading dialog is shown before validation, so the empty-input branch has to hide
            // it again before returning.
            showLoadDialog();
            String requestCode = mBinding.etPostcode.getText().toString().trim();
            if(TextUtils.isEmpty(requestCode)) {
                hideLoadDialog();
                Toast.makeText(this, "please input", Toast.LENGTH_SHORT).show();
                return;
            }
            RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestApplyCart(requestCode)).subscribe(new DefaultObservers<BaseResponse>() {
                @Override
                public void onResponse(BaseResponse data) {
                    hideLoadDialog();
                    showToast(data.msg);
                    finish();

                }

                @Override
                public int onFailure(String code, String msg) {
                    hideLoadDialog();
                    // Failure keeps the screen open and shows the server message inline; the base
                    // failure handling still runs afterwards.
                    mBinding.tvError.setVisibility(View.VISIBLE);
                    mBinding.tvError.setText(msg);
                    return super.onFailure(code, msg);
                }
            });
        });

    }

    @Override
    public int getRootLayoutId() {
        return 0;
    }
}
