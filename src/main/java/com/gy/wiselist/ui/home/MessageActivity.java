/*
 * Shows the user's messages and routes each one to a screen. onCreate loads the full list through
 * requestMessage. Pull-to-refresh reloads it, load-more only closes its indicator, and a header
 * action marks all messages read. Tapping an item opens a screen chosen from keywords in its url,
 * then asks the server to mark it read if it is unread. The three requests share lists, which the
 * adapter displays directly, so each response changes lists in place and then notifies the
 * adapter.
 */
package com.gy.wiselist.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.home.MessageAdapter;
import com.gy.wiselist.bean.home.MessageBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.ui.bill.BillListActivity;
import com.gy.wiselist.ui.recipes.MyFollowActivity;
import com.gy.wiselist.ui.recipes.RecipesDetailActivity;
import com.gy.wiselist.utils.IntentConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private MessageAdapter adapter;
    /**
     * The adapter holds this same list instance, which is only cleared and refilled and never
     * reassigned, so the adapter always sees the current items.
     */
    private List<MessageBean> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Message");
        mRootView.showRightTxt("Mark as read", view -> {
            readAll();
        });
        // The dialog is shown only for the first load; pull-to-refresh relies on the refresh
        // indicator, and requestMessage hides both either way.
        showLoadDialog();
        requestMessage();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_message;
    }

    @Override
    public void initData() {
        super.initData();
        // Both objects are created here because setListener and setView use them directly.
        lists = new ArrayList<>();
        adapter = new MessageAdapter(lists);
    }

    @Override
    public void initView() {
        super.initView();
        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.recyclerview);
    }

    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestMessage();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is no paging: every load fetches the whole list in one request, so
                // load-more just stops its spinner.
                refreshLayout.finishLoadMore();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items with an empty url open nothing but still get marked read below.
                if (!TextUtils.isEmpty(lists.get(position).url)) {
                    String p_url = lists.get(position).url;
                    //url包含关键字 判断跳转对应界面
                    if (p_url.contains("bills") && p_url.contains("sorts")) {
                        String billid = p_url.substring(p_url.indexOf("_") + 1, p_url.indexOf("_sorts"));
                        String id = p_url.substring(p_url.lastIndexOf("_") + 1);
                        Intent intent = new Intent(MessageActivity.this, BillListActivity.class);
                        // The segment after the last "_" must be digits, or Integer.valueOf
                        // throws.
                        intent.putExtra(IntentConfig.INTENT_ID, Integer.valueOf(id));
                        intent.putExtra("billid", billid);
                        startActivity(intent);
                    } else if (p_url.contains("comment")) {
                        //跳转食谱详情
                        Intent intent = new Intent(MessageActivity.this, RecipesDetailActivity.class);
                        // The recipe id is passed as a String here, while the bill branch passes
                        // an Integer.
                        String recipesId = p_url.substring(p_url.lastIndexOf("_") + 1);
                        intent.putExtra(IntentConfig.INTENT_ID, recipesId);
                        startActivity(intent);
                    } else if (p_url.contains("follow")) {
                        Intent intent = new Intent(MessageActivity.this, MyFollowActivity.class);
                        intent.putExtra(IntentConfig.INTENT_TYPE, 2);
                        startActivity(intent);
                    } else if (p_url.contains("zan")) {
                        //跳转食谱详情
                        Intent intent = new Intent(MessageActivity.this, RecipesDetailActivity.class);
                        String recipesId = p_url.substring(p_url.lastIndexOf("_") + 1);
                        intent.putExtra(IntentConfig.INTENT_ID, recipesId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MessageActivity.this, WebViewActivity.class);
                        intent.putExtra("url", lists.get(position).url);
                        startActivity(intent);
                    }
                }
                // A readStatus of 0 marks an unread item; readMessage and readAll set it to 1.
                if (lists.get(position).readStatus == 0) {
                    readMessage(position);
                }
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void requestMessage() {
        API api = RetrofitUtil.createService(API.class);
        RetrofitUtil.hull(api.getMessageList(null)).subscribe(new DefaultObservers<BaseResponse<List<MessageBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<MessageBean>> data) {
                hideLoadDialog();
                // The refresh is finished in both callbacks so the indicator stops whichever way
                // the load ends.
                refreshLayout.finishRefresh();
                // A null payload leaves the items already shown; otherwise the list is replaced
                // wholesale rather than merged.
                if (data.data != null) {
                    lists.clear();
                    lists.addAll(data.data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                refreshLayout.finishRefresh();
                return super.onFailure(code, msg);
            }
        });
    }

    private void readAll() {
        showLoadDialog();
        API api = RetrofitUtil.createService(API.class);
        RetrofitUtil.hull(api.readAll()).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
                // Items are marked read locally only after the server accepts, and nothing is
                // reloaded.
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).readStatus = 1;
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

    /**
     * The item is captured when it is clicked, and the response updates that item wherever it
     * is in the list when the response arrives.
     */
    private void readMessage(final int position) {
        showLoadDialog();
        final MessageBean bean = lists.get(position);
        API api = RetrofitUtil.createService(API.class);
        // The numeric id is turned into a string by concatenation.
        RetrofitUtil.hull(api.readMessage("" + bean.messageId)).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
                bean.readStatus = 1;
                // A refresh between the tap and the response may have replaced the items; then the
                // captured bean is not found and no row is redrawn.
                int index = lists.indexOf(bean);
                if (index >= 0) {
                    adapter.notifyItemChanged(index);
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }
}
