/*
 * Hosts the app's five bottom tabs in a MyFragmentTabHost and picks the starting tab from a
 * deep-link URI or an "index" extra. onCreate requires mTabHost to have been assigned in initView
 * and filled with tabs in setView, because it switches tabs straight after super.onCreate. The
 * activity also registers with EventBus for guide and tab-switch events and unregisters in
 * onDestroy. It counts app opens in SharedPrefUtil, logs a Firebase analytics event, sends the
 * stored push token with a shopping-list request, and needs two Back presses within two seconds to
 * exit.
 */
package com.gy.wiselist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.ActivityManagers;
import com.gy.library.util.LogUtil;
import com.gy.library.util.SharedPrefUtil;
import com.gy.library.util.statusbar.StatusBarUtil;
import com.gy.wiselist.MyApplication;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.home.ShoppingListBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.bill.MyBillActivity;
import com.gy.wiselist.ui.home.HomeFragment;
import com.gy.wiselist.ui.mine.RegisterActivity;
import com.gy.wiselist.ui.mine.ResetPasswordActivity;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.view.MyFragmentTabHost;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {
	private MyFragmentTabHost mTabHost;

	private LayoutInflater layoutInflater;
	private FirebaseAnalytics mFirebaseAnalytics;

	private View topBar;

	/**
	 * Tabs are added in this order, so the tab index equals the array index: 0 dashboard, 1
	 * grocery, 2 deals, 3 feed, 4 mine; the setCurrentTab numbers below and the tag lookup in
	 * onBackPressed both depend on this.
	 */
	private final MainTabEnum[] mainTabs = new MainTabEnum[]{
			MainTabEnum.TAB_DASHBOARD,
			MainTabEnum.TAB_GROCERY,
			MainTabEnum.TAB_DEALS,
			MainTabEnum.TAB_FEED,
			MainTabEnum.TAB_MINE
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Turns on Firebase Messaging auto-initialisation so a push token can be created.
		FirebaseMessaging.getInstance().setAutoInitEnabled(true);
		// The isRegistered check stops a second registration of the same instance, which EventBus
		// would reject.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		// A data URI means the app was opened from a link; the URI's full text is matched by
		// case-sensitive suffix, and the first matching branch wins.
		if (getIntent().getData() != null) {
			LogUtil.e("-----MainActivity----" + getIntent().getData().toString());
			// For example, a URI ending in "catalogues" selects tab 2 (deals), "Feed" selects tab
			// 3, and "main", "Grocery" and "shop" all select tab 1.
			if (getIntent().getData().toString().endsWith("main")) {
				mTabHost.setCurrentTab(1);
			} else if (getIntent().getData().toString().endsWith("register")) {
				// The register and resetPwd links finish this activity after starting the target,
				// while WiseBill opens its screen on top and keeps this one.
				Intent intent = new Intent(MainActivity.this, RegisterActivity.class);
				startActivity(intent);
				finish();
			} else if (getIntent().getData().toString().endsWith("resetPwd")) {
				Intent intent = new Intent(MainActivity.this, ResetPasswordActivity.class);
				startActivity(intent);
				finish();
			} else if (getIntent().getData().toString().endsWith("Grocery")) {
				mTabHost.setCurrentTab(1);
			} else if (getIntent().getData().toString().endsWith("catalogues")) {
				mTabHost.setCurrentTab(2);
			} else if (getIntent().getData().toString().endsWith("Feed")) {
				mTabHost.setCurrentTab(3);
			} else if (getIntent().getData().toString().endsWith("WiseBill")) {
				Intent intent = new Intent(MainActivity.this, MyBillActivity.class);
				startActivity(intent);
			} else if (getIntent().getData().toString().endsWith("shop")) {
				mTabHost.setCurrentTab(1);
				// Beyond tab 1, the shop link also writes 2 into the shared static
				// MyApplication.CataloguesCurrent for other screens to read.
				MyApplication.CataloguesCurrent = 2;
			}

		} else {
			ActivityManagers.getInstance().removeElseSelf(this);
			// Without a URI the starting tab comes from the "index" extra, which defaults to 0
			// (dashboard).
			mTabHost.setCurrentTab(getIntent().getIntExtra("index", 0));
		}

		// The open counter goes up on every onCreate, and the comment dialog shows only when it
		// reaches exactly 2: the first launch stores 1, the second stores 2 and shows it, and
		// later launches never do.
		int times = SharedPrefUtil.get("open_times", 0) + 1;
		SharedPrefUtil.put("open_times", times);
		if (times == 2) {
			DialogUtil.showCommentDialog(this);
		}

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

		Bundle bundle = new Bundle();
		// The item ID is left as an empty string. The start date is
		// epoch milliseconds as text.
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "");
		bundle.putString(FirebaseAnalytics.Param.START_DATE, String.valueOf(System.currentTimeMillis()));
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
	}

	@Override
	public void initData() {
		super.initData();

		// Each initData call sends the push token to the server, so the server receives the
		// current local token every time this screen is set up.
		sendPushTokenToServer();
	}

	/**
	 * Upload firebase pushToken to server to let server find me when there is something for me.
	 */
	private void sendPushTokenToServer() {
		// The token comes from the firebase_token preference and rides as a parameter of a
		// getShoppingList request instead of a dedicated endpoint.
		String pushToken = SharedPrefUtil.get("firebase_token", "");

		LogUtil.e("@@@Firebase, Main-sendPushTokenToServer(), local pushToken ==> " + pushToken);

		RetrofitUtil
			.hull(
				RetrofitUtil.createService(API.class)
					.getShoppingList("once", "", "", false, null, 1, 200, pushToken, "1")
			)
			.subscribe(new DefaultObservers<BaseResponse<List<ShoppingListBean>>>() {
				@Override
				public void onResponse(BaseResponse<List<ShoppingListBean>> data) {
					if (data.data != null) {
						data.data.size();
					}
				}

				@Override
				public int onFailure(String code, String msg) {
					return super.onFailure(code, msg);
				}
			});
	}

	@Override
	public void initView() {
		super.initView();
		mRootView.hideTitleBar();
		layoutInflater = LayoutInflater.from(this);
		mTabHost = (MyFragmentTabHost) findViewById(android.R.id.tabhost);
		topBar = findViewById(R.id.ll_top_bar);
	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// When a new intent reaches an existing instance, only its "index" extra is read,
		// defaulting to tab 0; any data URI on it is ignored here.
		int destination = intent.getIntExtra("index", 0);
		mTabHost.setCurrentTab(destination);
	}

	@Override
	public void setListener() {
		super.setListener();
		// Every tab click sets the status-bar text colour and hides the top bar.
		mTabHost.setOnTabClickListener(new MyFragmentTabHost.OnTabClickListener() {
			@Override
			public boolean onTabClick(String tabId) {
				StatusBarUtil.setStatusTextColor(false, MainActivity.this);
				topBar.setVisibility(View.GONE);
				return true;
			}
		});
	}

	@Override
	public void setView() {
		super.setView();
		// The tab host must be set up with the fragment manager and the realtabcontent container
		// before any tab is added.
		mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		mTabHost.getTabWidget().setDividerDrawable(null);

		// init the tabs.
		for (int i = 0, len = mainTabs.length; i < len; i++) {
			TabHost.TabSpec tabSpec = mTabHost
				.newTabSpec(mainTabs[i].tag)
				.setIndicator(getTabItemView(i));
			mTabHost.addTab(tabSpec, mainTabs[i].mClass, null);
		}

		// Sets the top bar's height to the status bar height, so it takes up exactly the space
		// behind the status bar.
		LinearLayout.LayoutParams viewBarParam = (LinearLayout.LayoutParams) topBar.getLayoutParams();
		viewBarParam.height = StatusBarUtil.getStatusBarHeight(this);
		topBar.setLayoutParams(viewBarParam);
		StatusBarUtil.setStatusBar(MainActivity.this, false, false);
	}

	/**
	 * Back presses counted within the current two-second window.
	 */
	private int clickedBackCount = 0;

	@Override
	public void onBackPressed() {
		clickedBackCount++;
		try {
			// Looks up the visible fragment by the tag of the current tab index, so the back press
			// can close HomeFragment's bottom sheet; any exception from the lookup is only
			// printed.
			Object current = getSupportFragmentManager().findFragmentByTag(mainTabs[mTabHost.getCurrentTab()].tag);
			if (current instanceof HomeFragment) {
				HomeFragment fragment = (HomeFragment) current;
				fragment.hideBottomSheet();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}


		// A second press inside the window finishes the activity and ends the process: a press at
		// 0 s makes the count 1, and a press at 1.5 s makes it 2 and exits.
		if (clickedBackCount >= 2) {
			finish();
			System.exit(0);
		}
		// Every press schedules its own reset to 0 two seconds later, so a single press followed
		// by a pause starts counting from zero again.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				clickedBackCount = 0;
			}
		}, 2000);
	}

	/**
	 * Inflates one tab indicator and fills its icon and label from the mainTabs entry at the given
	 * index.
	 */
	private View getTabItemView(int index) {
		View view = layoutInflater.inflate(R.layout.main_tab_indicator, null);
		ImageView imageView = (ImageView) view
			.findViewById(R.id.main_tab_indicator_imageview);
		imageView.setImageResource(mainTabs[index].imgId);
		TextView textView = (TextView) view
			.findViewById(R.id.main_tab_indicator_textview);
		textView.setText(mainTabs[index].name);
		return view;
	}

	@Subscribe
	public void showGuide(EventBean event) {
		// Only TYPE_SHOW_WEEKLY events show the weekly guide dialog, and the firstWeekly
		// preference is set to true each time it is shown.
		if (event.type == EventBean.TYPE_SHOW_WEEKLY) {
			DialogUtil.showDialog(MainActivity.this, "Operating Instructions", getString(R.string.weekly_guide), "OK", 4);
			SharedPrefUtil.put("firstWeekly", true);
		}
	}

	@Subscribe
	public void updateSubscribeStatus(Integer subscribeStatus) {
		// An Integer event equal to EventBean.TYPE_TAG_DASH_BOARD switches to tab 1 (grocery); any
		// other value is ignored.
		if (subscribeStatus == EventBean.TYPE_TAG_DASH_BOARD) {
			mTabHost.setCurrentTab(1);
		}
	}

	/**
	 * Lets other screens switch tabs by index using the mainTabs order.
	 */
	public void onTabChange(int index) {
		mTabHost.setCurrentTab(index);
	}

	@Override
	public int getRootLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registration in onCreate, so a destroyed activity receives no more events.
		EventBus.getDefault().unregister(this);
	}
}
