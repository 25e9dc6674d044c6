/*
 * Searches user accounts by keyword and shows one of three panels: history, empty or results.
 * Queries arrive as RecipesSearchBean events over EventBus, or come from tapping a history entry.
 * Each query moves to the front of a history list that is saved with Hawk under "search_account".
 * Results load 20 per page, with pull-to-refresh restarting at page 1 and load-more advancing
 * pageNo; strSearch and pageNo are shared state that requestSearch reads. Tapping a result's child
 * view toggles following that user and broadcasts a refresh event.
 */
package com.gy.wiselist.ui.recipes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.RecipesSearchAccountAdapter;
import com.gy.wiselist.adapter.recipes.RecipesSearchPostsHistoryAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.recipes.RecipesSearchBean;
import com.gy.wiselist.bean.recipes.RecipesSearchUserBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecipesSearchAccountFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;

    protected ViewGroup mRootViewGroup;

    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        // Registration is guarded because this method can run more than once, and registering the
        // same subscriber twice would fail; onDestroy unregisters it.
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_recipes_search_account, null);
        }
        mRootView.hideTitleBar();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return mRootViewGroup;
    }

    private List<String> listHistory;
    private RecipesSearchPostsHistoryAdapter historyAdapter;
    private List<RecipesSearchUserBean> mDatas;
    private RecipesSearchAccountAdapter mAdapter;

    @Override
    public void initData() {
        super.initData();
        // Restores the saved history, or starts empty when nothing has been stored yet. The same
        // list object is given to historyAdapter, so any change to listHistory followed by
        // notifyDataSetChanged shows in the list.
        listHistory = (List<String>) Hawk.get("search_account");
        if (listHistory == null)
            listHistory = new ArrayList<>();
        mDatas = new ArrayList<>();
        historyAdapter = new RecipesSearchPostsHistoryAdapter(listHistory);
        mAdapter = new RecipesSearchAccountAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        tvClear.setOnClickListener(this);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the tapped entry to the front before searching. Tapping position 2 of [a,
                // b, c] gives [c, a, b], then saves it and requests page 1 for "c".
                strSearch = listHistory.get(position);
                listHistory.remove(position);
                listHistory.add(0, strSearch);
                historyAdapter.notifyDataSetChanged();
                Hawk.put("search_account", listHistory);
                mAdapter.setStrSearch(strSearch);
                pageNo = 1;
                requestSearch();
            }
        });
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click removes only that entry, then saves the shortened list.
                listHistory.remove(position);
                historyAdapter.notifyDataSetChanged();
                Hawk.put("search_account", listHistory);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 with the current strSearch. A load-more asks for
                // the next page, and onFailure steps pageNo back if that request fails.
                pageNo = 1;
                requestSearch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                requestSearch();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped user's NoteHomeActivity, passing their userid as the id extra.
                Intent intent = new Intent(getContext(), NoteHomeActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID, mDatas.get(position).userid);
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                requestFollow(position);
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHistory.setAdapter(historyAdapter);
        rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearch.setAdapter(mAdapter);
    }

    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored for onEvent, which drops search events while this page is not the visible one.
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            case R.id.tv_clear:
                // The list is cleared in place, so historyAdapter, which holds the same list,
                // shows it empty after the notify.
                listHistory.clear();
                Hawk.put("search_account", listHistory);
                historyAdapter.notifyDataSetChanged();
                break;
        }
    }

    private String strSearch;

    /**
     * An empty query only reveals the history panel. Otherwise the query is moved to the front of
     * the history, or added there if new, so it appears once. For example, searching "b" with [a,
     * b] gives [b, a]. The history is then saved and page 1 is requested with a loading dialog.
     */
    @Subscribe
    public void onEvent(RecipesSearchBean event) {
        if (!isVisibleToUser) return;
        if (TextUtils.isEmpty(event.strSearch)) {
            llHistory.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            llSearchResult.setVisibility(View.GONE);
            return;
        } else
            strSearch = event.strSearch;
        if (listHistory.contains(strSearch)) {
            listHistory.remove(strSearch);
            listHistory.add(0, strSearch);
        } else
            listHistory.add(0, strSearch);
        historyAdapter.notifyDataSetChanged();
        Hawk.put("search_account", listHistory);
        mAdapter.setStrSearch(strSearch);
        showLoadDialog();
        pageNo = 1;
        requestSearch();
    }

    private int pageNo = 1;

    private void requestSearch() {
        // Asks for page pageNo of users matching strSearch, 20 per page.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestSearchUser(strSearch, pageNo, 20))
                .subscribe(new DefaultObservers<BaseResponse<List<RecipesSearchUserBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<RecipesSearchUserBean>> data) {
                        hideLoadDialog();
                        // Both finish calls run because the request may have come from either a
                        // refresh or a load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Page 1 replaces the results, and later pages append to them. A non-empty
                        // page shows the result panel. An empty page shows the empty panel only
                        // when nothing is loaded at all, so an empty later page keeps the existing
                        // results.
                        if (pageNo == 1)
                            mDatas.clear();
                        if (data.data.size() > 0) {
                            mDatas.addAll(data.data);
                            llHistory.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.GONE);
                            llSearchResult.setVisibility(View.VISIBLE);
                            // a full page means more results may follow
                            if (data.data.size() == 20)
                                refreshLayout.setEnableLoadMore(true);
                            else
                                refreshLayout.setEnableLoadMore(false);
                        } else if (mDatas.size() == 0) {
                            llHistory.setVisibility(View.GONE);
                            llSearchResult.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Steps pageNo back after a failed load-more, so the next attempt asks for
                        // the same page again. For example, failing on page 3 leaves pageNo at 2,
                        // and the next load-more requests 3 again.
                        if (pageNo > 1)
                            pageNo--;
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void requestFollow(final int position) {
        showLoadDialog();
        // Toggles between 0 and 1: isfollow 0 gives 1 and isfollow 1 gives 0. The local flag
        // changes only after the server accepts it.
        final int type = (mDatas.get(position).isfollow + 1) % 2;
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestFollow(mDatas.get(position).userid, type))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        mDatas.get(position).isfollow = type;
                        mAdapter.notifyDataSetChanged();
                        // Tells other subscribers that follow state changed, after the row has
                        // been redrawn with the new flag.
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_REFRESH_FOLLOW));
                    }

                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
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
