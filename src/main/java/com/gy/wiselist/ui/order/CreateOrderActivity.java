/*
 * Drives the order confirmation screen: it takes the initial order data and the prices passed in
 * the intent, lets the user pick a delivery address, a delivery slot and a coupon, and asks the
 * server to recalculate the total after each change. The fields addrid, timeslot, expectprice and
 * couponprice hold the current choices and are all sent by requestPrice, whose reply is kept in
 * payBean. Paying needs an address, a slot and a priced payBean. requestPay then fetches a payment
 * intent client secret and presents a Stripe PaymentSheet, and the outcome arrives in
 * onPaymentSheetResult.
 */
package com.gy.wiselist.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.LogUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.order.SendTimeAdapter;
import com.gy.wiselist.adapter.order.SendTimeDateAdapter;
import com.gy.wiselist.bean.mine.AddressBean;
import com.gy.wiselist.bean.order.OrderInitBean;
import com.gy.wiselist.bean.order.OrderPayBean;
import com.gy.wiselist.bean.order.SendTimeBean;
import com.gy.wiselist.databinding.ActCreateOrderBinding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.mine.AddressListActivity;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.image.GlideUtil;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 确认订单
 */
public class CreateOrderActivity extends BaseActivity {
    ActCreateOrderBinding mBinding;
    /**
     * Initial order data from the intent. Its addr is replaced whenever a new address is chosen,
     * so later checks and the payment body read the latest address.
     */
    private OrderInitBean initBean;//订单初始信息
    /**
     * These price strings from the intent are shown only while no saved address exists; otherwise
     * requestPrice fills the price views.
     */
    private String productsmoney;//商品总价
    private String savemoney;//商品服务费
    /**
     * Delivery days from the server, filled once by requestSendTime. An empty list means they have
     * not been fetched yet.
     */
    private List<SendTimeBean> timeList;//送货时间
    private SendTimeDateAdapter dateAdapter;
    /**
     * Slots of the currently selected day. The list is cleared and refilled in place because
     * timeAdapter holds this same list object.
     */
    public List<SendTimeBean.TimesoltsBean> timeItemList;//送货时间
    private SendTimeAdapter timeAdapter;

    /**
     * Id of the chosen address sent to the price calculation; it stays 0 until an address is
     * known.
     */
    private int addrid;//收货地址
    /**
     * The chosen day and slot joined by a space; while it is empty or null, the pay button only
     * shows a toast.
     */
    private String timeslot;//送货时间
    private int expectprice;//所选送货时段的价格，默认0
    /**
     * Discount returned by the promo screen, sent both for pricing and as districtmoney in the
     * payment body.
     */
    private int couponprice;//优惠金额
    private int isAgreeReplace = 1;//是否同意替换，0不同意，1同意
    /**
     * Latest server price result. It is set to null when each recalculation starts and when one
     * fails, so payment never uses a stale total.
     */
    private OrderPayBean payBean;

    //支付
    private String paymentIntentClientSecret;
    /**
     * The customer id and ephemeral key are copied from initBean in initData; the client secret is
     * set by requestPay just before the sheet is shown.
     */
    private String ephemeralKeySecret;
    private String customerId;
    /**
     * Created once in initData together with the callback that receives every payment outcome.
     */
    private PaymentSheet paymentSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setActivityTitle("Your order");


    }

    @Override
    protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // When this activity receives a new intent carrying an address, it shows that address and
    // recalculates the price, as the address branch of onActivityResult does.
    AddressBean bean = (AddressBean) intent.getSerializableExtra(IntentConfig.INTENT_DATA);
        if (bean != null) {
        initBean.addr = bean;
        mBinding.llAddress.setVisibility(View.VISIBLE);
        mBinding.llAddAddress.setVisibility(View.GONE);
        mBinding.tvAddressName.setText(initBean.addr.firstName + " " + initBean.addr.lastName + " · " + initBean.addr.phone);
        mBinding.tvAddressDetail.setText(initBean.addr.address);
        addrid = initBean.addr.id;
        requestPrice();
    }
}

    @Override
    public View getRootLayout() {
        super.getRootLayout();
        // The binding is created here, so every later method reaches its views through mBinding.
        mBinding = ActCreateOrderBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // The order data must be in the intent, because the payment fields below and most later
        // code read initBean directly.
        initBean = (OrderInitBean) getIntent().getSerializableExtra(IntentConfig.INTENT_DATA);
        productsmoney = getIntent().getStringExtra("productsmoney");
        savemoney = getIntent().getStringExtra("savemoney");

        timeList = new ArrayList<>();
        timeItemList = new ArrayList<>();
        // Each adapter wraps the list object itself, so later adds and clears only need a notify
        // call.
        dateAdapter = new SendTimeDateAdapter(timeList);
        timeAdapter = new SendTimeAdapter(timeItemList);

        //支付
        ephemeralKeySecret = initBean.ephemeralkey;
        customerId = initBean.customer;
        paymentSheet = new PaymentSheet(this, paymentSheetResult -> onPaymentSheetResult(paymentSheetResult));
    }

    @Override
    public void setListener() {
        super.setListener();
        //添加地址
        mBinding.llAddAddress.setOnClickListener(v ->{
            // The add entry and the change entry both open the address list in select mode with
            // request code 1001; the chosen address comes back through onActivityResult.
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra(IntentConfig.INTENT_TYPE, IntentConfig.INTENT_TYPE_SELECT);
            startActivityForResult(intent, 1001);
        });
        mBinding.llChangeAddress.setOnClickListener(v ->{
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra(IntentConfig.INTENT_TYPE, IntentConfig.INTENT_TYPE_SELECT);
            startActivityForResult(intent, 1001);
        });
        //配送时间
        mBinding.llSendTime.setOnClickListener(v ->{
            // The first tap loads the delivery days, and that load also opens the picker; later
            // taps only reopen it.
            if (timeList.size() == 0) {
                requestSendTime();
            } else {
                mBinding.llSelectTime.setVisibility(View.VISIBLE);
            }
        });
        mBinding.viewSelectBg.setOnClickListener(v -> mBinding.llSelectTime.setVisibility(View.GONE));
        mBinding.imgCloseTime.setOnClickListener(v -> mBinding.llSelectTime.setVisibility(View.GONE));
        // Choosing a day replaces the slot list with that day's slots and resets the slot
        // selection to -1, so no slot of the old day stays highlighted. The note row appears only
        // when isshowdesc is 1.
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            dateAdapter.setSelect(position);
            dateAdapter.notifyDataSetChanged();
            timeItemList.clear();
            timeItemList.addAll(timeList.get(position).timesolts);
            timeAdapter.setSelect(-1);
            timeAdapter.notifyDataSetChanged();
            if (timeList.get(position).isshowdesc == 1) {
                mBinding.llTimeDes.setVisibility(View.VISIBLE);
                mBinding.tvTimeDes.setText(timeList.get(position).desc);
            } else {
                mBinding.llTimeDes.setVisibility(View.GONE);
            }
        });
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBinding.llSelectTime.setVisibility(View.GONE);
            timeAdapter.setSelect(position);
            timeAdapter.notifyDataSetChanged();
            // Builds the slot text from the selected day and the tapped slot. For example, day
            // "Sat" and slot "9:00-11:00" give "Sat 9:00-11:00". The slot's price then becomes
            // expectprice, and the total is recalculated.
            timeslot = timeList.get(dateAdapter.getSelect()).day + " " + timeItemList.get(position).timeslot;
            mBinding.tvSendTime.setText(timeslot);
            expectprice = timeItemList.get(position).price;
            showLoadDialog();
            requestPrice();
        });

        //查看商品
        mBinding.tvNumber.setOnClickListener(v -> {
            Intent intent = new Intent(this, OrderShopActivity.class);
            intent.putExtra(IntentConfig.INTENT_ID, initBean.orderId);
            startActivity(intent);
        });
        mBinding.llItems.setOnClickListener(v -> {
            Intent intent = new Intent(this, OrderShopActivity.class);
            intent.putExtra(IntentConfig.INTENT_ID, initBean.orderId);
            startActivity(intent);
        });

        //优惠
        mBinding.tvDiscount.setOnClickListener(v -> startActivityForResult(new Intent(this, PromoActivity.class), 1002));

        //付款
        mBinding.tvPay.setOnClickListener(v -> {
            // Payment needs an address with a first name and a chosen slot. requestPay also
            // returns quietly while no price result is held.
            if (initBean.addr == null || TextUtils.isEmpty(initBean.addr.firstName)) {
                showToast("please add address");
                return;
            }
            if (TextUtils.isEmpty(timeslot)) {
                showToast("choose a delivery time");
                return;
            }
            requestPay();
        });

        //同意替换
        mBinding.imgChange.setOnClickListener(v -> {
            // Toggles between 1 (agree, dianji02 icon) and 0 (disagree, dianji01 icon). The value
            // is sent with the payment request.
            if (isAgreeReplace == 1) {
                isAgreeReplace = 0;
                mBinding.imgChange.setImageResource(R.drawable.dianji01);
            } else {
                isAgreeReplace = 1;
                mBinding.imgChange.setImageResource(R.drawable.dianji02);
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // A prefilled address that has a first name is shown at once, and its id becomes addrid.
        if (initBean.addr != null && !TextUtils.isEmpty(initBean.addr.firstName)) {
            addrid = initBean.addr.id;
            mBinding.llAddress.setVisibility(View.VISIBLE);
            mBinding.llAddAddress.setVisibility(View.GONE);
            mBinding.tvAddressName.setText(initBean.addr.firstName + " " + initBean.addr.lastName + " · " + initBean.addr.phone);
            mBinding.tvAddressDetail.setText(initBean.addr.address);
        }

        // Up to three product thumbnails are shown. Missing ones are made INVISIBLE rather than
        // GONE, so the row keeps its spacing.
        if (initBean.imgList.size() > 0) {
            GlideUtil.loadOval(this, mBinding.imgShop0, initBean.imgList.get(0));
        } else {
            mBinding.tvNumber.setText("0 item");
            mBinding.imgShop0.setVisibility(View.INVISIBLE);
        }
        if (initBean.imgList.size() > 1) {
            GlideUtil.loadOval(this, mBinding.imgShop1, initBean.imgList.get(1));
        } else {
            mBinding.imgShop1.setVisibility(View.INVISIBLE);
        }
        if (initBean.imgList.size() > 2) {
            GlideUtil.loadOval(this, mBinding.imgShop2, initBean.imgList.get(2));
        } else {
            mBinding.imgShop2.setVisibility(View.INVISIBLE);
        }

        // Uses the singular for 0 or 1 and the plural otherwise: 1 gives "1 item" and 3 gives "3
        // items".
        if (initBean.productNum <= 1) {
            mBinding.tvNumber.setText(initBean.productNum + " item");
        } else {
            mBinding.tvNumber.setText(initBean.productNum + " items");
        }

        mBinding.recyclerviewDate.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.recyclerviewDate.setAdapter(dateAdapter);
        mBinding.recyclerviewTime.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewTime.setAdapter(timeAdapter);

        // Without a saved address, the prices from the intent are shown; with one, the server
        // price is requested right away. If neither case holds, the price views keep their layout
        // text.
        if ((initBean.addr == null || initBean.addr.id == 0) && !TextUtils.isEmpty(productsmoney)) {
            mBinding.tvPrice.setText("$" + productsmoney);
            mBinding.tvSave.setText("Service & delivery fee included:$" + savemoney);
        } else if (initBean.addr != null && initBean.addr.id > 0) {
            showLoadDialog();
            requestPrice();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code set by the returning screen: 1001 carries the chosen address
        // and 1002 the coupon amount. Each branch triggers a new price calculation.
        if (resultCode == 1001) {
            AddressBean bean = (AddressBean) data.getSerializableExtra(IntentConfig.INTENT_DATA);
            initBean.addr = bean;
            mBinding.llAddress.setVisibility(View.VISIBLE);
            mBinding.llAddAddress.setVisibility(View.GONE);
            mBinding.tvAddressName.setText(initBean.addr.firstName + " " + initBean.addr.lastName + " · " + initBean.addr.phone);
            mBinding.tvAddressDetail.setText(initBean.addr.address);
            addrid = initBean.addr.id;
            showLoadDialog();
            requestPrice();
        } else if (resultCode == 1002) {
            //优惠信息
            couponprice = data.getIntExtra(IntentConfig.INTENT_DATA, 0);
            mBinding.tvDiscount.setText("$" + couponprice + " Off");
            showLoadDialog();
            requestPrice();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open slot picker, and leaves the screen only when the picker is
        // closed.
        if (mBinding.llSelectTime.getVisibility() == View.VISIBLE) {
            mBinding.llSelectTime.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    private void requestSendTime() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestSendTime())
                    .subscribe(new DefaultObservers<BaseResponse<List<SendTimeBean>>>() {
                        @Override
                        public void onResponse(BaseResponse<List<SendTimeBean>> data) {
                            hideLoadDialog();
                            // The first day and its first slot are preselected, so the slot text
                            // and expectprice are set and priced without a tap. This reads index 0
                            // of both lists, so it expects at least one day that has at least one
                            // slot.
                            timeList.addAll(data.data);
                            timeItemList.addAll(timeList.get(0).timesolts);
                            dateAdapter.notifyDataSetChanged();
                            timeAdapter.notifyDataSetChanged();
                            if (timeList.get(0).isshowdesc == 1) {
                                mBinding.llTimeDes.setVisibility(View.VISIBLE);
                                mBinding.tvTimeDes.setText(timeList.get(0).desc);
                            }
                            mBinding.llSelectTime.setVisibility(View.VISIBLE);
                            timeslot = timeList.get(0).day + " " + timeItemList.get(0).timeslot;
                            mBinding.tvSendTime.setText(timeslot);
                            expectprice = timeItemList.get(0).price;
                            requestPrice();
                        }

                        @Override
                        public int onFailure(String code, String msg) {
                            hideLoadDialog();
                            return super.onFailure(code, msg);
                        }
                    });
    }

    //计算金额
    private void requestPrice() {
        // Clearing payBean and the shown amounts first means a pay tap made during the request is
        // ignored, and a failed request leaves $0 on screen rather than an old total.
        payBean = null;
        mBinding.tvPrice.setText("$0");
        mBinding.tvSave.setText("Service & delivery fee included:$0");
        // Sends the order id with the current address id, slot price, coupon amount and slot text,
        // so every choice made so far takes part in the total.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestCalculationOrder(initBean.orderId, addrid, expectprice, couponprice, timeslot))
                    .subscribe(new DefaultObservers<BaseResponse<OrderPayBean>>() {
                        @Override
                        public void onResponse(BaseResponse<OrderPayBean> data) {
                            hideLoadDialog();
                            payBean = data.data;
                            mBinding.tvPrice.setText("$" + data.data.totalmoney);
                            mBinding.tvSave.setText("Service & delivery fee included:$" + data.data.freight);
                        }

                        @Override
                        public int onFailure(String code, String msg) {
                            hideLoadDialog();
                            payBean = null;
                            return super.onFailure(code, msg);
                        }
                    });
    }

    //付款
    private void requestPay() {
        if (payBean == null) {
            return;
        }

        showLoadDialog();
        // The body combines the user's choices with the server's priced values from payBean rather
        // than locally computed ones, and is sent as a JSON request body.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderid", initBean.orderId);
        map.put("addrid", initBean.addr.id);
        map.put("timeslot", timeslot);
        map.put("districtmoney", couponprice);
        map.put("distributionFee", payBean.distributionFee);
        map.put("expectprice", payBean.expectprice);
        map.put("serviceFee", payBean.serviceFee);
        map.put("freight", payBean.freight);
        map.put("totalmoney", payBean.totalmoney);
        map.put("save", payBean.save);
        map.put("isAgreeReplace", isAgreeReplace);

        Gson gson = new Gson();
        LogUtil.e(gson.toJson(map));
        RequestBody paramsBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(map));
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestPayInfo(paramsBody))
                    .subscribe(new DefaultObservers<BaseResponse<String>>() {
                        @Override
                        public void onResponse(BaseResponse<String> data) {
                            hideLoadDialog();
                            // The response data is the payment intent client secret that the sheet
                            // needs.
                            paymentIntentClientSecret = data.data;
                            presentPaymentSheet();
                        }

                        @Override
                        public int onFailure(String code, String msg) {
                            hideLoadDialog();
                            return super.onFailure(code, msg);
                        }
                    });
    }

    //拉取支付
    private void presentPaymentSheet() {
        // Presents Stripe's sheet for that payment intent, linked to the customer through the
        // customer id and ephemeral key taken from initBean.
        paymentSheet.presentWithPaymentIntent(
                paymentIntentClientSecret,
                new PaymentSheet.Configuration(
                        "WiseList",
                        new PaymentSheet.CustomerConfiguration(
                                customerId,
                                ephemeralKeySecret)));
    }

    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        // Only a completed payment moves on to the success screen; a cancel or a failure shows a
        // toast and keeps this screen open, so the user can pay again.
        if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            showToast("Your payment has been canceled");
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            showToast("Payment Failed");
        } else if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            startActivity(PaySuccessActivity.class);
        }
    }

    @Override
    public int getRootLayoutId() {
        // Returns 0; this class supplies its view through getRootLayout instead.
        return 0;
    }
}
