/*
 * Shows one tab of the grocery list screen. The tab kind ("once", "week" or "all") comes from the
 * fragment arguments, and the server list for that kind and the selected week is loaded, grouped
 * into expandable sections and shown with per-store price totals. Row actions such as delete or
 * toggle bought, and changes to the free-text custom list, call the server and then reload or
 * patch the local lists. They post EventBus events so other screens refresh, and this fragment
 * subscribes to those events too. initData and initView must run before setListener and setView,
 * and setHomeFragment before the list loads, because the list response and several taps call the
 * parent without a null check.
 */
package com.gy.wiselist.ui.grocerylist;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.util.LogUtil;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.home.CustomShoppingListAdapter;
import com.gy.wiselist.adapter.home.MultiItemAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.ProductScoreBean;
import com.gy.wiselist.bean.chatgpt.GptAccessBean;
import com.gy.wiselist.bean.chatgpt.QuestionBean;
import com.gy.wiselist.bean.home.CustomShoppingBean;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.bean.home.ProductDiscountBean;
import com.gy.wiselist.bean.home.ShoppingListBean;
import com.gy.wiselist.bean.home.TimeBean;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.ui.home.ChatGptIssueListActivity;
import com.gy.wiselist.ui.home.CustomShoppingCarActivity;
import com.gy.wiselist.ui.home.SearchShopNewActivity;
import com.gy.wiselist.ui.home.ShopDetailActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.utils.BlurTransformation;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.NumberUtils;
import com.gy.wiselist.utils.TimeUtil;
import com.gy.wiselist.utils.TvUtils;
import com.gy.wiselist.utils.WechatShareManager;
import com.gy.wiselist.view.HomeSortByPopupwindow;
import com.orhanobut.hawk.Hawk;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the state for a single tab. The selected week offset, sort choice and hide-bought flag
 * feed every list, share and email request, so changing any of them is followed by a reload.
 */
public class GroceryItemFragment extends BaseFragment {
    /**
     * Tab kinds passed to getInstance. initData maps 0, 1 and 2 to the request strings "once",
     * "week" and "all"; any other value leaves strType null.
     */
    public static final int TYPE_ONLY = 0;
    public static final int TYPE_WEEKLY = 1;
    public static final int TYPE_ALL = 2;

    /**
     * Created only once and reused on later calls to inflaterContentView, so the views and the
     * adapters bound to them survive a recreated view.
     */
    protected ViewGroup mRootViewGroup;

    private RecyclerView mRecyclerView;
    private MultiItemAdapter mAdapter;

    /**
     * Flat list of every product across all groups from the last non-empty list response.
     * setPrice, shareWx and getDatas read it.
     */
    private List<ProductBean> mDatas;
    /**
     * Backing list of mAdapter. It starts with one ShoppingListBean per group; the click handlers
     * cast entries at clicked positions to ProductBean, which relies on expandAll having put the
     * product rows into this same list.
     */
    private List<MultiItemEntity> mShoppingListData;

    private int type;
    private boolean isVisibleToUser;
    private boolean isCreate;
    private LinearLayout llEmpty;
    private UserBean userBean;

    private TextView tvHide;
    /**
     * Sent to the server in the list, custom list, email and share-link requests. tv_hide toggles
     * it and reloads both lists.
     */
    private boolean hideBuy = false;
    private TextView tvSelect;
    private TextView tvSortBy;
    private TextView tvTotal;
    private TextView tvWeek;
    private ImageView imgLeft;
    private ImageView imgRight;
    private ImageView tvRefresh;
    private HomeSortByPopupwindow sortByPopupwindow;
    /**
     * Sort sent with the list request: null for the default "Oldest first" order, and 10, 20 or 30
     * for the other three popup choices.
     */
    private Integer sort;
    /**
     * Week offset from the current week, kept between -52 and 3 by the arrow handlers in doClick.
     * TimeUtil.getWeekData turns it into timeBean.
     */
    private int mWeek = 0;
    /**
     * Start and end of the selected week, used by every list, delete, buy, email and share
     * request. It is first set in setView, so those calls need setView to have run.
     */
    private TimeBean timeBean;
    private String strType;
    /**
     * Thumbnail for the WechatShareManager share. It stays null until the first Glide load in
     * getShareBitmap finishes, and shareWx passes whatever it holds at that moment.
     */
    private Bitmap shareBitmap;

    /**
     * Parent screen set through setHomeFragment. It is dereferenced without a null check in the
     * list response and in several click cases.
     */
    private GroceryListFragment mGroceryListFragment;

    private RelativeLayout mRlGroceryScore;
    private TextView mTvHintScore;
    private TextView mTvScore;
    private LinearLayout mRightScoreLevel;
    private TextView mTvScoreLevel;
    private ImageView mIvBlur;
    private RatingBar mScoreRateBarExcellent;
    private RatingBar mScoreRateBarGood;
    private RatingBar mScoreRateBarMediocre;
    private RatingBar mScoreRateBarBad;

    /**
     * Score detail page address from the last score response, opened only for subscribers.
     */
    private String mScoreWebUrl;
    /**
     * Read from Hawk key "auth_data" when a score arrives. While it is null the score panel is
     * hidden and taps on it do nothing.
     */
    private AuthBean mAuthBean;

    private TextView tvPriceWoolworths;
    private TextView tvPriceColes;
    private TextView tvSaveTitle;
    private TextView tvSave;
    private View viewColesTriangle;
    private View viewWoolworthsTriangle;
    private LinearLayout llSave;
    private TextView tvAiAsk;
    private TextView tvAskMore;
    private LinearLayout llClickOrDelivery;
    private LinearLayout llFastDelivery;
    private LinearLayout llSmartRecipes;
    /**
     * Question quota and subscription state, refreshed on every onResume. While it is null,
     * tapping the question opens the subscribe page.
     */
    private GptAccessBean mGptAccessBean;
    /**
     * Random question loaded once in initView. Its id and text are put into the answer page
     * address.
     */
    private QuestionBean mAiAskBean;

    /**
     * 增加自定义购物清单数据展示
     */
    private RecyclerView mCustomShoppingRecycler;
    private CustomShoppingListAdapter mCustomShoppingAdapter;
    private List<CustomShoppingBean> mCustomShoppingList;
    private EditText mEdInputAddCustom;
    private ImageView imgAddCustomList;
    /**
     * Text of the custom entry last opened for search. onActivityResult puts it into the removal
     * prompt after the search screen returns.
     */
    private String mCustomSearchContent;


    /**
     * The type is stored under the "type" key that initData reads back, so the fragment can be
     * recreated from its arguments.
     */
    public static GroceryItemFragment getInstance(int type) {
        GroceryItemFragment fragment = new GroceryItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null check keeps the first inflated layout; a second call returns the same root
        // instead of inflating again.
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_grocery_item, null);
        }
        mRootView.hideTitleBar();
        // Registration is paired with the unregister in onDestroy. Both @Subscribe methods below
        // receive every EventBean posted while the fragment is registered.
        EventBus.getDefault().register(this);
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();
        // Logged-in user from Hawk key "user". The share methods read its id and nikeName without
        // a null check.
        userBean = (UserBean) Hawk.get("user");
        if (getArguments() != null) {
            // Example: getInstance(1) stores 1, which gives TYPE_WEEKLY and strType "week"; the
            // week tip in setUserVisibleHint also depends on this value.
            type = getArguments().getInt("type");
            if (type == TYPE_ONLY) {
                strType = "once";
            } else if (type == TYPE_WEEKLY) {
                strType = "week";
            } else if (type == TYPE_ALL) {
                strType = "all";
            }
        }

        mDatas = new ArrayList<>();
        mShoppingListData = new ArrayList<>();
        // The adapter is given mShoppingListData itself, so edits to that list show after a notify
        // call.
        mAdapter = new MultiItemAdapter(mShoppingListData, getContext());

        /**
         * 初始化自定义清单adapter
         */
        mCustomShoppingList = new ArrayList<>();
        mCustomShoppingAdapter = new CustomShoppingListAdapter(mCustomShoppingList);

        // Facebook share results reach shareCallback through this callbackManager, and
        // shareFacebook uses this shareDialog. Both are created here so they exist before any
        // share.
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, shareCallback);
    }

    @Override
    public void initView() {
        super.initView();
        mRecyclerView = mRootView.findViewById(R.id.view_recycler);
        llEmpty = mRootView.findViewById(R.id.ll_empty);
        mCustomShoppingRecycler = mRootView.findViewById(R.id.recycler_custom_list);
        imgLeft = mRootView.findViewById(R.id.img_left);
        imgRight = mRootView.findViewById(R.id.img_right);
        tvWeek = mRootView.findViewById(R.id.tv_week);
        tvHide = mRootView.findViewById(R.id.tv_hide);
        tvRefresh = mRootView.findViewById(R.id.tv_refresh);
        tvSortBy = mRootView.findViewById(R.id.tv_sortby);
        tvSelect = mRootView.findViewById(R.id.tv_select);
        tvTotal = mRootView.findViewById(R.id.tv_total);
        mRlGroceryScore = mRootView.findViewById(R.id.rl_grocery_score);
        mRightScoreLevel = mRootView.findViewById(R.id.ll_right_score_level);
        mTvHintScore = mRootView.findViewById(R.id.tv_hint_score);
        mTvScore = mRootView.findViewById(R.id.tv_grocery_list_score);
        mTvScoreLevel = mRootView.findViewById(R.id.tv_level_score);
        mIvBlur = mRootView.findViewById(R.id.iv_blur);
        mScoreRateBarExcellent = mRootView.findViewById(R.id.rb_score_excellent);
        mScoreRateBarGood = mRootView.findViewById(R.id.rb_score_good);
        mScoreRateBarMediocre = mRootView.findViewById(R.id.rb_score_mediocre);
        mScoreRateBarBad = mRootView.findViewById(R.id.rb_score_bad);

        tvPriceWoolworths = mRootView.findViewById(R.id.tv_woolworths);
        tvPriceColes = mRootView.findViewById(R.id.tv_coles);
        tvSaveTitle = mRootView.findViewById(R.id.tv_save_title);
        tvSave = mRootView.findViewById(R.id.tv_save);
        viewColesTriangle = mRootView.findViewById(R.id.view_coles_triangle);
        viewWoolworthsTriangle = mRootView.findViewById(R.id.view_woolworths_triangle);
        llSave = mRootView.findViewById(R.id.ll_save);
        tvAiAsk = mRootView.findViewById(R.id.tv_ai_ask);
        tvAskMore = mRootView.findViewById(R.id.tv_ask_more);
        llClickOrDelivery = mRootView.findViewById(R.id.ll_click_or_delivery);
        llFastDelivery = mRootView.findViewById(R.id.ll_fast_delivery);
        llSmartRecipes = mRootView.findViewById(R.id.ll_smart_recipes);

        /**
         * 自定义清单增加
         */
        mEdInputAddCustom = mRootView.findViewById(R.id.et_input_add);
        imgAddCustomList = mRootView.findViewById(R.id.iv_send_custom_list);

        // Popup choices 1 to 4 set the label and sort value; for example choice 3 sets sort 20.
        // Any other value leaves both unchanged but still reloads the list.
        sortByPopupwindow = new HomeSortByPopupwindow(getContext(), new ListViewItemListener() {
            @Override
            public void doPassActionListener(Object object, int actionType, int pos, String poname) {
                if (actionType == 1) {
                    tvSortBy.setText("Oldest first");
                    sort = null;
                } else if (actionType == 2) {
                    tvSortBy.setText("Coles first");
                    sort = 10;
                } else if (actionType == 3) {
                    tvSortBy.setText("Woolworths first");
                    sort = 20;
                } else if (actionType == 4) {
                    tvSortBy.setText("Specials first");
                    sort = 30;
                }
                showLoadDialog();
                requestShopList();
            }
        });
        // The question is loaded once per initView, not on resume, so the prompt keeps its text
        // until the view is rebuilt.
        requestAiAsk();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so a subscription made on the subscribe page is seen as soon
        // as the user comes back.
        judgeAuthToGpt();
    }

    @Override
    public void setListener() {
        super.setListener();
        imgLeft.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        tvHide.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        tvSortBy.setOnClickListener(this);
        tvTotal.setOnClickListener(this);
        mRlGroceryScore.setOnClickListener(this);

        tvAiAsk.setOnClickListener(this);
        tvAskMore.setOnClickListener(this);
        llClickOrDelivery.setOnClickListener(this);
        llFastDelivery.setOnClickListener(this);
        llSmartRecipes.setOnClickListener(this);

        /**
         * 自定义清单增加
         */
        imgAddCustomList.setOnClickListener(this);

        // Positions here index mShoppingListData, the adapter's own list with product rows
        // expanded in it, so the casts to ProductBean hold only for product rows.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.img_delete:
                    // The row is deleted only when the dialog's confirm button is pressed. The
                    // position captured at tap time is what deleteItem receives.
                    DialogUtil.showDialog(getContext(), "Remove", TvUtils.getName((ProductBean) mShoppingListData.get(position)) + "?", "OK", "Cancel", 0, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case R.id.dialog_sure:
                                    deleteItem(position);
                                    break;
                            }
                        }
                    });
                    break;
                case R.id.img_select:
                    sendBuy(position);
                    break;
                case R.id.img_shop:
                case R.id.ll_detail:
                    // Product detail is opened by goodsNo, and mWeek is passed so the detail
                    // screen works on the same week offset as this list.
                    Intent intent = new Intent(getContext(), ShopDetailActivity.class);
                    intent.putExtra("productID", ((ProductBean) mShoppingListData.get(position)).productDetail.goodsNo);
                    intent.putExtra("week", mWeek);
                    startActivity(intent);
                    break;
                case R.id.iv_ask_wiselist:
                    Intent askIntent = new Intent(getContext(), ChatGptIssueListActivity.class);
                    askIntent.putExtra("goodsNo", ((ProductBean) mShoppingListData.get(position)).productDetail.goodsNo);
                    startActivity(askIntent);
                    break;
            }
        });
        /**
         * 自定义清单childItem点击事件
         */
        mCustomShoppingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), CustomShoppingCarActivity.class);
                intent.putExtra("goods_id", mCustomShoppingList.get(position).id);
                intent.putExtra("remark_content", mCustomShoppingList.get(position).content);
                startActivity(intent);
            }
        });
        /**
         * 自定义清单childItem长按点击事件
         */
        mCustomShoppingAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                DialogUtil.showDialog(getContext(), "Remove", mCustomShoppingList.get(position).content +  "?", "OK",
                        "Cancel", 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.dialog_sure:
                                        deleteCustomShopping(mCustomShoppingList.get(position).id);
                                        break;
                                }
                            }
                        });
                // Returns true, so the long press is reported as consumed.
                return true;
            }
        });
        /**
         * 自定义清单childItem点击选中按钮操作
         */
        mCustomShoppingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.iv_custom_select:
                    Intent intent = new Intent(getContext(), SearchShopNewActivity.class);
                    intent.putExtra("custom_select_id", mCustomShoppingList.get(position).id);
                    mCustomSearchContent = mCustomShoppingList.get(position).content;
                    intent.putExtra("custom_select_content", mCustomSearchContent);
                    startActivityForResult(intent, IntentConfig.INTENT_REQUEST);
                    break;
                case R.id.iv_select:
                    setCustomerShoppingBuyStatus(position);
                    break;
            }
        });

    }

    @Override
    public void setView() {
        super.setView();
        // Both recyclers use vertical linear layouts with the adapters built in initData.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        /**
         * 初始化自定义清单recycler
         */
        mCustomShoppingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mCustomShoppingRecycler.setAdapter(mCustomShoppingAdapter);


        // Week 0 is the current week. timeBean must exist before requestShopList runs just below.
        timeBean = TimeUtil.getWeekData(mWeek);
        tvWeek.setText(timeBean.desc);
        isCreate = true;
        showLoadDialog();
        // The main list and the custom list load in parallel. Either response closes the loading
        // dialog shown just above.
        requestShopList();

        /**
         * 请求自定义购物清单列表数据
         */
        requestCustomShoppingData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        if (type == TYPE_WEEKLY && isVisibleToUser && !SharedPrefUtil.get("firstWeekly", false)) {
            EventBus.getDefault().post(new EventBean(EventBean.TYPE_SHOW_WEEKLY));
            SharedPrefUtil.put("firstWeekly", true);
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.img_left:
                if (mWeek > -52) {
                    mWeek--;
                    timeBean = TimeUtil.getWeekData(mWeek);
                    tvWeek.setText(timeBean.desc);
                    if (mWeek == -52) {
                        imgLeft.setImageResource(R.drawable.arrow_left_disable);
                    } else {
                        imgLeft.setImageResource(R.drawable.arrow_left);
                    }
                    imgRight.setImageResource(R.drawable.arrow_right);
                    // Other screens are told the date changed before the list for the new week is
                    // requested.
                    EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_HOME_DATE));
                    showLoadDialog();
                    requestShopList();
                }
                break;
            case R.id.img_right:
                // The right arrow stops at 3. Example: at 2, a tap gives 3, disables the right
                // arrow and re-enables the left one.
                if (mWeek < 3) {
                    mWeek++;
                    timeBean = TimeUtil.getWeekData(mWeek);
                    tvWeek.setText(timeBean.desc);
                    if (mWeek == 3) {
                        imgRight.setImageResource(R.drawable.arrow_right_disable);
                    } else {
                        imgRight.setImageResource(R.drawable.arrow_right);
                    }
                    imgLeft.setImageResource(R.drawable.arrow_left);
                    EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_HOME_DATE));
                    showLoadDialog();
                    requestShopList();
                }
                break;

            case R.id.tv_hide:
                // Both lists are reloaded because both requests send this flag. setHide then
                // updates the icon when the main list arrives.
                hideBuy = !hideBuy;
                showLoadDialog();
                requestShopList();
                /**
                 * 处理自定义清单数据刷新
                 */
                requestCustomShoppingData();
                break;
            case R.id.tv_refresh:
                mGroceryListFragment.judgeCoordinateToInvite();
                break;
            case R.id.tv_sortby:
                sortByPopupwindow.showAsDropDown(tvSortBy);
                break;
            case R.id.tv_ai_ask:
                // Access rule: with no access data, or with isSubscribe not 1 and nums at or below
                // 0, the subscribe page opens. Example: isSubscribe 0 with nums 2 opens the answer
                // page; with nums 0 it opens the subscribe page.
                if (mGptAccessBean != null) {
                    if (mGptAccessBean.isSubscribe != 1 && mGptAccessBean.nums <= 0) {
                        startActivity(new Intent(getContext(), SubscribeDescActivity.class));
                    } else {
                        // With access granted but no question loaded yet, the tap does nothing.
                        if (mAiAskBean != null) {
                            // The page address carries the question id, the session token saved
                            // under "token", and the question text URL-encoded so spaces and
                            // symbols survive in the query.
                            String aiUrl = "https://api.grocery-app.example/listsecond/static/aianalysis.html?id=" + mAiAskBean.getId() + "&token=" + SharedPrefUtil.get("token", "") + "&question=" + Uri.encode(mAiAskBean.getQuestion());
                            Intent askIntent = new Intent(getContext(), WebViewActivity.class);
                            askIntent.putExtra("url", aiUrl);
                            askIntent.putExtra("title", "Ask WiseList");
                            startActivity(askIntent);
                        }
                    }
                } else {
                    startActivity(new Intent(getContext(), SubscribeDescActivity.class));
                }
                break;
            case R.id.tv_ask_more:
                /**
                 * 跳转到历史会话列表页面
                 */
                startActivity(new Intent(getContext(), ChatGptIssueListActivity.class));
                break;
            case R.id.ll_click_or_delivery:
                mGroceryListFragment.requestCart(false);
                break;
            case R.id.ll_fast_delivery:
                mGroceryListFragment.requestCart();
                break;
            case R.id.ll_smart_recipes:
                mGroceryListFragment.handleJumpForSmartRecipes();
                break;
            case R.id.rl_grocery_score:
                // 处理开通界面还是web展示用户自己的得分
                Intent intent;
                // Before a score response has set mAuthBean the tap is ignored. isSubscribe is
                // compared as the string "1", so it must be non-null here.
                if (mAuthBean != null) {

                    /**
                     * 这里判断是否订阅会员, 展示结果
                     */
                    if (mAuthBean.isSubscribe.equals("1")) {
                        intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", mScoreWebUrl);
                    } else {
                        intent = new Intent(getContext(), SubscribeDescActivity.class);
                        intent.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
                    }
                    startActivity(intent);
                }
                break;
            /**
             * 在WebView页面展示总金额解释说明
             * */
            case R.id.tv_total:
                // Opens a fixed help page that explains how the total is worked out.
                Intent totalIntent = new Intent(getContext(), WebViewActivity.class);
                totalIntent.putExtra("url", "https://www.grocery-app.example/help/total-amount-and-calculating-the-total-cost/");
                startActivity(totalIntent);
                break;
            /**
             * 添加自定义清单数据
             */
            case R.id.iv_send_custom_list:
                addCustomShoppingList();
                break;
        }
    }


    /**
     * 自定义清单搜索页返回回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == IntentConfig.INTENT_RESULT) {
            String customSelectId = (String) data.getSerializableExtra(IntentConfig.INTENT_DATA);
            if(customSelectId != null){
                // 询问是否删除
                DialogUtil.showDialog(getContext(), "Item Added!", "Remove '" + mCustomSearchContent + "' from your personalised list?", "OK", "Cancel", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.dialog_sure:
                                deleteCustomShopping(customSelectId);
                                break;
                        }
                    }
                });

            }
        }
    }

    /**
     * Must be called before the first list response and before any tap that reaches the parent.
     */
    public void setHomeFragment(GroceryListFragment groceryListFragment) {
        this.mGroceryListFragment = groceryListFragment;
    }

    @Subscribe
    public void onUpdate(EventBean eventBean) {
        if (eventBean.type == EventBean.TYPE_UPDATE_SHOP) {
            requestShopList();
        } else if (eventBean.type == EventBean.TYPE_UPDATE_HOME) {
            showLoadDialog();
            requestShopList();
        }
    }

    /**
     * Clears the list on the server. For type 10 the empty view is shown at once; any other type
     * reloads. The TYPE_UPDATE_HOME post then reaches onUpdate here and requests the list again in
     * both cases.
     */
    public void clearList(int type, String delivery) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).clearList(type, delivery))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        if (type == 10) {
                            llEmpty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            showLoadDialog();
                            requestShopList();
                        }
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_CATALOGUES));
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_HOME));
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Only product rows with a shoppingCar can be deleted, because the delete call needs the car
     * id. The selected week start is sent with it.
     */
    public void deleteItem(final int position) {
        if (((ProductBean) mShoppingListData.get(position)).shoppingCar == null) {
            return;
        }
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).deleteShop(((ProductBean) mShoppingListData.get(position)).shoppingCar.id, timeBean.startTime))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // The row is removed locally only after the server accepts. When nothing
                        // is left, the empty view replaces the list.
                        mShoppingListData.remove(position);
                        if (mShoppingListData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_CATALOGUES));
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_HOME));
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Loads the list for the current tab, week, hide flag and sort, with the fixed trailing
     * arguments always the same. The saved push token is sent too, and only whether it is present
     * is logged.
     */
    private void requestShopList() {

        String pushToken = (String) SharedPrefUtil.get("firebase_token", "");
        LogUtil.e("@@@Firebase, Home-requestShopList(), local pushToken present ==> " + !TextUtils.isEmpty(pushToken));
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getShoppingList(strType,
                        timeBean.startTime, timeBean.endTime, hideBuy, sort, 1, 200, pushToken,"1"))
                .subscribe(new DefaultObservers<BaseResponse<List<ShoppingListBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<ShoppingListBean>> data) {
                        // A non-empty response rebuilds both lists from scratch. Each product is
                        // linked to its group through parentGroup and added as a sub item, so
                        // expandAll can show it under that group.
                        if (data.data != null && data.data.size() > 0) {
                            mDatas.clear();
                            mShoppingListData.clear();
                            for (ShoppingListBean shoppingBean : data.data) {
                                for (ProductBean productBean : shoppingBean.getData()) {
                                    mDatas.add(productBean);
                                    productBean.parentGroup=shoppingBean;
                                    shoppingBean.addSubItem(productBean);
                                }
                                mShoppingListData.add(shoppingBean);
                            }
                            // Takes the share thumbnail from the first product of the first group,
                            // so the first group must contain at least one product.
                            getShareBitmap(((ProductBean) ((ShoppingListBean) mShoppingListData.get(0)).getData().get(0)).productDetail.mainImage);
                            setHide();

                            // The header totals come from the server strings here; setPrice also
                            // counts bought products from mDatas, which has just been refilled.
                            setPrice(data.colesMoney, data.woolworthMoney);
                            mAdapter.notifyDataSetChanged();
                            // replaceData followed by expandAll puts the product rows into the
                            // adapter under their groups.
                            mAdapter.replaceData(mShoppingListData);
                            mAdapter.expandAll();
                            mRecyclerView.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                        } else {
                            // An empty response shows "0/0" and the empty view.
                            setHide();
                            tvSelect.setText("0/0");
                            mRecyclerView.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        // The parent is told the team state for this tab, and the refresh icon
                        // appears only when isjointeam is 1.
                        mGroceryListFragment.setTeamWordShow(type, data.isjointeam);
                        if (data.isjointeam == 1) {
                            tvRefresh.setVisibility(View.VISIBLE);
                        } else {
                            tvRefresh.setVisibility(View.GONE);
                        }
                        hideLoadDialog();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * 获取购物单健康得分
     */
    public void getGroceryListScore() {
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCartScore())
                .subscribe(new DefaultObservers<BaseResponse<ProductScoreBean>>() {
                    @Override
                    public void onResponse(BaseResponse<ProductScoreBean> data) {
                        // 解析该数据，并判断结果
                        if (data.data != null) {
                            mScoreWebUrl = data.data.scoreInfoUrl;
                            mAuthBean = (AuthBean) Hawk.get("auth_data");
                            // Only the subscription flag, or a note that the auth data is missing,
                            // goes to the log.
                            LogUtil.d("====== 获取购物单健康分onResponse@@@ mAuthBean.isSubscribe: " + (mAuthBean == null ? "mAuthBean is null!!" : mAuthBean.isSubscribe));
                            if (mAuthBean != null) {
                                mRlGroceryScore.setVisibility(View.VISIBLE);

                                /**
                                 * 这里判断是否订阅会员, 展示结果
                                 */
                                if (mAuthBean.isSubscribe.equals("1")) {
                                    mTvHintScore.setText("Grocery List Health Score:");
                                    mTvScore.setText(data.data.score + "/100");
                                    mRightScoreLevel.setVisibility(View.VISIBLE);
                                    mIvBlur.setVisibility(View.GONE);
                                    // Bands: above 75 is Excellent, 51 to 75 Good, 26 to 50
                                    // Mediocre, and anything else Bad. Example: 75 gives Good, 76
                                    // Excellent, 25 Bad. Each band shows only its matching rating
                                    // bar.
                                    if (data.data.score > 75) {
                                        mRightScoreLevel.setBackground(getResources().getDrawable(R.drawable.bg_grocery_score_excellent));
                                        mTvScoreLevel.setText("Excellent");
                                        mTvScoreLevel.setTextColor(Color.parseColor("#12B923"));
                                        mScoreRateBarExcellent.setVisibility(View.VISIBLE);
                                        mScoreRateBarGood.setVisibility(View.GONE);
                                        mScoreRateBarMediocre.setVisibility(View.GONE);
                                        mScoreRateBarBad.setVisibility(View.GONE);
                                    } else if (data.data.score > 50 && data.data.score <= 75) {
                                        mRightScoreLevel.setBackground(getResources().getDrawable(R.drawable.bg_grocery_score_good));
                                        mTvScoreLevel.setText("Good");
                                        mTvScoreLevel.setTextColor(Color.parseColor("#20B3DF"));
                                        mScoreRateBarExcellent.setVisibility(View.GONE);
                                        mScoreRateBarGood.setVisibility(View.VISIBLE);
                                        mScoreRateBarMediocre.setVisibility(View.GONE);
                                        mScoreRateBarBad.setVisibility(View.GONE);
                                    } else if (data.data.score > 25 && data.data.score <= 50) {
                                        mRightScoreLevel.setBackground(getResources().getDrawable(R.drawable.bg_grocery_score_mediocre));
                                        mTvScoreLevel.setText("Mediocre");
                                        mTvScoreLevel.setTextColor(Color.parseColor("#FF9900"));
                                        mScoreRateBarExcellent.setVisibility(View.GONE);
                                        mScoreRateBarGood.setVisibility(View.GONE);
                                        mScoreRateBarMediocre.setVisibility(View.VISIBLE);
                                        mScoreRateBarBad.setVisibility(View.GONE);
                                    } else {
                                        mRightScoreLevel.setBackground(getResources().getDrawable(R.drawable.bg_grocery_score_bad));
                                        mTvScoreLevel.setText("Bad");
                                        mTvScoreLevel.setTextColor(Color.parseColor("#FF4F4F"));
                                        mScoreRateBarExcellent.setVisibility(View.GONE);
                                        mScoreRateBarGood.setVisibility(View.GONE);
                                        mScoreRateBarMediocre.setVisibility(View.GONE);
                                        mScoreRateBarBad.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    mTvHintScore.setText("Health Score of your grocery list is");
                                    mTvScore.setText("?");
                                    mRightScoreLevel.setVisibility(View.GONE);
                                    mIvBlur.setVisibility(View.VISIBLE);

                                    // The placeholder image is drawn through BlurTransformation,
                                    // so a non-subscriber sees a blurred panel instead of a real
                                    // level.
                                    Glide.with(getContext())
                                            .load(R.drawable.ic_for_blur)
                                            .transform(new BlurTransformation(getContext(), 20))
                                            .into(mIvBlur);
                                }
                            } else {
                                mRlGroceryScore.setVisibility(View.GONE);
                            }
                        }
                        hideLoadDialog();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        mRlGroceryScore.setVisibility(View.GONE);
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * 监听自定义购物清单添加代理
     */
    @Subscribe
    public void refreshCustomShoppingList (EventBean eventBean) {
        if (eventBean.type == EventBean.TYPE_UPDATE_CUSTOM_SHOPPING_LIST) {
            requestCustomShoppingData();
        }
    }

    /**
     * 请求自定义清单列表数据
     */
    private void requestCustomShoppingData() {
        // The hide flag is sent as "1" or "0". The response also closes any loading dialog, since
        // this runs after actions such as add and delete that showed one.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCustomShoppingList(hideBuy ? "1" : "0"))
                .subscribe(new DefaultObservers<BaseResponse<List<CustomShoppingBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<CustomShoppingBean>> data) {
                        hideLoadDialog();
                        if (data.data != null && !data.data.isEmpty()) {
                            mCustomShoppingList.clear();

                            for (CustomShoppingBean bean : data.data) {
                                // 过滤数据去掉头部多余数据
                                if (!TextUtils.isEmpty(bean.content) && bean.content.contains("item: ")) {
                                    String origen = bean.content;
                                    bean.content = origen.replace("item: ","");
                                }
                                mCustomShoppingList.add(bean);
                            }

                            mCustomShoppingAdapter.notifyDataSetChanged();

                            mCustomShoppingRecycler.setVisibility(View.VISIBLE);
                        } else {
                            // An empty response only hides the recycler; the adapter's previous
                            // entries stay in mCustomShoppingList.
                            mCustomShoppingRecycler.setVisibility(View.GONE);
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
     * 添加自定义清单数据
     */
    private void addCustomShoppingList() {
        // Sends the trimmed input as the content of a new entry, serialized to JSON by Gson. On
        // success the server message is shown, the input is cleared and the custom list reloads.
        showLoadDialog();
        Gson paramsGson = new Gson();
        String strEntity;
        CustomShoppingBean bean = new CustomShoppingBean();
        bean.content = mEdInputAddCustom.getText().toString().trim();

        strEntity = paramsGson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).addCustomShopping(body))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        showToast(data.msg);
                        // 清除数据，刷新列表
                        mEdInputAddCustom.setText("");
                        requestCustomShoppingData();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });

    }

    /**
     * 删除自定义清单数据
     */
    private void deleteCustomShopping (String goodsId) {
        // Deletes a custom entry by id and then reloads the custom list, so the adapter always
        // reflects the server after a delete.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).deleteCustomShoppingById(goodsId))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        showToast(data.msg);
                        // 重新刷新列表数据
                        requestCustomShoppingData();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * 请求从服务器获取随机问题的接口
     */
    private void requestAiAsk() {
        // Fetches one random question and shows its text. A response without data keeps the
        // earlier question, if any.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getRandomQuestion())
                .subscribe(new DefaultObservers<BaseResponse<QuestionBean>>() {
                    @Override
                    public void onResponse(BaseResponse<QuestionBean> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            mAiAskBean = data.data;
                            tvAiAsk.setText(mAiAskBean.question);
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
     * 判断当前用户是否订阅会员
     */
    private void judgeAuthToGpt() {
        // Keeps the previous access data when the response carries none, so a brief empty answer
        // does not lock the question prompt.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).judgeAuthToGpt())
                .subscribe(new DefaultObservers<BaseResponse<GptAccessBean>>() {
                    @Override
                    public void onResponse(BaseResponse<GptAccessBean> data) {
                        hideLoadDialog();
                        // 当前订阅信息
                        if (data.data != null) {
                            mGptAccessBean = data.data;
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
     * 切换自定义购物清单选中状态
     */
    private void setCustomerShoppingBuyStatus (final int position) {
        // Flips the entry's flag: isBuy 0 sends "1", and any other value sends "0". Example: isBuy
        // 1 sends "0" and, after success, stores 0 locally.
        showLoadDialog();
        String status = "0";
        int localStatus = mCustomShoppingList.get(position).isBuy;
        if (localStatus == 0) {
            status = "1";
        } else {
            status = "0";
        }
        final String newStatus = status;
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).setBuyStatus(mCustomShoppingList.get(position).id, status))
                .safeSubscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // The local flag changes only after the server accepts. The
                        // TYPE_UPDATE_HOME post then reloads the main list through onUpdate.
                        mCustomShoppingList.get(position).isBuy = Integer.parseInt(newStatus);
                        mCustomShoppingAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_HOME));
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Items without a shoppingCar have no flag on the server, so they are skipped. Sends the
     * opposite of the current buy flag. The local flag is set only after the server accepts the
     * change, so a failed call leaves the row as it was.
     */
    private void sendBuy(final int position) {
        if (((ProductBean) mShoppingListData.get(position)).shoppingCar == null) {
            return;
        }
        showLoadDialog();
        final boolean buy = !((ProductBean) mShoppingListData.get(position)).shoppingCar.buy;
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).setIsBuy(((ProductBean) mShoppingListData.get(position)).shoppingCar.id, buy, timeBean.startTime))
                .safeSubscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        ((ProductBean) mShoppingListData.get(position)).shoppingCar.buy = buy;
                        mAdapter.notifyDataSetChanged();
                        // Catalogue and home screens are told about the change. The home event
                        // also reloads this list through onUpdate.
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_CATALOGUES));
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_HOME));

                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Fills the header. The counter shows bought products over all products in mDatas, and the two
     * store totals come from the server strings colesMoney and woolworthMoney. For each product
     * with a shoppingCar it then finds a unit price per store and works out a quantity total.
     * "Total x" counts the products that have a unit price at both stores.
     */
    private void setPrice(String colesMoney, String woolworthMoney) {
        int size = 0;
        int buySize = 0;
        // Both totals are parsed with BigDecimal, so decimal amounts keep their exact cents when
        // compared and subtracted below.
        BigDecimal woolworthTotalBigDecimal = new BigDecimal(woolworthMoney);
        BigDecimal colesTotalBigDecimal = new BigDecimal(colesMoney);
        for (ProductBean bean : mDatas) {
            if (bean.shoppingCar == null) {
                continue;
            }
            // Bought products count toward the left side of the counter. Example: 3 bought of 8
            // products shows "3/8"; products without a shoppingCar are counted only in the 8.
            if (bean.shoppingCar.buy) {
                buySize = buySize + 1;
            }
            BigDecimal colesShoppingCarTotalPrice = new BigDecimal("0");
            BigDecimal colesPrice = null;
            //计算coles
            List<ProductDiscountBean> colesList = bean.productDiscountList;
            if (colesList != null) {
                for (ProductDiscountBean productDiscountBean : bean.productDiscountList) {
                    if (productDiscountBean.type == 10) {
                        if (productDiscountBean.price != null) {
                            if (colesPrice == null) {
                                colesPrice = productDiscountBean.price;
                            } else {
                                if (colesPrice.compareTo(productDiscountBean.price) > 0) {
                                    colesPrice = productDiscountBean.price;
                                }
                            }
                        }
                    }
                }
            }
            if (colesPrice == null) {
                if (!TextUtils.isEmpty(bean.productDetail.onePrice_10)) {
                    colesPrice = new BigDecimal(bean.productDetail.onePrice_10);
                }
            }
            if (colesPrice != null) {
                // With a multi-buy size in moreNum_10, the quantity is split into full groups
                // priced at morePrice_10 and a remainder. Example: quantity 7 with size 3 gives 2
                // groups and 1 left over.
                if (!TextUtils.isEmpty(bean.productDetail.moreNum_10)) {
                    int moreNum = Integer.valueOf(bean.productDetail.moreNum_10);
                    int multiNumber = bean.shoppingCar.num / moreNum;
                    int surplusNumber = bean.shoppingCar.num % moreNum;

                    BigDecimal colesMorePrice = new BigDecimal(bean.productDetail.morePrice_10);
                    if(multiNumber > 0){
                        colesShoppingCarTotalPrice = colesShoppingCarTotalPrice.add(colesMorePrice.multiply(BigDecimal.valueOf(multiNumber)));
                        if(surplusNumber > 0){
                            colesShoppingCarTotalPrice.add(colesPrice.multiply(BigDecimal.valueOf(surplusNumber)));
                        }
                    } else {
                        colesShoppingCarTotalPrice.add(colesPrice.multiply(BigDecimal.valueOf(surplusNumber)));
                    }
                } else {
                    // Without a multi-buy size, the quantity total is the unit price times the
                    // quantity, for example 2.90 × 4 = 11.60.
                    colesShoppingCarTotalPrice = colesPrice.multiply(BigDecimal.valueOf(bean.shoppingCar.num));
                }
            }
            BigDecimal woolworthShoppingCarTotalPrice = new BigDecimal("0");
            //计算woolworths
            BigDecimal woolworthsPrice = null;
            // Same lowest-price search as above for type 20 discounts, falling back to
            // onePrice_20.
            List<ProductDiscountBean> woolworthsList = bean.productDiscountList;
            if (woolworthsList != null) {
                for (ProductDiscountBean productDiscountBean : bean.productDiscountList) {
                    if (productDiscountBean.type == 20) {
                        if (productDiscountBean.price != null) {
                            if (woolworthsPrice == null) {
                                woolworthsPrice = productDiscountBean.price;
                            } else {
                                if (woolworthsPrice.compareTo(productDiscountBean.price) > 0) {
                                    woolworthsPrice = productDiscountBean.price;
                                }
                            }
                        }
                    }
                }
            }
            if (woolworthsPrice == null) {
                if (!TextUtils.isEmpty(bean.productDetail.onePrice_20)) {
                    woolworthsPrice = new BigDecimal(bean.productDetail.onePrice_20);
                }
            }
            if (woolworthsPrice != null) {
                // Same multi-buy split as above, using moreNum_20 and morePrice_20.
                if (!TextUtils.isEmpty(bean.productDetail.moreNum_20)) {
                    int moreNum = Integer.valueOf(bean.productDetail.moreNum_20);
                    int multiNumber = bean.shoppingCar.num / moreNum;
                    int surplusNumber = bean.shoppingCar.num % moreNum;

                    BigDecimal woolworthsMorePrice = new BigDecimal(bean.productDetail.morePrice_20);
                    if(multiNumber > 0){
                        woolworthShoppingCarTotalPrice = woolworthShoppingCarTotalPrice.add(woolworthsMorePrice.multiply(BigDecimal.valueOf(multiNumber)));
                        if(surplusNumber > 0){
                            woolworthShoppingCarTotalPrice.add(woolworthsPrice.multiply(BigDecimal.valueOf(surplusNumber)));
                        }
                    } else {
                        woolworthShoppingCarTotalPrice.add(woolworthsPrice.multiply(BigDecimal.valueOf(surplusNumber)));
                    }
                } else {
                    woolworthShoppingCarTotalPrice = woolworthsPrice.multiply(BigDecimal.valueOf(bean.shoppingCar.num));
                }
            }

            // A product counts toward "Total x" only if both stores yielded a unit price; a
            // product with a price at one store only is left out.
            if (woolworthsPrice != null && colesPrice != null) {
                size = size + 1;
            }
        }

        tvSelect.setText(buySize + "/" + mDatas.size());
        tvTotal.setText("Total x" + size);

        tvPriceWoolworths.setText("$" + NumberUtils.formatBig(woolworthTotalBigDecimal));
        tvPriceColes.setText("$" + NumberUtils.formatBig(colesTotalBigDecimal));

        // When at least one product is priced at both stores, the lower server total is marked and
        // the difference shown. Example: 40.50 against 45.00 marks the first total and shows a
        // saving of $4.50. Equal totals hide the saving row.
        if (size > 0) {
            if (woolworthTotalBigDecimal.compareTo(colesTotalBigDecimal) < 0) {
                viewWoolworthsTriangle.setVisibility(View.VISIBLE);
                viewColesTriangle.setVisibility(View.GONE);
                llSave.setVisibility(View.VISIBLE);
                tvSaveTitle.setText("Shopping at Woolworths is cheaper！Save:");
                tvSave.setText("$" + NumberUtils.formatBig(colesTotalBigDecimal.subtract(woolworthTotalBigDecimal)));
                tvPriceWoolworths.setTextColor(Color.parseColor("#FF0FBD7D"));
                tvPriceColes.setTextColor(Color.parseColor("#FF888888"));
            } else if (woolworthTotalBigDecimal.compareTo(colesTotalBigDecimal) > 0) {
                viewWoolworthsTriangle.setVisibility(View.GONE);
                viewColesTriangle.setVisibility(View.VISIBLE);
                llSave.setVisibility(View.VISIBLE);
                tvSaveTitle.setText("Shopping at Coles is cheaper！Save:");
                tvSave.setText("$" + NumberUtils.formatBig(woolworthTotalBigDecimal.subtract(colesTotalBigDecimal)));
                tvPriceWoolworths.setTextColor(Color.parseColor("#FF888888"));
                tvPriceColes.setTextColor(Color.parseColor("#FFFF6600"));
            } else {
                viewWoolworthsTriangle.setVisibility(View.GONE);
                viewColesTriangle.setVisibility(View.GONE);
                llSave.setVisibility(View.GONE);
                tvPriceWoolworths.setTextColor(Color.parseColor("#FF0FBD7D"));
                tvPriceColes.setTextColor(Color.parseColor("#FFFF6600"));
            }
        } else {
            viewWoolworthsTriangle.setVisibility(View.GONE);
            viewColesTriangle.setVisibility(View.GONE);
            llSave.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the live list itself, so callers see every later rebuild.
     */
    public List<ProductBean> getDatas() {
        return mDatas;
    }

    /**
     * Asks the server to email the list for the same tab, week range and hide flag the screen
     * shows.
     */
    public void shareEmail(String email) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestShare(email, strType, timeBean.startTime, timeBean.endTime, hideBuy, 1, 200))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        showToast("Email sent");
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    public void shareWx(int share) {
        // Nothing is shared when no products are loaded.
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        // The share link is built from the share_url format with, in order, the tab string, week
        // start, week end, hide flag and user id. copyShareUrl, shareFacebook and shareMessage
        // build the same link.
        String url = String.format(getString(R.string.share_url), strType, timeBean.startTime, timeBean.endTime, hideBuy, userBean.id);
        String imgUrl = "";
        String content = "";
        // The message text lists at most the first three products. For example, with 5 products it
        // reads "A x2    B x1    C x3    ". A product without a shoppingCar reads "x0", as in the list.
        if (mDatas.size() < 3) {
            for (ProductBean bean : mDatas) {
                content = content + TvUtils.getName(bean) + " x" + (bean.shoppingCar == null ? 0 : bean.shoppingCar.num) + "    ";
                if (TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(bean.productDetail.mainImage)) {
                    imgUrl = bean.productDetail.mainImage;
                }
            }
        } else {
            for (int i = 0; i < 3; i++) {
                content = content + TvUtils.getName(mDatas.get(i)) + " x" + (mDatas.get(i).shoppingCar == null ? 0 : mDatas.get(i).shoppingCar.num) + "    ";
                if (TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(mDatas.get(i).productDetail.mainImage)) {
                    imgUrl = mDatas.get(i).productDetail.mainImage;
                }
            }
        }
        WechatShareManager shareManager = new WechatShareManager(getContext());
        // Shared as a web page titled with the user's nickname, the product summary as text, the
        // list link, and the loaded thumbnail with default_goods also passed along.
        WechatShareManager.ShareContentWebpage webpage = (WechatShareManager.ShareContentWebpage) shareManager.getShareContentWebpag(userBean.nikeName + "'s grocery list",
                content, url, shareBitmap, R.drawable.default_goods);
        shareManager.shareByWebchat(webpage, share);
    }

    private void getShareBitmap(String url){
        // Glide.with(this) ties the load to this fragment's lifecycle, and the bitmap is only
        // stored for the next WeChat share.
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                shareBitmap = resource;
            }
        });
    }

    public void copyShareUrl() {
        // Puts the same share link on the clipboard under the label "text" and confirms with a
        // toast.
        String url = String.format(getString(R.string.share_url), strType, timeBean.startTime, timeBean.endTime, hideBuy, userBean.id);
        LogUtil.e(url + "=====");
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", url);
        clipboard.setPrimaryClip(clip);
        showToast("Copied");
    }

    /**
     * Facebook
     */
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;

    /**
     * Reports the share result with a toast; errors are also logged with the exception text.
     */
    private FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onCancel() {
            showToast("Share Canceled");
            Log.e("Facebook", "Canceled");
        }

        @Override
        public void onError(FacebookException error) {
            Log.e("Facebook", String.format("Error: %s", error.toString()));
            showToast("Share Field");
        }

        @Override
        public void onSuccess(Sharer.Result result) {
            showToast("Share Success");
        }

    };

    /**
     * Shares the list link through the Facebook share dialog, with its result going to
     * shareCallback.
     */
    public void shareFacebook() {
        String url = String.format(getString(R.string.share_url), strType, timeBean.startTime, timeBean.endTime, hideBuy, userBean.id);
        LogUtil.e(url + "=====");

        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .setContentTitle("facebook share")
                .setContentDescription("good description")
                .build();
        shareDialog.show(content);
    }

    public void shareMessage() {
        // Opens the messaging app through ACTION_SENDTO with an empty "smsto:" address, so the
        // user picks the recipient. The body carries the nickname and the list link.
        String url = String.format(getString(R.string.share_url), strType, timeBean.startTime, timeBean.endTime, hideBuy, userBean.id);
        LogUtil.e(url + "=====");
        String msg = userBean.nikeName+" shared a grocery list with you. Visit the link at " + url;
        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", msg);
        startActivity(intent);
    }

    private void setHide() {
        // The icon shows the current hide flag: icon_hide while bought items are hidden,
        // icon_hide_on otherwise, with the same padding either way.
        if (hideBuy) {
            Drawable img = getResources().getDrawable(R.drawable.icon_hide);
            tvHide.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            tvHide.setCompoundDrawablePadding(4);
        } else {
            Drawable img = getResources().getDrawable(R.drawable.icon_hide_on);
            tvHide.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            tvHide.setCompoundDrawablePadding(4);
        }
    }

    /**
     * Shows or hides the fast delivery entry; its tap goes to the parent's requestCart().
     */
    public void showOrderNow(boolean val) {
        if (val) {
            llFastDelivery.setVisibility(View.VISIBLE);
        } else {
            llFastDelivery.setVisibility(View.GONE);
        }
    }

    /**
     * Week offset within -52..3 relative to the current week.
     */
    public int getWeek() {
        return mWeek;
    }

    /**
     * Null until setView has run; after that it always matches mWeek.
     */
    public TimeBean getTimeBean() {
        return timeBean;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends event delivery started in inflaterContentView, so no requests are started for a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
