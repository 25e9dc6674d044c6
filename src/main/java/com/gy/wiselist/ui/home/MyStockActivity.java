/*
 * Shows one user's stock list as a two-level list: expiry-group labels, each followed by its
 * items. The list is the pantry when the type extra is "1" and the fridge for any other value.
 * From it the user can add, edit, scan in, check off, delete, or send items to the shopping list.
 * Every load goes through getStockData, which requests the list for mStockType and the hide flag
 * and rebuilds mStockData, the list StockListAdapter also holds. Scan-add and delete post
 * TYPE_UPDATE_STOCK, which onEvent answers with getStockData, while toggling an item reloads
 * directly. setView and setListener use mAdapter and mStockType, so initData must run before them.
 */
package com.gy.wiselist.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.DpiHelper;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.home.CustomShoppingBean;
import com.gy.wiselist.bean.home.StockBean;
import com.gy.wiselist.bean.home.StockData;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.ScanCodeActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.view.DeleteTextView;
import com.luck.picture.lib.tools.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的库存列表（冰箱/储藏室）
 */
public class MyStockActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_image0)
    ImageView ivRightImg0;
    
    @BindView(R.id.right_image1)
    ImageView ivRightImg1;
    
    @BindView(R.id.right_image2)
    ImageView ivRightImg2;
    
    @BindView(R.id.view_recycler)
    RecyclerView mRecListView;
    @BindView(R.id.ll_empty)
    LinearLayout mLayEmpty;
    @BindView(R.id.iv_empty_tips)
    ImageView mIvEmptyTips;
    
    /* 列表展示的item 是一个多类型的item 结合adapter实现 一个adapter中显示两种布局 */
    private List<MultiItemEntity> mStockData;
    
    /**
     * Holds the same list object as mStockData, so refilling that list in place changes what the
     * adapter shows.
     */
    private StockListAdapter mAdapter;
    
    /**
     * "1" means pantry; any other value, including null, means fridge. It is sent unchanged to the
     * server and to CreateStockActivity.
     */
    private String mStockType;
    /* 是否隐藏已经完成的 */
    private boolean mIsChecked;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    /**
     * Only filled when no User_Name extra is given; otherwise it stays null.
     */
    private UserBean mUserBean;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
    }
    
    /* 库存有更新时刷新列表 */
    @Subscribe
    public void onEvent(EventBean eventBean) {
        // Any TYPE_UPDATE_STOCK event triggers a full reload, including the events this screen
        // posts after scan-add and delete.
        if (eventBean.type == EventBean.TYPE_UPDATE_STOCK) {
            getStockData();
        }
    }
    
    @Override
    public void initData() {
        super.initData();
        // Created before the adapter so both refer to one list instance for the life of the
        // screen.
        mStockData = new ArrayList<>();
        mAdapter = new StockListAdapter(mStockData, this);
        mStockType = getIntent().getStringExtra("Stock_Type");
        // For example "1" shows the pantry empty image, while null or "0" shows the fridge image.
        if (mStockType != null && mStockType.equals("1")) {
            mIvEmptyTips.setImageResource(R.drawable.icon_pantry);
        } else {
            mIvEmptyTips.setImageResource(R.drawable.icon_fridge);
        }
        // 获取点击的用户额名称
        String userName = getIntent().getStringExtra("User_Name");
        // A missing or empty extra falls back to the nikeName of the "user" entry in Hawk, or to
        // empty text if nothing is stored.
        if (TextUtils.isEmpty(userName)) {
            // 获取当前用户的名称
            mUserBean = Hawk.get("user");
            mTvUserName.setText(mUserBean != null ? mUserBean.nikeName : "");
        } else {
            mTvUserName.setText(userName);
        }
        // 获取用户的数据
        getStockData();
    }
    
    @Override
    public void setListener() {
        super.setListener();
        // All four header views route to onClick below.
        imgBack.setOnClickListener(this);
        ivRightImg0.setOnClickListener(this);
        ivRightImg1.setOnClickListener(this);
        ivRightImg2.setOnClickListener(this);
        /* 点击item 修改item信息 */
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            /* 修改item的方法*/
            if (mStockData.get(position) instanceof StockBean) {
                StockBean stockBean = (StockBean) mStockData.get(position);
                operateStock(stockBean);
            }
        });
        // Child clicks only come from views registered in convert, which happens only for item
        // rows, so the cast to StockBean matches the row that was tapped.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StockBean stockBean = (StockBean) mStockData.get(position);
            switch (view.getId()) {
                case R.id.iv_add_cart:
                    addToCustomShoppingList(stockBean);
                    break;
                case R.id.iv_mark_done:
                    // Passes the current state; updateStockItem sends the opposite one.
                    updateStockItem(stockBean, stockBean.getIsChecked());
                    break;
                case R.id.iv_delete:
                    // Deletion runs only after the user confirms in the dialog, with the numeric
                    // id turned into a string.
                    DialogUtil.showDeleteItemDialog(this, "Remove this from stock list?", view1 -> deleteStockById(stockBean.getId() + ""));
                    break;
                default:
                    break;
            }
        });
    }
    
    @Override
    public void setView() {
        super.setView();
        // Same test as in initData: "1" gives the pantry title, anything else the fridge title.
        tvTitle.setText(mStockType != null && mStockType.equals("1") ? "My Pantry" : "My Fridge");
        mRecListView.setLayoutManager(new LinearLayoutManager(this));
        mRecListView.setAdapter(mAdapter);
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.right_image0: // 隐藏/展示checked item
                // Flipping the flag changes what the next request asks for; the header icon
                // follows only when the response arrives, in setHide.
                mIsChecked = !mIsChecked;
                getStockData();
                break;
            case R.id.right_image1: // 点击添加的按钮
                operateStock(null);
                break;
            case R.id.right_image2: // 扫描添加
                Intent intent = new Intent(this, ScanCodeActivity.class);
                intent.putExtra("scanTitle", "Scan");
                intent.putExtra(IntentConfig.INTENT_TYPE, 295);
                // Request code 101 is not checked on return; onActivityResult looks at the result
                // code instead.
                startActivityForResult(intent, 101);
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or one without data leaves the list untouched.
        if (data == null) {
            return;
        }
        // Only a result code of 101 is handled, reading the code from the "scanResult" extra and
        // adding it to the current stock type.
        switch (resultCode) {
            case 101:
                scanToAddStock(data.getStringExtra("scanResult"), mStockType);
                break;
            default:
                break;
        }
    }
    
    /**
     * 获取库存信息
     */
    private void getStockData() {
        showLoadDialog();
        // The second argument is "1" while mIsChecked is set and "0" otherwise.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getStockListData(mStockType, mIsChecked ? "1" : "0")).subscribe(new DefaultObservers<BaseResponse<List<StockData>>>() {

            @Override
            public void onResponse(BaseResponse<List<StockData>> response) {
                hideLoadDialog();
                // 切换状态
                setHide();
                // Cleared in place so the adapter keeps a valid reference. On an empty or null
                // response the list stays cleared and the RecyclerView is hidden instead of being
                // notified.
                mStockData.clear();
                if (response.data != null && response.data.size() > 0) {
                    // Each group gets its StockBean children attached, with parentLabel pointing
                    // back to it, but only the group itself goes into mStockData. expandAll then
                    // inserts the children after their labels. For example, groups of 3 and 2
                    // items give 2 entries before expansion and 7 rows after it, which is why the
                    // click handlers can index mStockData by adapter position.
                    for (StockData stockData : response.data) {
                        for (StockBean stockBean : stockData.getInfo()) {
                            stockBean.parentLabel = stockData;
                            stockData.addSubItem(stockBean);
                        }
                        mStockData.add(stockData);
                    }
                    mAdapter.notifyDataSetChanged();
                    mAdapter.replaceData(mStockData);
                    // 初始化展开所有节点
                    mAdapter.expandAll();
                    mRecListView.setVisibility(View.VISIBLE);
                    mLayEmpty.setVisibility(View.GONE);
                } else {
                    mRecListView.setVisibility(View.GONE);
                    mLayEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                // Errors go through the default handling after the dialog is closed.
                return super.onFailure(errorCode, msg);
            }
        });
    }
    
    /**
     * 扫描添加库存信息
     */
    private void scanToAddStock(String code, String type) {
        showLoadDialog();
        // On success the list is not reloaded here but through the TYPE_UPDATE_STOCK event it
        // posts.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).scanToAddStock(code, type)).subscribe(new DefaultObservers<BaseResponse>() {
            
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_STOCK));
            }
            
            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                // Error "400" opens SubscribeDescActivity instead of showing a toast. Unlike the
                // other requests, this returns RESULT_SELF without calling super.onFailure.
                if ("400".equals(errorCode)) {
                    Intent intent = new Intent(MyStockActivity.this, SubscribeDescActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.s(MyStockActivity.this, msg);
                }
                return RESULT_SELF;
            }
        });
    }
    
    /**
     * 设置隐藏 改变状态
     */
    private void setHide() {
        // Icon reflects the flag used in the request that just finished.
        if (mIsChecked) {
            ivRightImg0.setImageResource(R.drawable.ic_hide_task);
        } else {
            ivRightImg0.setImageResource(R.drawable.icon_hide_on);
        }
    }
    
    /**
     * 操作库存（添加和修改）
     */
    private void operateStock(StockBean stockBean) {
        // A null stockBean opens the editor empty to create an item, and a non-null one opens it
        // to edit. The stock type is passed so the item belongs to the list currently shown.
        Intent intent = new Intent(this, CreateStockActivity.class);
        intent.putExtra(IntentConfig.INTENT_DATA, stockBean);
        intent.putExtra(IntentConfig.INTENT_TYPE, mStockType);
        startActivity(intent);
    }
    
    // 删除库存信息
    private void deleteStockById(String stockId) {
        showLoadDialog();
        // On success the server message is shown and the reload happens via the posted event, not
        // directly.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).deleteStock(stockId)).subscribe(new DefaultObservers<BaseResponse<String>>() {

            @Override
            public void onResponse(BaseResponse<String> response) {
                hideLoadDialog();
                ToastUtils.s(MyStockActivity.this, response.msg);
                // 进行列表的刷新
                EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_STOCK));
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return super.onFailure(errorCode, msg);
            }
        });
    }
    
    /**
     * 修改库存信息
     */
    private void updateStockItem(StockBean stockBean, int isChecked) {
        showLoadDialog();
        // Content, type and expire time are resent unchanged, and only the checked value flips.
        // isChecked 0 sends "1", and any other value sends "0".
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).updateStock(stockBean.getId() + "", stockBean.getContent(), mStockType, stockBean.getExpireTime(), isChecked == 0 ? "1" : "0"))
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                    
                    @Override
                    public void onResponse(BaseResponse<String> response) {
                        hideLoadDialog();
                        // 刷新列表
                        getStockData();
                    }
                    
                    @Override
                    public int onFailure(String errorCode, String msg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, msg);
                    }
                });
    }
    
    /**
     * 添加库存信息到打算购买的列表
     */
    private void addToCustomShoppingList(StockBean stockBean) {
        showLoadDialog();
        Gson gson = new Gson();
        CustomShoppingBean customShoppingBean = new CustomShoppingBean();
        customShoppingBean.content = stockBean.getContent();
        customShoppingBean.stockId = stockBean.getId() + "";
        // The JSON body carries only the item's content and its id as stockId.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(customShoppingBean));
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).addCustomShopping(body)).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                ToastUtils.s(MyStockActivity.this, "Added to your grocery list");
                // 更新自定义购物清单
                EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_CUSTOM_SHOPPING_LIST));
                // Two events are posted so that both the custom shopping list and the shop views
                // can refresh.
                EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SHOP));
            }
            
            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return super.onFailure(errorCode, msg);
            }
        });
    }
    
    @Override
    public int getRootLayoutId() {
        // This layout must contain every id bound by the view fields above.
        return R.layout.act_stock;
    }
    
    // 针对列表的item进行适配展示 使用BaseMultiItemQuickAdapter
    public static class StockListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        private final Context mContext;
        
        /* 数据层级与item布局类型一一对应，在构造函数中通过addItemType关联 */
        public final static int ITEM_LABEL_LEVEL = 1; // item 标签层级
        public final static int ITEM_ITEM_LEVEL = 2; // item 内容层级
        
        public StockListAdapter(List<MultiItemEntity> data, Context context) {
            super(data);
            mContext = context;
            // Level 1 rows are StockData labels and level 2 rows are StockBean items, matching the
            // casts in convert.
            addItemType(ITEM_LABEL_LEVEL, R.layout.item_stock_label);
            addItemType(ITEM_ITEM_LEVEL, R.layout.item_stock);
        }
        
        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case ITEM_LABEL_LEVEL: // 针对标签的属性
                    StockData stockData = (StockData) item;
                    /* 设置item数据内容 */
                    View viewLineLeft = helper.getView(R.id.view_line_left);
                    TextView tvLineExpireTime = helper.getView(R.id.tv_line_expire_time);
                    View viewLineRight = helper.getView(R.id.view_line_right);
                    // 设置标签标题
                    tvLineExpireTime.setText(stockData.getExpiredDesc());
                    
                    // -1 means no expiry set and shows green. Any other value up to 3 shows red,
                    // including 0 and negatives, and anything above shows black. For example, 3
                    // gives red and 4 gives black.
                    if (stockData.getDiffDays() == -1) { // -1 没有设置过时间的 全部按照绿色来显示
                        viewLineLeft.setBackground(mContext.getDrawable(R.drawable.bg_dash_line_green));
                        tvLineExpireTime.setTextColor(Color.parseColor("#31C882"));
                        viewLineRight.setBackground(mContext.getDrawable(R.drawable.bg_dash_line_green));
                    } else if (stockData.getDiffDays() <= 3) { // 3天及以内 统一按照红色
                        viewLineLeft.setBackground(mContext.getDrawable(R.drawable.bg_dash_line_red));
                        tvLineExpireTime.setTextColor(Color.parseColor("#FF0000"));
                        viewLineRight.setBackground(mContext.getDrawable(R.drawable.bg_dash_line_red));
                    } else {// 其余统一按照黑色来显示
                        viewLineLeft.setBackground(mContext.getDrawable(R.drawable.bg_dash_line_black));
                        tvLineExpireTime.setTextColor(Color.parseColor("#000000"));
                        viewLineRight.setBackground(mContext.getDrawable(R.drawable.bg_dash_line_black));
                    }
                    
                    break;
                case ITEM_ITEM_LEVEL:
                    StockBean stockBean = (StockBean) item;
                    ImageView ivMarkDone = helper.getView(R.id.iv_mark_done);
                    ConstraintLayout llContent = helper.getView(R.id.ll_content);
                    DeleteTextView tvContent = helper.getView(R.id.tv_stock_title);
                    ImageView ivAddCart = helper.getView(R.id.iv_add_cart);
                    // Rows are recycled, so alpha is reset to full before an expired item may dim
                    // it to 0.4 below.
                    ivMarkDone.setAlpha(1f);
                    llContent.setAlpha(1f);
                    tvContent.setText(stockBean.getContent());
                    /* 设置item数据内容 */
                    TextView tvExpireTime = helper.getView(R.id.tv_expire_time);
                    // Items without an expire time show the "set expire time" prompt string
                    // instead.
                    tvExpireTime.setText(!TextUtils.isEmpty(stockBean.getExpireTime()) ? stockBean.getExpireTime() : mContext.getString(R.string.str_set_expire_time));
                    // Only 1 counts as checked: it passes true to setTv and greys the text. Any
                    // other value shows the unchecked style.
                    if (stockBean.getIsChecked() == 1) { // checked 为1 的情况
                        ivMarkDone.setImageResource(R.drawable.checkbox_active_o2);
                        tvContent.setTv(true, stockBean.getContent());
                        tvContent.setTextColor(Color.parseColor("#FF888888"));
                    } else {
                        ivMarkDone.setImageResource(R.drawable.checkbox_o2);
                        tvContent.setTv(false, stockBean.getContent());
                        tvContent.setTextColor(Color.parseColor("#080630"));
                    }
                    // Status 0 is green with the cart button hidden, status 1 is dark with the
                    // cart shown only near expiry, and status 2 dims the whole row and removes the
                    // clock icon.
                    if (stockBean.getExpiredStatus() == 0) { // 0：绿色; 1：深色; 2：置灰
                        tvExpireTime.setTextColor(Color.parseColor("#2CC885"));
                        ivAddCart.setVisibility(View.GONE);
                        tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_order_time), null, null, null);
                        tvExpireTime.setCompoundDrawablePadding(DpiHelper.dip2px(3f));
                    } else if (stockBean.getExpiredStatus() == 1) {
                        tvExpireTime.setTextColor(Color.parseColor("#272828"));
                        tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_bill_time), null, null, null);
                        tvExpireTime.setCompoundDrawablePadding(DpiHelper.dip2px(6f));
                        // For example, diffDays 2 shows the add-to-cart button and 5 hides it.
                        if (stockBean.getDiffDays() <= 3) { // 快要过期
                            ivAddCart.setVisibility(View.VISIBLE);
                        } else {
                            ivAddCart.setVisibility(View.GONE);
                        }
                    } else if (stockBean.getExpiredStatus() == 2) { // 已经过期，整体半透明显示
                        tvExpireTime.setTextColor(Color.parseColor("#272828"));
                        ivAddCart.setVisibility(View.GONE);
                        tvExpireTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        ivMarkDone.setAlpha(0.4f);
                        llContent.setAlpha(0.4f);
                    }
                    // Registering these ids is what routes their taps to the item-child listener
                    // in setListener.
                    helper.addOnClickListener(R.id.iv_mark_done); // 点击标记已完成和未完成
                    helper.addOnClickListener(R.id.iv_add_cart); // 点击添加到打算购买清单中的按钮
                    helper.addOnClickListener(R.id.iv_delete); // 点击删除已有库存信息
                    break;
                default:
                    break;
            }
        }
        
        
    }
    
}
