/*
 * Shows a user's subscriptions in a list, under a header that shows one billing cycle and its
 * price. The list is fetched from the server on create and again whenever an update event arrives.
 * Each response refills the list instance that SubscribeListAdapter also holds, and supplies the
 * cycle options for the header. Tapping a row opens CreateNewSubscribeActivity in update mode,
 * long-pressing offers to delete the row, and the add icon opens AddSubscribeActivity. A
 * successful delete posts the same update event, which brings the list back through onEvent.
 */
package com.gy.wiselist.ui.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.home.CustomSubscribeBean;
import com.gy.wiselist.bean.home.CustomSubscribeListData;
import com.gy.wiselist.bean.home.SubscribeCycleBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.image.GlideUtil;
import com.gy.wiselist.view.SubscribeOptionsPopupWindow;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MySubscribeListActivity extends BaseActivity {

    @BindView(R.id.ll_data)
    LinearLayout mLayListData;
    @BindView(R.id.view_recycler)
    RecyclerView mRecListView;
    @BindView(R.id.tv_per_period)
    TextView mTvPeriod;
    @BindView(R.id.tv_sum)
    TextView mTvSum;
    @BindView(R.id.ll_empty)
    LinearLayout mLayEmpty;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    private SubscribeListAdapter mAdapter;
    /**
     * Cycle options from the last non-empty list response. They stay null until such a response
     * arrives, and they feed both the header and the period popup.
     */
    private List<SubscribeCycleBean> mCycleoptionList;
    /**
     * initData hands this same list instance to the adapter, so it is changed in place with clear
     * and addAll and is never reassigned.
     */
    private List<CustomSubscribeBean> mSubscribeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Subscriptions");
        // The name comes from the launching intent under the "User_Name" key; if that extra is
        // absent, the value is null.
        String username = getIntent().getStringExtra("User_Name");
        // Bound views must already be in place after super.onCreate, because this is the first use
        // of a bound field.
        mTvUserName.setText(username);
        getSubscribeList();
    }

    /**
     * Only TYPE_UPDATE_SUBSCRIBE events trigger a reload; other event types are ignored.
     * deleteSubscribeById posts this type, so a delete here refreshes this list whenever the
     * activity is receiving events.
     */
    @Subscribe
    public void onEvent(EventBean eventBean){
        if (eventBean.type == EventBean.TYPE_UPDATE_SUBSCRIBE) {
            getSubscribeList();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // setListener and setView both dereference mAdapter, and this is the only place it is
        // assigned, so initData has to run before them.
        mSubscribeList = new ArrayList<>();
        mAdapter = new SubscribeListAdapter(mSubscribeList);
    }

    @OnClick({R.id.tv_per_period})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_per_period:
                // Choosing an option only rewrites the header text; the fetched list and options
                // stay as they are. For example, an option named "Monthly" priced "12.50" shows
                // "Per month" and "$12.50".
                SubscribeOptionsPopupWindow pw = new SubscribeOptionsPopupWindow<>(this, mCycleoptionList, (bean, pos) -> {
                    mTvPeriod.setText(getSubscribePeriod(bean.getCycleName()));
                    mTvSum.setText("$".concat(bean.getCyclePrice()));
                });
                pw.showPop(getWindow().getDecorView());
                break;
        }
    }

    @Override
    public void setListener() {
        super.setListener();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mSubscribeList directly, which holds because the adapter
                // displays that same list instance.
                doUpdateSubscribe(mSubscribeList.get(position));
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Nothing is deleted unless the dialog is confirmed; the row's id is then read
                // using the long-pressed position.
                DialogUtil.showDeleteItemDialog(MySubscribeListActivity.this, "Remove this from subscribe list?", v -> {
                    deleteSubscribeById(mSubscribeList.get(position).getId());
                });
                // Returns true, so the long press is consumed.
                return true;
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        mRecListView.setLayoutManager(new LinearLayoutManager(this));
        mRecListView.setAdapter(mAdapter);

        // The title bar's right icon is the entry point for adding a new subscription.
        mRootView.showRightImg(R.drawable.ic_green_add, (v) -> {
            addSubscribe();
        });
    }

    /**
     * The create screen is reused for edits: the flag switches it to update mode, and the row's
     * bean travels as INTENT_DATA. This means CustomSubscribeBean must be Parcelable or
     * Serializable to fit putExtra.
     */
    private void doUpdateSubscribe(CustomSubscribeBean subscribe) {
        Intent intent = new Intent(this, CreateNewSubscribeActivity.class);
        intent.putExtra("UpdateSubscribeFlag", true);
        intent.putExtra(IntentConfig.INTENT_DATA, subscribe);
        startActivity(intent);
    }

    private void getSubscribeList() {
        // The loading dialog is hidden on both the success path and the failure path.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getSubscribeListData())
                .subscribe(new DefaultObservers<BaseResponse<CustomSubscribeListData>>() {
                               @Override
                               public void onResponse(BaseResponse<CustomSubscribeListData> data) {
                                   hideLoadDialog();
                                   // Cleared first so that a reload replaces the rows instead of
                                   // appending; a null payload leaves the list empty.
                                   mSubscribeList.clear();
                                   if (data.data != null) {
                                       mSubscribeList.addAll(data.data.getSubscriptions());
                                   }
                                   // With rows present, the list is shown, the cycle options are
                                   // kept and the header is preset. With no rows, the empty layout
                                   // is shown and the header and options are left untouched.
                                   if (mSubscribeList.size() > 0) {
                                       mLayListData.setVisibility(View.VISIBLE);
                                       mCycleoptionList = data.data.getCycleOption();
                                       mLayEmpty.setVisibility(View.GONE);
                                       mAdapter.notifyDataSetChanged();
                                       // The header defaults to the first cycle option; for
                                       // example, "Weekly" at "4" shows "Per week" and "$4".
                                       mTvPeriod.setText(getSubscribePeriod(mCycleoptionList.get(0).getCycleName()));
                                       mTvSum.setText("$".concat(mCycleoptionList.get(0).getCyclePrice()));
                                   } else {
                                       mLayListData.setVisibility(View.GONE);
                                       mLayEmpty.setVisibility(View.VISIBLE);
                                   }
                               }

                               @Override
                               public int onFailure(String code, String msg) {
                                   hideLoadDialog();
                                   // Delegates to DefaultObservers so that its own failure
                                   // handling and return value still apply.
                                   return super.onFailure(code, msg);
                               }
                           }
                );
    }

    /**
     * On success, the server's message is toasted and an update event is posted instead of
     * removing the row locally, so the list is refetched from the server.
     */
    private void deleteSubscribeById(String subscribeId) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).deleteSubscribe(subscribeId))
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                               @Override
                               public void onResponse(BaseResponse<String> data) {
                                   hideLoadDialog();
                                   ToastUtils.s(MySubscribeListActivity.this, data.msg);
                                   EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SUBSCRIBE));
                               }

                               @Override
                               public int onFailure(String code, String msg) {
                                   hideLoadDialog();
                                   return super.onFailure(code, msg);
                               }
                           }
                );
    }

    private void addSubscribe() {
        Intent intent = new Intent(this, AddSubscribeActivity.class);
        startActivity(intent);
    }

    /**
     * Maps a cycle name to header wording by exact, case-sensitive match; any other name keeps the
     * "day" default. For example, "Fortnightly" gives "Per fortnight", "Annually" gives "Per
     * annual" and "Yearly" gives "Per day".
     */
    private String getSubscribePeriod(String cycle) {
        String period = "day";
        switch (cycle) {
            case "Daily":
                period = "day";
                break;
            case "Weekly":
                period = "week";
                break;
            case "Fortnightly":
                period = "fortnight";
                break;
            case "Monthly":
                period = "month";
                break;
            case "Quarterly":
                period = "quarter";
                break;
            case "Annually":
                period = "annual";
                break;
        }
        return "Per ".concat(period);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_my_subscribe_list;
    }

    /**
     * Fills each item_my_subscribe row: the icon is loaded from the bean's link, then the name,
     * pay amount and payment type name are set as text.
     */
    public static class SubscribeListAdapter extends BaseQuickAdapter<CustomSubscribeBean, BaseViewHolder> {
        public SubscribeListAdapter(List<CustomSubscribeBean> mSubscribeList) {
            super(R.layout.item_my_subscribe, mSubscribeList);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomSubscribeBean item) {
            ImageView ivSubscribe = helper.getView(R.id.iv_subscribe);
            GlideUtil.loadUrl(mContext, ivSubscribe, item.getIconLink());
            helper.setText(R.id.tv_subscribe_name, item.getName());
            helper.setText(R.id.tv_cost, item.getPayAmount());
            helper.setText(R.id.tv_period, item.getPayTypeName());
        }
    }
}
