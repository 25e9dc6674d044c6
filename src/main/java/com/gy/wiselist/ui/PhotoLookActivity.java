/*
 * Displays a list of image paths, passed in the intent under IntentConfig.INTENT_FILE, as a
 * manually swiped Banner. The banner field is filled by the ButterKnife binding before initData
 * reads it.
 */
package com.gy.wiselist.ui;

import android.os.Bundle;

import butterknife.BindView;

import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.utils.DetailImageLoader;
import com.gy.wiselist.utils.IntentConfig;
import com.youth.banner.Banner;

import java.util.ArrayList;

public class PhotoLookActivity extends BaseActivity {

	@BindView(R.id.banner_bg)
	Banner banner;

	private ArrayList<String> imagePaths = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mRootView.hideTitleBar();
	}

	@Override
	public int getRootLayoutId() {
		return R.layout.act_photo_look;
	}

	@Override
	public void initData() {
		super.initData();
		// The extra replaces the empty default list and is null if the intent lacks it.
		imagePaths = getIntent().getStringArrayListExtra(IntentConfig.INTENT_FILE);
		initBanner();
	}

	private void initBanner() {
		banner.setBannerStyle(1);
		banner.setImages(imagePaths);
		banner.setDelayTime(5000);
		banner.setImageLoader(new DetailImageLoader());
		// Autoplay is turned off, so the 5000 ms delay set above has no effect until autoplay is
		// turned on.
		banner.isAutoPlay(false);
		banner.start();
	}
}
