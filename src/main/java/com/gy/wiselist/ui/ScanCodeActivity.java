/*
 * Runs a live camera barcode scan and finishes on the first decoded text. The INTENT_TYPE extra
 * chooses the tip text and whether the manual-entry link shows. The camera lifecycle follows
 * onStart, onStop and onDestroy.
 */
package com.gy.wiselist.ui;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.mine.InputCardActivity;
import com.gy.wiselist.utils.IntentConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Scanner for a rewards card (type 0), a fuel voucher (1) or a product (295). The code goes back
 * with result code 101 under "scanResult"; a card number typed in InputCardActivity goes back the
 * same way.
 */
public class ScanCodeActivity extends BaseActivity implements QRCodeView.Delegate {
    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.tv_scan_tips)
    TextView mScanTips;
    @BindView(R.id.tv_manual_input)
    TextView mTvManualInput;

    /**
     * From INTENT_TYPE with a default of 0, so a caller that omits it gets the card tip and manual
     * entry.
     */
    private int mType;
    /**
     * Read from "card_type" and passed on to InputCardActivity under "type_card"; it defaults to
     * 0.
     */
    private int mCardType;

    @Override
    public int getRootLayoutId() {
        return R.layout.act_scan_code;
    }

    @Override
    public void initData() {
        super.initData();
        mType = getIntent().getIntExtra(IntentConfig.INTENT_TYPE, 0);
        mCardType = getIntent().getIntExtra("card_type", 0);
    }

    @Override
    public void setListener() {
        super.setListener();
        mZXingView.setDelegate(this);
        mTvManualInput.setOnClickListener(this);
    }

    @Override
    public void setView() {
        super.setView();
        String title = getIntent().getStringExtra("scanTitle");
        // A missing or empty "scanTitle" falls back to "Scan".
        setActivityTitle(TextUtils.isEmpty(title) ? "Scan" : title);
        if (mType == 0) {
            mScanTips.setText("Scan the barcode on your card");
        } else if (mType == 1) {
            mScanTips.setText("Scan the barcode on your fuel voucher");
        } else {
            // Any type other than 0 and 1, such as 295, gets the product tip.
            mScanTips.setText("Scan the barcode on the product");
        }
        // Only a card number can be typed in by hand.
        mTvManualInput.setVisibility(mType == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Permission is asked on every start, and the camera starts only if it is granted. A
        // refusal leaves the preview stopped without any message.
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                mZXingView.startCamera();
                mZXingView.startSpotAndShowRect();
            }
        });
    }

    @Override
    protected void onStop() {
        // Stopped before super.onStop so the camera is released whenever the screen leaves view;
        // onStart starts it again.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Frees the scanner view's resources once the activity ends.
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Any decoded text is returned at once, with no format check.
        setScanResult(result);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_manual_input) {
            Intent intent = new Intent(this, InputCardActivity.class);
            intent.putExtra("type_card", mCardType);
            // Request code 102 is not checked on return; only the result code is.
            startActivityForResult(intent, 102);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // InputCardActivity answers with result code 102 and "cardNum_input".
        if (resultCode == 102 && data != null) {
            setScanResult(data.getStringExtra("cardNum_input"));
        }
    }

    /**
     * A null result, for example an InputCardActivity answer without "cardNum_input", is still
     * returned under code 101.
     */
    private void setScanResult(String result) {
        Intent intent = new Intent();
        intent.putExtra("scanResult", result);
        setResult(101, intent);
        finish();
    }
}
