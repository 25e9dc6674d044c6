/*
 * Runs a single-column feed of notes under a header of recommended people. Each reload goes people
 * first: requestPerson replaces that list and then calls requestNotes. The first load waits until
 * the fragment first becomes visible to the user. After that, pull-to-refresh and feed or follow
 * refresh events repeat the same chain from page 1, while load-more calls requestNotes alone with
 * the next page. Following someone from the header removes them locally and posts a follow-refresh
 * event. This fragment also receives that event, so the people and notes reload after each follow.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.util.LogUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.RecipesHomeFollowAdapter;
import com.gy.wiselist.adapter.recipes.RecipesHomeFollowPersonAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.recipes.MyNoteBean;
import com.gy.wiselist.bean.recipes.RecipesRecommendPersonBean;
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
 * follow tab of the recipes home
 */
public class RecipesFollowFragment extends BaseFragment {
    protected ViewGroup mRootViewGroup;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private View viewTop;
    private RecipesHomeFollowAdapter mAdapter;
    private List<MyNoteBean> mDatas;

    private RecyclerView rvPerson;
    private RecipesHomeFollowPersonAdapter personAdapter;
    private List<RecipesRecommendPersonBean> personList;

    private int pageNo = 1;
    /**
     * Set on the first visible hint so the initial load runs once. A later true hint finds it set
     * and does nothing, and a false hint never loads.
     */
    private boolean mLazyLoad;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.act_recyclerview, null);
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
        personList = new ArrayList<>();
        mDatas = new ArrayList<>();
        mAdapter = new RecipesHomeFollowAdapter(mDatas);
        personAdapter = new RecipesHomeFollowPersonAdapter( personList);

    }

    @Override
    public void initView() {
        super.initView();
        //load the top person list
        viewTop = LayoutInflater.from(getContext()).inflate(R.layout.view_recipes_follow_top, null);
        rvPerson = viewTop.findViewById(R.id.rv_person);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !mLazyLoad) {
            mLazyLoad = true;
            showLoadDialog();
            requestPerson();
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                refreshLayout.setEnableLoadMore(true);
                // Notes are reloaded only through requestPerson's success, so a failed people
                // request leaves the notes unchanged.
                requestPerson();//have refresh note httpRequest here
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; requestNotes steps it back if the page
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
        personAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The avatar and the name open that user's page; any other clickable child sends a
                // follow request.
                if (view.getId() == R.id.img_header || view.getId() == R.id.tv_name) {
                    Intent intent = new Intent(getContext(), NoteHomeActivity.class);
                    intent.putExtra(IntentConfig.INTENT_ID, personList.get(position).userid);
                    startActivity(intent);
                } else {
                    //follow
                    requestFollow(position);
                }
            }
        });


    }

    @Override
    public void setView() {
        super.setView();
        mAdapter.addHeaderView(viewTop);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter);

        rvPerson.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvPerson.setAdapter(personAdapter);
    }

    //refresh person and note lists on a feed or follow refresh event
    @Subscribe
    public void onEvent(EventBean bean) {
        // Both event types restart the whole chain at page 1, including the event requestFollow
        // posts after its own success.
        if (bean.type == EventBean.TYPE_REFRESH_FEED || bean.type ==EventBean.TYPE_REFRESH_FOLLOW) {
            LogUtil.d("****** Refresh Follow UI===");
            pageNo = 1;
            showLoadDialog();
            requestPerson();
        }
    }

    /**
     * get recommended persons
     */
    private void requestPerson() {
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestRecommendPerson())
                .subscribe(new DefaultObservers<BaseResponse<List<RecipesRecommendPersonBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<RecipesRecommendPersonBean>> data) {
                        personList.clear();
                        // The old people list is replaced in full before notes are fetched, so a
                        // refresh reloads both in order.
                        personList.addAll(data.data);
                        personAdapter.notifyDataSetChanged();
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
        // The dialog is shown on every call, load-more included; both callbacks hide it.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestNotesList("", "", 2, pageNo, 10))
                .subscribe(new DefaultObservers<BaseResponse<List<MyNoteBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<MyNoteBean>> data) {
                        hideLoadDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (data.data != null) {
                            // pageNo is read when the reply arrives, not when the request was
                            // made. Page 1 replaces the list and later pages append, according to
                            // its value at that moment.
                            if (pageNo == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(data.data);
                            mAdapter.notifyDataSetChanged();

                            // The page size is 10. A reply of 4 notes turns load-more off; a full
                            // 10 keeps it on.
                            if (data.data.size() < 10) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A failed later page rolls back. Failing page 2 returns pageNo to 1, so
                        // the next load-more retries page 2; page 1 never drops below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * follow a recommended person
     */
    private void requestFollow(final int position) {
        showLoadDialog();
        // The position is captured at click time; the reply removes the entry at that index from
        // the header list.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestFollow(personList.get(position).userid, 1))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        personList.remove(position);
                        personAdapter.notifyDataSetChanged();
                        // Other subscribers reload on this event, and so does this fragment's own
                        // onEvent, which fetches the people and notes again from page 1.
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_REFRESH_FOLLOW));
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // On failure the person stays in the header list and no event is posted.
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
