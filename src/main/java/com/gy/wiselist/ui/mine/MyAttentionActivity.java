/*
 * Shows the user's watch list of products and opens a product's detail screen when a row is
 * tapped. requestList fetches the list from the server and replaces the contents of lists, the
 * same list the adapter was given in initData, before notifying the adapter. The list is loaded in
 * onCreate and again whenever a MyAttentionBean event arrives over EventBus; the activity
 * registers for events in onCreate and unregisters in onDestroy. The pull-to-refresh and load-more
 * gestures only end their animations and do not reload.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.mine.MyAttentionAdapter;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.bean.mine.MyAttentionBean;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.home.ShopDetailActivity;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAttentionActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private TextView tvNotify;

    private MyAttentionAdapter adapter;
    /**
     * Shared with the adapter, so it is changed in place rather than replaced.
     */
    private List<ProductBean> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Watch List");
        requestList();
        // The check avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        super.initData();
        lists = new ArrayList<>();
        adapter = new MyAttentionAdapter(lists);
    }

    @Override
    public void initView() {
        super.initView();
        tvNotify = findViewById(R.id.tv_notify);
        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.recyclerview);

    }

    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyAttentionActivity.this, ShopDetailActivity.class);
                // Rows map one-to-one to lists, so the position indexes directly; the product's
                // goodsNo is what the detail screen receives as productID.
                intent.putExtra("productID", lists.get(position).productDetail.goodsNo);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        UserBean userBean = (UserBean) Hawk.get("user");
        // A push flag of 0 reveals the notification hint; any other value leaves it as the layout
        // defines it.
        if(userBean.push == 0){
            tvNotify.setVisibility(View.VISIBLE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }



    private void requestList(){
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .getAttentionList())
                .subscribe(new DefaultObservers<BaseResponse<List<ProductBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<ProductBean>> data) {
                        hideLoadDialog();
                        // Clearing first makes each response a full replacement; a null payload
                        // leaves the list empty.
                        lists.clear();
                        if(data.data != null){
                            lists.addAll(data.data);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Subscribe
    public void updateList(MyAttentionBean bean){
        requestList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further events from reaching the destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_my_attention;
    }
}
