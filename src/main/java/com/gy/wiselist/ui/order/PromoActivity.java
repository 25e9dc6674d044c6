/*
 * Lets the user enter a promo code, asks the server for its value, and hands the returned integer
 * back to the calling screen as an activity result. The apply button checks the input and calls
 * requestPrice. On success, requestPrice sets the result and closes the screen.
 */
package com.gy.wiselist.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.databinding.ActPromoCodeBinding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;

public class PromoActivity extends BaseActivity {

    ActPromoCodeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Promo code");
    }

    @Override
    public View getRootLayout() {
        super.getRootLayout();
        mBinding = ActPromoCodeBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.tvApply.setOnClickListener(v -> {
            String code = mBinding.etCode.getText().toString();
            // Only null or empty input is rejected. The text is not trimmed, so a code made of
            // spaces is sent as typed.
            if (TextUtils.isEmpty(code)) {
                showToast("Enter a promo code");
                return;
            }
            requestPrice(code);
        });
    }

    private void requestPrice(String code) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestPromoPrice(code))
                .subscribe(new DefaultObservers<BaseResponse<Integer>>() {
                    @Override
                    public void onResponse(BaseResponse<Integer> object) {
                        hideLoadDialog();
                        // The result uses code 1002 with the Integer under INTENT_DATA, so the
                        // caller must match that code to read it.
                        Intent intent = new Intent();
                        intent.putExtra(IntentConfig.INTENT_DATA, object.data);
                        setResult(1002, intent);
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        // On failure the screen stays open so another code can be tried, and the
                        // default failure handling runs.
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }
}
