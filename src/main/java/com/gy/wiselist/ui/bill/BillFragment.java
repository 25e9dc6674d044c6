/*
 * Builds a bills screen from two server lists: comparison offers shown as a two-column grid, and
 * the user's bill categories with the current due-date reminder setting. inflaterContentView
 * starts the category request and registers for EventBus events. initData creates both lists and
 * adapters and then asks for the offers, and setListener needs those adapters to exist already.
 * Popups and dialogs all report back through one ListViewItemListener, whose type code picks the
 * request to send, and clickPos carries the long-pressed row to them. Each successful add, rename
 * or delete reloads the whole category list from the server.
 */
package com.gy.wiselist.ui.bill;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.bill.BillCompareListAdapter;
import com.gy.wiselist.adapter.bill.BillHomeAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.bill.BillCompareBean;
import com.gy.wiselist.bean.bill.BillHomeBean;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.WebAboutActivity;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.view.BillEditPopupWindow;
import com.gy.wiselist.view.BillNotifyPopupWindow;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Describe Bill Compare首页
 */
public class BillFragment extends BaseFragment {

    /**
     * Root layout, kept across calls so the layout is inflated only once while the fragment
     * instance lives.
     */
    protected ViewGroup mRootViewGroup;

    private TextView tvRewards;
    private TextView tvAdd;
    private TextView tvTime;
    private ImageView imgHint;
    private LinearLayout llTime;

    private RecyclerView mCompareRecyclerView;
    private BillCompareListAdapter mCompareListAdapter;
    private List<BillCompareBean> mCompareDatas;

    private RecyclerView recyclerView;
    private BillHomeAdapter mAdapter;
    private List<BillHomeBean.BillSortBean> mDatas;

    /**
     * Auth data read from Hawk under "auth_data". It is fetched from the server when nothing is
     * cached or when a subscribe-status event arrives.
     */
    private AuthBean mAuthBean;
    /**
     * Index into mDatas of the last long-pressed row. Rename (type 2), delete (type 3) and the
     * rename request (type 4) read it later, so it must be set before those popups call back.
     */
    private int    clickPos;

    public static BillFragment getInstance() {
        return new BillFragment();
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation is skipped on later calls, but the data request and the EventBus check below
        // still run every time this method is called.
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_bill, null);
        }
        requestData();
        mRootView.hideTitleBar();
        // The check lets this method run more than once without error, since EventBus throws when
        // the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();
        // Cached auth is used as is. Only a missing value triggers a server request here.
        mAuthBean = Hawk.get("auth_data");
        if (mAuthBean == null) {
            refreshSubscribeStatus();
        }
        // The adapters are built over these same list objects, so the network callbacks fill the
        // lists in place and only need to notify the adapters.
        mCompareDatas = new ArrayList<>();
        mCompareListAdapter = new BillCompareListAdapter(mCompareDatas);

        mDatas = new ArrayList<>();
        mAdapter = new BillHomeAdapter(mDatas);

        // Runs after the adapter exists because its callback fills mCompareDatas and notifies
        // mCompareListAdapter.
        requestCompareData();
    }

    @Override
    public void initView() {
        super.initView();
        tvRewards = mRootViewGroup.findViewById(R.id.tv_get_rewards);
        tvAdd = mRootViewGroup.findViewById(R.id.tv_add);
        tvTime = mRootViewGroup.findViewById(R.id.tv_time);
        imgHint = mRootViewGroup.findViewById(R.id.img_hint);
        llTime = mRootViewGroup.findViewById(R.id.ll_time);
        mCompareRecyclerView = mRootViewGroup.findViewById(R.id.list_bill_type);
        recyclerView = mRootViewGroup.findViewById(R.id.recyclerview);
    }

    @Override
    public void setListener() {
        super.setListener();
        tvRewards.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        imgHint.setOnClickListener(this);
        llTime.setOnClickListener(this);
        // Opens the tapped offer in WebViewActivity, passing its link, name and tip flags as
        // extras.
        mCompareListAdapter.setOnItemClickListener((adapter, view, position) -> {
            //埋点
            if (getActivity() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("platform", "Android");
                // position indexes mCompareDatas directly, because it is the same list object the
                // adapter displays.
                bundle.putString("url", mCompareDatas.get(position).billLink);
                bundle.putString("title", mCompareDatas.get(position).billName);
                FirebaseAnalytics.getInstance(getActivity()).logEvent("ad_click_service_url", bundle);
            }

            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("flag_bill", true);
            intent.putExtra("title", mCompareDatas.get(position).billName);
            intent.putExtra("url", mCompareDatas.get(position).billLink);
            intent.putExtra("flag_show_tips", mCompareDatas.get(position).isGfitCardOpen);
            intent.putExtra("flag_tips_bill", mCompareDatas.get(position).topTip);
            startActivity(intent);
        });
        // Opens the bill list for the tapped category, keyed by its sortid, with its name as the
        // title.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), BillListActivity.class);
            intent.putExtra(IntentConfig.INTENT_TITLE, mDatas.get(position).sortname);
            intent.putExtra(IntentConfig.INTENT_ID, mDatas.get(position).sortid);
            startActivity(intent);
        });

        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Rows with isset == 1 get no edit popup and return false. Other rows consume the press.
            if (mDatas.get(position).isset == 1) {
                return false;
            }
            // Saved so the edit popup's later callbacks act on this row.
            clickPos = position;
            BillEditPopupWindow popupWindow = new BillEditPopupWindow(getContext(), itemListener);
            popupWindow.showPop(getActivity().getWindow().getDecorView());
            return true;
        });

    }

    @Override
    public void setView() {
        super.setView();
        // Offers are shown in a two-column grid and categories in a vertical list.
        mCompareRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mCompareRecyclerView.setAdapter(mCompareListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // The flag is saved before the dialog is shown, so the hint appears only on the first
        // setView that finds it unset. The hint button in doClick can still show it again.
        if (!SharedPrefUtil.get("first_bill", false)) {
            SharedPrefUtil.put("first_bill", true);
            DialogUtil.showDialog(getActivity(), getString(R.string.bill_hint), "OK");
        }
    }

    /**
     * Shared callback for the add dialog, the edit popup and the reminder popup. type 0 adds a
     * category named by object. type 1 sets the reminder to num days. type 2 opens the rename
     * dialog, passing this same listener so its answer comes back here. type 3 asks to confirm a
     * delete. type 4 renames the clickPos row to object. Other codes are ignored.
     */
    private ListViewItemListener itemListener = new ListViewItemListener() {
        @Override
        public void doPassActionListener(Object object, int type, int num, String str) {
            switch (type) {
                case 0:
                    requestAddBill(String.valueOf(object));
                    break;
                case 1:
                    setNotifyData(num);
                    break;
                case 2:
                    DialogUtil.showEditBillDialog(getContext(), mDatas.get(clickPos).sortname, itemListener);
                    break;
                case 3:
                    DialogUtil.showDialog(getContext(), "Are you sure you want to delete " + mDatas.get(clickPos).sortname + "?",
                            "Yes, delete", "Cancel", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only the confirm button sends the delete, and Cancel just
                                    // closes. clickPos is read when the button is clicked, not
                                    // when the dialog opens.
                                    if (v.getId() == R.id.dialog_sure) {
                                        requestDeleteBill(mDatas.get(clickPos).sortid);
                                    }
                                }
                            });
                    break;
                case 4:
                    // The new name arrives as object and is turned into a String. The id comes
                    // from the row saved in clickPos.
                    requestChangeBill(mDatas.get(clickPos).sortid, String.valueOf(object));
                    break;
            }
        }
    };

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.tv_add:
                DialogUtil.showAddBillDialog(getContext(), itemListener);
                break;
            case R.id.img_hint:
                DialogUtil.showDialog(getActivity(), getString(R.string.bill_hint), "OK");
                break;
            case R.id.ll_time:
                // The reminder popup reports the chosen value back as type 1 with the days in num.
                BillNotifyPopupWindow notifyPopupWindow = new BillNotifyPopupWindow(getContext(), itemListener);
                notifyPopupWindow.showPop(getActivity().getWindow().getDecorView());
                break;
            case R.id.tv_get_rewards:
                Intent intent = new Intent(getContext(), WebAboutActivity.class);
                intent.putExtra("title", "Save more with WiseList+");
                intent.putExtra("url", "https://www.rewards-terms.example/compare-switch-and-be-rewarded-terms-and-conditions/");
                startActivity(intent);
                break;
        }
    }

    public void setBillInfo(int status, long posid) {
    }

    /**
     * @Describe 网络请求
     */

    private void requestCompareData() {
        // The loading dialog is hidden in both the success and failure callbacks, so neither path
        // leaves it showing.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getBillCompareList())
                .subscribe(new DefaultObservers<BaseResponse<List<BillCompareBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<BillCompareBean>> data) {
                        hideLoadDialog();
                        // A null data keeps the previous offers. Otherwise the list is rebuilt
                        // from scratch.
                        if (data.data != null) {
                            mCompareDatas.clear();
                            for (BillCompareBean bean : data.data) {
                                // Only offers with category "0" are shown. For example, categories
                                // "0", "1", "0" give two grid cells.
                                if (bean.category.equals("0")) {
                                    mCompareDatas.add(bean);
                                }
                            }
                            mCompareListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMessage) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMessage);
                    }
                });
    }

    private void requestData() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestBillHome())
                .subscribe(new DefaultObservers<BaseResponse<BillHomeBean>>() {
                    @Override
                    public void onResponse(BaseResponse<BillHomeBean> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            // The list is cleared and refilled in place, so the adapter keeps the
                            // same list reference, and a repeat call does not leave duplicate
                            // rows.
                            mDatas.clear();
                            mDatas.addAll(data.data.billsort);
                            mAdapter.notifyDataSetChanged();
                            // earlyremind is mapped to a label: -1 means off, 0 means on the due
                            // date, and any other value is a number of days. For example, 3 shows
                            // "3 days before due date".
                            if (data.data.earlyremind == -1) {
                                tvTime.setText("Turn off notifications");
                            } else if (data.data.earlyremind == 0) {
                                tvTime.setText("On the due date");
                            } else {
                                tvTime.setText(data.data.earlyremind + " days before due date");
                            }
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMessage) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMessage);
                    }
                });
    }

    private void requestAddBill(String sort) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).addBillCategorie(sort))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // The server list is reloaded instead of inserting the new category
                        // locally, so the screen shows the ids and order the server returns.
                        requestData();
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMessage) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMessage);
                    }
                });
    }

    private void requestDeleteBill(int sortId) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).deleteBillCategorie(sortId))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // The deleted row disappears only after the reload. clickPos is not reset.
                        requestData();
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMessage) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMessage);
                    }
                });
    }

    private void requestChangeBill(int sortid, String from) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .updateBillCategroie(sortid, from))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // The list is reloaded so the renamed category shows the server's stored
                        // name.
                        requestData();
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMessage) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMessage);
                    }
                });
    }

    /**
     * The label changes only after the server accepts the value, using the same mapping as
     * requestData. If the request fails, the old label stays.
     */
    private void setNotifyData(final int notifyType) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).setBillNotify(notifyType))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // notifyType is final so the anonymous observer can read it. For example,
                        // a request with -1 that succeeds shows "Turn off notifications".
                        if (notifyType == -1) {
                            tvTime.setText("Turn off notifications");
                        } else if (notifyType == 0) {
                            tvTime.setText("On the due date");
                        } else {
                            tvTime.setText(notifyType + " days before due date");
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMessage) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMessage);
                    }
                });
    }

    @Subscribe
    public void updateSubscribeStatus(Integer msg) {
        if (msg == EventBean.TYPE_REFRESH_SUBSCRIBE_STATUS) {
            // The refresh runs 800 ms after the event, on the thread whose Looper the new Handler
            // binds to.
            new Handler().postDelayed(() -> {
                refreshSubscribeStatus();
            }, 800);
        }
    }

    private void refreshSubscribeStatus() {
        showLoadDialog();
        // The result is written to Hawk, so a later initData finds cached auth and skips this
        // request. A null result.data leaves both the field and the cache unchanged.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).doAuth(null))
                .subscribe(new DefaultObservers<BaseResponse<AuthBean>>() {
                    @Override
                    public void onResponse(BaseResponse<AuthBean> result) {
                        hideLoadDialog();
                        if (result.data != null) {
                            mAuthBean = result.data;
                            Hawk.put("auth_data", mAuthBean);
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMessage) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMessage);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in inflaterContentView. Because it runs in onDestroy rather
        // than when the view is destroyed, events keep arriving while the fragment instance lives.
        EventBus.getDefault().unregister(this);
    }
}
