/*
 * Runs a seven-page swipe guide built from fixed drawables, with one indicator dot per page, and
 * routes the user on to login, registration or the main screen. initData builds the ImageView list
 * and adapter, initView looks up the views, setListener attaches handlers (including one on the
 * last page's image), and setView hands the adapter to the ViewPager, so initData must run before
 * setListener and setView. Moving to a new page redraws the indicator dots through
 * changeIndicator. Tapping the last image either reports the guide as seen through the setGuide
 * request and opens MainActivity, or opens LoginActivity.
 */
package com.gy.wiselist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.gy.library.util.statusbar.StatusBarUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.GuideAdapter;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.mine.LoginActivity;
import com.gy.wiselist.ui.mine.RegisterActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    private ViewPager viewPager;
    private TextView tvLogin, tvRegister;
    /**
     * Seven indicator dots, one for each guide page; changeIndicator pairs them with positions 0
     * to 6 by hand, so adding a page means adding a field and a switch case.
     */
    private View viewIndicator0, viewIndicator1, viewIndicator2, viewIndicator3, viewIndicator4, viewIndicator5, viewIndicator6;
    private List<ImageView> imgList;
    /**
     * The order of these drawable ids fixes the page order, and the index of each id becomes its
     * ViewPager position and indicator number.
     */
    private List<Integer> imgIds;
    private GuideAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
        StatusBarUtil.setStatusBar(this, false, false);
    }

    @Override
    public void initData() {
        super.initData();
        imgList = new ArrayList<>();
        imgIds = new ArrayList<>();
        imgIds.add(R.drawable.ic_guide_1);
        imgIds.add(R.drawable.ic_guide_3);
        imgIds.add(R.drawable.ic_guide_4);
        imgIds.add(R.drawable.ic_guide_5);
        imgIds.add(R.drawable.ic_guide_6);
        imgIds.add(R.drawable.ic_guide_7);
        imgIds.add(R.drawable.ic_guide_8);
        // Each drawable gets its own ImageView, scaled with FIT_CENTER so the whole image fits the
        // page with its aspect ratio kept.
        for (Integer integer : imgIds) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(integer);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imgList.add(imageView);
        }

        // The adapter receives the same list that setListener later reads, so the click handler
        // added there lands on the view the pager shows as its last page.
        adapter = new GuideAdapter(imgList);
    }

    @Override
    public void initView() {
        super.initView();
        viewPager = findViewById(R.id.act_guide_viewpager);
        tvLogin = findViewById(R.id.tv_login);
        tvRegister = findViewById(R.id.tv_register);
        viewIndicator0 = findViewById(R.id.view_indicator0);
        viewIndicator1 = findViewById(R.id.view_indicator1);
        viewIndicator2 = findViewById(R.id.view_indicator2);
        viewIndicator3 = findViewById(R.id.view_indicator3);
        viewIndicator4 = findViewById(R.id.view_indicator4);
        viewIndicator5 = findViewById(R.id.view_indicator5);
        viewIndicator6 = findViewById(R.id.view_indicator6);

    }

    @Override
    public void setListener() {
        super.setListener();
        // Both text views use this activity as their click listener, and doClick branches on their
        // ids.
        tvLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a selection change repaints the dots, so the dot shown before the first
                // swipe comes from the layout's own backgrounds.
                changeIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The handler goes on the last ImageView only, so tapping earlier pages does nothing; with
        // seven images it sits on index 6.
        imgList.get(imgList.size() - 1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing isLogin preference counts as false, which sends the user to
                // LoginActivity and closes the guide.
                if (SharedPrefUtil.get("isLogin", false)) {
                    setRead();
                } else {
                    Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // The adapter must already exist from initData at this point, or the pager gets null.
        viewPager.setAdapter(adapter);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Login and register skip the setGuide request and go straight to their screens, finishing
        // the guide so Back does not return to it.
        switch (v.getId()) {
            case R.id.tv_login:
                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                finish();
                break;
            case R.id.tv_register:
                startActivity(new Intent(GuideActivity.this, RegisterActivity.class));
                finish();
                break;
        }
    }

    /**
     * Shows the load dialog, sends the setGuide request, and opens MainActivity once it completes,
     * whether it succeeds or fails.
     */
    private void setRead() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).setGuide())
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    // Failure takes the same path as success, so a network error never keeps a
                    // logged-in user on the guide.
                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                        // Navigation and finish() happen first, and then the base observer's own
                        // failure handling runs and its result is returned.
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void setToRead(int flag) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).setGuide())
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        Intent intent = null;
                        if (flag == 0) {
                            intent = new Intent(GuideActivity.this, LoginActivity.class);
                        } else if (flag == 1) {
                            intent = new Intent(GuideActivity.this, RegisterActivity.class);
                        }
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        Intent intent = null;
                        if (flag == 0) {
                            intent = new Intent(GuideActivity.this, LoginActivity.class);
                        } else if (flag == 1) {
                            intent = new Intent(GuideActivity.this, RegisterActivity.class);
                        }
                        startActivity(intent);
                        finish();
                        return RESULT_SELF;
                    }
                });
    }

    /**
     * Resets every dot to the normal shape, then marks only the dot for the given position as
     * selected; for example, position 3 leaves dots 0 to 2 and 4 to 6 normal and selects
     * viewIndicator3.
     */
    private void changeIndicator(int position) {
        viewIndicator0.setBackgroundResource(R.drawable.shape_indicator_normal);
        viewIndicator1.setBackgroundResource(R.drawable.shape_indicator_normal);
        viewIndicator2.setBackgroundResource(R.drawable.shape_indicator_normal);
        viewIndicator3.setBackgroundResource(R.drawable.shape_indicator_normal);
        viewIndicator4.setBackgroundResource(R.drawable.shape_indicator_normal);
        viewIndicator5.setBackgroundResource(R.drawable.shape_indicator_normal);
        viewIndicator6.setBackgroundResource(R.drawable.shape_indicator_normal);
        // Positions outside 0 to 6 match no case, which leaves all dots in the normal state.
        switch (position) {
            case 0:
                viewIndicator0.setBackgroundResource(R.drawable.shape_indicator_select);
                break;
            case 1:
                viewIndicator1.setBackgroundResource(R.drawable.shape_indicator_select);
                break;
            case 2:
                viewIndicator2.setBackgroundResource(R.drawable.shape_indicator_select);
                break;
            case 3:
                viewIndicator3.setBackgroundResource(R.drawable.shape_indicator_select);
                break;
            case 4:
                viewIndicator4.setBackgroundResource(R.drawable.shape_indicator_select);
                break;
            case 5:
                viewIndicator5.setBackgroundResource(R.drawable.shape_indicator_select);
                break;
            case 6:
                viewIndicator6.setBackgroundResource(R.drawable.shape_indicator_select);
                break;
        }
    }

    @Override
    public int getRootLayoutId() {
        // Returns the layout resource for this screen, which holds the pager, both text views and
        // the seven indicator views looked up in initView.
        return R.layout.act_guide;
    }


}
