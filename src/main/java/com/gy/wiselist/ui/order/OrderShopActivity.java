/*
 * Shows the shops belonging to one order in a plain list that cannot be refreshed or paged. The
 * order id comes from the intent as a string, and onCreate triggers one request whose result is
 * appended to the adapter's list.
 */
package com.gy.wiselist.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.order.OrderShopAdapter;
import com.gy.wiselist.bean.order.OrderShopBean;
import com.gy.wiselist.databinding.ActRecyclerviewBinding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DeviceInfoUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderShopActivity extends BaseActivity {

    ActRecyclerviewBinding mBinding;
    private List<OrderShopBean> mDatas;
    private OrderShopAdapter mAdapter;
    /**
     * Read with getStringExtra from INTENT_ID and passed unchanged to requestOrderShopList.
     */
    private String orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("My orders");
        requestData();
    }

    @Override
    public View getRootLayout() {
        super.getRootLayout();
        mBinding = ActRecyclerviewBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        orderid = getIntent().getStringExtra(IntentConfig.INTENT_ID);
        mDatas = new ArrayList<>();
        mAdapter = new OrderShopAdapter(mDatas);
    }

    @Override
    public void setView() {
        super.setView();
        // The shared recycler layout includes a refresh layout. Both gestures are switched off
        // because the list is fetched once and is not paged.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color));
        // The 5dp spacing is converted to pixels for the current screen density.
        mBinding.recyclerview.addItemDecoration(new SpacesItemDecoration(0, 0, 0, (int) DeviceInfoUtil.dipToPx(this, 5)));
    }

    private void requestData() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestOrderShopList(orderid))
                .subscribe(new DefaultObservers<BaseResponse<List<OrderShopBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<OrderShopBean>> object) {
                        hideLoadDialog();
                        // Appends without clearing. Only onCreate calls requestData, so the list
                        // starts out empty.
                        mDatas.addAll(object.data);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }
}
