/*
 * Runs the Posts search tab: it keeps a search history stored in Hawk under "search_posts" and
 * shows paged results fetched 10 at a time. A search can start from an EventBus RecipesSearchBean
 * (only while the tab is visible), a tap on a history entry, a sort choice, a hashtag filter,
 * pull-to-refresh or load-more, or a setSearch call from the activity. Each path sets strSearch,
 * labels, stauts and pageNo and then calls doSearch, which sends these fields in the request. A
 * response replaces the list when pageNo is 1 and appends to it otherwise. A full page of 10 keeps
 * load-more enabled.
 */
package com.gy.wiselist.ui.recipes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.RecipesSearchPostsAdapter;
import com.gy.wiselist.adapter.recipes.RecipesSearchPostsHistoryAdapter;
import com.gy.wiselist.bean.recipes.HashtagsItemBean;
import com.gy.wiselist.bean.recipes.MyNoteBean;
import com.gy.wiselist.bean.recipes.RecipesSearchBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.view.RecipesSortByPopupwindow;
import com.gy.wiselist.view.SearchRecipesScreenPopupWindow;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecipesSearchPostsFragment extends BaseFragment {

    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Kept after the first inflation so that later calls to inflaterContentView return the same
     * view instead of inflating it again.
     */
    protected ViewGroup mRootViewGroup;
    private RecipesSearchPostsHistoryAdapter historyAdapter;
    private RecipesSearchPostsAdapter mAdapter;
    private List<HashtagsItemBean> hashtagsDatas;
    /**
     * Stays null until a hashtag is picked in the filter popup; afterwards it is sent unchanged
     * with every search request.
     */
    private String labels;//保存点击的标签
    private List<MyNoteBean> mDatas;
    private List<String> listHistory;
    /**
     * Set only by setUserVisibleHint and false until then. It limits search events to the tab
     * currently on screen.
     */
    private boolean isVisibleToUser;
    private SearchRecipesScreenPopupWindow screenPopupWindow;

    /**
     * Page numbers start at 1. Any new query, sort or filter resets pageNo to 1; load-more adds
     * one, and a failed request takes it back.
     */
    public int pageNo = 1;
    /**
     * Holds the sort type chosen in the sort popup (1 to 4). setSearch can also set it to 5.
     */
    public int stauts = 1;
    private String strSearch;
    private RecipesSortByPopupwindow sortByPopupwindow;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_recipes_search_posts, null);
        }
        mRootView.hideTitleBar();
        // The guard prevents a second registration if this method runs again for the same
        // fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();
        // When nothing has been saved under this key yet, Hawk returns null, so an empty list is
        // used instead.
        listHistory = Hawk.get("search_posts");
        if (listHistory == null) {
            listHistory = new ArrayList<>();
        }
        hashtagsDatas = new ArrayList<>();
        mDatas = new ArrayList<>();
        // Each adapter holds the same list object that this fragment changes, so calling
        // notifyDataSetChanged after a change is enough to refresh it.
        historyAdapter = new RecipesSearchPostsHistoryAdapter(listHistory);
        mAdapter = new RecipesSearchPostsAdapter(mDatas);

    }


    @Override
    public void setListener() {
        super.setListener();
        tvClear.setOnClickListener(this);
        tvLabel.setOnClickListener(this);
        tvScreen.setOnClickListener(this);

        sortByPopupwindow = new RecipesSortByPopupwindow(getContext(), new ListViewItemListener() {
            @Override
            public void doPassActionListener(Object obj, int sortType, int secondValue, String label) {

                // Maps the sort type to its label. Any other value leaves the label unchanged but
                // is still stored in stauts.
                if (sortType == 1) {
                    tvScreen.setText("Relevancy");
                } else if (sortType == 2) {
                    tvScreen.setText("New");
                } else if (sortType == 3) {
                    tvScreen.setText("Hot");
                } else if (sortType == 4) {
                    tvScreen.setText("Less ingredients");
                }
                stauts = sortType;
                pageNo = 1;
                showLoadDialog();
                doSearch();
            }
        });

        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Moves the tapped entry to the front of the history. For example, ["a","b","c"]
                // with index 2 tapped becomes ["c","a","b"].
                strSearch = listHistory.get(position);
                listHistory.remove(position);
                listHistory.add(0, strSearch);
                historyAdapter.notifyDataSetChanged();

                //永久保存查询记录
                Hawk.put("search_posts", listHistory);

                //把搜索框搜索的关键字传给Adapter
                mAdapter.setStrSearch(strSearch);

                pageNo = 1;
                doSearch();

                ((RecipesSearchActivity) getActivity()).setSearch(strSearch);
            }
        });

        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Handles the delete control inside a history row: that entry is removed and the
                // shortened list is saved.
                listHistory.remove(position);
                historyAdapter.notifyDataSetChanged();

                //保存查询记录
                Hawk.put("search_posts", listHistory);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                doSearch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // If this page fails to load, onFailure lowers pageNo again, so the next load-more
                // asks for the same page.
                pageNo++;
                doSearch();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), RecipesDetailActivity.class);
                // The position indexes mDatas, which is the same list the results adapter
                // displays.
                intent.putExtra(IntentConfig.INTENT_ID, mDatas.get(position).notesid);
                startActivity(intent);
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.tv_clear:
                listHistory.clear();
                Hawk.put("search_posts", listHistory);
                historyAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_screen:
                sortByPopupwindow.showAsDropDown(rlSort);
                break;
            case R.id.tv_label:
                // Hashtags are fetched only when the cached list is empty. A page-1 response
                // clears that cache, so the first tap after a new search fetches tags again.
                if (hashtagsDatas == null || hashtagsDatas.size() == 0) {
                    requestHashtags();
                } else {
                    screenPopupWindow.showPop(getActivity().getWindow().getDecorView());
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(RecipesSearchBean recipesSearchBean) {
        // Events that arrive while the tab is not visible are dropped, even when they contain a
        // search term.
        if (isVisibleToUser) {
            //搜索内容为空时显示历史记录
            if (TextUtils.isEmpty(recipesSearchBean.strSearch)) {
                llHistory.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                llSearchResult.setVisibility(View.GONE);
            } else {  //点击搜索
                strSearch = recipesSearchBean.strSearch;
                // Avoids duplicates by moving an existing term to the front. For example,
                // searching "b" with ["a","b"] gives ["b","a"], while a new term "c" gives
                // ["c","a","b"].
                if (listHistory.contains(strSearch)) {
                    listHistory.remove(strSearch);
                    listHistory.add(0, strSearch);
                } else {
                    listHistory.add(0, strSearch);
                }
                historyAdapter.notifyDataSetChanged();

                //永久保存查询记录
                Hawk.put("search_posts", listHistory);

                //把搜索框搜索的关键字传给Adapter
                mAdapter.setStrSearch(strSearch);

                showLoadDialog();
                pageNo = 1;
                doSearch();
            }
        }
    }

    /**
     * Called by the activity for type 5. It replaces both the term and the sort field, then
     * searches from page 1.
     */
    public void setSearch(String strSearch, int stauts) {
        this.strSearch = strSearch;
        this.stauts = stauts;
        this.pageNo = 1;
        showLoadDialog();
        doSearch();
    }

    private void doSearch() {
        // Only this exact string selects showType 1; every other term, including null or empty,
        // uses showType 2.
        if (!TextUtils.isEmpty(strSearch) && strSearch.equals("Recipes With Your Grocery List")) {
            requestSearch(1);
        } else {
            requestSearch();
        }
    }

    private void requestSearch() {
        requestSearch(2);
    }

    private void requestSearch(int showType) {
        // The page size is fixed at 10, and onResponse compares against the same 10 to decide
        // whether more pages may exist.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestSearchRecipes(showType, strSearch, labels, stauts, pageNo, 10)).subscribe(new DefaultObservers<BaseResponse<List<MyNoteBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<MyNoteBean>> model) {
                hideLoadDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // Page 1 replaces the results. It also empties the cached hashtags so the filter
                // popup reloads them for the new query.
                if (pageNo == 1) {
                    mDatas.clear();

                    if (hashtagsDatas != null) {
                        hashtagsDatas.clear();
                    }
                }

                if (model.data.size() > 0) {
                    mDatas.addAll(model.data);
                    llHistory.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.GONE);
                    llSearchResult.setVisibility(View.VISIBLE);
                    // A full page keeps load-more enabled. For example, 23 matches arrive as 10,
                    // 10 and 3, and load-more is disabled after the 3. When the total is an exact
                    // multiple of 10, one more request comes back empty and disables it.
                    if (model.data.size() == 10) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    refreshLayout.setEnableLoadMore(false);
                    // An empty later page leaves the existing results in view. The empty state
                    // appears only when there are no results at all.
                    if (mDatas.size() == 0) {
                        llHistory.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                }

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public int onFailure(String errCode, String errMsg) {
                hideLoadDialog();
                // The null check covers a response that arrives after the view has gone.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Rolls back the load-more increment so the failed page is requested again next
                // time. Page 1 is never lowered below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                return super.onFailure(errCode, errMsg);
            }
        });
    }


    private void requestHashtags() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestSearchHashtags(strSearch)).subscribe(new DefaultObservers<BaseResponse<List<HashtagsItemBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<HashtagsItemBean>> model) {
                hideLoadDialog();
                // Replaces the cached tags with the new ones and builds a new popup on each fetch;
                // later taps reuse that popup until the cache is cleared.
                hashtagsDatas.clear();
                hashtagsDatas.addAll(model.data);

                screenPopupWindow = new SearchRecipesScreenPopupWindow(getContext(), hashtagsDatas, filterListener);
                screenPopupWindow.showPop(getActivity().getWindow().getDecorView());
            }

            @Override
            public int onFailure(String errCode, String errMsg) {
                hideLoadDialog();
                return super.onFailure(errCode, errMsg);
            }
        });
    }

    /**
     * Receives the hashtag picked in the filter popup. Only the label argument is used; the two
     * position arguments are ignored.
     */
    ListViewItemListener filterListener = new ListViewItemListener() {

        @Override
        public void doPassActionListener(Object obj, int labelPosition, int position, String label) {
            //根据标签进行筛选
            labels = label;
            pageNo = 1;

            showLoadDialog();

            doSearch();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the registration in inflaterContentView.
        EventBus.getDefault().unregister(this);
    }
}
