/*
 * Shows two rewards-card pages in a ViewPager under a two-tab header. initData builds one
 * MineCardFragment per card type and the adapter, initView finds the header and pager views, and
 * setView attaches the adapter. Header taps and page swipes both go through changeTitle, which
 * keeps the header styling and the visible page in step. The title-bar "Change" action forwards to
 * the fragment of the current page, and that fragment runs the scan-and-update flow itself.
 */
package com.gy.wiselist.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.FragmentAdapter;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineCardActivity extends BaseActivity {

    private RelativeLayout rlWoolworths;
    private RelativeLayout rlFlybuys;
    private TextView tvWoolworths;
    private TextView tvFlybuys;
    private View viewWoolworths;
    private View viewFlybuys;
    private ViewPager viewPager;

    /**
     * The order fixes page positions: index 0 holds the TYPE_WOLLWORTHS fragment and index 1 the
     * TYPE_FLYBUYS one, and both changeTitle and the Change action rely on that.
     */
    private List<Fragment> fragments;
    private FragmentAdapter adapter;

    /**
     * Kept as fields so the Change action can call changeCode on the current page's fragment
     * without looking it up in the adapter.
     */
    private MineCardFragment woolworthsFragment;
    private MineCardFragment flybuysFragment;

    @Override
    public int getRootLayoutId() {
        return R.layout.act_rewards_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Rewards card");
    }

    @Override
    public void initData() {
        super.initData();

        woolworthsFragment = MineCardFragment.getInstance(MineCardFragment.TYPE_WOLLWORTHS);
        flybuysFragment = MineCardFragment.getInstance(MineCardFragment.TYPE_FLYBUYS);

        fragments = new ArrayList<>(2);
        fragments.add(woolworthsFragment);
        fragments.add(flybuysFragment);

        // The list must be filled before this line, because the adapter receives it here.
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void initView() {
        super.initView();
        rlWoolworths = (RelativeLayout) findViewById(R.id.rl_woolworths);
        rlFlybuys = (RelativeLayout) findViewById(R.id.rl_flybuys);

        tvWoolworths = (TextView) findViewById(R.id.tv_woolworths);
        tvFlybuys = (TextView) findViewById(R.id.tv_flybuys);

        viewWoolworths = findViewById(R.id.view_woolworths);
        viewFlybuys = findViewById(R.id.view_flybuys);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
    }

    @Override
    public void setListener() {
        super.setListener();
        rlWoolworths.setOnClickListener(this);
        rlFlybuys.setOnClickListener(this);
        // Keeps the header in step when the user swipes instead of tapping. Only page selection
        // matters, so the scroll callbacks are empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Needs viewPager from initView and adapter from initData to be set before this runs.
        viewPager.setAdapter(adapter);
        mRootView.showRightTxt("Change", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 0 maps to the first fragment and any other page to the second. The fragment
                // starts the scanner itself, so the scan result returns to that fragment's
                // onActivityResult and not to this activity.
                if (viewPager.getCurrentItem() == 0) {
                    woolworthsFragment.changeCode();
                } else {
                    flybuysFragment.changeCode();
                }
            }
        });
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Header taps pass the page index to changeTitle, which also moves the pager. Other ids
        // fall through with no action.
        switch (v.getId()) {
            case R.id.rl_woolworths:
                changeTitle(0);
                break;
            case R.id.rl_flybuys:
                changeTitle(1);
                break;
        }
    }

    /**
     * Gives the chosen tab's text the first color string and the other tab the second, shows only
     * the chosen tab's underline view, then moves the pager. Indexes other than 0 and 1 leave the
     * header unchanged but still reach setCurrentItem.
     */
    private void changeTitle(int index) {
        KeyBoard.dismissKeyBoard(this,viewPager);
        if (index == 0) {
            tvWoolworths.setTextColor(Color.parseColor("#FF2CC885"));
            tvFlybuys.setTextColor(Color.parseColor("#FF666666"));
            viewWoolworths.setVisibility(View.VISIBLE);
            viewFlybuys.setVisibility(View.INVISIBLE);
        } else if (index == 1) {
            tvFlybuys.setTextColor(Color.parseColor("#FF2CC885"));
            tvWoolworths.setTextColor(Color.parseColor("#FF666666"));
            viewWoolworths.setVisibility(View.INVISIBLE);
            viewFlybuys.setVisibility(View.VISIBLE);
        }
        viewPager.setCurrentItem(index);
    }

    private void getCard() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCards())
                .subscribe(new DefaultObservers<BaseResponse<UserBean>>() {
                    @Override
                    public void onResponse(BaseResponse<UserBean> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            EventBus.getDefault().post(data.data);
                        }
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
