/*
 * Runs a product search screen. Typing fetches suggestion strings into the history list.
 * Submitting from the keyboard, tapping a suggestion, changing sort or applying filters each reset
 * to page 1 and call searchProduct, which loads results ten at a time into searchList.
 * searchSelect runs parallel to searchList and holds 0, 1 or 2 per row; the result adapter's
 * listener edits rows in place and fires cart, watch-list, matching and navigation actions.
 * searchProduct reads the query, sort, filters and page number from fields, so callers set those
 * first. A subscription record cached in Hawk gates the scanner and the banner ad, and when
 * launched with custom search extras the content is prefilled and searched, and a successful cart
 * add returns the id and closes the screen unless the text was edited.
 */
package com.gy.wiselist.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.gy.wiselist.adapter.home.SearchShopAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.SearchAdBean;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.bean.home.SearchFilterBean;
import com.gy.wiselist.bean.home.ShoppingCarDetail;
import com.gy.wiselist.bean.home.UserFollow;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.ScanCodeActivity;
import com.gy.wiselist.ui.recipes.RecipesSearchActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.SchemeUtils;
import com.gy.wiselist.utils.image.GlideUtil;
import com.gy.wiselist.view.SearchShopScreenPopupWindow;
import com.gy.wiselist.view.ShopSortByPopupwindow;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Each view in setListener gets this activity as its click listener, and doClick switches on the
 * same view ids.
 */
public class SearchShopNewActivity extends BaseActivity {

    //返回、清空、返回。二次搜索，扫码，筛选
    private ImageView imgBack, imgScan, imgClear, imgScreen;
    private EditText etSearch;
    private TextView tvBack, tvRight, tvTotal, tvSortBy;

    /**
     * Filter options from getSearchFilter. They stay null until first fetched, and doClick uses
     * null or empty to choose between fetching and reusing the cached popup.
     */
    private List<String> listFilters;
    /**
     * Receives a SearchFilterBean from the filter popup and copies its four values into fields.
     * searchProduct sends those fields on every later call, load-more pages included, until the
     * next filter is applied.
     */
    ListViewItemListener filterListener = new ListViewItemListener() {
        @Override
        public void doPassActionListener(Object object, int type, int option, String data) {
            SearchFilterBean bean = (SearchFilterBean) object;
            categorys = bean.categorys;
            productplace = bean.productplace;
            lowprice = bean.lowprice;
            highprice = bean.highprice;

            // Page 1 makes onResponse clear searchList and searchSelect, so results from the old
            // filter are not kept.
            productPageNo = 1;
            showLoadDialog();
            searchProduct();
        }
    };

    private RecyclerView recyclerHistory, recyclerResult;
    private SearchHistoryAdapter historyAdapter;
    private SearchShopAdapter resultAdapter;
    /**
     * historyList backs historyAdapter and holds server suggestions for the current text, not past
     * queries. requestHistoryList keeps a copy of the last suggestion response.
     */
    private List<String> historyList, requestHistoryList;
    /**
     * searchList backs resultAdapter. requestSearchList is the last page returned, and onLoadMore
     * checks its size against the page size of 10.
     */
    private List<ProductBean> searchList, requestSearchList;
    /**
     * One entry per searchList row: 0 not selected, 1 picked but not in the cart, 2 already in the
     * cart. Index i must match searchList index i.
     */
    private List<Integer> searchSelect;

    private LinearLayout llHistory, llResult, llEmpty;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout llSort;

    private FrameLayout flAd;
    private ImageView imgAd, imgCloseAd;
    private TextView tvVipSkip;

    /**
     * Filter values sent unchanged to searchProduct. They are null until a filter is applied.
     */
    private String categorys;
    private String productplace;
    private String lowprice;
    private String highprice;

    private UserBean mUserBean;
    /**
     * Hides the ad only for this screen instance. Unlike the Hawk flag set for subscribers, it is
     * not persisted.
     */
    private boolean mIsClosed_temporary;
    private AuthBean mAuthBean;
    /**
     * Set when a non-subscriber taps the skip text. A later subscription refresh then hides the ad
     * and stores the per-user close flag.
     */
    private boolean mIsFromClickSkip;

    private int classiPageNo = 1;
    /**
     * One-based page index sent with a page size of "10". Load-more increments it and a failed
     * request rolls it back.
     */
    private int productPageNo = 1;
    /**
     * Written by every text change (untrimmed), by the keyboard search (trimmed) and by a
     * suggestion tap. Both search requests read it.
     */
    private String strSearch;
    private int sort = 1;//1: Relevance; 2: Price Low to High; 3: Price High to Low; 4: Lowest Unit Price; 5: Specials first

    /**
     * A no-argument Handler binds to the creating thread's looper, so the keyboard is shown on the
     * main thread when the delayed message from setView arrives.
     */
    private Handler keyboardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            KeyBoard.showKeyBoard(etSearch);
        }
    };

    //筛选、排序、广告
    private ShopSortByPopupwindow sortByPopupwindow;
    private SearchShopScreenPopupWindow screenPopupWindow;
    private SearchAdBean mSearchAdBean;

    /**
     * When intoType is "cart", resultAdapter receives it, and tapping a row's list action returns
     * that product to the caller instead of toggling selection.
     */
    private String intoType, mCustomSearchId, mCustomSearchContent;
    private boolean mIsCustomSearch;

    /**
     * The in-flight suggestion request. A newer suggestion request or any product search disposes
     * it.
     */
    private Disposable searchDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
        // The guard avoids a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_search;
    }

    @Override
    public void initData() {
        super.initData();
        mUserBean = Hawk.get("user");
        intoType = getIntent().getStringExtra(IntentConfig.INTENT_TYPE);
        mCustomSearchId = getIntent().getStringExtra("custom_select_id");
        mCustomSearchContent = getIntent().getStringExtra("custom_select_content");
        // Custom search mode needs both extras. Either one alone leaves it off and nothing is
        // prefilled.
        if (mCustomSearchId != null && mCustomSearchContent != null)
            mIsCustomSearch = true;
        historyList = new ArrayList<>();
        requestHistoryList = new ArrayList<>();
        searchList = new ArrayList<>();
        searchSelect = new ArrayList<>();
        requestSearchList = new ArrayList<>();
        // The adapter holds these same list objects. They are only ever cleared and refilled,
        // never reassigned, so notifyDataSetChanged shows the changes.
        resultAdapter = new SearchShopAdapter(this, searchList);
        historyAdapter = new SearchHistoryAdapter(historyList);
        resultAdapter.setSearchSelect(searchSelect);
        if (!TextUtils.isEmpty(intoType)) {
            resultAdapter.setIntoType(intoType);
        }
        // Uses the cached subscription record. The server is asked only when none is cached, and
        // until that reply arrives the scan and skip buttons do nothing.
        mAuthBean = Hawk.get("auth_data");
        if (mAuthBean == null) {
            updateSubscribeStatus();
        }

        // With an ad, prefill waits for the ad response (success or failure). Without one, posting
        // defers it until the current main-thread work ends, after the view fields are assigned.
        if (isShowAd())
            requestAd();
        else
            new Handler().post(this::fillCustomSearch);
    }

    /**
     * setText runs the TextWatcher, which copies the untrimmed content into strSearch, and
     * searchProduct reads that value. setSelection puts the cursor after the prefilled text.
     */
    private void fillCustomSearch() {
        if (mCustomSearchContent != null) {
            etSearch.setText(mCustomSearchContent);
            etSearch.setSelection(etSearch.getText().length());
            searchProduct();
        }
    }

    @Override
    public void initView() {
        super.initView();
        imgBack = (ImageView) findViewById(R.id.img_back);
        imgScan = (ImageView) findViewById(R.id.iv_scan);
        imgClear = (ImageView) findViewById(R.id.img_clear);
        imgScreen = (ImageView) findViewById(R.id.img_screen);
        etSearch = (EditText) findViewById(R.id.et_search);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvRight = (TextView) findViewById(R.id.tv_done);
        tvTotal = (TextView) findViewById(R.id.tv_total);
        tvSortBy = (TextView) findViewById(R.id.tv_sortby);
        flAd = (FrameLayout) findViewById(R.id.fl_ad);
        imgAd = (ImageView) findViewById(R.id.iv_ad);
        imgCloseAd = (ImageView) findViewById(R.id.iv_close_ad);
        tvVipSkip = (TextView) findViewById(R.id.txt_vip_skip);
        recyclerHistory = (RecyclerView) findViewById(R.id.recycler_history);
        recyclerResult = (RecyclerView) findViewById(R.id.recycler_result);
        llHistory = (LinearLayout) findViewById(R.id.ll_history);
        llResult = (LinearLayout) findViewById(R.id.ll_search_result);
        llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        llSort = (LinearLayout) findViewById(R.id.ll_sort);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshlayout);
    }

    @Override
    public void setListener() {
        super.setListener();
        imgBack.setOnClickListener(this);
        imgScan.setOnClickListener(this);
        imgClear.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        imgScreen.setOnClickListener(this);
        tvSortBy.setOnClickListener(this);
        imgAd.setOnClickListener(this);
        imgCloseAd.setOnClickListener(this);
        tvVipSkip.setOnClickListener(this);

        // The popup passes a type from 1 to 5, which becomes both the label and the sort
        // parameter. For example, type 3 shows "Price High to Low" and sends sort=3 from page 1.
        sortByPopupwindow = new ShopSortByPopupwindow(this, new ListViewItemListener() {
            @Override
            public void doPassActionListener(Object object, int type, int option, String data) {
                if (type == 1)
                    tvSortBy.setText("Relevance");
                else if (type == 2)
                    tvSortBy.setText("Price Low to High");
                else if (type == 3)
                    tvSortBy.setText("Price High to Low");
                else if (type == 4)
                    tvSortBy.setText("Lowest Unit Price");
                else if (type == 5)
                    tvSortBy.setText("Specials first");
                sort = type;

                productPageNo = 1;
                showLoadDialog();
                searchProduct();
            }
        });

        // Searches with the tapped suggestion without writing it into the box, so the visible text
        // and strSearch can differ until the next edit.
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KeyBoard.dismissKeyBoard(SearchShopNewActivity.this, view);
                strSearch = historyList.get(position);
                productPageNo = 1;
                showLoadDialog();
                searchProduct();
            }
        });

        //type说明：0: +1; 1: -1; 2:加入购物车; 3:once; 4:week; 5:加入清单; 6:收藏/取消收藏; 7:配方匹配; 8:预览图片; 9:商品匹配; 10:物品投诉
        resultAdapter.setListener(new ListViewItemListener() {
            @Override
            public void doPassActionListener(Object object, int type, final int position, String data) {
                // position indexes searchList and searchSelect alike. Every case below relies on
                // both lists being the same length.
                ProductBean bean = searchList.get(position);
                switch (type) {
                    case 0://+1
                        // The cart detail is created lazily, and the pending quantity stays within
                        // 0 to 99. At 99 a further +1 is ignored, and likewise −1 at 0.
                        if (bean.shoppingCar == null)
                            bean.shoppingCar = new ShoppingCarDetail();
                        if (bean.shoppingCar.changeNum < 99) {
                            bean.shoppingCar.changeNum++;
                            resultAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 1://-1
                        if (bean.shoppingCar == null)
                            bean.shoppingCar = new ShoppingCarDetail();
                        if (bean.shoppingCar.changeNum > 0) {
                            bean.shoppingCar.changeNum--;
                            resultAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 2://加入购物车
                        // A product with no cart entry (null detail or id 0) is added directly. An
                        // existing entry is resent only when the pending quantity or type differs
                        // from the saved one.
                        if (bean.shoppingCar == null) {
                            addToList(position);
                        } else {
                            if (bean.shoppingCar.id == 0) {//没加入购物车的
                                addToList(position);
                            } else {
                                // Pending values match the saved ones, so there is nothing to
                                // send.
                                if (bean.shoppingCar.num == bean.shoppingCar.changeNum && bean.shoppingCar.type.equals(bean.shoppingCar.changeType)) {
                                    return;
                                } else {//数量或类型有改变
                                    // Already-bought entries get the is_buy confirmation and
                                    // others get the update_car one. Either way the request is
                                    // sent only when the sure button is pressed.
                                    if (bean.shoppingCar.buy) {//已经结算的-弹窗
                                        DialogUtil.showDialog(SearchShopNewActivity.this, getString(R.string.is_buy), "Confirmed", "Cancel", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (v.getId() == R.id.dialog_sure) {
                                                    addToList(position);
                                                }
                                            }
                                        });
                                    } else {//弹窗
                                        DialogUtil.showDialog(SearchShopNewActivity.this, getString(R.string.update_car), "Yes", "Cancel", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (v.getId() == R.id.dialog_sure) {
                                                    addToList(position);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                        break;
                    case 3://once
                        if (bean.shoppingCar == null)
                            bean.shoppingCar = new ShoppingCarDetail();
                        // once and week change only the pending type. It is saved by the next
                        // add-to-cart action.
                        bean.shoppingCar.changeType = "once";
                        resultAdapter.notifyDataSetChanged();
                        break;
                    case 4://week
                        if (bean.shoppingCar == null)
                            bean.shoppingCar = new ShoppingCarDetail();
                        bean.shoppingCar.changeType = "week";
                        resultAdapter.notifyDataSetChanged();
                        break;
                    case 5://加入清单
                        // In cart mode the tapped product goes back to the caller as the result
                        // and the screen closes.
                        if (!TextUtils.isEmpty(intoType) && "cart".equals(intoType)) {
                            Intent intent = new Intent();
                            intent.putExtra(IntentConfig.INTENT_DATA, (Serializable) searchList.get(position));
                            setResult(IntentConfig.INTENT_RESULT, intent);
                            finish();
                        } else {//三个选项的选择
                            // At most one row holds 1. Picking a 0 row clears any other 1 and sets
                            // 1, or 2 if the row already has a cart id. Tapping a row holding 1 or
                            // 2 resets it to 0. For example, [0,2,1] with index 0 tapped, no cart
                            // entry, becomes [1,2,0].
                            if (searchSelect.get(position) == 0) {
                                for (int i = 0; i < searchSelect.size(); i++) {
                                    if (searchSelect.get(i) == 1)
                                        searchSelect.set(i, 0);
                                }

                                if (searchList.get(position).shoppingCar == null)
                                    searchSelect.set(position, 1);
                                else if (searchList.get(position).shoppingCar.id == 0)
                                    searchSelect.set(position, 1);
                                else
                                    searchSelect.set(position, 2);
                            } else
                                searchSelect.set(position, 0);
                            resultAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 6://收藏/取消收藏
                        // A null userFollow means not followed, so the tap follows the product;
                        // otherwise it unfollows by the stored follow id.
                        if (searchList.get(position).userFollow == null) {
                            addAttention(position);
                        } else {
                            cancelAttention(position);
                        }
                        break;
                    case 7://配方匹配
                        // Opens recipe search with this product's goodsNo and type 5.
                        Intent intent = new Intent(SearchShopNewActivity.this, RecipesSearchActivity.class);
                        intent.putExtra(IntentConfig.INTENT_DATA, bean.productDetail.goodsNo);
                        intent.putExtra(IntentConfig.INTENT_TYPE, 5);
                        startActivity(intent);
                        break;
                    case 8://预览图片
                        DialogUtil.showImageDialog(SearchShopNewActivity.this, bean.productDetail.mainImage);
                        break;
                    case 9://商品匹配
                        // Matching takes two taps. The first stores goodsno1 and prompts; the
                        // second stores goodsno2 and sends both. requestMatch resets them to empty
                        // on success, so the next tap starts a new pair.
                        if (TextUtils.isEmpty(goodsno1)) {
                            goodsno1 = bean.productDetail.goodsNo;
                            DialogUtil.showDialog(SearchShopNewActivity.this, "Your first product has bean matched.Please select the second product.", "Ok");
                        } else {
                            goodsno2 = bean.productDetail.goodsNo;
                            requestMatch();
                        }
                        break;
                    case 10://物品投诉
                        Intent intentIssue = new Intent(SearchShopNewActivity.this, ChatGptIssueListActivity.class);
                        intentIssue.putExtra("goodsNo", bean.productDetail.goodsNo);
                        startActivity(intentIssue);
                        break;
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A new page is requested only when the previous page came back full. A page of 10
                // suggests more, while fewer than 10 also turns load-more off in searchProduct.
                if (requestSearchList.size() == 10) {
                    productPageNo++;
                    searchProduct();
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. A blank trimmed query sends nothing, and
                // returning false leaves the editor's default handling in place.
                if (actionId == 3) {
                    strSearch = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(strSearch)) {
                        productPageNo = 1;
                        showLoadDialog();
                        searchProduct();
                    }
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                strSearch = s.toString();
                // Any text that differs from the prefilled custom content turns custom mode off,
                // so a later cart add no longer returns the id or closes the screen.
                if (mCustomSearchContent != null && !mCustomSearchContent.equals(strSearch))
                    mIsCustomSearch = false;
                // Non-empty text fetches suggestions on every change. Empty text clears the list
                // at once without a request.
                if (!TextUtils.isEmpty(strSearch)) {
                    classiPageNo = 1;
                    searchClassify();
                } else {
                    historyList.clear();
                    historyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Pull-to-refresh is off, so the layout is used only for load-more paging.
        refreshLayout.setEnableRefresh(false);
        recyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        recyclerHistory.setAdapter(historyAdapter);
        recyclerResult.setLayoutManager(new LinearLayoutManager(this));
        recyclerResult.setAdapter(resultAdapter);
        // Opens the keyboard 500 ms after setup through keyboardHandler.
        keyboardHandler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.img_back:
            case R.id.tv_done:
                finish();
                break;
            case R.id.img_clear:
                etSearch.setText("");
                break;
            case R.id.img_screen:
                // The first tap fetches filters and requestFilter opens the popup. Later taps
                // reuse the cached list and popup.
                if (listFilters == null || listFilters.size() == 0) {
                    requestFilter();
                } else {
                    if (screenPopupWindow == null)
                        screenPopupWindow = new SearchShopScreenPopupWindow(this, listFilters, filterListener);
                    screenPopupWindow.showPop(getWindow().getDecorView());
                }
                break;
            case R.id.iv_ad:
                if (mSearchAdBean != null) {
                    // The ad's url is turned into an Intent by SchemeUtils.
                    Intent intent = SchemeUtils.getInstance().handleIntent(this, mSearchAdBean.url);
                    startActivity(intent);
                }
                break;
            case R.id.iv_close_ad:
                // Only the temporary flag is set, so the ad can come back on the next visit to
                // this screen.
                mIsClosed_temporary = true;
                flAd.setVisibility(View.GONE);
                break;
            case R.id.iv_scan:
                // Subscribers ("1") open the scanner; others see the subscription description. If
                // mAuthBean is still null the tap does nothing.
                if (mAuthBean != null) {
                    if (mAuthBean.isSubscribe.equals("1")) {
                        Intent intent = new Intent(this, ScanCodeActivity.class);
                        intent.putExtra("scanTitle", "Scan");
                        intent.putExtra(IntentConfig.INTENT_TYPE, 295);
                        startActivityForResult(intent, 101);
                    } else {
                        Intent intent = new Intent(this, SubscribeDescActivity.class);
                        intent.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_sortby:
                sortByPopupwindow.showAsDropDown(llSort);
                break;
            case R.id.txt_vip_skip:
                if (mAuthBean != null) {
                    // Subscribers close the ad for good through a per-user Hawk flag, which
                    // isShowAd reads. Others are sent to subscribe, with mIsFromClickSkip set so
                    // the refresh after subscribing can apply the same flag.
                    if (mAuthBean.isSubscribe.equals("1")) {
                        flAd.setVisibility(View.GONE);
                        Hawk.put("flag_close_search_ad_" + mUserBean.id, true);
                    } else {
                        Intent intent = new Intent(this, SubscribeDescActivity.class);
                        intent.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
                        mIsFromClickSkip = true;
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Non-subscribers always get true. Subscribers get true unless their own
     * flag_close_search_ad_<user id> was stored as true. For example, subscriber id 7 with that
     * key set to true gets false.
     */
    private boolean isShowAd() {
        if (mAuthBean != null && mAuthBean.isSubscribe.equals("1")) {
            return !((boolean) Hawk.get("flag_close_search_ad_" + mUserBean.id, false));
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data Intent is ignored, since the scan value is read from it.
        if (data == null)
            return;
        // Dispatches on resultCode 101 rather than requestCode, then opens product details with
        // the scanned value as productID and isQrcode true.
        switch (resultCode) {
            case 101:
                String result = data.getStringExtra("scanResult");
                Intent intent = new Intent(this, ShopDetailActivity.class);
                intent.putExtra("isQrcode", true);
                intent.putExtra("productID", result);
                intent.putExtra("week", 0);
                startActivity(intent);
                break;
        }
    }

    /**
     * EventBus delivers Integer events here. Only the subscription-refresh type triggers a
     * re-fetch, 800 ms later.
     */
    @Subscribe
    public void updateSubscribeStatus(Integer flag) {
        if (flag == EventBean.TYPE_REFRESH_SUBSCRIBE_STATUS) {
            new Handler().postDelayed(() -> {
                updateSubscribeStatus();
            }, 800);
        }
    }

    /**
     * Fetches the subscription record, then updates the field and the Hawk cache. The cache is
     * left unchanged when the reply has no data.
     */
    private void updateSubscribeStatus() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).doAuth(null))
                .subscribe(new DefaultObservers<BaseResponse<AuthBean>>() {
                    @Override
                    public void onResponse(BaseResponse<AuthBean> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            mAuthBean = data.data;
                            Hawk.put("auth_data", mAuthBean);
                            // Completes the skip flow. If the user became a subscriber after
                            // tapping skip, the ad is hidden and the per-user close flag is
                            // stored.
                            if (mAuthBean.isSubscribe.equals("1") && mIsFromClickSkip) {
                                flAd.setVisibility(View.GONE);
                                Hawk.put("flag_close_search_ad_" + mUserBean.id, true);
                            }
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Loads the ad record only into a field. The banner is shown later, after a product search
     * finds results.
     */
    private void requestAd() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getSearchAd())
                .subscribe(new DefaultObservers<BaseResponse<SearchAdBean>>() {
                    @Override
                    public void onResponse(BaseResponse<SearchAdBean> data) {
                        hideLoadDialog();
                        if (data.data != null)
                            mSearchAdBean = data.data;
                        // Prefilling the custom content and running its first search happen once
                        // the ad request ends. setText also triggers a suggestion request, which
                        // searchProduct then cancels.
                        fillCustomSearch();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        fillCustomSearch();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Requests suggestion strings for the current strSearch. Only the latest request can deliver,
     * because each new subscription disposes the previous one.
     */
    private void searchClassify() {
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).searchShop(strSearch))
                .subscribe(new DefaultObservers<BaseResponse<String[]>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (searchDisposable != null)
                            searchDisposable.dispose();
                        searchDisposable = d;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Clears the field on completion so a later product search does not
                        // dispose a finished request.
                        searchDisposable = null;
                    }

                    @Override
                    public void onResponse(BaseResponse<String[]> data) {
                        if (data.data != null) {
                            historyList.clear();
                            // Arrays.asList gives a fixed-size view of the array, so it is copied
                            // into a new ArrayList for requestHistoryList.
                            List<String> list = Arrays.asList(data.data);
                            requestHistoryList = new ArrayList<>(list);
                            historyList.addAll(list);
                            historyAdapter.notifyDataSetChanged();
                            historyAdapter.loadMoreComplete();
                            // A suggestion reply switches the screen back to the suggestion panel,
                            // hiding results and the empty state.
                            llHistory.setVisibility(View.VISIBLE);
                            llResult.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.GONE);
                        } else {
                            requestHistoryList.clear();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        // Suggestion failures return RESULT_SELF rather than falling back to the
                        // default onFailure handling.
                        return RESULT_SELF;
                    }
                });
    }

    /**
     * Sends the query, sort, filters and page from fields. Page 1 replaces the results; later
     * pages append to searchList and searchSelect.
     */
    private void searchProduct() {
        showLoadDialog();
        // Cancels any pending suggestion request. Its reply would otherwise show the suggestion
        // panel over these results.
        if (searchDisposable != null)
            searchDisposable.dispose();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).searchProduct(strSearch, sort, categorys, productplace, lowprice, highprice, productPageNo + "", "10"))
                .subscribe(new DefaultObservers<BaseResponse<List<ProductBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<ProductBean>> data) {
                        hideLoadDialog();
                        refreshLayout.finishLoadMore();
                        if (data.data != null) {
                            requestSearchList = data.data;
                            if (productPageNo == 1) {
                                searchList.clear();
                                searchSelect.clear();
                            }
                            for (ProductBean bean : data.data) {
                                // Rows already in the cart start with pending quantity and type
                                // equal to the saved ones, so an unchanged add-to-cart tap sends
                                // nothing. They also get selection state 2.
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

                            // A short page means the end, so load-more is disabled. A full page of
                            // 10 keeps it enabled.
                            if (data.data.size() < 10)
                                refreshLayout.setEnableLoadMore(false);
                            else
                                refreshLayout.setEnableLoadMore(true);

                            // After page 1 returns nothing, the empty view is shown and both
                            // suggestions and the ad are hidden.
                            if (searchList.size() == 0) {
                                llHistory.setVisibility(View.GONE);
                                flAd.setVisibility(View.GONE);
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                                llHistory.setVisibility(View.GONE);
                                llResult.setVisibility(View.VISIBLE);
                                // Two or more rows show the server's total count, not the rows
                                // loaded so far. Exactly one row shows the singular text.
                                if (searchList.size() == 1)
                                    tvTotal.setText("Total: 1 item");
                                else if (searchList.size() > 1)
                                    tvTotal.setText("Total: " + data.count + " items");
                            }
                        } else {
                            requestSearchList.clear();
                            refreshLayout.setEnableLoadMore(false);
                        }

                        // The banner shows only if the user may see ads, an ad was loaded, it was
                        // not closed on this screen, and it has both an image path and a url.
                        if (isShowAd() && mSearchAdBean != null && !mIsClosed_temporary && !TextUtils.isEmpty(mSearchAdBean.imgPath) && !TextUtils.isEmpty(mSearchAdBean.url)) {
                            flAd.setVisibility(View.VISIBLE);
                            GlideUtil.loadUrl(SearchShopNewActivity.this, imgAd, mSearchAdBean.imgPath);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        refreshLayout.finishLoadMore();
                        // Rolls the page back after a failed load-more, so the next attempt asks
                        // for the same page. For example, page 3 fails, becomes 2, and the next
                        // load-more requests 3 again.
                        if (productPageNo > 1)
                            productPageNo--;
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Saves the row's pending quantity and type to the cart. The existing cart id is sent for an
     * update, or an empty string for a new entry.
     */
    private void addToList(int position) {
        showLoadDialog();
        if (searchList.get(position).shoppingCar == null)
            searchList.get(position).shoppingCar = new ShoppingCarDetail();
        // An id above 0 marks an existing entry; id 0 from a fresh detail sends "".
        String car_id = searchList.get(position).shoppingCar.id > 0 ? (searchList.get(position).shoppingCar.id + "") : "";
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).addToList(searchList.get(position).productDetail.goodsNo, searchList.get(position).shoppingCar.changeNum + "", searchList.get(position).shoppingCar.changeType, car_id + ""))
                .subscribe(new DefaultObservers<BaseResponse<Integer>>() {
                    @Override
                    public void onResponse(BaseResponse<Integer> data) {
                        hideLoadDialog();
                        // A positive id means success. The pending values become the saved ones,
                        // the row is marked 2, and other screens are told through an EventBus
                        // shop-update event.
                        if (data.data > 0) {
                            searchList.get(position).shoppingCar.id = data.data;
                            searchList.get(position).shoppingCar.num = searchList.get(position).shoppingCar.changeNum;
                            searchList.get(position).shoppingCar.type = searchList.get(position).shoppingCar.changeType;
                            searchSelect.set(position, 2);
                            resultAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SHOP));

                            // In custom mode a successful add returns the custom search id to the
                            // caller and closes the screen.
                            if (mIsCustomSearch) {
                                Intent intent = new Intent();
                                intent.putExtra(IntentConfig.INTENT_DATA, mCustomSearchId);
                                setResult(IntentConfig.INTENT_RESULT, intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Code "501" shows the cart-full dialog and returns RESULT_SELF. Other
                        // failures go to the default handler.
                        if ("501".equals(code)) {
                            DialogUtil.showDialog(SearchShopNewActivity.this, getString(R.string.shop_car_full), "OK");
                            return RESULT_SELF;
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Fetches filter options, caches them in listFilters and opens the filter popup. An existing
     * popup is reused.
     */
    private void requestFilter() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getSearchFilter())
                .subscribe(new DefaultObservers<BaseResponse<List<String>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<String>> data) {
                        hideLoadDialog();
                        listFilters = data.data;
                        // The popup is created once with the first list. A later fetch is not
                        // passed to an existing popup.
                        if (screenPopupWindow == null)
                            screenPopupWindow = new SearchShopScreenPopupWindow(SearchShopNewActivity.this, listFilters, filterListener);
                        screenPopupWindow.showPop(getWindow().getDecorView());
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Adds the product to the watch list with its pending cart quantity and type. On success, the
     * follow id from the server is stored on the row.
     */
    private void addAttention(int position) {
        showLoadDialog();
        // A row with no cart detail gets one with quantity 1, so the follow request carries a
        // quantity of 1 rather than 0.
        if (searchList.get(position).shoppingCar == null) {
            searchList.get(position).shoppingCar = new ShoppingCarDetail();
            searchList.get(position).shoppingCar.changeNum = 1;
        }
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).addAttention(searchList.get(position).productDetail.goodsNo, searchList.get(position).shoppingCar.changeNum + "", searchList.get(position).shoppingCar.changeType, "1", ""))
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                    @Override
                    public void onResponse(BaseResponse<String> data) {
                        hideLoadDialog();
                        showToast("Saved to Watch List");
                        // Keeps an existing userFollow and creates one only when absent, storing
                        // the returned id for a later unfollow.
                        if (searchList.get(position).userFollow == null) {
                            searchList.get(position).userFollow = new UserFollow();
                            searchList.get(position).userFollow.id = data.data;
                        }
                        searchList.get(position).isfollow = 1;
                        resultAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Unfollows by the row's stored follow id. On success userFollow is cleared, which case 6
     * reads as not followed.
     */
    private void cancelAttention(int position) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).cancelAttention(searchList.get(position).userFollow.id))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        showToast("Removed from Watch List");
                        searchList.get(position).userFollow = null;
                        searchList.get(position).isfollow = 0;
                        resultAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * The product pair being collected for matching. An empty goodsno1 means the next tap starts a
     * new pair.
     */
    private String goodsno1, goodsno2;

    /**
     * Sends both goods numbers for matching and shows the server message as a toast.
     */
    private void requestMatch() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestMatching(goodsno1, goodsno2))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        showToast(data.msg);

                        // Resets both only on success, so after a failure the next tap replaces
                        // goodsno2 and sends again with the same first product.
                        goodsno1 = "";
                        goodsno2 = "";
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
