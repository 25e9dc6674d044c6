/*
 * Form for applying to become a shopper: it collects name, phone, email and postcode, checks each
 * locally, then sends them to the requestSender endpoint and closes on success. The layout comes
 * from view binding in getRootLayout rather than a layout id, so getRootLayoutId returns 0 and
 * views are reached through mBinding.
 */
package com.gy.wiselist.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.databinding.ActShopperRequestBinding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;

public class ShopperRequestActivity extends BaseActivity {

    /**
     * Created in getRootLayout; setListener uses its fields, so getRootLayout must have run first.
     */
    ActShopperRequestBinding mBinding;

    private String userName;
    private String phone;
    private String email;
    private String postCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Become a shopper");
    }

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    public View getRootLayout() {
        super.getRootLayout();
        mBinding = ActShopperRequestBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.tvSubmit.setOnClickListener(view -> {
            // Values are taken without trimming, so a field holding only spaces passes the empty
            // checks.
            userName = mBinding.etName.getText().toString();
            phone = mBinding.etPhone.getText().toString();
            email = mBinding.etEmail.getText().toString();
            postCode = mBinding.etPostcode.getText().toString();

            if (TextUtils.isEmpty(userName)) {
                showToast("please input name");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                showToast("please input phone");
                return;
            }
            if (TextUtils.isEmpty(email)) {
                showToast("please input email");
                return;
            }
            // The only email check is for "@": "a@b" passes, while "ab.com" fails with the same
            // message as an empty field.
            if (!email.contains("@")) {
                showToast("please input email");
                return;
            }
            if (TextUtils.isEmpty(postCode)) {
                showToast("please input postCode");
                return;
            }

            requestApply();
        });
    }


    private void requestApply() {
        showLoadDialog();
        // The second argument is always "61", whatever number was typed. On success the server's
        // message is shown and the screen finishes; on failure the form keeps its input for a
        // retry.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestSender(
                userName,
                "61",
                phone,
                email,
                postCode))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        showToast(data.msg);
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });

    }

}
