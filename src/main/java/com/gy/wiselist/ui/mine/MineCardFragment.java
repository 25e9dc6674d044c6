/*
 * Renders one rewards card as a barcode page and lets the user replace the card number by
 * scanning. The card type comes from the arguments set by getInstance. initData reads the type,
 * the cached user bean and the barcode size, and setView then picks the matching code and draws
 * it. A scan result triggers changeCard, which sends the number to the server and, on success,
 * updates the bean, redraws and stores it again. A UserBean received through onEventBus also
 * replaces the bean and redraws.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.ScanCodeActivity;
import com.gy.wiselist.utils.CodeUtils;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.Subscribe;

public class MineCardFragment extends BaseFragment {

    protected ViewGroup mRootViewGroup;

    private RelativeLayout rlContent;
    private ImageView imgBg;
    private RelativeLayout rlAdd;

    private ImageView imgCode;

    private TextView tvCode;

    private static BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;//条形码
    private String strCode;
    private UserBean userBean;

    private int codeWidth;
    private int codeHeight;

    public static final int TYPE_WOLLWORTHS = 0;
    public static final int TYPE_FLYBUYS = 1;

    private int type;

    private final static int BLACK = 0xFF000000;

    private final static int WHITE = 0xFFFFFFFF;

    /**
     * Passes the type through the arguments Bundle, which initData reads back, so the value is
     * still present if the system re-creates the fragment.
     */
    public static MineCardFragment getInstance(int type) {
        MineCardFragment mineCardFragment = new MineCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        mineCardFragment.setArguments(bundle);
        return mineCardFragment;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflates the layout only once and returns the same tree on later calls, so the views
        // found in initView stay valid. The host's title bar is hidden on every call.
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_mine_card, null);
        }
        mRootView.hideTitleBar();
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, type stays 0, the TYPE_WOLLWORTHS value.
            type = bundle.getInt("type");
        }
        // Starts from the bean cached under the "user" key, which is null when nothing has been
        // stored yet.
        userBean = (UserBean) Hawk.get("user");
        // Converts dp to pixels for the barcode bitmap. For example, at a density of 2.0 the 275
        // by 95 dp size becomes 550 by 190 px.
        codeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 275, getResources().getDisplayMetrics());
        codeHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 95, getResources().getDisplayMetrics());
    }

    @Override
    public void initView() {
        super.initView();
        rlContent = (RelativeLayout) mRootViewGroup.findViewById(R.id.rl_content);
        rlAdd = (RelativeLayout) mRootViewGroup.findViewById(R.id.rl_add);

        imgCode = (ImageView) mRootViewGroup.findViewById(R.id.img_code);
        imgBg = (ImageView) mRootViewGroup.findViewById(R.id.img_bg);

        tvCode = (TextView) mRootViewGroup.findViewById(R.id.tv_code);
    }

    @Override
    public void setListener() {
        super.setListener();
        rlAdd.setOnClickListener(this);
    }

    @Override
    public void setView() {
        super.setView();

        // Only the TYPE_FLYBUYS page swaps the background; the other type keeps the layout's
        // image.
        if (type == TYPE_FLYBUYS) {
            imgBg.setImageResource(R.drawable.card_flybuys);
        }

        if (userBean != null) {
            if (type == TYPE_WOLLWORTHS) {
                strCode = userBean.woolCardCode;
            } else if (type == TYPE_FLYBUYS) {
                strCode = userBean.colesCardCode;
            }

            // A non-empty code shows the card block with its barcode and text, and hides the add
            // button. With no bean or an empty code, the views are left as they are.
            if (!TextUtils.isEmpty(strCode)) {
                rlContent.setVisibility(View.VISIBLE);
                rlAdd.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(strCode)) {
                    Bitmap bitmap = CodeUtils.creatBarcode(strCode, codeWidth, codeHeight);
                    imgCode.setImageBitmap(bitmap);
                }

                tvCode.setText(strCode);
            }
        }
    }

    /**
     * Opens the scanner with request code 101. Because the fragment starts it, the result comes
     * back to this fragment's onActivityResult.
     */
    public void changeCode() {
        startActivityForResult(new Intent(getContext(), ScanCodeActivity.class), 101);
    }

    @Subscribe
    public void onEventBus(UserBean userBean) {
        this.userBean = userBean;
        setView();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.rl_add:
                startActivityForResult(new Intent(getContext(), ScanCodeActivity.class), 101);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Acts on result code 101; the request code is not checked. The server card type differs
        // from the local one: TYPE_WOLLWORTHS sends 20 and every other type sends 10.
        switch (resultCode) {
            case 101:
                String strCode = data.getStringExtra("scanResult");
                if (type == TYPE_WOLLWORTHS) {
                    changeCard(strCode, 20);
                } else {
                    changeCard(strCode, 10);
                }

                break;
        }

    }

    //切换卡
    private void changeCard(final String strCode, final int cardType) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).changeCard(strCode, cardType))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // On success the scanned number goes into the field for this page's type,
                        // creating a bean if none was cached. The page is then redrawn, and the
                        // bean is stored back under "user" so the cache matches the server.
                        if (userBean == null) {
                            userBean = new UserBean();
                        }
                        if (type == TYPE_WOLLWORTHS) {
                            userBean.woolCardCode = strCode;
                        } else if (type == TYPE_FLYBUYS) {
                            userBean.colesCardCode = strCode;
                        }
                        setView();
                        Hawk.put("user", userBean);
                    }

                    @Override
                    public int onFailure(String responseCode, String msg) {
                        hideLoadDialog();
                        return super.onFailure(responseCode, msg);
                    }
                });
    }
}
