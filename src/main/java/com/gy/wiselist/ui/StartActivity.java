/*
 * Acts as the splash screen: after a one-second delay it makes sure a Firebase push token is
 * cached, then routes the user to the next screen and finishes. A token is fetched only when
 * Google Play Services is usable and no token is stored under "firebase_token". Both token
 * outcomes end in handleInto. handleInto sends logged-out users to GuideActivity. For logged-in
 * users it asks the server via getGuide whether to show the guide or the page picked by
 * setPageIntent from the launching intent's "code" extra.
 */
package com.gy.wiselist.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.util.LogUtil;
import com.gy.library.util.SharedPrefUtil;
import com.gy.library.util.statusbar.StatusBarUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.bill.BillListActivity;
import com.gy.wiselist.ui.home.MyStockActivity;
import com.gy.wiselist.ui.home.PriceReductionActivity;
import com.gy.wiselist.ui.inventory.TodoListActivity;
import com.gy.wiselist.ui.recipes.RecipesDetailActivity;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.SchemeUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class StartActivity extends Activity {

    /**
     * Written only by getFirebaseToken; onCreate reads the persisted "firebase_token" preference,
     * not this field.
     */
    private String strToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_start);
        LogUtil.e("-----StartActivity----" + getIntent().getStringExtra("data"));
        StatusBarUtil.setStatusBar(this, false, false);

        // Emits a single value after one second, so the start layout stays visible before any
        // routing starts.
        Observable.timer(1, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                String pushToken = SharedPrefUtil.get("firebase_token", "");
                LogUtil.e("@@@Firebase, local pushToken ==> " + pushToken);
                // A cached token skips the fetch, so once one is stored it is not refreshed here.
                // With no Play Services, routing goes straight on even when no token is cached.
                if (isGooglePlayServiceAvailable() && TextUtils.isEmpty(pushToken)) {
                    getFirebaseToken();
                } else {
                    handleInto();
                }
            }
        });
    }


    /**
     * Any result code other than SUCCESS, such as missing, disabled or outdated services, yields
     * false.
     */
    private boolean isGooglePlayServiceAvailable() {
        boolean isOK = true;
        GoogleApiAvailabilityLight googleAPI = GoogleApiAvailabilityLight.getInstance();
        int resultCode = googleAPI.isGooglePlayServicesAvailable(this.getApplicationContext());
        if (resultCode != ConnectionResult.SUCCESS) {
            LogUtil.e("Google Play Services app is not available or version is not up to date.");
            isOK = false;
        }
        return isOK;
    }

    /**
     * getToken completes asynchronously; the failure branch and the success branch both call
     * handleInto, so a failed fetch never blocks routing. On success the token is persisted before
     * routing.
     */
    private void getFirebaseToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        LogUtil.e("Fetching FCM registration token failed" + task.getException());
                        handleInto();
                        return;
                    }
                    // Get new FCM registration token
                    strToken = task.getResult();
                    // 存储本地
                    SharedPrefUtil.put("firebase_token", strToken);
                    LogUtil.e("@@@Firebase, pushToken ==> " + strToken);
                    handleInto();
                });
    }


    private void handleInto() {
        // The login flag defaults to false when never set, so a fresh install always goes to the
        // guide.
        if (SharedPrefUtil.get("isLogin", false)) {
            RetrofitUtil.hull(RetrofitUtil.createService(API.class).getGuide())
                    .subscribe(new DefaultObservers<BaseResponse<Integer>>() {
                        @Override
                        public void onResponse(BaseResponse<Integer> response) {
                            // The server's integer decides the branch: 0 opens GuideActivity, 1
                            // opens the page chosen from the push extras.
                            if (response.data == 0) {
                                Intent guideIntent = new Intent(StartActivity.this, GuideActivity.class);
                                startActivity(guideIntent);
                                finish();
                            } else if (response.data == 1) {
                                startActivity(setPageIntent(getIntent()));
                                finish();
                            }
                        }

                        // A failed guide request still routes to the push target, then defers to
                        // the default failure handling for its return value.
                        @Override
                        public int onFailure(String msg, String data) {
                            startActivity(setPageIntent(getIntent()));
                            finish();
                            return super.onFailure(msg, data);
                        }
                    });
        } else {
            Intent i = new Intent(StartActivity.this, GuideActivity.class);
            startActivity(i);
            finish();
        }
    }

    /**
     * Maps the push "code" extra to a destination intent; a null intent or a missing code gives
     * plain MainActivity. For example "611" gives MainActivity with index 3, and "614" gives
     * MyStockActivity with Stock_Type "2".
     */
    private Intent setPageIntent(final Intent intent) {
        Intent mIntent = null;
        if (null != intent && null != intent.getStringExtra("code")) {
            String code = intent.getStringExtra("code");
            switch (code) {
                case "601": {
                    mIntent = new Intent(StartActivity.this, MainActivity.class);
                }
                break;
                case "602": {
                    //商品减价推送
                    mIntent = new Intent(StartActivity.this, PriceReductionActivity.class);
                }
                break;
                case "603": {
                    //活动推送
                    String tmp = intent.getStringExtra("bills");
                    // The "bills" extra is split on underscores: for "x_12_sorts_5", billId is the
                    // text between the first "_" and "_sorts" ("12"), and id is the text after the
                    // last "_" ("5"). Integer.valueOf needs that tail to be digits.
                    String billId = tmp.substring(tmp.indexOf("_") + 1, tmp.indexOf("_sorts"));
                    String id = tmp.substring(tmp.lastIndexOf("_") + 1);
                    mIntent = new Intent(StartActivity.this, BillListActivity.class);
                    mIntent.putExtra(IntentConfig.INTENT_ID, Integer.valueOf(id));
                    mIntent.putExtra("billid", billId);
                }
                break;
                case "604": {
                    mIntent = new Intent(StartActivity.this, MainActivity.class);
                    mIntent.putExtra("index", 1);
                }
                break;
                case "611": {
                    mIntent = new Intent(StartActivity.this, MainActivity.class);
                    mIntent.putExtra("index", 3);
                }
                break;
                case "612": {
                    mIntent = new Intent(StartActivity.this, TodoListActivity.class);
                }
                break;
                case "613": {
                    mIntent = new Intent(StartActivity.this, MyStockActivity.class);
                    mIntent.putExtra("Stock_Type", "1");
                }
                break;
                case "614": {
                    mIntent = new Intent(StartActivity.this, MyStockActivity.class);
                    mIntent.putExtra("Stock_Type", "2");
                }
                break;
                // Codes 605–607 share one handler: the recipe id is whatever follows the last
                // underscore, passed as a String, unlike the Integer id of code 603.
                case "605":
                case "606":
                case "607": {
                    //菜谱推送
                    String recipes = intent.getStringExtra("recipes");
                    mIntent = new Intent(StartActivity.this, RecipesDetailActivity.class);
                    mIntent.putExtra(IntentConfig.INTENT_ID, recipes.substring(recipes.lastIndexOf("_") + 1));
                }
                break;
                case "608": {
                    //笔记推送
                    String recipes = intent.getStringExtra("noteId");
                    mIntent = new Intent(StartActivity.this, RecipesDetailActivity.class);
                    mIntent.putExtra(IntentConfig.INTENT_ID, recipes);
                }
                break;
                case "610": {
                    //link
                    String link = intent.getStringExtra("link");
                    // The destination comes entirely from SchemeUtils for the given link.
                    mIntent = SchemeUtils.getInstance().handleIntent(StartActivity.this, link);
                }
                break;
                // Unknown codes fall back to MainActivity, the same as code 601.
                default: {
                    mIntent = new Intent(StartActivity.this, MainActivity.class);
                }
                break;
            }
        } else {
            mIntent = new Intent(StartActivity.this, MainActivity.class);
        }
        return mIntent;
    }
}
