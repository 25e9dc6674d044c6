/*
 * Shows a paged list of recommended hashtags that the user can toggle on and off, and keeps an
 * activity result holding the tags picked on this screen. The caller's already-chosen names arrive
 * as a string list extra. They are handed to the adapter through setSelectData, and each tap adds
 * or removes both a name and its bean. requestData fetches pages of 20: pull-to-refresh resets to
 * page one and load-more advances pageNo.
 */
package com.gy.wiselist.ui.recipes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.HashtagsSearchAdapter;
import com.gy.wiselist.bean.recipes.HashtagsItemBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HashtagsRecommendActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private HashtagsSearchAdapter mAdapter;
    /**
     * The adapter is built on this same list, so requestData clears and appends to it in place
     * instead of replacing it, and notifyDataSetChanged then shows the change.
     */
    private List<HashtagsItemBean> mDatas;
    private int pageNo = 1;
    /**
     * Names treated as selected, seeded from the caller's extra; selectData, by contrast, starts
     * empty and only gathers beans tapped on this screen.
     */
    private ArrayList<String> selectName;
    private ArrayList<HashtagsItemBean> selectData;

    @Override
    public int getRootLayoutId() {
        return R.layout.act_recyclerview_gray;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Hashtags");
        mRootView.hideLine();
        showLoadDialog();
        requestData();
    }

    @Override
    public void initData() {
        super.initData();
        selectName = getIntent().getStringArrayListExtra(IntentConfig.INTENT_DATA);
        mDatas = new ArrayList<>();
        mAdapter = new HashtagsSearchAdapter(mDatas);
        // A missing extra gives null, so an empty list is substituted before the adapter receives
        // it and before item clicks call contains on it.
        if (selectName == null) {
            selectName = new ArrayList<>();
        }
        selectData = new ArrayList<>();
        mAdapter.setSelectData(selectName);
    }

    @Override
    public void setListener() {
        super.setListener();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is matched by name, so a tag preselected by the caller counts as
                // selected even though its bean is not in selectData; tapping it removes the name
                // while the remove on selectData finds nothing.
                if (selectName.contains(mDatas.get(position).name)) {
                    selectData.remove(mDatas.get(position));
                    selectName.remove(mDatas.get(position).name);
                    mAdapter.notifyDataSetChanged();
                } else {
                    selectData.add(mDatas.get(position));
                    selectName.add(mDatas.get(position).name);
                    mAdapter.notifyDataSetChanged();
                }
                // The result is replaced after every tap rather than on exit, so leaving this
                // screen in any way still returns the latest selectData under
                // IntentConfig.INTENT_RESULT.
                Intent intent = new Intent();
                intent.putExtra(IntentConfig.INTENT_DATA, selectData);
                setResult(IntentConfig.INTENT_RESULT, intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A short last page may have switched load-more off, so refresh turns it back on
                // before asking for page one again.
                refreshLayout.setEnableLoadMore(true);
                pageNo = 1;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                requestData();
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
    }

    private void requestData() {
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestTopicList(1, "", pageNo, 20))
                .subscribe(new DefaultObservers<BaseResponse<List<HashtagsItemBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<HashtagsItemBean>> data) {
                        hideLoadDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Page one replaces the list and later pages append. A page shorter than
                        // 20 or null data is taken as the end: 20 items keeps load-more on, 7
                        // items turns it off.
                        if (pageNo == 1) {
                            mDatas.clear();
                        }
                        if (data.data != null) {
                            mDatas.addAll(data.data);
                        }
                        if (data.data == null || data.data.size() < 20) {
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            refreshLayout.setEnableLoadMore(true);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Undo the increment made by onLoadMore so the next load-more asks for the
                        // same page again; a failed page 3 leaves pageNo at 2, and the retry
                        // requests 3.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }

}
