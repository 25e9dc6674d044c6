/*
 * Shows one rewards card at a time on a single screen, with a two-tab header that selects the card
 * type in place of a pager. The selected type lives in the type field. changeTitle sets it and
 * redraws through setView, which calls refreshView(0). refreshView reads that type's code from the
 * cached bean and draws a barcode, or shows the add view and fetches the cards from the server. A
 * scan from the add view or the "Change" text goes through changeCard, which updates and stores
 * the bean, redraws and posts it on EventBus.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.ScanCodeActivity;
import com.gy.wiselist.utils.CodeUtils;
import com.gy.wiselist.utils.IntentConfig;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public class MineCardNewActivity extends BaseActivity {

    private RelativeLayout rlWoolworths;
    private RelativeLayout rlFlybuys;
    private TextView tvWoolworths;
    private TextView tvFlybuys;
    private View viewWoolworths;
    private View viewFlybuys;

    public static final int TYPE_WOLLWORTHS = 0;
    public static final int TYPE_FLYBUYS = 1;

    /**
     * The selected card type starts at 0, so the TYPE_WOLLWORTHS card is drawn first. The scanner
     * intent and changeCard both read it.
     */
    private int type;

    private UserBean userBean;

    private int codeWidth;
    private int codeHeight;
    private ImageView imgCode;
    private TextView tvCode;
    private LinearLayout llContent;
    private LinearLayout llAdd;
    private String strCode;

    @Override
    public int getRootLayoutId() {
        return R.layout.act_rewards_card_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Rewards card");
    }

    @Override
    public void initData() {
        super.initData();
        // The cached bean may be null; refreshView then falls back to the server.
        userBean = (UserBean) Hawk.get("user");
        // 275 by 95 dp converted to pixels for the barcode, for example 550 by 190 px at a density
        // of 2.0.
        codeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 275, getResources().getDisplayMetrics());
        codeHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 95, getResources().getDisplayMetrics());
    }

    @Override
    public void initView() {
        super.initView();
        rlWoolworths = (RelativeLayout) findViewById(R.id.rl_woolworths);
        rlFlybuys = (RelativeLayout) findViewById(R.id.rl_flybuys);

        tvWoolworths = (TextView) findViewById(R.id.tv_woolworths);
        tvFlybuys = (TextView) findViewById(R.id.tv_flybuys);

        llContent = (LinearLayout) findViewById(R.id.ll_card);
        llAdd = (LinearLayout) findViewById(R.id.ll_add);

        viewWoolworths = findViewById(R.id.view_woolworths);
        viewFlybuys = findViewById(R.id.view_flybuys);

        imgCode = (ImageView) findViewById(R.id.img_code);
        tvCode = (TextView) findViewById(R.id.tv_code);
    }

    @Override
    public void setListener() {
        super.setListener();
        rlWoolworths.setOnClickListener(this);
        rlFlybuys.setOnClickListener(this);
        llAdd.setOnClickListener(this);
    }

    @Override
    public void setView() {
        super.setView();
        refreshView(0);
        // The activity itself is the click listener, and doClick sends the right_text id to the
        // scanner along with ll_add. setView runs again on every tab change, so this is registered
        // again each time.
        mRootView.showRightTxt("Change", this);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.rl_woolworths:
                changeTitle(TYPE_WOLLWORTHS);
                break;
            case R.id.rl_flybuys:
                changeTitle(TYPE_FLYBUYS);
                break;
            // Both entry points open the scanner with request code 101, passing 0 under
            // IntentConfig.INTENT_TYPE and the selected type under "card_type".
            case R.id.ll_add:
            case R.id.right_text:
                Intent intent = new Intent(this, ScanCodeActivity.class);
                intent.putExtra(IntentConfig.INTENT_TYPE, 0);
                intent.putExtra("card_type", type);
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }
        // Only result code 101 is handled. Scans shorter than 10 characters are dropped silently;
        // for example, a 9-character result leaves the card unchanged. A longer scan goes to the
        // server with card type 20 for TYPE_WOLLWORTHS and 10 otherwise.
        switch (resultCode) {
            case 101:
                String strCode = data.getStringExtra("scanResult");
                if (!TextUtils.isEmpty(strCode) && strCode.length() >= 10) {
                    if (type == TYPE_WOLLWORTHS) {
                        changeCard(strCode, 20);
                    } else {
                        changeCard(strCode, 10);
                    }
                }
                break;
        }
    }

    private void changeTitle(int index) {
        // Must be set before setView, because refreshView and any later changeCard read this field
        // to choose the card.
        this.type = index;
        if (index == TYPE_WOLLWORTHS) {
            tvWoolworths.setTextColor(Color.parseColor("#FF2CC885"));
            tvFlybuys.setTextColor(Color.parseColor("#FF666666"));
            viewWoolworths.setVisibility(View.VISIBLE);
            viewFlybuys.setVisibility(View.INVISIBLE);
        } else if (index == TYPE_FLYBUYS) {
            tvFlybuys.setTextColor(Color.parseColor("#FF2CC885"));
            tvWoolworths.setTextColor(Color.parseColor("#FF666666"));
            viewWoolworths.setVisibility(View.INVISIBLE);
            viewFlybuys.setVisibility(View.VISIBLE);
        }
        setView();
    }

    // type 0 fetches the cards from the server when none is stored locally
    private void refreshView(int type) {
        // The parameter shadows the field. this.type picks which code to show, while the parameter
        // only decides whether a missing code triggers getCard.
        if (userBean != null) {
            if (this.type == TYPE_WOLLWORTHS) {
                strCode = userBean.woolCardCode;
            } else if (this.type == TYPE_FLYBUYS) {
                strCode = userBean.colesCardCode;
            }

            // A stored code shows the card block with its barcode and text; an empty one swaps in
            // the add view.
            if (!TextUtils.isEmpty(strCode)) {
                llContent.setVisibility(View.VISIBLE);
                llAdd.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(strCode)) {
                    Bitmap bitmap = CodeUtils.creatBarcode(strCode, codeWidth, codeHeight);
                    imgCode.setImageBitmap(bitmap);
                }

                tvCode.setText(strCode);
            } else {
                llContent.setVisibility(View.GONE);
                llAdd.setVisibility(View.VISIBLE);
                if (type == 0) {
                    getCard();
                }
            }
        } else {
            // With no cached bean nothing is drawn here. getCard creates a bean once the server
            // returns data.
            if (type == 0) {
                getCard();
            }
        }
    }

    /**
     * Copies only the two card codes onto the cached bean, keeping its other fields, and stores it
     * under "user". Redrawing with refreshView(1) means a reply with no code for the current tab
     * shows the add view without requesting again. A null data body leaves the screen as it was.
     */
    private void getCard() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCards())
                .subscribe(new DefaultObservers<BaseResponse<UserBean>>() {
                    @Override
                    public void onResponse(BaseResponse<UserBean> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            if (userBean == null) {
                                userBean = new UserBean();
                            }
                            userBean.woolCardCode = data.data.woolCardCode;
                            userBean.colesCardCode = data.data.colesCardCode;
                            Hawk.put("user", userBean);
                            refreshView(1);
                        }
                    }

                    @Override
                    public int onFailure(String responseCode, String msg) {
                        hideLoadDialog();
                        return super.onFailure(responseCode, msg);
                    }
                });
    }

    //切换卡
    private void changeCard(final String strCode, final int cardType) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).changeCard(strCode, cardType))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        if (userBean == null) {
                            userBean = new UserBean();
                        }
                        // The selected tab's type picks which code field receives the scanned
                        // number.
                        if (type == TYPE_WOLLWORTHS) {
                            userBean.woolCardCode = strCode;
                        } else if (type == TYPE_FLYBUYS) {
                            userBean.colesCardCode = strCode;
                        }
                        MineCardNewActivity.this.strCode = strCode;
                        // Redraws without fetching, stores the bean under "user", then posts it on
                        // the default EventBus so any registered UserBean subscriber can redraw
                        // with the new code.
                        refreshView(1);
                        Hawk.put("user", userBean);
                        EventBus.getDefault().post(userBean);
                    }

                    @Override
                    public int onFailure(String responseCode, String msg) {
                        hideLoadDialog();
                        return super.onFailure(responseCode, msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
