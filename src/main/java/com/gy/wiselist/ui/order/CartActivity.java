/*
 * Shows the cart as a list of products decoded from a JSON string stored under the Hawk key
 * "product_data". The user can select rows, change quantities, add remarks and flags, remove
 * items, or add products picked on the search screen. After each change that affects price,
 * requestPrice sends the selected goods numbers and quantities to the calculation endpoint and
 * shows the total and savings. Checkout either calls requestOrder straight away (fast delivery) or
 * first runs the subscription checks in CheckoutByCW. Four lists share indexes: mDatas,
 * selectData, instructionDatas and remarkDatas, and every add, remove or clear updates all four
 * together.
 */
package com.gy.wiselist.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.LogUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.order.CartAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.bean.home.ShoppingCarDetail;
import com.gy.wiselist.bean.order.CartCalculationBean;
import com.gy.wiselist.bean.order.ClickOnLineBean;
import com.gy.wiselist.bean.order.OrderInitBean;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.databinding.ActCartBinding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.home.ApplyCartDialogActivity;
import com.gy.wiselist.ui.home.SearchShopNewActivity;
import com.gy.wiselist.ui.subscribe.DeliveryMarketActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.TvUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Passed as the listener to both CartAdapter and showSelectMarketDialog, so row actions and dialog
 * actions both reach doPassActionListener with a type code from 0 to 6.
 */
public class CartActivity extends BaseActivity implements ListViewItemListener {

    ActCartBinding mBinding;

    /**
     * Row i of this list matches index i of selectData, instructionDatas and remarkDatas.
     */
    private List<ProductBean> mDatas = new ArrayList<>();
    /**
     * strTpye "order" hides the date and the add-item button; startTime and endTime are only used
     * as arguments to requestClickOnLine.
     */
    private String strTpye, date, startTime, endTime;
    private String save;//省钱
    private String totalmoney;//总价
    /**
     * carttext fills tvInfo in fast-delivery mode, and cartStripe fills it otherwise.
     */
    private String carttext;
    private String cartStripe;
    /**
     * Defaults to true when the extra is absent. It picks the button label, the info text, the
     * checkout path, and the "1" or "2" mode sent by requestCart.
     */
    private boolean mIsFastDelivery;

    /**
     * Starts as the intent extra and is replaced by a successful refreshSubscribeStatus response.
     */
    private AuthBean mAuthBean;

    private CartAdapter mAdapter;
    /**
     * Per-row flags: 1 means selected and 0 means not; only selected rows are priced and ordered.
     */
    private List<Integer> selectData;
    private List<Integer> instructionDatas;
    private List<String> remarkDatas;
    /**
     * Assigned in setView; requestPrice and requestOrder both serialize their bodies with it, so
     * setView must have run before the first price request.
     */
    private Gson gson;

    /**
     * Hold the totalmoney and save values from the last successful calculation; requestOrder sends
     * them and both order paths forward them. They stay null until a calculation succeeds.
     */
    private String productsmoney;
    private String savemoney;

    /**
     * Null until the first successful calculation, and the llSave click does nothing while it is
     * null.
     */
    public List<CartCalculationBean.SavecaseBean> savecase;//省钱用例

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Cart");
        // The isRegistered guard keeps a repeated register call from throwing, since EventBus
        // rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The dialog is dismissed in requestPrice's onResponse.
        showLoadDialog();
        requestPrice();
    }

    @Override
    public View getRootLayout() {
        super.getRootLayout();
        mBinding = ActCartBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }


    @Override
    public void initData() {
        super.initData();
        // Every '%' not followed by two hex digits becomes "%25", so "50% off" turns into "50%25
        // off" while "%20" is left unchanged.
        String temp = Hawk.get("product_data");
        // 对 % 使用正则处理
        temp = temp.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        // An anonymous TypeToken keeps the generic List<ProductBean> type, which a plain class
        // literal would lose to erasure.
        mDatas = new Gson().fromJson(temp, new TypeToken<List<ProductBean>>() {
        }.getType());
        strTpye = this.getIntent().getStringExtra(IntentConfig.INTENT_TYPE);
        mAuthBean = (AuthBean) getIntent().getSerializableExtra(IntentConfig.INTENT_AUTH_BEAN);
        selectData = new ArrayList<>();
        instructionDatas = new ArrayList<>();
        remarkDatas = new ArrayList<>();
        date = this.getIntent().getStringExtra("date");
        startTime = this.getIntent().getStringExtra("startTime");
        endTime = this.getIntent().getStringExtra("endTime");
        save = this.getIntent().getStringExtra("save");
        totalmoney = this.getIntent().getStringExtra("totalmoney");
        carttext = this.getIntent().getStringExtra("carttext");
        cartStripe = this.getIntent().getStringExtra("cartStripe");
        // A missing extra means fast delivery.
        mIsFastDelivery = this.getIntent().getBooleanExtra("isFastDelivery", true);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Both add buttons open the search screen in "cart" mode, and the picked product comes
        // back through onActivityResult.
        mBinding.tvAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(CartActivity.this, SearchShopNewActivity.class);
                it.putExtra(IntentConfig.INTENT_TYPE, "cart");
                startActivityForResult(it, IntentConfig.INTENT_REQUEST);
            }
        });
        mBinding.tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(CartActivity.this, SearchShopNewActivity.class);
                it.putExtra(IntentConfig.INTENT_TYPE, "cart");
                startActivityForResult(it, IntentConfig.INTENT_REQUEST);
            }
        });
        mBinding.imgSelectAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles all rows: if every row is already selected, all are cleared; otherwise
                // all are selected. The icon shows the new state, and the price is recalculated
                // because the selected set changed.
                if (chackSelectAll()) {
                    mBinding.imgSelectAdd.setImageResource(R.drawable.checkbox_o);
                    for (int i = 0; i < mDatas.size(); i++) {
                        selectData.set(i, 0);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    mBinding.imgSelectAdd.setImageResource(R.drawable.checkbox_active_o);
                    for (int i = 0; i < mDatas.size(); i++) {
                        selectData.set(i, 1);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                requestPrice();
            }
        });
        mBinding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (savecase != null) {
                    DialogUtil.showCartSaveDialog(CartActivity.this, savecase);
                }
            }
        });
        mBinding.tvOrder.setOnClickListener(view -> {
            // Fast delivery skips the subscription checks and asks for order init with isjudge 1.
            if (mIsFastDelivery) {
                requestOrder(1);
                return;
            }
            //用于判断是否是订阅状态
            CheckoutByCW();
        });
    }

    @Override
    public void setView() {
        super.setView();

        // An empty cart hides the list and the add button and shows the empty view instead.
        if (mDatas.size() == 0) {
            mBinding.llData.setVisibility(View.GONE);
            mBinding.tvAddItem.setVisibility(View.GONE);
            mBinding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.llData.setVisibility(View.VISIBLE);
            mBinding.tvAddItem.setVisibility(View.VISIBLE);
            mBinding.llEmpty.setVisibility(View.GONE);
        }

        // In "order" mode the date, its flag icon and the add button are hidden but keep their
        // space (INVISIBLE).
        if (!TextUtils.isEmpty(strTpye) && "order".equals(strTpye)) {
            mBinding.tvDate.setVisibility(View.INVISIBLE);
            mBinding.imgDateFlag.setVisibility(View.INVISIBLE);
            mBinding.tvAddItem.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvDate.setText(date);
        }
        mAdapter = new CartAdapter(mDatas, CartActivity.this);
        gson = new Gson();
        // Adds one entry per product without clearing first: selected, instruction 0, empty
        // remark.
        for (int i = 0; i < mDatas.size(); i++) {
            selectData.add(1);
            instructionDatas.add(0);
            remarkDatas.add("");
        }

        mAdapter.setSelectData(selectData);
        mAdapter.setInstructionDatas(instructionDatas);
        mAdapter.setRemarkDatas(remarkDatas);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(CartActivity.this));
        mBinding.recyclerview.setAdapter(mAdapter);
        // The early return keeps the click-or-collect text from overwriting the fast-delivery
        // label.
        if (mIsFastDelivery) {
            mBinding.tvInfo.setText(carttext);
            mBinding.tvOrder.setText(getString(R.string.str_fast_delivery));
            return;
        }
        mBinding.tvInfo.setText(cartStripe);
        mBinding.tvOrder.setText(getString(R.string.str_click_or_collect));

    }

    @Override
    public void doPassActionListener(Object object, final int type, final int position, String other) {

        switch (type) {
            case 0:
                // Caps the quantity at 9999: 9998 becomes 9999, and further taps are ignored.
                if (mDatas.get(position).shoppingCar.num < 9999) {
                    mDatas.get(position).shoppingCar.num++;
                    mAdapter.notifyDataSetChanged();
                    requestPrice();
                }

                break;
            case 1:
                // The quantity never drops below 1; to drop a product the user removes it (type
                // 5).
                if (mDatas.get(position).shoppingCar.num > 1) {
                    mDatas.get(position).shoppingCar.num--;
                    mAdapter.notifyDataSetChanged();
                    requestPrice();
                }
                break;
            case 2:
                if (selectData.get(position) == 0) {
                    selectData.set(position, 1);
                } else {
                    selectData.set(position, 0);
                }
                mAdapter.notifyDataSetChanged();

                // Keeps the select-all icon in step after a single row changes.
                if (chackSelectAll()) {
                    mBinding.imgSelectAdd.setImageResource(R.drawable.checkbox_active_o);
                } else {
                    mBinding.imgSelectAdd.setImageResource(R.drawable.checkbox_o);
                }
                requestPrice();
                break;
            case 3:
                // No price request here, because requestPrice does not send instructionDatas.
                if (instructionDatas.get(position) == 0) {
                    instructionDatas.set(position, 1);
                } else {
                    instructionDatas.set(position, 0);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case 4:
                // No refresh or repricing; the remark is read only when requestOrder builds its
                // body.
                remarkDatas.set(position, other);
                break;
            case 5:
                // Only the dialog_sure button (labelled "Remove") removes the item; the captured
                // position is used when the user confirms.
                DialogUtil.showDialog(CartActivity.this, "Are you sure to remove the \"" + TvUtils.getName(mDatas.get(position)) + "\"?", "Remove", "Cancel", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.dialog_sure) {
                            // Removes the same index from all four lists so they stay aligned.
                            mDatas.remove(position);
                            selectData.remove(position);
                            instructionDatas.remove(position);
                            remarkDatas.remove(position);
                            mAdapter.notifyDataSetChanged();
                            requestPrice();
                        }
                    }
                });

                break;
            case 6:
                String goodsNo = other;
                refreshSubscribeStatus(goodsNo);
                break;
        }
    }

    @Override
    public int getRootLayoutId() {
        // Returns 0 because the view comes from the binding built in getRootLayout.
        return 0;
    }

    @Subscribe
    public void onEvent(EventBean bean) {
        // A shop update reloads the whole cart from the server and discards local selections and
        // remarks.
        if (bean.type == EventBean.TYPE_UPDATE_SHOP) {
            requestCart();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode is checked, not requestCode. The picked product goes in at index 0 with
        // quantity 1, selected, with instruction 0 and an empty remark.
        if (resultCode == IntentConfig.INTENT_RESULT) {
            ProductBean productBean = (ProductBean) data.getSerializableExtra(IntentConfig.INTENT_DATA);
            if (productBean == null) {
                return;
            }
            productBean.shoppingCar = new ShoppingCarDetail();
            // The goods number is copied into shoppingCar because requestPrice and requestOrder
            // read it from there.
            productBean.shoppingCar.goodsNo = productBean.productDetail.goodsNo;
            productBean.shoppingCar.num = 1;
            mDatas.add(0, productBean);
            remarkDatas.add(0, "");
            selectData.add(0, 1);
            instructionDatas.add(0, 0);
            mAdapter.notifyDataSetChanged();
            mBinding.llData.setVisibility(View.VISIBLE);
            mBinding.llEmpty.setVisibility(View.GONE);
            // Matches setView: the add button stays hidden in "order" mode.
            if (!"order".equals(strTpye)) {
                mBinding.tvAddItem.setVisibility(View.VISIBLE);
            }
            //重新计算
            requestPrice();
        }
    }

    /**
     * 判断菜品是否已经全部选中
     */
    private boolean chackSelectAll() {
        // Returns true for an empty list, because the loop never runs. Any row with 0 makes the
        // result false.
        boolean result = true;

        for (int i = 0; i < mDatas.size(); i++) {
            if (selectData.get(i) == 0) {
                result = false;
            }
        }
        return result;
    }

    //API========================================================================================
    private void requestCart() {
        showLoadDialog();
        // Mode "1" is sent for fast delivery and "2" otherwise. The response's goodsList replaces
        // mDatas, and all parallel lists are rebuilt with default values.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestClickOnLine(startTime, endTime, mIsFastDelivery ? "1" : "2")).subscribe(new DefaultObservers<BaseResponse<ClickOnLineBean>>() {
            @Override
            public void onResponse(BaseResponse<ClickOnLineBean> data) {
                hideLoadDialog();
                mDatas.clear();
                mDatas.addAll(data.data.goodsList);

                selectData.clear();
                instructionDatas.clear();
                remarkDatas.clear();

                for (int i = 0; i < mDatas.size(); i++) {
                    selectData.add(1);
                    instructionDatas.add(0);
                    remarkDatas.add("");
                }
                mAdapter.notifyDataSetChanged();

                if (mDatas.size() == 0) {
                    mBinding.llData.setVisibility(View.GONE);
                    mBinding.tvAddItem.setVisibility(View.GONE);
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llData.setVisibility(View.VISIBLE);
                    // Uses INVISIBLE in "order" mode, as setView does.
                    mBinding.tvAddItem.setVisibility("order".equals(strTpye) ? View.INVISIBLE : View.VISIBLE);
                    mBinding.llEmpty.setVisibility(View.GONE);
                }
                //重新计算
                requestPrice();
            }

            @Override
            public int onFailure(String errCode, String error) {
                hideLoadDialog();
                return super.onFailure(errCode, error);
            }
        });
    }

    private void requestPrice() {
        // Builds {"goodsinfo":[{"goodsno":...,"goodsnum":...}]} from selected rows only. With
        // selectData [1,0,1] it has two entries, and with nothing selected the list is sent empty.
        Map<String, Object> para = new HashMap<>();
        List<Object> goodsinfo = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (selectData.get(i) != 0) {
                Map<String, Object> maps = new HashMap<>();
                ProductBean productBean = mDatas.get(i);
                maps.put("goodsno", productBean.shoppingCar.goodsNo);
                maps.put("goodsnum", productBean.shoppingCar.num);
                goodsinfo.add(maps);
            }
        }
        para.put("goodsinfo", goodsinfo);
        // Uses the older OkHttp create(MediaType, String) overload with a JSON UTF-8 media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(para));

        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestCalculationCart(body)).subscribe(new DefaultObservers<BaseResponse<CartCalculationBean>>() {
            @Override
            public void onResponse(BaseResponse<CartCalculationBean> data) {
                // Dismisses the loading dialog opened by onCreate or by the caller of this
                // request.
                hideLoadDialog();
                productsmoney = data.data.totalmoney;
                mBinding.tvTotal.setText("$" + data.data.totalmoney);
                mBinding.tvSave.setText("$" + data.data.save);
                savecase = data.data.savecase;
                savemoney = data.data.save;
                //第一次集合时弹框
                if (!isFirst && mDatas.size() > 0) {
                    isFirst = true;//第一次集合后不在弹省钱窗口
                    DialogUtil.showCartSaveDialog(CartActivity.this, savecase);
                }
            }

            @Override
            public int onFailure(String errCode, String error) {
                return super.onFailure(errCode, error);
            }
        });
    }

    /**
     * False until the first savings dialog has been shown.
     */
    private boolean isFirst;//第一次集合时弹框用

    /**
     * Called with isjudge 1 from the checkout button and 0 when the user picks the dialog_sure
     * choice in the code-300 dialog. Unlike requestPrice, each entry also carries the row's
     * remark.
     */
    private void requestOrder(int isjudge) {
        showLoadDialog();
        Map<String, Object> para = new HashMap<>();
        para.put("productsmoney", productsmoney);
        para.put("savemoney", savemoney);
        para.put("isjudge", isjudge);
        List<Object> goodsinfo = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            // Tests == 1 where requestPrice tests != 0; the two agree because only 0 and 1 are
            // ever stored.
            if (selectData.get(i) == 1) {
                Map<String, Object> maps = new HashMap<>();
                maps.put("goodsno", mDatas.get(i).shoppingCar.goodsNo);
                maps.put("goodsnum", mDatas.get(i).shoppingCar.num);
                maps.put("remark", remarkDatas.get(i));
                goodsinfo.add(maps);
            }
        }
        para.put("goodsinfo", goodsinfo);

        // Logs the full order payload before it is sent.
        LogUtil.e(gson.toJson(para));

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(para));

        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestOrderInit(body)).subscribe(new DefaultObservers<BaseResponse<OrderInitBean>>() {
            @Override
            public void onResponse(BaseResponse<OrderInitBean> data) {
                hideLoadDialog();
                // The order-init data and the last calculated money values go on to
                // CreateOrderActivity.
                Intent intent = new Intent(CartActivity.this, CreateOrderActivity.class);
                intent.putExtra(IntentConfig.INTENT_DATA, data.data);
                intent.putExtra("productsmoney", productsmoney);
                intent.putExtra("savemoney", savemoney);
                startActivity(intent);
            }

            @Override
            public void onNormalData(BaseResponse<OrderInitBean> data) {
                super.onNormalData(data);
                // Code "400" opens ApplyCartDialogActivity. Code "300" shows the server message,
                // and its answer either resumes the existing order by orderid or asks again with
                // isjudge 0.
                if ("400".equals(data.code)) {
                    startActivity(ApplyCartDialogActivity.class);
                } else if ("300".equals(data.code)) {
                    // Following the argument order used in the remove dialog, "No,start a new
                    // order" is the dialog_sure button (requestOrder(0)) and "Yes please" is
                    // dialog_cancel (requestOrderInit).
                    DialogUtil.showDialog(CartActivity.this, data.msg, "No,start a new order", "Yes please", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id = v.getId();
                            if (id == R.id.dialog_cancel) {
                                requestOrderInit(data.data.orderid);
                            } else if (id == R.id.dialog_sure) {
                                requestOrder(0);
                            }
                        }
                    });
                }
            }

            @Override
            public int onFailure(String errCode, String error) {
                hideLoadDialog();
                // Codes 400 and 300 return RESULT_SELF instead of the default result; onNormalData
                // acts on the same codes.
                if ("400".equals(errCode) || "300".equals(errCode)) {
                    return RESULT_SELF;
                }
                return super.onFailure(errCode, error);
            }
        });
    }

    /**
     * Fetches order-init data for an existing orderid and opens CreateOrderActivity just as
     * requestOrder does. A "500" failure opens ApplyCartDialogActivity and still falls through to
     * the default handling.
     */
    private void requestOrderInit(int orderid) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestOrderAgainnit(orderid)).subscribe(new DefaultObservers<BaseResponse<OrderInitBean>>() {
            @Override
            public void onResponse(BaseResponse<OrderInitBean> data) {
                hideLoadDialog();
                Intent intent = new Intent(CartActivity.this, CreateOrderActivity.class);
                intent.putExtra(IntentConfig.INTENT_DATA, data.data);
                intent.putExtra("productsmoney", productsmoney);
                intent.putExtra("savemoney", savemoney);
                startActivity(intent);
            }

            @Override
            public int onFailure(String errCode, String error) {
                hideLoadDialog();
                if ("500".equals(errCode)) {
                    startActivity(ApplyCartDialogActivity.class);
                }
                return super.onFailure(errCode, error);
            }
        });
    }

    private void CheckoutByCW() {
        // Does nothing when no AuthBean is present. "1" in isSubscribe opens the market dialog.
        // Otherwise "1" in isHaveOnceTime records the one-time use first. Otherwise the
        // subscription description screen opens with isShowPayOnceTime set.
        if (mAuthBean != null) {
            if (mAuthBean.isSubscribe.equals("1")) {//是否订阅成功过
                DialogUtil.showSelectMarketDialog(this, this);
            } else if (mAuthBean.isHaveOnceTime.equals("1")) {
                // 是否有一次性时间 记录清零
                updateUseRecord(mAuthBean.onceTimeId);
            } else {
                Intent it = new Intent(this, SubscribeDescActivity.class);
                it.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
                it.putExtra("isShowPayOnceTime", true);
                startActivity(it);
            }
        }
    }

    @Subscribe
    public void observerPaySuccess(Integer type) {
        if (type == EventBean.TYPE_DESTROY_SHOPPING_CART) {
            if (!isFinishing()) {
                finish();
            }
        }
    }

    /**
     * Reached only after refreshSubscribeStatus has stored fresh AuthBean data, so the market
     * screen gets the updated state.
     */
    private void jumpH5Market() {
        Intent it = new Intent(this, DeliveryMarketActivity.class);
        it.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
        startActivity(it);
    }

    //去点餐 选择市场时用的接口
    private void updateUseRecord(String onceTimeId) {
        // On success the market dialog opens, and TYPE_REFRESH_SUBSCRIBE_STATUS is posted so other
        // EventBus subscribers reload their subscription data.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).updateOnceTimeRecord(onceTimeId)).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
                DialogUtil.showSelectMarketDialog(CartActivity.this, CartActivity.this);
                // 请求更新订阅状态
                EventBus.getDefault().post(EventBean.TYPE_REFRESH_SUBSCRIBE_STATUS);
            }

            @Override
            public int onFailure(String errCode, String error) {
                hideLoadDialog();
                return super.onFailure(errCode, error);
            }
        });
    }

    /**
     * Reached through type 6. A null data field leaves mAuthBean unchanged and opens nothing.
     */
    private void refreshSubscribeStatus(String goodsNo) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).doAuth(goodsNo)).subscribe(new DefaultObservers<BaseResponse<AuthBean>>() {
            @Override
            public void onResponse(BaseResponse<AuthBean> data) {
                hideLoadDialog();
                if (data.data != null) {
                    mAuthBean = data.data;
                    // The new state is saved under the Hawk key "auth_data" before the market
                    // screen opens.
                    Hawk.put("auth_data", mAuthBean);//更新订阅状态
                    jumpH5Market();
                }
            }

            @Override
            public int onFailure(String errCode, String error) {
                hideLoadDialog();
                return super.onFailure(errCode, error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so no events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
