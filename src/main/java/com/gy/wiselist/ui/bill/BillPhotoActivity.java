/*
 * Full-screen viewer for a bill photo: the title bar is hidden and the image path or Uri string
 * passed as INTENT_FILE is loaded into the single image view.
 */
package com.gy.wiselist.ui.bill;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.utils.IntentConfig;

public class BillPhotoActivity extends BaseActivity {

    private ImageView img;
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_bill_photo;
    }

    @Override
    public void initData() {
        super.initData();
        filePath = getIntent().getStringExtra(IntentConfig.INTENT_FILE);
    }

    @Override
    public void initView() {
        super.initView();
        img = (ImageView) findViewById(R.id.img);
    }

    @Override
    public void setView() {
        super.setView();
        // Glide loads the string as given, so both plain file paths and Uri strings stored for a
        // bill display here.
        Glide.with(this).load(filePath).into(img);
    }
}
