/*
 * Shows the user's orders as a paged, searchable list from the order-list API, and sends each
 * row's buttons to the detail, receipt, comment, delete and order-again flows. pageNo and
 * strSearch are the shared query state. Search, pull-to-refresh and commentSuccess reset pageNo to
 * 1, and load-more increments it. requestData reads both and then either replaces or appends to
 * mDatas, which the adapter renders directly. Every row action looks up mDatas by adapter
 * position. Each network call shows the load dialog and hides it in both its success and failure
 * callbacks.
 */
package com.gy.wiselist.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.order.OrderListAdapter;
import com.gy.wiselist.bean.order.ClickOnLineBean;
import com.gy.wiselist.bean.order.OrderCommentBean;
import com.gy.wiselist.bean.order.OrderInitBean;
import com.gy.wiselist.bean.order.OrderListBean;
import com.gy.wiselist.databinding.ActOrderListBinding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.home.ApplyCartDialogActivity;
import com.gy.wiselist.utils.DeviceInfoUtil;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.SpacesItemDecoration;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {

    ActOrderListBinding mBinding;
    /**
     * Backing list shared with mAdapter. It is changed in place with clear, addAll and remove and
     * is never reassigned, so the adapter keeps rendering this same instance.
     */
    private List<OrderListBean> mDatas;
    private OrderListAdapter mAdapter;
    /**
     * 1-based index of the page being requested. Search, refresh and commentSuccess set it back to
     * 1, load-more advances it, and a failed request rolls it back.
     */
    private int pageNo = 1;
    /**
     * Keyword sent with every page request. It stays null until the first search and changes only
     * on the keyboard search action.
     */
    private String strSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("My orders");
        // The right-hand title text closes the screen.
        mRootView.showRightTxt("Done", v -> finish());
        showLoadDialog();
        requestData();
    }

    @Override
    public View getRootLayout() {
        super.getRootLayout();
        mBinding = ActOrderListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mAdapter = new OrderListAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new query from page 1. Other editor
                // actions do nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strSearch = mBinding.etSearch.getText().toString().trim();
                    pageNo = 1;
                    showLoadDialog();
                    requestData();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        // Clearing the box does not reload the list. The previous strSearch stays in effect until
        // the next search action.
        mBinding.imgClear.setOnClickListener(v -> mBinding.etSearch.setText(""));
        mBinding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            requestData();
        });
        mBinding.refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before fetching. onFailure steps it back so a failed load-more
            // can be retried for the same page.
            pageNo++;
            requestData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
            // The tapped position indexes mDatas directly, because the adapter was built on this
            // same list.
            intent.putExtra(IntentConfig.INTENT_ID, mDatas.get(position).orderid);
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent;
            switch (view.getId()) {
                case R.id.tv_comment:
                    // iscomment 0 opens an empty comment dialog in mode 0 with no data. Any other
                    // value first fetches the existing comment and then shows it in mode 1.
                    if (mDatas.get(position).iscomment == 0) {
                        DialogUtil.showOrderComment(OrderListActivity.this, 0, mDatas.get(position).orderid, null);
                    } else {
                        requestComment(position);
                    }
                    break;
                case R.id.tv_delete:
                    DialogUtil.showDialog(OrderListActivity.this, "Are you sure you want to delete ?", "Yes, delete", "Cancel", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog reports clicks on both of its buttons here, and only the
                            // confirm button deletes.
                            if (v.getId() == R.id.dialog_sure) {
                                requestDelete(position);
                            }
                        }
                    });
                    break;
                case R.id.tv_receipt:
                    intent = new Intent(OrderListActivity.this, OrderReceiptActivity.class);
                    intent.putExtra(IntentConfig.INTENT_ID, mDatas.get(position).orderid);
                    intent.putExtra(IntentConfig.INTENT_DATA, mDatas.get(position).ordersn);
                    startActivity(intent);
                    break;
                case R.id.tv_order:
                    // orderstatus 1 goes through order-again initialisation and on to
                    // CreateOrderActivity. Every other status goes through requestReOrder to
                    // CartActivity.
                    if (mDatas.get(position).orderstatus == 1) {
                        requestOrderInit(position);
                    } else {
                        requestReOrder(position);
                    }
                    break;
            }
        });
        mBinding.tvPostcode.setOnClickListener(v -> {
            finish();
        });
        mBinding.tvHome.setOnClickListener(v -> {
            startActivity(MainActivity.class);
        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.addItemDecoration(new SpacesItemDecoration(0, 0, (int) DeviceInfoUtil.dipToPx(this, 10), 0));
    }

    /**
     * Reloads from page 1 with the current keyword, for example so a newly saved comment shows up
     * in its row.
     */
    public void commentSuccess() {
        pageNo = 1;
        showLoadDialog();
        requestData();
    }

    private void requestData() {
        // Requests page pageNo with a page size of 10 and the current keyword. The last argument
        // is always 0 here.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestOrderList(pageNo, 10, strSearch, 0))
                .subscribe(new DefaultObservers<BaseResponse<List<OrderListBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<OrderListBean>> object) {
                        hideLoadDialog();
                        mBinding.refreshlayout.finishRefresh();
                        mBinding.refreshlayout.finishLoadMore();
                        // Page 1 replaces the list and later pages append. For example, a refresh
                        // after three loaded pages drops all 30 rows before adding the new first
                        // page.
                        if (pageNo == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(object.data);
                        mAdapter.notifyDataSetChanged();
                        // A short page means there is nothing more to load. A page of 10 rows
                        // keeps load-more on, while a page of 7 turns it off.
                        if (object.data.size() < 10) {
                            mBinding.refreshlayout.setEnableLoadMore(false);
                        } else {
                            mBinding.refreshlayout.setEnableLoadMore(true);
                        }
                        // The empty state depends on the whole list, not on this page. An empty
                        // later page therefore leaves the earlier rows on screen.
                        if (mDatas.size() == 0) {
                            mBinding.llEmpty.setVisibility(View.VISIBLE);
                            mBinding.tvHide.setText("You can place your orders in My List.");
                            mBinding.tvHome.setText("Place an order now");
                            mBinding.tvPostcode.setVisibility(View.GONE);
                        } else {
                            mBinding.llEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        mBinding.refreshlayout.finishRefresh();
                        mBinding.refreshlayout.finishLoadMore();
                        // Undoes the load-more increment. Page 1 is never decremented, so a failed
                        // first load leaves pageNo at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        return super.onFailure(code, message);
                    }
                });
    }

    private void requestDelete(int position) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestOrderDelete(mDatas.get(position).orderid))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse object) {
                        hideLoadDialog();
                        // With fewer than 10 rows loaded the list is at most one page, so it is
                        // simply refetched from page 1. Otherwise the row is dropped locally: with
                        // 25 rows loaded, deleting position 12 removes it without another request.
                        if (mDatas.size() < 10) {
                            pageNo = 1;
                            requestData();
                        } else {
                            mDatas.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }

    private void requestComment(int position) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestOrderComment(mDatas.get(position).orderid))
                .subscribe(new DefaultObservers<BaseResponse<OrderCommentBean>>() {
                    @Override
                    public void onResponse(BaseResponse<OrderCommentBean> object) {
                        hideLoadDialog();
                        // Opens the dialog in mode 1 with the fetched comment, as opposed to mode
                        // 0 for orders without one.
                        DialogUtil.showOrderComment(OrderListActivity.this, 1, mDatas.get(position).orderid, object.data);
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }

    private void requestReOrder(int position) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestReOrder(mDatas.get(position).orderid))
                .subscribe(new DefaultObservers<BaseResponse<ClickOnLineBean>>() {
                    @Override
                    public void onResponse(BaseResponse<ClickOnLineBean> object) {
                        hideLoadDialog();
                        Intent intent = new Intent(OrderListActivity.this, CartActivity.class);
                        // The product list is stored in Hawk under "product_data" instead of being
                        // put in the intent. Only the "order" type, the totals and the cart texts
                        // travel as extras.
                        Hawk.put("product_data", object.data.data);
                        intent.putExtra(IntentConfig.INTENT_TYPE, "order");
                        intent.putExtra("save", object.data.save);
                        intent.putExtra("totalmoney", object.data.totalmoney);
                        intent.putExtra("carttext", object.data.carttext);
                        intent.putExtra("cartStripe", object.data.cartStripeContent);
                        startActivity(intent);
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }

    private void requestOrderInit(int position) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestOrderAgainnit(mDatas.get(position).orderid))
                .subscribe(new DefaultObservers<BaseResponse<OrderInitBean>>() {
                    @Override
                    public void onResponse(BaseResponse<OrderInitBean> object) {
                        hideLoadDialog();
                        Intent intent = new Intent(OrderListActivity.this, CreateOrderActivity.class);
                        // Pairs the server's init data with amounts taken from the tapped row:
                        // paymentmoney and savemoney come from mDatas, not from the response.
                        intent.putExtra(IntentConfig.INTENT_DATA, object.data);
                        intent.putExtra("productsmoney", mDatas.get(position).paymentmoney);
                        intent.putExtra("savemoney", mDatas.get(position).savemoney);
                        startActivity(intent);
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        // Code "500" also opens ApplyCartDialogActivity, and then the default
                        // failure handling runs.
                        if ("500".equals(code)) {
                            startActivity(ApplyCartDialogActivity.class);
                        }
                        return super.onFailure(code, message);
                    }
                });
    }
}
