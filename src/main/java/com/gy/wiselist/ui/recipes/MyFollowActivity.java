/*
 * Lists users for the relation picked by the INTENT_TYPE extra, twenty per page, with
 * pull-to-refresh and load-more both using pageNo to choose the page. onCreate shows the loading
 * dialog and asks for page 1 straight after super.onCreate. Tapping a row opens NoteHomeActivity
 * for that user. Tapping the row's tv_follow view flips the follow state on the server; on success
 * it updates the row and posts a TYPE_REFRESH_FOLLOW event through EventBus.
 */
package com.gy.wiselist.ui.recipes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.MyFollowAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.recipes.MyFollowBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyFollowActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyFollowAdapter mAdapter;
    private int pageNo = 1;
    /**
     * The relation code sent to requestMyFollow; setView gives titles for 1, 2 and 4, and any
     * other value, including the default 0, leaves the title unchanged.
     */
    private int type;
    private List<MyFollowBean> mDatas;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The response callback uses mDatas, mAdapter and refreshLayout, so the request is sent
        // only after super.onCreate has returned.
        showLoadDialog();
        requestData();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_recyclerview;
    }

    @Override
    public void initData() {
        super.initData();
        type = getIntent().getIntExtra(IntentConfig.INTENT_TYPE,0);
        mDatas = new ArrayList<>();
        // The adapter shares mDatas, so requestData and requestFollow change this list in place
        // and then tell the adapter.
        mAdapter = new MyFollowAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more does not need turning back on here, because every successful response
                // sets it from the size of the page.
                pageNo = 1;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; onFailure takes it back down so a failed page can be
                // asked for again.
                pageNo++;
                requestData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyFollowActivity.this,NoteHomeActivity.class);
                // Opens the home screen of the user in the tapped row, identified by userid.
                intent.putExtra(IntentConfig.INTENT_ID,mDatas.get(position).userid);
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Among child views, only the tv_follow view reacts; clicks on other children are
                // ignored.
                if (view.getId() == R.id.tv_follow){
                    requestFollow(position);
                }
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        if(type == 1){
            setActivityTitle("Following");
        }else if(type == 2){
            setActivityTitle("Followers");
        }else if(type == 4){
            setActivityTitle("Users liked you");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
    }

    private void requestData(){
        // Asks for page pageNo with 20 users per page for the chosen type.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestMyFollow(type,pageNo,20))
                .subscribe(new DefaultObservers<BaseResponse<List<MyFollowBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<MyFollowBean>> data) {
                        hideLoadDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        // A refresh replaces the list, and any later page is appended to it.
                        if (pageNo == 1){
                            mDatas.clear();
                        }
                        if (data.data != null) {
                            mDatas.addAll(data.data);
                        }
                        mAdapter.notifyDataSetChanged();
                        // A full page of 20 keeps load-more on; 13 users, or a null list, means
                        // the end was reached and turns it off.
                        if (data.data != null && data.data.size() == 20){
                            refreshLayout.setEnableLoadMore(true);
                        }else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        // A failed page beyond the first goes back one step; if page 1 fails it
                        // stays at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void requestFollow(final int position){
        showLoadDialog();
        // Works out the new state by flipping isfollow: 0 becomes (0+1)%2 = 1 and 1 becomes
        // (1+1)%2 = 0. This local type hides the field of the same name.
        final int type = (mDatas.get(position).isfollow + 1) % 2;
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestFollow(mDatas.get(position).userid,type))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // The row changes only after the server accepts the request, so a failure
                        // leaves the old state on screen.
                        mDatas.get(position).isfollow = type;
                        mAdapter.notifyDataSetChanged();
                        // Tells other screens listening on EventBus that a follow state has
                        // changed.
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_REFRESH_FOLLOW));
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }
}
