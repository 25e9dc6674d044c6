/*
 * Shows the user's saved delivery addresses from the address-list endpoint, with pull-to-refresh,
 * an empty-state view, and entry points to add or edit an address. The type extra read in initData
 * is passed to the adapter and forwarded to AddressAddActivity; when it equals INTENT_TYPE_SELECT,
 * tapping a row returns that address to the caller. The list reloads on create, on
 * pull-to-refresh, and whenever an EventBean of TYPE_REFRESH_ADDRESS is posted to the default
 * EventBus, which the activity joins in onCreate and leaves in onDestroy.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.order.AddressListAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.mine.AddressBean;
import com.gy.wiselist.databinding.ActAddressListBinding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddressListActivity extends BaseActivity {
    private List<AddressBean> mDatas;
    private AddressListAdapter mAdapter;

    /**
     * Null when the caller passes no INTENT_TYPE extra, as FastDeliveryActivity does; then select
     * mode is off and rows only open nothing on tap.
     */
    private String type;

    ActAddressListBinding mBinding;

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("Delivery address");
        // The title-bar "add" text and tvAdd both open AddressAddActivity with the same type
        // extra.
        mRootView.showRightTxt("add", (v) -> {
            Intent intent = new Intent(this,AddressAddActivity.class);
            intent.putExtra(IntentConfig.INTENT_TYPE,type);
            startActivity(intent);
        });

        // The guard keeps a recreated or re-entered onCreate from registering this subscriber
        // twice with EventBus.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // First load; later loads come from pull-to-refresh and refresh events.
        requestData();
    }

    @Override
    public View getRootLayout() {
        super.getRootLayout();

        mBinding = ActAddressListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        type = getIntent().getStringExtra(IntentConfig.INTENT_TYPE);
        mDatas = new ArrayList<>();
        mAdapter = new AddressListAdapter(mDatas);
        mAdapter.setType(type);
    }

    @Override
    public void setListener() {
        super.setListener();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the edit icon is handled; other child clicks are ignored, and the edit
                // screen receives the address but not the type.
                if(view.getId() == R.id.img_edit){
                    Intent intent = new Intent(AddressListActivity.this, AddressAddActivity.class);
                    intent.putExtra(IntentConfig.INTENT_DATA,(Serializable)mDatas.get(position));
                    startActivity(intent);
                }
            }
        });

        // In select mode a tapped address is returned to the caller
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The constant is on the left so a null type simply fails the check.
            if(IntentConfig.INTENT_TYPE_SELECT.equals(type)){
                Intent intent = new Intent();
                intent.putExtra(IntentConfig.INTENT_DATA,mDatas.get(position));
                // The result code is the literal 1001, so a caller must compare against that value
                // to read INTENT_DATA.
                setResult(1001,intent);
                finish();
            }
        });

        mBinding.tvAdd.setOnClickListener((v)->{
            Intent intent = new Intent(this,AddressAddActivity.class);
            intent.putExtra(IntentConfig.INTENT_TYPE,type);
            startActivity(intent);
        });

        mBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            requestData();
        });
    }

    @Override
    public void setView() {
        super.setView();

        // Only pull-down refresh is used; the endpoint returns the whole list in one response.
        mBinding.refreshLayout.setEnableLoadMore(false);

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    @Subscribe
    public void onEvent(EventBean event){
        // EventBeans of any other type are ignored here.
        if(event.type == EventBean.TYPE_REFRESH_ADDRESS){
            requestData();
        }
    }

    private void requestData(){
        // The dialog also appears on pull-to-refresh, on top of the refresh indicator.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestAddressList())
                .subscribe(new DefaultObservers<BaseResponse<List<AddressBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<AddressBean>> data) {
                        hideLoadDialog();
                        // Both indicators are finished so whichever one is running stops.
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                        // The empty view only toggles visibility; the list is still cleared below
                        // so removed addresses disappear.
                        if(data.data.size() == 0){
                            mBinding.llEmpty.setVisibility(View.VISIBLE);
                        }else{
                            mBinding.llEmpty.setVisibility(View.GONE);
                        }
                        mDatas.clear();
                        mDatas.addAll(data.data);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String code, String error) {
                        hideLoadDialog();
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                        return super.onFailure(code, error);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
