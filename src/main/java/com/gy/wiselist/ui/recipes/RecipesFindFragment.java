/*
 * Runs a two-column staggered feed of notes under a header of horizontally scrolling labels;
 * picking a label filters the feed. Pull-to-refresh and setView call requestHashtagsData, whose
 * success replaces the labels and then calls requestNotes. Label clicks, load-more and
 * feed-refresh events call requestNotes directly. pageNo and labelname are shared state, read when
 * the request is built. A note response is applied only if pageNo has not moved since the request
 * was sent, so a reset to page 1 discards an older page still in flight.
 */
package com.gy.wiselist.ui.recipes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.util.LogUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.MyNoteAdapter;
import com.gy.wiselist.adapter.recipes.RecipesHomeFindLabelsAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.recipes.HashtagsItemBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * find tab of the recipes home
 */
public class RecipesFindFragment extends BaseFragment {
    protected ViewGroup mRootViewGroup;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private View viewTopFind;
    private MyNoteAdapter mAdapter;
    private List<MyNoteBean> mDatas;

    private RecyclerView rvFindLabels;
    private RecipesHomeFindLabelsAdapter findLabelsAdapter;
    private List<HashtagsItemBean> findLablesList;
    private int pageNo = 1;
    /**
     * It is null until a label is clicked and "" after one is deselected. Either value is passed
     * as-is to requestNotesList.
     */
    private String labelname;//label name

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_recipes_item, null);
        }
        mRootView.hideTitleBar();
        // The guard keeps a repeated inflaterContentView call from registering twice, which
        // EventBus rejects with an exception. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();
        findLablesList = new ArrayList<>();
        mDatas = new ArrayList<>();
        mAdapter = new MyNoteAdapter(mDatas);
        findLabelsAdapter = new RecipesHomeFindLabelsAdapter(findLablesList);
        mAdapter.setStartPos(1);

    }

    @Override
    public void initView() {
        super.initView();
        refreshLayout.setEnableAutoLoadMore(true);
        //load the top label
        viewTopFind = LayoutInflater.from(getContext()).inflate(R.layout.view_recipes_find_top, null);
        // The header is inflated without a parent and is only attached in setView through
        // addHeaderView, which is also where rvFindLabels is set up.
        rvFindLabels = viewTopFind.findViewById(R.id.rv_labels);
    }

    @Override
    public void setListener() {
        super.setListener();

        findLabelsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the selected label again clears the filter (selection -1, empty label);
                // clicking another label selects it. Either way the feed restarts at page 1 with
                // load-more re-enabled.
                if (position == findLabelsAdapter.getSelsect()) {
                    findLabelsAdapter.setSelsect(-1);
                    labelname = "";
                } else {
                    findLabelsAdapter.setSelsect(position);
                    labelname = findLablesList.get(position).name;
                }
                pageNo = 1;
                refreshLayout.setEnableLoadMore(true);
                requestNotes();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                refreshLayout.setEnableLoadMore(true);
                // Notes are not requested here; they follow from requestHashtagsData's success, so
                // a failed label load leaves the notes as they were.
                requestHashtagsData();//have refresh note httpRequest here
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; requestNotes steps it back if this page
                // fails.
                pageNo++;
                requestNotes();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //notes detail
                Intent intent = new Intent(getContext(), RecipesDetailActivity.class);
                // mDatas.get(position) needs position to be the data index, not counting the
                // header row.
                intent.putExtra(IntentConfig.INTENT_ID, mDatas.get(position).notesid);
                startActivity(intent);
            }
        });

    }

    @Override
    public void setView() {
        super.setView();
        mAdapter.addHeaderView(viewTopFind);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(mAdapter);
        recyclerview.setItemAnimator(null);


        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // There is one slot per span; the layout manager fills each with the first fully
                // visible adapter position in that column.
                int[] firstItems = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstItems);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Adapter position 1 is the first note, since the label header sits at 0.
                    // Seeing it in either column once scrolling stops means the top of the feed is
                    // back in view.
                    if (firstItems[0] == 1 || firstItems[1] == 1) {
                        //reassign the spans once the first row is fully visible again
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });

        rvFindLabels.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvFindLabels.setAdapter(findLabelsAdapter);
        // The dialog is hidden by requestNotes' response or by either request's failure.
        showLoadDialog();
        requestHashtagsData();

    }



    //refresh note list on a feed refresh event
    @Subscribe
    public void onEvent(EventBean bean) {
        // This reloads from page 1 with the current label. The page-1 result replaces the list.
        if (bean.type == EventBean.TYPE_REFRESH_FEED) {
            LogUtil.d("****** Refresh For you UI===");
            // Resetting to 1 before the call also makes any load-more response already in flight
            // stale. A page-3 reply now sees requestPage 3 != pageNo 1 and is dropped.
            pageNo = 1;
            requestNotes();
        }
    }

    /**
     * get label list
     */
    private void requestHashtagsData() {
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestTopicList(1, "", 1, 20))
                .subscribe(new DefaultObservers<BaseResponse<List<HashtagsItemBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<HashtagsItemBean>> data) {
                        // The old labels are cleared even when the payload is null, which leaves
                        // the strip empty.
                        findLablesList.clear();
                        if (data.data != null) {
                            findLablesList.addAll(data.data);
                        }
                        findLabelsAdapter.notifyDataSetChanged();
                        // Notes are loaded only after the labels arrive; this is how
                        // pull-to-refresh reloads both.
                        requestNotes();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        refreshLayout.finishRefresh();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * get note list
     */
    private void requestNotes() {
        // Snapshot of the page this request asks for, compared with pageNo when the reply arrives.
        final int requestPage = pageNo;
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestNotesList("", labelname, 1, requestPage, 10))
                .subscribe(new DefaultObservers<BaseResponse<List<MyNoteBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<MyNoteBean>> data) {
                        // A stale reply returns before touching the dialog, the refresh state or
                        // the list.
                        if (requestPage != pageNo) {
                            return;
                        }
                        hideLoadDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (data.data != null) {
                            // Page 1 replaces the list; later pages append to it.
                            if (pageNo == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(data.data);
                            mAdapter.notifyDataSetChanged();

                            // The page size is 10. A short page, such as 7 items, marks the end
                            // and turns load-more off; a full page of 10 leaves it on.
                            if (data.data.size() < 10) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        }
                        //set search hide
                        ((RecipesFragment) getParentFragment()).setSearchHide(data.searchkeywords);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Only a failed later page that is still current rolls back. Page 3
                        // failing with pageNo 3 returns it to 2, so the next load-more asks for
                        // page 3 again; a failed page 1 stays at 1.
                        if (requestPage > 1 && requestPage == pageNo) {
                            pageNo--;
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in inflaterContentView.
        EventBus.getDefault().unregister(this);
    }

}
