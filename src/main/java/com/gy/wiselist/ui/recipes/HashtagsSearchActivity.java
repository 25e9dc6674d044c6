/*
 * Lets the user search hashtags, toggle them into a selection and return that selection to the
 * caller. The selection is kept twice, as beans in selectData and as names in selectName, and the
 * adapter receives selectName through setSelectData. Each path that changes one list changes the
 * other and refreshes the Ok(n) counter. Results come from requestData in pages of 20, driven by
 * the search box, pull-to-refresh and load-more. A header row opens a recommended-tags screen
 * whose picks are merged back in onActivityResult, and tv_sure hands selectData back with result
 * code 103.
 */
package com.gy.wiselist.ui.recipes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.HashtagsSearchAdapter;
import com.gy.wiselist.bean.recipes.HashtagsItemBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HashtagsSearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private HashtagsSearchAdapter mAdapter;
    private List<HashtagsItemBean> mDatas;
    private int pageNo = 1;
    /**
     * Current query; it is null until the first search, so the request fired from onCreate goes
     * out with a null keyword.
     */
    private String strSearch;
    private View headerView;
    private ConstraintLayout clNoJoin;
    private ConstraintLayout clRecommend;
    /**
     * Beans picked so far; their count is what the Ok(n) label shows.
     */
    private ArrayList<HashtagsItemBean> selectData;
    private ArrayList<String> selectName;

    @Override
    public int getRootLayoutId() {
        return R.layout.act_hashtags_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Hashtags");
        mRootView.showRightTxt("Create a hashtag", this);
        mRootView.hideLine();
        showLoadDialog();
        requestData();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        selectName = new ArrayList<>();
        // The caller's list has its last element dropped before names are collected, so it must
        // hold at least one entry; for example [a, b, x] becomes the selection [a, b] with names a
        // and b.
        selectData = (ArrayList<HashtagsItemBean>) getIntent().getSerializableExtra(IntentConfig.INTENT_DATA);
        if (selectData == null) {
            selectData = new ArrayList<>();
        } else {
            selectData.remove(selectData.size() - 1);
            for (HashtagsItemBean item : selectData) {
                selectName.add(item.name);
            }
        }
        mAdapter = new HashtagsSearchAdapter(mDatas);
        mAdapter.setSelectData(selectName);
    }

    @Override
    public void initView() {
        super.initView();
        // Inflated without a parent and attached later as the adapter's header in setView;
        // clNoJoin and clRecommend live inside it, so setListener needs this to have run first.
        headerView = LayoutInflater.from(this).inflate(R.layout.view_hashtags_search_top, null);
        clNoJoin = headerView.findViewById(R.id.cl_nojoin);
        clRecommend = headerView.findViewById(R.id.cl_recommend);
    }

    @Override
    public void setListener() {
        super.setListener();
        imgClear.setOnClickListener(this);
        clNoJoin.setOnClickListener(this);
        clRecommend.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query, and blank input is ignored; a new query
                // restarts at page one. Returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strSearch = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(strSearch)) {
                        KeyBoard.dismissKeyBoard(HashtagsSearchActivity.this, etSearch);
                        pageNo = 1;
                        requestData();
                    }
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Membership is tested by name, then the name and the bean are added or removed
                // together so the two lists stay in step.
                if (selectName.contains(mDatas.get(position).name)) {
                    selectData.remove(mDatas.get(position));
                    selectName.remove(mDatas.get(position).name);
                    mAdapter.notifyDataSetChanged();
                } else {
                    selectName.add(mDatas.get(position).name);
                    selectData.add(mDatas.get(position));
                    mAdapter.notifyDataSetChanged();
                }
                tvSure.setText("Ok(" + selectData.size() + ")");
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        mAdapter.addHeaderView(headerView);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        // With no preselection tvSure keeps its existing text; otherwise the count shows at once,
        // e.g. two passed-in tags give Ok(2).
        if (selectData.size() > 0) {
            tvSure.setText("Ok(" + selectData.size() + ")");
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.img_clear:
                etSearch.setText("");
                break;
            // Leaves without calling setResult, so the caller gets no selection back from this
            // path.
            case R.id.cl_nojoin:
                finish();
                break;
            case R.id.cl_recommend:
                // Passes the current names so the recommend screen starts with them selected; its
                // picks come back through onActivityResult.
                Intent intent = new Intent(this, HashtagsRecommendActivity.class);
                intent.putExtra(IntentConfig.INTENT_DATA, selectName);
                startActivityForResult(intent, IntentConfig.INTENT_REQUEST);
                break;
            // The header's right-hand text, registered in onCreate with this activity as its click
            // listener.
            case R.id.right_text:
                DialogUtil.showCreateHashtagsDialog(this);
                break;
            case R.id.tv_clear:
                // Names and beans are cleared together so the adapter and the counter agree; the
                // label then reads Ok(0).
                selectData.clear();
                selectName.clear();
                mAdapter.notifyDataSetChanged();
                tvSure.setText("Ok(" + selectData.size() + ")");
                break;
            case R.id.tv_sure:
                Intent data = new Intent();
                data.putExtra(IntentConfig.INTENT_DATA, selectData);
                setResult(103, data);
                finish();
                break;
        }
    }

    /**
     * EventBus handler for a posted bean. Unlike onActivityResult it adds without a name check,
     * and only the counter is refreshed, not the list.
     */
    @Subscribe
    public void onEvent(HashtagsItemBean itemBean) {
        selectName.add(itemBean.name);
        selectData.add(itemBean);
        tvSure.setText("Ok(" + selectData.size() + ")");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only INTENT_RESULT is handled, and the data extra is read only inside this branch.
        if (resultCode == IntentConfig.INTENT_RESULT) {
            ArrayList<HashtagsItemBean> list = (ArrayList<HashtagsItemBean>) data.getSerializableExtra(IntentConfig.INTENT_DATA);
            if (list != null && list.size() >= 0) {
                // Merge by name: a bean whose name is already selected is skipped and nothing is
                // removed, so a tag unselected on the recommend screen stays selected here.
                for (HashtagsItemBean item : list) {
                    if (!selectName.contains(item.name)) {
                        selectName.add(item.name);
                        selectData.add(item);
                    }
                }
                mAdapter.notifyDataSetChanged();
                tvSure.setText("Ok(" + selectData.size() + ")");
            }
        }
    }

    private void requestData() {
        // Same paging as the recommend screen, but 0 and the current query are passed as the first
        // two arguments; a page under 20 items or null data ends load-more.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestTopicList(0, strSearch, pageNo, 20))
                .subscribe(new DefaultObservers<BaseResponse<List<HashtagsItemBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<HashtagsItemBean>> data) {
                        hideLoadDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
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
                        // Roll back the load-more increment so the failed page is asked for again
                        // next time; page one is never decremented.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }
}
