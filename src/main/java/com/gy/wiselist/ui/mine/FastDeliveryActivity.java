/*
 * Hub screen with three entries, orders, shopper requests and saved addresses, plus the same
 * support-contact lookup as the help screen. The three row fields carry @BindView and are assigned
 * by FastDeliveryActivity_ViewBinding; they must be set before setListener attaches their click
 * handlers. requestDetail runs in onCreate and fills the phone and email views.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.gy.wiselist.ui.order.OrderListActivity;

public class FastDeliveryActivity extends BaseActivity {
    /**
     * Set by requestDetail and read by sendEmail as the recipient; null before the first response.
     */
    private String strEmail;
    private TextView tvPhone;
    private TextView tvEmail;

    /**
     * Not private, because FastDeliveryActivity_ViewBinding assigns this field directly.
     */
    @BindView(R.id.ll_order)
    LinearLayout llOrder;

    @BindView(R.id.ll_sender)
    LinearLayout llSender;

    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    @Override
    public int getRootLayoutId() {
        return R.layout.act_fast_delivery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("FastDelivery");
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

        llOrder.setOnClickListener((view)->{
            // Each row opens its screen with no extras.
            startActivity(OrderListActivity.class);
        });

        llSender.setOnClickListener((view)->{
            startActivity(ShopperRequestActivity.class);
        });

        llAddress.setOnClickListener((view)->{
            // No INTENT_TYPE is passed, so AddressListActivity sees a null type and row taps there
            // do not return an address.
            startActivity(AddressListActivity.class);
        });
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL only fills in the number; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    public void sendEmail(){
        // ACTION_SENDTO with mailto: data offers only email apps, with strEmail prefilled as
        // recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.putExtra(Intent.EXTRA_EMAIL,new String[]{strEmail});
        intent.setData(Uri.parse("mailto:"));
        startActivity(Intent.createChooser(intent, "Select email application."));
    }

    private void requestDetail(){
        showLoadDialog();
        // Same contact endpoint as ConnectUsActivity; the reply fills tv_phone and tv_email.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestConnectUs())
                .subscribe(new DefaultObservers<BaseResponse<ConnectUsBean>>() {
                    @Override
                    public void onResponse(BaseResponse<ConnectUsBean> data) {
                        hideLoadDialog();
                        tvPhone.setText(data.data.phone);
                        tvEmail.setText(data.data.email);
                        strEmail = data.data.email;
                    }

                    @Override
                    public int onFailure(String code, String error) {
                        hideLoadDialog();
                        return super.onFailure(code, error);
                    }
                });
    }

    private void requestDelete(){
        // On success it clears isLogin and token, logs out any Facebook session and opens
        // LoginActivity, as in ConnectUsActivity.
        showLoadDialog();

        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestDeleteUser())
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        SharedPrefUtil.put("isLogin",false);
                        SharedPrefUtil.put("token", "");
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                        startActivity(new Intent(FastDeliveryActivity.this, LoginActivity.class));
                    }

                    @Override
                    public int onFailure(String code, String error) {
                        hideLoadDialog();
                        return super.onFailure(code, error);
                    }
                });
    }
}
