/*
 * Adds a new address or edits an existing one. An AddressBean in the starting intent switches the
 * screen to edit mode: the fields are filled in and a Remove button appears. The address itself is
 * picked in AddressInpuSelectActivity and returned through onActivityResult into selectBean.
 * Saving sends the form together with the existing id, or an empty id for a new address. On
 * success, the screen either opens CreateOrderActivity with the saved address or posts a refresh
 * event, and then it finishes.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.mine.AddressBean;
import com.gy.wiselist.bean.mine.AddressSelectBean;
import com.gy.wiselist.databinding.ActAddressAddBinding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.order.CreateOrderActivity;
import com.gy.wiselist.utils.IntentConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * 类名: AddressAddActivity <br/>
 * 功能: 地址增加和修改. <br/>
 */
public class AddressAddActivity extends BaseActivity {
    /**
     * View binding inflated in getRootLayout. Every view in this screen is reached through it.
     */
    ActAddressAddBinding mBinding;

    /**
     * The address being edited. It is null when adding a new address, and it decides whether
     * Remove is shown and which id is sent.
     */
    private AddressBean bean;
    /**
     * When it equals INTENT_TYPE_SELECT, a successful save goes on to CreateOrderActivity instead
     * of posting a refresh event.
     */
    private String type;
    /**
     * The picked place, which must be present before saving. In edit mode it is built from bean,
     * copying the address, lat and lng.
     */
    private AddressSelectBean selectBean;
    private String firstName;
    private String lastName;
    private String floorNumber;
    private String phone;
    /**
     * Default flag sent to the server: 0 or 1, switched by the image click.
     */
    private int isDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("New address");
    }

    @Override
    public int getRootLayoutId() {
        // Returns 0 because getRootLayout supplies the view from the binding instead of a layout
        // id.
        return 0;
    }

    @Override
    public View getRootLayout() {
        super.getRootLayout();
        mBinding = ActAddressAddBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        type = getIntent().getStringExtra(IntentConfig.INTENT_TYPE);
        bean = (AddressBean) getIntent().getSerializableExtra(IntentConfig.INTENT_DATA);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.tvAddress.setOnClickListener(view -> {
            startActivityForResult(new Intent(AddressAddActivity.this,
                    AddressInpuSelectActivity.class), IntentConfig.INTENT_REQUEST);
        });
        mBinding.imgDefault.setOnClickListener(view -> {
            // Switches between 0 and 1 and changes the image to match: dianji02 means set,
            // dianji01 means not set.
            if (isDefault == 0) {
                isDefault = 1;
                mBinding.imgDefault.setImageResource(R.drawable.dianji02);
            } else {
                isDefault = 0;
                mBinding.imgDefault.setImageResource(R.drawable.dianji01);
            }
        });
        mBinding.tvSave.setOnClickListener(view -> {
            // The text is not trimmed, so spaces alone count as filled in. The floor number is the
            // only text field that may stay empty.
            firstName = mBinding.etFirstName.getText().toString();
            lastName = mBinding.etLastName.getText().toString();
            phone = mBinding.etPhone.getText().toString();
            floorNumber = mBinding.etDetail.getText().toString();
            if (TextUtils.isEmpty(firstName)) {
                showToast("please input first name");
                return;
            }
            if (TextUtils.isEmpty(lastName)) {
                showToast("please input last name");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                showToast("please input phone");
                return;
            }
            // A place must have been picked. Typed text alone cannot stand in for it, because the
            // request needs the coordinates.
            if (selectBean == null) {
                showToast("please enter a address");
                return;
            }
            requestAdd();
        });

    }

    @Override
    public void setView() {
        super.setView();
        if (bean != null) {
            // Only an existing address, one with an id, can be removed, so Remove is offered only
            // in edit mode.
            mRootView.showRightTxt("Remove", view -> {
                requestDelete();
            });
            mBinding.etFirstName.setText(bean.firstName);
            mBinding.etLastName.setText(bean.lastName);
            mBinding.etPhone.setText(bean.phone);
            mBinding.tvAddress.setText(bean.address);
            mBinding.etDetail.setText(bean.floorNumber);
            selectBean = new AddressSelectBean();
            selectBean.address = bean.address;
            selectBean.lat = bean.lat;
            selectBean.lng = bean.lng;
            isDefault = bean.isDefault;
            if (bean.isDefault == 0) {
                mBinding.imgDefault.setImageResource(R.drawable.dianji01);
            } else {
                mBinding.imgDefault.setImageResource(R.drawable.dianji02);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. If the returned extra is missing,
        // selectBean becomes null and saving is blocked until another place is picked.
        if (resultCode == IntentConfig.INTENT_RESULT) {
            selectBean = (AddressSelectBean) data.getSerializableExtra(IntentConfig.INTENT_DATA);
            if (selectBean != null) {
                mBinding.tvAddress.setText(selectBean.address);
            }
        }
    }

    private void requestAdd() {
        showLoadDialog();
        // The phone prefix is always "61". The id is empty for a new address and holds bean's id
        // when an existing one is being edited.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestAddAddress(firstName, lastName, "61", phone, selectBean.mainText, selectBean.address,
                        selectBean.lat, selectBean.lng, floorNumber, isDefault, bean == null ? "" : String.valueOf(bean.id))).subscribe(new DefaultObservers<BaseResponse<AddressBean>>() {
            @Override
            public void onResponse(BaseResponse<AddressBean> data) {
                hideLoadDialog();
                showToast(data.msg);
                // For the select flow, the saved address is passed to CreateOrderActivity.
                // Otherwise, an event tells other screens to reload their addresses.
                if (IntentConfig.INTENT_TYPE_SELECT.equals(type)) {
                    Intent intent = new Intent(AddressAddActivity.this, CreateOrderActivity.class);
                    intent.putExtra(IntentConfig.INTENT_DATA, data.data);
                    startActivity(intent);
                } else {
                    EventBus.getDefault().post(new EventBean(EventBean.TYPE_REFRESH_ADDRESS));
                }
                finish();
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    private void requestDelete() {
        showLoadDialog();
        // bean is never null here, because the Remove button that calls this method is only set up
        // when bean exists.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestDeleteAddress(bean.id)).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
                showToast(data.msg);
                EventBus.getDefault().post(new EventBean(EventBean.TYPE_REFRESH_ADDRESS));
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
