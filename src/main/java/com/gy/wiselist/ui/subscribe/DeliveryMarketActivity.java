/*
 * Full-screen activity with a transparent background, a tab row and a ViewPager of web fragments
 * built from an AuthBean in the intent. initView decides which tabs are visible and which
 * fragments exist, in this order: the rlWoolworths page only when woolworthUrl is non-empty, the
 * rlColes page only when colesItems has entries, and a support page every time. Tab clicks and
 * page swipes both go through changeTitle, which maps the page index to a tab highlight based on
 * which tabs are visible, then moves the pager. The adapter is built in initView but attached in
 * setView, so initView must run first.
 */
package com.gy.wiselist.ui.subscribe;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.FragmentAdapter;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.utils.IntentConfig;

import java.util.ArrayList;
import java.util.List;

public class DeliveryMarketActivity extends BaseActivity {

    private RelativeLayout rlWoolworths;
    private RelativeLayout rlColes;
    private RelativeLayout rlSupport;

    private TextView tvWoolworths;
    private TextView tvColes;
    private TextView tvSupport;

    private ImageView mIvCloseH5;

    private View viewWoolworths;
    private View viewColes;
    private View viewSupport;

    private ViewPager viewPager;

    private FragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base title bar is hidden and the root made transparent, then the window is stretched
        // to fill the screen in both directions.
        mRootView.hideTitleBar();

        mRootView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }


    @Override
    public int getRootLayoutId() {
        return R.layout.act_delivery_market;
    }

    @Override
    public void initData() {
        super.initData();
        rlWoolworths = findViewById(R.id.rl_net_woolworths);
        rlColes = findViewById(R.id.rl_net_coles);
        rlSupport = findViewById(R.id.rl_support);

        tvWoolworths = findViewById(R.id.tv_net_woolworths);
        tvColes = findViewById(R.id.tv_net_coles);
        tvSupport = findViewById(R.id.tv_support);

        mIvCloseH5 = findViewById(R.id.iv_close_h5);

        viewWoolworths = findViewById(R.id.view_net_woolworths);
        viewColes = findViewById(R.id.view_net_coles);
        viewSupport = findViewById(R.id.view_support);

        viewPager = findViewById(R.id.viewpager);
    }

    @Override
    public void initView() {
        super.initView();

        // The AuthBean must be in the intent under INTENT_AUTH_BEAN; its woolworthUrl and
        // colesItems are both read below.
        AuthBean authBean = (AuthBean) getIntent().getSerializableExtra(IntentConfig.INTENT_AUTH_BEAN);

        List<Fragment> fragments = new ArrayList<>();

        // Sets the first highlight. With a woolworthUrl, no focus call is made here. Otherwise the
        // coles tab is focused if it has items, else the support tab. In each case that tab is the
        // first fragment added, so it matches page 0, where the pager opens.
        if (!TextUtils.isEmpty(authBean.woolworthUrl)) {
            rlWoolworths.setVisibility(View.VISIBLE);
            fragments.add(WoolworthWebFragment.newInstance(authBean));
        } else if (authBean.colesItems.isEmpty()) {
            focus_Help();
        } else {
            focus_C();
        }

        if (!authBean.colesItems.isEmpty()) {
            rlColes.setVisibility(View.VISIBLE);
            fragments.add(ColesWebFragment.newInstance(authBean));
        }
        // Added last, so its index is 2, 1 or 0 depending on which pages were added above.
        fragments.add(new SupportWebFragment());

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void setListener() {
        super.setListener();

        rlWoolworths.setOnClickListener(this);
        rlColes.setOnClickListener(this);
        rlSupport.setOnClickListener(this);

        mIvCloseH5.setOnClickListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes go through changeTitle too, which keeps the highlight in step. Its
                // setCurrentItem then targets the page that is already shown.
                changeTitle(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        viewPager.setAdapter(adapter);
    }

    /**
     * When rlWoolworths is hidden its page is absent, so coles is page 0 and support is page 1;
     * otherwise coles is 1 and support is 2. For example, with only coles items, tapping support
     * calls changeTitle(1).
     */
    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.rl_net_woolworths: {
                changeTitle(0);
                break;
            }
            case R.id.rl_net_coles: {
                if (rlWoolworths.getVisibility() == View.GONE) {
                    changeTitle(0);
                } else {
                    changeTitle(1);
                }
                break;
            }
            case R.id.rl_support: {
                if (rlWoolworths.getVisibility() == View.GONE) {
                    changeTitle(1);
                } else {
                    changeTitle(2);
                }
                break;
            }
            case R.id.iv_close_h5: {
                finish();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Dismisses the keyboard, highlights the tab for this position given the current tab
     * visibility, and then moves the pager. When both optional tabs are hidden, no branch matches
     * and only the pager moves.
     */
    private void changeTitle(int position) {
        KeyBoard.dismissKeyBoard(this, viewPager);
        if (rlWoolworths.getVisibility() == View.VISIBLE && rlColes.getVisibility() == View.VISIBLE) {
            if (position == 0) {
                focus_W();
            } else if (position == 1) {
                focus_C();
            } else if (position == 2) {
                focus_Help();
            }
        } else if (rlWoolworths.getVisibility() == View.VISIBLE && rlColes.getVisibility() == View.GONE) {
            if (position == 0) {
                focus_W();
            } else if (position == 1) {
                focus_Help();
            }
        } else if (rlWoolworths.getVisibility() == View.GONE && rlColes.getVisibility() == View.VISIBLE) {
            if (position == 0) {
                focus_C();
            } else if (position == 1) {
                focus_Help();
            }
        }
        viewPager.setCurrentItem(position);
    }

    /**
     * Each focus_ method gives its own label the accent colour, greys the other two and shows only
     * its own underline view. After any focus_ call, exactly one tab is marked.
     */
    private void focus_W() {
        tvWoolworths.setTextColor(Color.parseColor("#FF2CC885"));
        tvColes.setTextColor(Color.parseColor("#FF666666"));
        tvSupport.setTextColor(Color.parseColor("#FF666666"));

        viewWoolworths.setVisibility(View.VISIBLE);
        viewColes.setVisibility(View.GONE);
        viewSupport.setVisibility(View.GONE);
    }

    private void focus_C() {
        tvColes.setTextColor(Color.parseColor("#FF2CC885"));
        tvWoolworths.setTextColor(Color.parseColor("#FF666666"));
        tvSupport.setTextColor(Color.parseColor("#FF666666"));

        viewWoolworths.setVisibility(View.GONE);
        viewColes.setVisibility(View.VISIBLE);
        viewSupport.setVisibility(View.GONE);
    }

    private void focus_Help() {
        tvSupport.setTextColor(Color.parseColor("#FF2CC885"));
        tvWoolworths.setTextColor(Color.parseColor("#FF666666"));
        tvColes.setTextColor(Color.parseColor("#FF666666"));

        viewSupport.setVisibility(View.VISIBLE);
        viewWoolworths.setVisibility(View.GONE);
        viewColes.setVisibility(View.GONE);
    }

}
