/*
 * Shows a two-column staggered grid of notes for one label and type, both passed in the arguments
 * bundle that getInstance builds. Loading waits until it is needed: onCreateView and
 * setUserVisibleHint both call loadData, and only loadData starts the first request, once the view
 * exists, the page is visible and the list is still empty. Pull-to-refresh sets pageNo back to 1
 * and load-more raises it; requestData then either replaces or appends to mDatas. The adapter
 * holds that same list, so notifyDataSetChanged redraws it, and each response also updates the
 * title of the hosting HashtagsUseActivity.
 */
package com.gy.wiselist.ui.recipes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.MyNoteAdapter;
import com.gy.wiselist.bean.recipes.HashtagsSearchResultBean;
import com.gy.wiselist.bean.recipes.MyNoteBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HashtagsUserItemFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    protected ViewGroup mRootViewGroup;

    private int type;
    private String labelName;
    /**
     * Set to true only in onCreateView; together with isVisibleToUser it decides whether loadData
     * may send the first request.
     */
    private boolean isCreate;
    private boolean isVisibleToUser;
    private MyNoteAdapter mAdapter;
    /**
     * Page index starting at 1, with ten notes per page in requestData; onFailure steps it back
     * after a failed load-more.
     */
    private int pageNo = 1;
    /**
     * Stays null until initData runs; loadData treats null as not ready yet and does nothing.
     */
    private List<MyNoteBean> mDatas;

    /**
     * Stores type under INTENT_TYPE and labelName under INTENT_DATA, which is where initData reads
     * them back.
     */
    public static HashtagsUserItemFragment getInstance(int type, String labelName){
        HashtagsUserItemFragment fragment = new HashtagsUserItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IntentConfig.INTENT_TYPE,type);
        bundle.putString(IntentConfig.INTENT_DATA,labelName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // Set after super.onCreateView so that the loadData call below counts the view as created;
        // it still requests nothing unless the page is also visible.
        isCreate = true;
        loadData();
        return mRootView;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once, with no parent, and the same mRootViewGroup is returned
        // whenever the view is built again.
        if (mRootViewGroup == null){
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_recipes_item,null);
        }
        mRootView.hideTitleBar();
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();
        // getArguments returns null if the fragment was not built through getInstance, and this
        // line would then throw.
        type = getArguments().getInt(IntentConfig.INTENT_TYPE);
        labelName = getArguments().getString(IntentConfig.INTENT_DATA);
        mDatas = new ArrayList<>();
        // The adapter keeps a reference to mDatas, so the list must be changed in place and never
        // replaced.
        mAdapter = new MyNoteAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                // The last page may have switched load-more off; a refresh starts from page 1
                // again, so it is switched back on here.
                refreshLayout.setEnableLoadMore(true);
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request; if the request fails, onFailure
                // lowers it again.
                pageNo++;
                requestData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(),RecipesDetailActivity.class);
                // Opens the detail screen with the notesid of the tapped note, taken from mDatas
                // at the adapter position.
                intent.putExtra(IntentConfig.INTENT_ID,mDatas.get(position).notesid);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(mAdapter);
        recyclerview.setItemAnimator(null);
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The array has two slots because the grid has two spans; each slot gets the first
                // fully visible position in one column.
                int[] firstVisibleItemPositions = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPositions);
                // When scrolling stops and item 1 is the first fully visible item in either
                // column, the span assignments are recomputed so both columns are laid out again
                // from the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstVisibleItemPositions[0] == 1 || firstVisibleItemPositions[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may arrive before or after the view is created, so both this path and
        // onCreateView try loadData, and its checks decide which one actually loads.
        this.isVisibleToUser = isVisibleToUser;
        loadData();
    }

    private void loadData(){
        if (mDatas == null){
            return;
        }
        // Checking for an empty list stops a new request each time the page becomes visible again
        // after its first load.
        if (isCreate && isVisibleToUser && mDatas.size() == 0) {
            showLoadDialog();
            requestData();
        }
    }

    private void requestData(){
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestSearchHashtags(type,labelName,pageNo,10))
                .subscribe(new DefaultObservers<BaseResponse<HashtagsSearchResultBean>>() {
                    @Override
                    public void onResponse(BaseResponse<HashtagsSearchResultBean> data) {
                        hideLoadDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Page 1 replaces the list and any later page is appended to it.
                        if (pageNo == 1){
                            mDatas.clear();
                        }
                        if (data.data != null) {
                            if (data.data.noteslist != null) {
                                mDatas.addAll(data.data.noteslist);
                            }
                            mAdapter.notifyDataSetChanged();
                            ((HashtagsUseActivity)getActivity()).setTitle(data.data.labelName, data.data.notesnum);
                            // Load-more stays on only after a full page: 10 notes means there may
                            // be more, while 7 notes or a null list switches it off.
                            if (data.data.noteslist != null && data.data.noteslist.size() == 10) {
                                refreshLayout.setEnableLoadMore(true);
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // After a failed load-more the page number goes back, so the next pull
                        // asks for the same page: if page 3 fails, pageNo returns to 2 and the
                        // next load-more asks for 3 again.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        return super.onFailure(code, msg);
                    }
                });
    }
}
