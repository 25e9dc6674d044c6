/*
 * Loads one order's receipt and shows its line items in a list, together with the ABN and the
 * money breakdown. initData reads the order id and order number from the intent. onCreate titles
 * the screen with the order number and fetches once. The single response fills both the adapter's
 * list and the summary text views.
 */
package com.gy.wiselist.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.adapter.order.OrderReceiptAdapter;
import com.gy.wiselist.bean.order.OrderReceiptBean;
import com.gy.wiselist.bean.order.OrderReceiptGoodsBean;
import com.gy.wiselist.databinding.ActOrderReceiptBinding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;

import java.util.ArrayList;
import java.util.List;

public class OrderReceiptActivity extends BaseActivity {

    private OrderReceiptAdapter mAdapter;
    private ActOrderReceiptBinding mBinding;
    private List<OrderReceiptGoodsBean> mDatas;
    /**
     * Read from INTENT_ID, defaulting to 0 when absent, and sent to the API as a string.
     */
    public int orderid;
    public String ordersn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ordersn must already have been read by initData at this point, otherwise the title
        // becomes "Order number: null".
        setActivityTitle("Order number: " + ordersn);
        requestData();
    }

    @Override
    public View getRootLayout() {
        mBinding = ActOrderReceiptBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        orderid = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);
        ordersn = getIntent().getStringExtra(IntentConfig.INTENT_DATA);
        mDatas = new ArrayList<>();
        mAdapter = new OrderReceiptAdapter(mDatas);
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    private void requestData() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestOrderReceipt(String.valueOf(orderid)))
                .subscribe(new DefaultObservers<BaseResponse<OrderReceiptBean>>() {
                    @Override
                    public void onResponse(BaseResponse<OrderReceiptBean> object) {
                        hideLoadDialog();
                        // Items are appended without clearing, which matches the single request
                        // made from onCreate.
                        mDatas.addAll(object.data.info);
                        mAdapter.notifyDataSetChanged();
                        mBinding.tvAbn.setText(object.data.abn);
                        // Each amount is shown as "$" joined to the field's string form, with no
                        // formatting applied here.
                        mBinding.tvSubtotal.setText("$" + object.data.subtotal);
                        mBinding.tvDelivery.setText("$" + object.data.deliveryFee);
                        mBinding.tvService.setText("$" + object.data.serviceFee);
                        // tvDoorDash displays the adjustment field.
                        mBinding.tvDoorDash.setText("$" + object.data.adjustment);
                        mBinding.tvGst.setText("$" + object.data.gst);
                        mBinding.tvTotal.setText("$" + object.data.total);
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }
}
