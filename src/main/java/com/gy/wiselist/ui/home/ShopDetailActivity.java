/*
 * Shows one product's detail screen. It fetches the product by the id passed in the intent and
 * fills the price, frequency, rating, watch-list and recipe views from the response. The user can
 * then add the product to their shopping list or toggle it on the watch list. Data flows from
 * requestDetail into productBean, and setView renders everything from it; the user's edits live in
 * number, mShoppingCarType, star and etRemark until addToList sends them. A non-zero "week" extra
 * makes the screen read-only apart from the watch-list icon, and the "isQrcode" extra forces a
 * one-time purchase and loads the health score automatically.
 */
package com.gy.wiselist.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.home.SearchMenuAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.ProductScoreBean;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.bean.mine.MyAttentionBean;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.ui.recipes.RecipesDetailActivity;
import com.gy.wiselist.ui.recipes.RecipesSearchActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.NotifycationCheckUtil;
import com.gy.wiselist.utils.NumberUtils;
import com.gy.wiselist.utils.TvUtils;
import com.gy.wiselist.view.CircleImageView;
import com.orhanobut.hawk.Hawk;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopDetailActivity extends BaseActivity {
    private ImageView imgShop;
    private ImageView imgOnly;
    private ImageView imgWeekly;
    private ImageView imgAttention;
    private ImageView imgWoolworths;
    private ImageView imgColes;
    private ImageView imgMenu;
    private TextView tvName;
    private TextView tvSpec;
    private TextView tvReduce;
    private TextView tvAdd;
    private TextView tvWoolworths;
    private TextView tvWoolworthsMore;
    private TextView tvWoolworthsSpec;
    private TextView tvColes;
    private TextView tvColesMore;
    private TextView tvColesSpec;
    private TextView tvAldi;
    private TextView tvAldiMore;
    private TextView tvAldiSpec;
    private TextView tvSave;
    private TextView mTvAddToList;
    private TextView tvGrade;
    private TextView tvCoordinationName;
    private TextView tvCoordinationDate;
    private TextView tvPlanNum;
    private View viewLine;
    private EditText etNumber;
    private EditText etRemark;


    private RatingBar rbPlab;
    private RatingBar rbGrade;
    private RecyclerView rvMenu;
    private LinearLayout llOnly;
    private LinearLayout llWeekly;
    private LinearLayout llWoolworths;
    private LinearLayout llColes;
    private LinearLayout llAldi;
    private LinearLayout llCoordination;

    /**
     * Stays null until requestDetail succeeds; setView and the save and watch-list actions read
     * it, so everything that depends on the product waits for it.
     */
    private ProductBean productBean;
    /**
     * Scratch holder for the quantity text, read by the plus and minus handlers before parsing.
     */
    private String strNumber;
    /**
     * Quantity sent with both addToList and addAttention; the plus and minus buttons keep it
     * between 0 and 99, and save re-reads it from etNumber.
     */
    private int number = 1;
    /**
     * Frequency sent with the list entry: "once", "week", or empty when the product has no cart
     * entry yet; an empty value blocks saving until the user picks one.
     */
    private String mShoppingCarType = "once";
    /**
     * Watch-list entry id as text. Empty means the product is not watched, and that emptiness
     * decides whether a tap adds it or cancels it.
     */
    private String attentionID = "";
    private String productID;
    /**
     * Rating the user gives through rbGrade, truncated to whole stars and sent with addToList.
     */
    private int star;
    private CircleImageView imgCoordinationHeader;
    /**
     * Read from the "week" extra with 0 as the default; any non-zero value locks the quantity,
     * drops the save actions and ignores every click except the watch-list icon.
     */
    private int mWeek;//是否来源于week页面
    /**
     * Subscription state cached in Hawk under "auth_data"; the loading row fetches the score in
     * place only when isSubscribe is "1".
     */
    private AuthBean mAuthBean;
    private boolean mIsFromQrcode;//是否来源于扫描

    @BindView(R.id.iv_score_sign)
    ImageView mIvScoreSign;
    @BindView(R.id.tv_score_level)
    TextView mTvScoreLevel;
    @BindView(R.id.ll_health_score)
    LinearLayout mLayHealthScore;
    @BindView(R.id.ll_loading_score)
    LinearLayout mLayLoadingScore;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_tips_score)
    TextView mTvTipsScore;

    /**
     * Set only by setHealthScore, so it is still null if a score row is tapped before any score
     * response has arrived.
     */
    private String mScoreInfoUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The labels and the loading row are dereferenced right after super.onCreate, so the views
        // must already be bound. requestDetail reads productID, which initData sets, so initData
        // must have run before that call.
        super.onCreate(savedInstanceState);
        setActivityTitle("Item details");
        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception; onDestroy holds the matching unregister.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        mIsFromQrcode = getIntent().getBooleanExtra("isQrcode", false);
        mTvAddToList.setText(getString(mIsFromQrcode ? R.string.str_add_to_list : R.string.str_add_to_list_ori));
        mTvTipsScore.setText(getString(mIsFromQrcode ? R.string.str_loading_score : R.string.hint_click_score));
        // For a scan the score loads on its own, so the loading row is not clickable; otherwise a
        // tap goes through the subscription check in onClick.
        mLayLoadingScore.setClickable(!mIsFromQrcode);
        requestDetail();

    }

    @Override
    public void initData() {
        super.initData();
        productID = getIntent().getStringExtra("productID");
        mWeek = getIntent().getIntExtra("week", 0);

        // A cached auth value is reused as it is. Only a missing cache triggers a network fetch
        // here; later refreshes arrive through the EventBus subscriber below.
        mAuthBean = Hawk.get("auth_data");
        if (mAuthBean == null) {
            updateSubscribeStatus();
        }
    }

    /**
     * Receives Integer events from EventBus and acts only on TYPE_REFRESH_SUBSCRIBE_STATUS,
     * refetching after an 800 ms delay. The Handler binds to the looper of the thread delivering
     * the event, which under EventBus's default posting mode is the poster's thread.
     */
    @Subscribe
    public void updateSubscribeStatus(Integer eventType) {
        if (eventType != EventBean.TYPE_REFRESH_SUBSCRIBE_STATUS) return;
        final ShopDetailActivity activity = ShopDetailActivity.this;
        new Handler().postDelayed(() -> {
            activity.updateSubscribeStatus();
        }, 800);
    }


    /**
     * Calls doAuth with a null argument. It replaces mAuthBean and the Hawk cache only when the
     * response carries data, so an empty response keeps the previous state.
     */
    private void updateSubscribeStatus() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .doAuth(null))
                .subscribe(new DefaultObservers<BaseResponse<AuthBean>>() {
                    @Override
                    public void onResponse(BaseResponse<AuthBean> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            mAuthBean = data.data;
                            Hawk.put("auth_data", mAuthBean);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }


    @Override
    public void initView() {
        super.initView();
        imgShop = findViewById(R.id.img_shop);
        imgOnly = findViewById(R.id.img_only);
        imgWeekly = findViewById(R.id.img_weekly);
        imgAttention = findViewById(R.id.img_attention);
        imgWoolworths = findViewById(R.id.img_woolworths);
        imgColes = findViewById(R.id.img_coles);
        imgCoordinationHeader = findViewById(R.id.img_coordination_header);
        imgMenu = findViewById(R.id.img_menu);
        tvName = findViewById(R.id.tv_name);
        tvSpec = findViewById(R.id.tv_spec);
        tvReduce = findViewById(R.id.tv_reduce);
        tvAdd = findViewById(R.id.tv_add);
        tvWoolworths = findViewById(R.id.tv_woolworths);
        tvWoolworthsMore = findViewById(R.id.tv_woolworths_more);
        tvWoolworthsSpec = findViewById(R.id.tv_woolworths_spec);
        tvColes = findViewById(R.id.tv_coles);
        tvColesMore = findViewById(R.id.tv_coles_more);
        tvColesSpec = findViewById(R.id.tv_coles_spec);
        tvAldi = findViewById(R.id.tv_aldi);
        tvAldiMore = findViewById(R.id.tv_aldi_more);
        tvAldiSpec = findViewById(R.id.tv_aldi_spec);
        tvSave = findViewById(R.id.tv_save);
        mTvAddToList = findViewById(R.id.tv_done);
        tvGrade = findViewById(R.id.tv_grade);
        tvCoordinationName = findViewById(R.id.tv_coordination_name);
        tvCoordinationDate = findViewById(R.id.tv_coordination_date);
        tvPlanNum = findViewById(R.id.tv_plan_num);
        viewLine = findViewById(R.id.view_line);
        etNumber = findViewById(R.id.et_number);
        etRemark = findViewById(R.id.et_remark);
        llOnly = findViewById(R.id.ll_only);
        llWeekly = findViewById(R.id.ll_weekly);
        llWoolworths = findViewById(R.id.ll_woolworths);
        llColes = findViewById(R.id.ll_coles);
        llCoordination = findViewById(R.id.ll_coordination);
        llAldi = findViewById(R.id.ll_aldi);
        rbPlab = findViewById(R.id.rb_plan);
        rbGrade = findViewById(R.id.rb_grade);
        rvMenu = findViewById(R.id.rv_menu);
    }

    @Override
    public void setListener() {
        // All of these clicks go to onClick on this activity. tv_done and the title's Save text
        // are wired in setView instead, because whether they get a listener depends on mWeek.
        super.setListener();
        imgShop.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        llOnly.setOnClickListener(this);
        llWeekly.setOnClickListener(this);
        imgAttention.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        imgMenu.setOnClickListener(this);
        mLayLoadingScore.setOnClickListener(this);
        mLayHealthScore.setOnClickListener(this);

        // In week mode the quantity field is locked three ways: it is disabled, unfocusable and
        // has no key listener.
        if (mWeek != 0) {
            etNumber.setEnabled(false);
            etNumber.setFocusable(false);
            etNumber.setKeyListener(null);
        }
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field puts "1" back at once, so the plus, minus and save handlers
                // find digits to parse. The reset re-enters this watcher once with non-empty text,
                // so it does not loop.
                if (TextUtils.isEmpty(s.toString())) {
                    etNumber.setText("1");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rbGrade.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast drops fractions, for example 3.5 becomes 3, so tvGrade and the value
                // sent on save are whole stars.
                star = (int) rating;
                tvGrade.setText("" + star);
            }
        });

    }

    @Override
    public void setView() {
        // Can run while productBean is still null; then it only wires the save actions and, for
        // scans, starts the score request. requestDetail calls it again once the data arrives.
        super.setView();
        // Save actions are offered only outside week mode; in week mode tv_done gets no click
        // listener at all.
        if (mWeek == 0) {
            mRootView.showRightTxt("Save", this);
            mTvAddToList.setOnClickListener(this);
        }
        if (productBean == null) {
            if (mIsFromQrcode) {
                requestHealthScore();
            }
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_goods)
                .error(R.drawable.default_goods);
        Glide.with(this).load(productBean.productDetail.mainImage).apply(options).into(imgShop);
        TvUtils.setName(tvName, productBean);

        // The spec line prefers the _20 value, then the _10 value, else stays blank. The store
        // rows below show specTwo_10 under Coles and specTwo_20 under Woolworths, and the same
        // suffixes pair with those stores for the prices too.
        if (!TextUtils.isEmpty(productBean.productDetail.specOne_20)) {
            tvSpec.setText(productBean.productDetail.specOne_20);
        } else if (!TextUtils.isEmpty(productBean.productDetail.specOne_10)) {
            tvSpec.setText(productBean.productDetail.specOne_10);
        } else {
            tvSpec.setText("");
        }
        tvColesSpec.setText(productBean.productDetail.specTwo_10);
        tvWoolworthsSpec.setText(productBean.productDetail.specTwo_20);

        // An existing cart entry restores its quantity and frequency. Without one the frequency
        // stays empty, so the user must choose before saving.
        if (productBean.shoppingCar != null) {
            number = productBean.shoppingCar.num;
            etNumber.setText("" + number);
            mShoppingCarType = productBean.shoppingCar.type;
            if ("once".equals(productBean.shoppingCar.type)) {
                imgOnly.setImageResource(R.drawable.checkbox_active_o);
                imgWeekly.setImageResource(R.drawable.checkbox_o);
            } else {
                imgOnly.setImageResource(R.drawable.checkbox_o);
                imgWeekly.setImageResource(R.drawable.checkbox_active_o);
            }
        } else {
            mShoppingCarType = "";
            etNumber.setText("1");
            imgOnly.setImageResource(R.drawable.checkbox_o);
            imgWeekly.setImageResource(R.drawable.checkbox_o);
        }
        //咸菜扫描产品添加到清单  类型默认为 仅购买一次
        if (mIsFromQrcode) {
            // This overrides any restored cart entry, so a scan always starts at quantity 1 and a
            // one-time purchase.
            mShoppingCarType = "once";
            etNumber.setText("1");
            imgOnly.setImageResource(R.drawable.checkbox_active_o);
            imgWeekly.setImageResource(R.drawable.checkbox_o);
        }
        // An empty price counts as 0, and a zero price later hides that store's row.
        BigDecimal colesPrice;
        if (!TextUtils.isEmpty(productBean.productDetail.onePrice_10)) {
            colesPrice = new BigDecimal(productBean.productDetail.onePrice_10);
        } else {
            colesPrice = new BigDecimal("0");
        }
        tvColes.setText("$" + NumberUtils.formatBig(colesPrice));
        if (!TextUtils.isEmpty(productBean.productDetail.moreNum_10)) {
            tvColesMore.setText(productBean.productDetail.moreNum_10 + " for $" + productBean.productDetail.morePrice_10);
            tvColesMore.setVisibility(View.VISIBLE);
        } else {
            tvColesMore.setVisibility(View.GONE);
        }
        BigDecimal woolworthsPrice;
        if (!TextUtils.isEmpty(productBean.productDetail.onePrice_20)) {
            woolworthsPrice = new BigDecimal(productBean.productDetail.onePrice_20);
        } else {
            woolworthsPrice = new BigDecimal("0");
        }
        tvWoolworths.setText("$" + NumberUtils.formatBig(woolworthsPrice));
        if (!TextUtils.isEmpty(productBean.productDetail.moreNum_20)) {
            tvWoolworthsMore.setText(productBean.productDetail.moreNum_20 + " for $" + productBean.productDetail.morePrice_20);
            tvWoolworthsMore.setVisibility(View.VISIBLE);
        } else {
            tvWoolworthsMore.setVisibility(View.GONE);
        }

        // Chooses which store to highlight. Woolworths alone when Coles has no price, or when
        // Woolworths is non-zero and strictly cheaper; for example Coles 3.50 and Woolworths 3.00
        // highlights only Woolworths. Equal prices of 3.00 fail this strict test and fall through
        // to the check below; Coles 2.50 with Woolworths 3.00, or Woolworths at 0, ends with Coles
        // alone.
        if (colesPrice.compareTo(new BigDecimal("0")) == 0 || (woolworthsPrice.compareTo(new BigDecimal("0")) > 0 && woolworthsPrice.compareTo(colesPrice) < 0)) {
            imgWoolworths.setImageResource(R.drawable.woolworth_active);
            tvWoolworths.setTextColor(Color.parseColor("#FF0FBD7D"));
            tvWoolworthsMore.setTextColor(Color.parseColor("#FF0FBD7D"));
            tvWoolworthsSpec.setTextColor(Color.parseColor("#FF0FBD7D"));
            imgColes.setImageResource(R.drawable.coles_gray);
            tvColes.setTextColor(Color.parseColor("#FF888888"));
            tvColesMore.setTextColor(Color.parseColor("#FF888888"));
            tvColesSpec.setTextColor(Color.parseColor("#FF888888"));
        } else {
            // For non-negative prices, reaching here means Coles is non-zero and Woolworths is not
            // strictly cheaper. The test therefore passes only when both prices are equal and
            // non-zero, and then both stores are highlighted.
            if (woolworthsPrice.compareTo(new BigDecimal("0")) != 0 && (colesPrice.compareTo(new BigDecimal("0")) <= 0 || woolworthsPrice.compareTo(colesPrice) <= 0)) {
                imgWoolworths.setImageResource(R.drawable.woolworth_active);
                tvWoolworths.setTextColor(Color.parseColor("#FF0FBD7D"));
                tvWoolworthsMore.setTextColor(Color.parseColor("#FF0FBD7D"));
                tvWoolworthsSpec.setTextColor(Color.parseColor("#FF0FBD7D"));
                imgColes.setImageResource(R.drawable.coles_active);
                tvColes.setTextColor(Color.parseColor("#FFFF6600"));
                tvColesMore.setTextColor(Color.parseColor("#FFFF6600"));
                tvColesSpec.setTextColor(Color.parseColor("#FFFF6600"));

            } else {
                imgWoolworths.setImageResource(R.drawable.woolworth_gray);
                imgColes.setImageResource(R.drawable.coles_active);
                tvWoolworths.setTextColor(Color.parseColor("#FF888888"));
                tvWoolworthsMore.setTextColor(Color.parseColor("#FF888888"));
                tvWoolworthsSpec.setTextColor(Color.parseColor("#FF888888"));
                tvColes.setTextColor(Color.parseColor("#FFFF6600"));
                tvColesMore.setTextColor(Color.parseColor("#FFFF6600"));
                tvColesSpec.setTextColor(Color.parseColor("#FFFF6600"));

            }
        }
        // A zero price hides that store's row and the divider between the rows; the colours chosen
        // above still apply to the hidden views.
        if (colesPrice.compareTo(new BigDecimal("0")) == 0) {
            llColes.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        if (woolworthsPrice.compareTo(new BigDecimal("0")) == 0) {
            llWoolworths.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }


        // Products of type 30 also show an Aldi row, priced from the plain price field and without
        // any multi-buy text.
        if (productBean.productDetail.type == 30) {
            llAldi.setVisibility(View.VISIBLE);
            tvAldi.setText("$" + productBean.productDetail.price);
        }

        // attentionID is rebuilt from userFollow on each render, so the icon and tvSave match the
        // server's view of the watch list.
        if (productBean.userFollow == null) {
            attentionID = "";
        } else {
            attentionID = "" + productBean.userFollow.id;
        }
        if (!TextUtils.isEmpty(attentionID)) {
            imgAttention.setImageResource(R.drawable.dianji02);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_search_save_select);
            tvSave.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvSave.setText("");
        } else {
            imgAttention.setImageResource(R.drawable.dianji01);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_search_save_normal);
            tvSave.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvSave.setText("");
        }
        // rbPlab shows the overall rating and tvPlanNum the count of raters. Setting rbGrade to
        // the user's earlier rating also fires its change listener, which copies that value into
        // star.
        rbPlab.setRating(productBean.goodsstar);
        tvPlanNum.setText("" + productBean.starusersnum);
        rbGrade.setRating(productBean.yourstar);
        tvGrade.setText("" + productBean.yourstar);
        if (!TextUtils.isEmpty(productBean.yourContent)) {
            etRemark.setText(productBean.yourContent);
            etRemark.setSelection(etRemark.getText().length());
        }
        // The contributor block, with a circular-cropped avatar, name and date, appears only when
        // isshowstag is 1.
        if (productBean.isshowstag == 1) {
            llCoordination.setVisibility(View.VISIBLE);
            RequestOptions options2 = new RequestOptions()
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .circleCrop();
            Glide.with(this).load(productBean.headpath).apply(options2).into(imgCoordinationHeader);
            tvCoordinationName.setText(productBean.nickname);
            tvCoordinationDate.setText(productBean.updatedate);

        }
        // Recipes using this product fill a five-column grid, and tapping one opens it by its
        // notesid. The imgMenu arrow shows only for more than three recipes: four recipes show it,
        // three do not.
        if (productBean.mainimgs != null && productBean.mainimgs.size() > 0) {
            findViewById(R.id.ll_menu).setVisibility(View.VISIBLE);
            SearchMenuAdapter menuAdapter = new SearchMenuAdapter(productBean.mainimgs);
            rvMenu.setLayoutManager(new GridLayoutManager(this, 5));
            rvMenu.setAdapter(menuAdapter);
            menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(ShopDetailActivity.this, RecipesDetailActivity.class);
                    intent.putExtra(IntentConfig.INTENT_ID, productBean.mainimgs.get(position).notesid);
                    startActivity(intent);
                }
            });
            if (productBean.mainimgs.size() > 3) {
                imgMenu.setVisibility(View.VISIBLE);
            } else {
                imgMenu.setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.ll_menu).setVisibility(View.GONE);
        }

        // For scans the score is fetched after the details are drawn. Together with the null
        // branch above, a scan can request the score both before and after the detail load.
        if (mIsFromQrcode) {
            requestHealthScore();
        }
    }

    /**
     * Swaps the loading row for the score row and picks a band with strict thresholds: above 75 is
     * Excellent, above 50 up to 75 is Good, above 25 up to 50 is Mediocre, and 25 or below is Bad.
     * For example 75 shows Good and 76 shows Excellent. It also stores the info URL that both
     * score rows open.
     */
    private void setHealthScore(ProductScoreBean data) {
        mLayLoadingScore.setVisibility(View.GONE);
        mLayHealthScore.setVisibility(View.VISIBLE);
        mTvScore.setText(data.score + "");

        if (data.score > 75) {
            mIvScoreSign.setImageResource(R.drawable.shape_oval_31c882);
            mTvScoreLevel.setText("/100  Excellent");
        } else if (data.score > 50) {
            mIvScoreSign.setImageResource(R.drawable.shape_oval_yellow);
            mTvScoreLevel.setText("/100  Good");
        } else if (data.score > 25) {
            mIvScoreSign.setImageResource(R.drawable.shape_oval_brown);
            mTvScoreLevel.setText("/100  Mediocre");
        } else {
            mIvScoreSign.setImageResource(R.drawable.shape_cir_red);
            mTvScoreLevel.setText("/100  Bad");
        }
        mScoreInfoUrl = data.scoreInfoUrl;
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (NotifycationCheckUtil.checkNotifycation(this)
                && SharedPrefUtil.get("isNotify",false)) {
            SharedPrefUtil.put("isNotify", true);
        }
    }

    @Override
    public void onClick(View view) {
        // In week mode every click except the watch-list icon is dropped here, tv_save included.
        if (mWeek != 0 && view.getId() != R.id.img_attention) return;
        switch (view.getId()) {
            case R.id.img_shop:
                DialogUtil.showImageDialog(this, productBean.productDetail.mainImage);
                break;
            case R.id.img_attention:
            case R.id.tv_save:
                // No id means the product is not yet watched, so the tap adds it. The user is
                // first asked about notifications unless they already agreed, which is remembered
                // under "isNotify"; otherwise the tap removes the product.
                if (TextUtils.isEmpty(attentionID)) {
                    boolean isNotify = SharedPrefUtil.get("isNotify", false);
                    if (isNotify) {
                        addAttention();
                    } else {
                        DialogUtil.showDialog(ShopDetailActivity.this, "\"WiseList\" Would Like to Send You Push Notifications", "Allow", "Don't Allow", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.dialog_sure) {
                                    // Allow saves the product only when the system setting already
                                    // permits notifications; otherwise it opens the settings
                                    // screen and nothing is saved on this tap.
                                    if (NotifycationCheckUtil.checkNotifycation(ShopDetailActivity.this)) {
                                        SharedPrefUtil.put("isNotify", true);
                                        addAttention();
                                    } else {
                                        NotifycationCheckUtil.goToNotificationSetting(ShopDetailActivity.this);
                                    }
                                }
                            }
                        });
                    }

                } else {
                    cancelAttention();
                }
                break;
            case R.id.img_menu:
                Intent intent1 = new Intent(this, RecipesSearchActivity.class);
                intent1.putExtra(IntentConfig.INTENT_DATA, productBean.productDetail.goodsNo);
                intent1.putExtra(IntentConfig.INTENT_TYPE, 5);
                startActivity(intent1);
                break;
            case R.id.tv_add:
                // Steps from the field's current text rather than from number, so typed values are
                // respected. The cap keeps 99 at 99 and turns 98 into 99.
                strNumber = etNumber.getText().toString().trim();
                number = Integer.valueOf(strNumber);
                if (number < 99) {
                    number = number + 1;
                }
                etNumber.setText("" + number);
                break;
            case R.id.tv_reduce:
                // Floors at 0: 1 becomes 0 and 0 stays 0. Unlike clearing the field, which the
                // watcher resets to "1", a 0 set this way can be saved.
                strNumber = etNumber.getText().toString().trim();
                number = Integer.valueOf(strNumber);
                if (number > 0) {
                    number = number - 1;
                }
                etNumber.setText("" + number);
                break;
            case R.id.ll_only:
                // Choosing a frequency only updates mShoppingCarType and the checkbox icons;
                // nothing is sent until save.
                mShoppingCarType = "once";
                imgOnly.setImageResource(R.drawable.checkbox_active_o);
                imgWeekly.setImageResource(R.drawable.checkbox_o);

                break;
            case R.id.ll_weekly:

                mShoppingCarType = "week";
                imgOnly.setImageResource(R.drawable.checkbox_o);
                imgWeekly.setImageResource(R.drawable.checkbox_active_o);
                break;
            case R.id.tv_done:
            case R.id.right_text:
                // Save does nothing until the details have loaded, and it requires a frequency.
                // The quantity is re-read from the field so a typed value is used.
                if (productBean != null) {
                    if (TextUtils.isEmpty(mShoppingCarType)) {
                        showToast("please select frequency");
                        return;
                    }
                    number = Integer.valueOf(etNumber.getText().toString());
                    addToList();
                }
                break;
            case R.id.ll_loading_score://请求产品的健康分
                // Subscribers get the score fetched in place. Everyone else, including the case
                // where auth has not loaded yet, goes to the subscription page with the info URL.
                if (mAuthBean != null && mAuthBean.isSubscribe.equals("1")) {
                    requestHealthScore();
                } else {
                    Intent intent = new Intent(this, SubscribeDescActivity.class);
                    intent.putExtra("url", mScoreInfoUrl);
                    startActivity(intent);
                }
                break;
            case R.id.ll_health_score:
                // Opens the score explanation page held in mScoreInfoUrl.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", mScoreInfoUrl);
                startActivity(intent);
                break;
        }
    }

    private void requestDetail() {
        showLoadDialog();
        // The "1" or "0" flag tells the server whether the lookup comes from a scan. A non-null
        // response is stored and rendered through setView, while any failure closes the screen, so
        // no empty detail page stays open.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .getProductDetail(productID, mIsFromQrcode ? "1" : "0"))
                .subscribe(new DefaultObservers<BaseResponse<ProductBean>>() {
                    @Override
                    public void onResponse(BaseResponse<ProductBean> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            productBean = data.data;
                            setView();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        finish();
                        return super.onFailure(code, msg);
                    }
                });
    }


    /**
     * 请求产品的健康分
     */
    private void requestHealthScore() {
        // Sends the same scan flag as requestDetail. A failure closes the whole screen, not only
        // the score row.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .getProductScore(productID, mIsFromQrcode ? "1" : "0"))
                .subscribe(new DefaultObservers<BaseResponse<ProductScoreBean>>() {
                    @Override
                    public void onResponse(BaseResponse<ProductScoreBean> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            setHealthScore(data.data);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        finish();
                        return super.onFailure(code, msg);
                    }
                });
    }


    private void setPush(final int push) {
        showLoadDialog();
        // Once the server accepts the push setting, it is copied into the cached "user" in Hawk
        // and the product is added to the watch list. The cached user must exist, because it is
        // changed in place.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .setPush(push))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();

                        UserBean userBean = Hawk.get("user");
                        userBean.push = push;
                        Hawk.put("user", userBean);
                        addAttention();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void addToList() {
        showLoadDialog();
        // An existing cart entry's id is sent so the request refers to that entry; otherwise an
        // empty id is sent. The product key is goodsNo, falling back to the intent's productID
        // when productDetail is missing.
        String shopId = productBean.shoppingCar != null ? productBean.shoppingCar.id + "" : "";
        String name = productBean.productDetail != null ? productBean.productDetail.goodsNo : productID;
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .addToListDetail(name, number + "", mShoppingCarType, star, shopId+"", etRemark.getText().toString().trim()))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        Toast.makeText(ShopDetailActivity.this, data.msg, Toast.LENGTH_SHORT).show();
                        // TYPE_UPDATE_SHOP tells list screens to refresh before this screen
                        // closes.
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SHOP));
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Code "501" shows the shop_car_full dialog and returns RESULT_SELF
                        // instead of calling the base handler; every other code goes to the base
                        // handler.
                        if ("501".equals(code)) {
                            DialogUtil.showDialog(ShopDetailActivity.this, getString(R.string.shop_car_full), "OK");
                        } else {
                            return super.onFailure(code, msg);
                        }
                        return RESULT_SELF;
                    }
                });
    }


    private void addAttention() {
        showLoadDialog();
        // Sends goodsNo with the current quantity, frequency and the existing attentionID. The
        // response string becomes the new attentionID, and only a non-empty value switches the
        // icons to the saved state.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .addAttention(productBean.productDetail.goodsNo, number + "", mShoppingCarType + "", "1", attentionID + ""))
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                    @Override
                    public void onResponse(BaseResponse<String> data) {
                        hideLoadDialog();
                        attentionID = data.data;
                        if (!TextUtils.isEmpty(attentionID)) {
                            imgAttention.setImageResource(R.drawable.dianji02);
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_search_save_select);
                            tvSave.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            tvSave.setText("");
                            showToast("Saved to Watch List");
                        }
                        // MyAttentionBean is posted whether or not an id came back, so watch-list
                        // screens reload either way.
                        EventBus.getDefault().post(new MyAttentionBean());
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void cancelAttention() {
        showLoadDialog();
        // attentionID is cleared only after the server confirms. A failed cancel leaves the
        // product shown as watched, and the next tap tries to cancel again.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .cancelAttention(attentionID + ""))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        showToast("Removed from Watch List");
                        attentionID = "";
                        imgAttention.setImageResource(R.drawable.dianji01);
                        EventBus.getDefault().post(new MyAttentionBean());
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_search_save_normal);
                        tvSave.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        tvSave.setText("");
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
        // Pairs with the guarded register in onCreate, so this activity receives no events after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_shop_detail;
    }


}
