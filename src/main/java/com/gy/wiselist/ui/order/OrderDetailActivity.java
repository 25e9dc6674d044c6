/*
 * Shows a single order fetched from the server. initData reads the order id from the intent,
 * onCreate requests the detail, and on a non-null reply setData fills the text views and the
 * product list. The contact entry opens the contact screen.
 */
package com.gy.wiselist.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.adapter.order.OrderShopAdapter;
import com.gy.wiselist.bean.order.OrderListBean;
import com.gy.wiselist.databinding.ActOrderDetailBinding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.mine.ConnectUsActivity;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.TvUtils;

/**
 *  订单详情
 */
public class OrderDetailActivity extends BaseActivity {
    ActOrderDetailBinding mBinding;
    /**
     * Order id from the intent, or 0 when the extra is absent.
     */
    private int orderid;
    private OrderListBean detailBean;
    private OrderShopAdapter shopAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setActivityTitle("Order Detail");

    // Runs after super.onCreate, so orderid must already have been read by initData; otherwise the
    // request is sent with 0.
    requestDetail();
}

    @Override
    public View getRootLayout() {
        super.getRootLayout();
        mBinding = ActOrderDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        orderid = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.tvConnect.setOnClickListener(v -> startActivity(ConnectUsActivity.class));
    }

    @Override
    public void setView() {
        super.setView();
    }

    private void requestDetail() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestOrderDetail(orderid))
                    .subscribe(new DefaultObservers<BaseResponse<OrderListBean>>() {
                        @Override
                        public void onResponse(BaseResponse<OrderListBean> data) {
                            hideLoadDialog();
                            detailBean = data.data;
                            // A null body leaves the views unfilled instead of reaching setData.
                            if (detailBean != null) {
                                setData();
                            }
                        }

                        @Override
                        public int onFailure(String code, String msg) {
                            hideLoadDialog();
                            return super.onFailure(code, msg);
                        }
                    });
    }

    private void setData() {
        mBinding.tvOrdernum.setText("Order number:" + detailBean.ordersn);
        // Attaches the TvUtils layout listener to the order number view, so it acts once the view
        // is laid out.
        mBinding.tvOrdernum.getViewTreeObserver().addOnGlobalLayoutListener(new TvUtils.OnTvGlobalLayoutListener(mBinding.tvOrdernum));
        mBinding.tvStatus.setText(detailBean.getStatus());
        // Shows the payment time, falling back to the creation time while the order has no pay
        // time.
        mBinding.tvTime.setText(TextUtils.isEmpty(detailBean.paytime) ? detailBean.createtime : detailBean.paytime);
        mBinding.tvPayid.setText(detailBean.paysn);
        mBinding.tvAddressName.setText(detailBean.username + " · " + detailBean.phoneprefix + " " + detailBean.phone);
        mBinding.tvAddressDetail.setText(detailBean.address);
        mBinding.tvSendTime.setText(detailBean.excepttime);
        mBinding.tvDiscount.setText("$" + detailBean.couponmoney + " Off");
        mBinding.tvPrice.setText("$" + detailBean.paymentmoney);
        mBinding.tvSave.setText("Service & delivery fee included:$" + detailBean.shippingmoney);

        // The adapter and layout manager are created only here, once the detail has arrived, so
        // the list stays empty until then.
        shopAdapter = new OrderShopAdapter(detailBean.goodsinfo);
        shopAdapter.setType(1);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(shopAdapter);
    }

    @Override
    public int getRootLayoutId() {
        // Returns 0; the view comes from the binding inflated in getRootLayout.
        return 0;
    }
}
