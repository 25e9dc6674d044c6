/*
 * Runs a product search screen with two stages. As the user types, paged keyword suggestions load
 * into the history list. When a suggestion is tapped or the keyboard's search action fires, paged
 * product results load into the result list. The history, result and empty panels are switched by
 * whichever response last arrived. Each result row carries a selection state in searchSelect, kept
 * index-aligned with searchList, plus a pending quantity and plan in its shoppingCar, which
 * addToList submits. The shared searchDisposable lets a product search cancel a suggestion request
 * still in flight, so late suggestions cannot replace shown results.
 */
package com.gy.wiselist.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.home.SearchHistoryAdapter;
import com.gy.wiselist.adapter.home.SearchResultAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.bean.home.ShoppingCarDetail;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchShopActivity extends BaseActivity {

    private ImageView imgBack, imgClear;
    private EditText etSearch;
    private TextView tvBack, tvRight, tvTotal;
    private RecyclerView recyclerHistory, recyclerResult;
    private LinearLayout llHistory, llResult, llEmpty;
    private SearchHistoryAdapter historyAdapter;
    private SearchResultAdapter resultAdapter;
    /**
     * Handle of the most recent suggestion request; disposed by the next suggestion request or by
     * searchProduct, and set to null when that same request completes.
     */
    private Disposable searchDisposable;
    //搜索的关键字
    private String strSearch;
    /**
     * Keyword frozen when page 1 of a product search starts, so later pages keep querying it even
     * if typing has since changed strSearch.
     */
    private String productSearch;
    /**
     * Suggestion page index, requested 15 per page; reset to 1 by every qualifying text change.
     */
    private int classiPageNo = 1;
    /**
     * Product page index, requested 10 per page; reset to 1 before each new keyword search and
     * incremented only by load-more.
     */
    private int productPageNo = 1;

    /**
     * historyList accumulates all suggestion pages shown; requestHistoryList holds only the last
     * page received, whose size decides whether load-more asks for another page.
     */
    private List<String> historyList, requestHistoryList;
    /**
     * searchList accumulates product pages and backs the result adapter; requestSearchList is only
     * the last page, used like requestHistoryList with a page size of 10.
     */
    private List<ProductBean> searchList, requestSearchList;
    //选中状态
    private List<Integer> searchSelect;

    /**
     * Shows the keyboard on any message it receives; setView posts one delayed message so the
     * keyboard appears two seconds after the screen is set up.
     */
    private Handler keyboardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //延时显示输入法
            KeyBoard.showKeyBoard(etSearch);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
    }

    @Override
    public void initData() {
        super.initData();
        historyList = new ArrayList<>();
        requestHistoryList = new ArrayList<>();

        searchList = new ArrayList<>();
        searchSelect = new ArrayList<>();
        requestSearchList = new ArrayList<>();

        resultAdapter = new SearchResultAdapter(searchList);
        historyAdapter = new SearchHistoryAdapter(historyList);
        resultAdapter.setSearchSelect(searchSelect);
        resultAdapter.setEnableLoadMore(false);
    }

    @Override
    public void initView() {
        super.initView();
        imgBack = findViewById(R.id.img_back);
        imgClear = findViewById(R.id.img_clear);
        etSearch = findViewById(R.id.et_search);
        tvBack = findViewById(R.id.tv_back);
        tvRight = findViewById(R.id.tv_done);
        tvTotal = findViewById(R.id.tv_total);
        recyclerHistory = findViewById(R.id.recycler_history);
        recyclerResult = findViewById(R.id.recycler_result);
        llHistory = findViewById(R.id.ll_history);
        llResult = findViewById(R.id.ll_search_result);
        llEmpty = findViewById(R.id.ll_empty);
    }

    @Override
    public void setListener() {
        super.setListener();
        imgBack.setOnClickListener(this);
        imgClear.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // Tapping a suggestion starts a new product search with that text as keyword, from page 1.
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KeyBoard.dismissKeyBoard(SearchShopActivity.this, view);
                strSearch = historyList.get(position);
                productPageNo = 1;
                searchProduct();
            }
        });
        historyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A full page of 15 means more may exist. For example, 15 items requests page 2,
                // while 7 ends loading. A last page of exactly 15 costs one extra request.
                if (requestHistoryList.size() == 15) {
                    classiPageNo++;
                    searchClassify();
                } else {
                    historyAdapter.loadMoreEnd(false);
                }
            }
        });

        // Keeps at most one row in state 1. Tapping a row in state 0 first resets any state-1 row
        // to 0. It then marks the tapped row 1 when it has no saved cart entry (null or id 0), or
        // 2 when it does. Tapping a row in state 1 or 2 returns it to 0. Example: states [1,0,2]
        // with a tap on index 1 (no cart) give [0,1,2].
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //0：未曾加入Cart	1：选择状态	2：曾加入Cart
                if (searchSelect.get(position) == 0) {
                    for (int i = 0; i < searchSelect.size(); i++) {
                        if (searchSelect.get(i) == 1) {
                            searchSelect.set(i, 0);
                        }
                    }
                    if (searchList.get(position).shoppingCar == null) {
                        searchSelect.set(position, 1);
                    } else if (searchList.get(position).shoppingCar.id == 0) {
                        searchSelect.set(position, 1);
                    } else {
                        searchSelect.set(position, 2);
                    }

                } else {
                    searchSelect.set(position, 0);
                }
                adapter.notifyDataSetChanged();
            }
        });
        resultAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page size is 10 here, matching the "10" sent in searchProduct.
                if (requestSearchList.size() == 10) {
                    productPageNo++;
                    searchProduct();
                } else {
                    resultAdapter.loadMoreEnd(false);
                }
            }
        });

        // Row buttons edit only the pending changeType and changeNum, creating shoppingCar on
        // first use. Nothing reaches the server until the add button calls addToList.
        resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                ProductBean bean = searchList.get(position);
                switch (view.getId()) {
                    case R.id.ll_only:
                        if (bean.shoppingCar == null) {
                            bean.shoppingCar = new ShoppingCarDetail();
                        }
                        bean.shoppingCar.changeType = "once";
                        resultAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_weekly:
                        if (bean.shoppingCar == null) {
                            bean.shoppingCar = new ShoppingCarDetail();
                        }
                        bean.shoppingCar.changeType = "week";
                        resultAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_add:
                        if (bean.shoppingCar == null) {
                            bean.shoppingCar = new ShoppingCarDetail();
                        }
                        // Pending quantity stays within 0..99. A tap at 99 or a reduce at 0
                        // changes nothing and skips the refresh.
                        if (bean.shoppingCar.changeNum < 99) {
                            bean.shoppingCar.changeNum++;
                            resultAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.tv_reduce:
                        if (bean.shoppingCar == null) {
                            bean.shoppingCar = new ShoppingCarDetail();
                        }
                        if (bean.shoppingCar.changeNum > 0) {
                            bean.shoppingCar.changeNum--;
                            resultAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.tv_addto:

                        // With no saved entry (null or id 0), the add is sent at once. If the
                        // pending quantity and plan equal the saved ones, nothing happens.
                        // Otherwise a confirmation dialog is shown, and only its confirm button
                        // sends the change.
                        if (bean.shoppingCar == null) {
                            addToList(position);
                        } else if (bean.shoppingCar.id == 0) {
                            addToList(position);
                        } else if (bean.shoppingCar.num == bean.shoppingCar.changeNum
                                && bean.shoppingCar.type.equals(bean.shoppingCar.changeType)) {
                        } else {
                            // The buy flag only chooses which confirmation message is shown; both
                            // paths call addToList on confirm.
                            if (bean.shoppingCar.buy) {
                                DialogUtil.showDialog(SearchShopActivity.this, getString(R.string.is_buy), "Confirmed", "Cancel", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        switch (view.getId()) {
                                            case R.id.dialog_sure:
                                                addToList(position);
                                                break;
                                        }
                                    }
                                });
                            } else {
                                DialogUtil.showDialog(SearchShopActivity.this, getString(R.string.update_car), "Yes", "Cancel", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        switch (view.getId()) {
                                            case R.id.dialog_sure:
                                                addToList(position);
                                                break;
                                        }
                                    }
                                });
                            }
                        }
                        break;
                }
            }
        });

        // The keyboard's search action searches the trimmed text from page 1 and ignores blank
        // input. Returning false leaves the editor's default action handling in place.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    strSearch = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(strSearch)) {
                        productPageNo = 1;
                        searchProduct();
                    }
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // strSearch holds the raw, untrimmed text after every edit. Suggestions are
                // requested only from three characters on: "ap" sends nothing, while "app"
                // requests page 1. Clearing the box therefore sends no request.
                strSearch = charSequence.toString();
                if (!TextUtils.isEmpty(strSearch) && strSearch.length() > 2) {
                    classiPageNo = 1;
                    searchClassify();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        recyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        recyclerHistory.setAdapter(historyAdapter);

        recyclerResult.setLayoutManager(new LinearLayoutManager(this));
        recyclerResult.setAdapter(resultAdapter);

        // Delay, in milliseconds, before keyboardHandler shows the keyboard.
        keyboardHandler.sendEmptyMessageDelayed(0, 2000);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // The back icon, back text and done button all just close the screen. The clear icon
        // empties the box, which fires onTextChanged with empty text and so requests nothing.
        switch (v.getId()) {
            case R.id.img_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.img_clear:
                etSearch.setText("");
                break;
            case R.id.tv_done:
                finish();
                break;
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_search;
    }

    //搜索推荐
    private void searchClassify() {
        // Sends the current strSearch, page number and page size 15. The result is an array of
        // suggestion strings.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .searchClassify(strSearch, classiPageNo + "",
                        "15"))
                .subscribe(new DefaultObservers<BaseResponse<String[]>>() {
                    private Disposable ownDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is kept so that searchProduct can cancel a suggestion
                        // request still in flight. An earlier suggestion request is cancelled when
                        // a new one starts, and the subscription is cleared on its completion.
                        if (searchDisposable != null) {
                            searchDisposable.dispose();
                        }
                        searchDisposable = d;
                        ownDisposable = d;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Clears the shared handle only if it still points at this request, so a
                        // newer request's handle is never lost.
                        if (searchDisposable == ownDisposable) {
                            searchDisposable = null;
                        }
                    }

                    @Override
                    public void onResponse(BaseResponse<String[]> data) {
                        // Page 1 replaces the list and later pages append. The history panel is
                        // then brought forward. A null payload empties requestHistoryList, so the
                        // next load-more ends the list.
                        if (data.data != null) {
                            if (classiPageNo == 1) {
                                historyList.clear();
                            }
                            List<String> list = Arrays.asList(data.data);
                            // Copied into an ArrayList because Arrays.asList is fixed-size, and
                            // the else branch later calls clear() on requestHistoryList.
                            requestHistoryList = new ArrayList<>(list);//用于判断是否已加载全部
                            historyList.addAll(list);
                            historyAdapter.notifyDataSetChanged();
                            historyAdapter.loadMoreComplete();
                            llHistory.setVisibility(View.VISIBLE);
                            llResult.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.GONE);
                        } else {
                            requestHistoryList.clear();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        return super.onFailure(code, msg);
                    }
                });
    }

    //根据关键字或推荐搜索所有商品
    private void searchProduct() {
        showLoadDialog();
        // Cancels any pending suggestion request, whose response would otherwise switch the screen
        // back to the history panel after results appear.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        // Only a fresh search (page 1) adopts the current strSearch; load-more pages reuse the
        // stored keyword.
        if (productPageNo == 1) {
            productSearch = strSearch;
        }
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .searchProduct(productSearch, 0, "", "", "", "",
                        productPageNo + "", "10"))
                .subscribe(new DefaultObservers<BaseResponse<List<ProductBean>>>() {
                    @Override

                    public void onResponse(BaseResponse<List<ProductBean>> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            // Kept so the load-more listener can compare its size with the page
                            // size of 10.
                            requestSearchList = data.data;
                            if (productPageNo == 1) {
                                searchList.clear();
                                searchSelect.clear();
                            }
                            // Appends one searchSelect entry per product to keep both lists
                            // index-aligned. Rows already saved to the cart (id > 0) start in
                            // state 2, with pending quantity and plan copied from the saved
                            // values. That way the add button sees no change until the user edits
                            // something.
                            for (ProductBean bean : data.data) {
                                if (bean.shoppingCar != null && bean.shoppingCar.id > 0) {
                                    bean.shoppingCar.changeNum = bean.shoppingCar.num;
                                    bean.shoppingCar.changeType = bean.shoppingCar.type;
                                    searchSelect.add(2);
                                } else {
                                    searchSelect.add(0);
                                }
                                searchList.add(bean);
                            }
                            resultAdapter.notifyDataSetChanged();
                            resultAdapter.loadMoreComplete();

                            // An empty result after page 1 shows the empty panel; otherwise the
                            // result panel replaces the suggestions.
                            if (searchList.size() == 0) {
                                llHistory.setVisibility(View.GONE);
                                llResult.setVisibility(View.GONE);
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                                llHistory.setVisibility(View.GONE);
                                llResult.setVisibility(View.VISIBLE);
                                // One loaded item uses fixed singular text. Otherwise the count
                                // field of the response is shown, not the number of loaded rows.
                                if (searchList.size() == 1) {
                                    tvTotal.setText("Total: 1 item");
                                } else if (searchList.size() > 1) {
                                    tvTotal.setText("Total: " + data.count + " items");
                                }
                            }
                        } else {
                            // A null payload empties requestSearchList, so the next load-more ends
                            // the list.
                            requestSearchList.clear();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        // The loading dialog is closed on failure as well, then default failure
                        // handling runs.
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    //添加到List
    private void addToList(final int position) {
        // Sends the product's goodsNo with the pending quantity and plan. On a positive id it
        // copies the pending values into the saved num and type and sets the row to state 2. It
        // then posts a TYPE_UPDATE_SHOP event on the default EventBus for other subscribers.
        showLoadDialog();
        if (searchList.get(position).shoppingCar == null) {
            searchList.get(position).shoppingCar = new ShoppingCarDetail();
        }
        // An empty cart id asks for a new entry; a saved id above 0 is sent so the existing entry
        // is updated.
        String carId = "";
        if (searchList.get(position).shoppingCar.id > 0) {
            carId = searchList.get(position).shoppingCar.id + "";
        }
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .addToList(searchList.get(position).productDetail.goodsNo,
                        searchList.get(position).shoppingCar.changeNum + "",
                        searchList.get(position).shoppingCar.changeType,
                        carId + ""))
                .subscribe(new DefaultObservers<BaseResponse<Integer>>() {
                    @Override
                    public void onResponse(BaseResponse<Integer> data) {
                        hideLoadDialog();
                        // A returned id of 0 or less leaves the row and its saved values
                        // unchanged.
                        if (data.data > 0) {
                            searchList.get(position).shoppingCar.id = data.data;
                            searchList.get(position).shoppingCar.num = searchList.get(position).shoppingCar.changeNum;
                            searchList.get(position).shoppingCar.type = searchList.get(position).shoppingCar.changeType;
                            searchSelect.set(position, 2);
                            resultAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SHOP));
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Code "501" shows the cart-full dialog and returns RESULT_SELF in place
                        // of the default failure handling.
                        if ("501".equals(code)) {
                            DialogUtil.showDialog(SearchShopActivity.this, getString(R.string.shop_car_full), "OK");
                            return RESULT_SELF;
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }
}
