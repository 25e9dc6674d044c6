/*
 * Offers two ways of resetting a password, a phone page and an email page, in a ViewPager under a
 * two-tab header. Tapping a tab and swiping both go through changeTitle, which restyles the header
 * and moves the pager, so the header and the visible page stay in step. The fragment list and
 * adapter are built in initData and attached to the pager in setView.
 */
package com.gy.wiselist.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改密码
 */

public class ResetPasswordActivity extends BaseActivity {

    private RelativeLayout rlPhone;
    private RelativeLayout rlEmail;
    private TextView tvPhone;
    private TextView tvEmail;
    private View viewPhone;
    private View viewEmail;
    /**
     * Page order matters: index 0 is the phone fragment and index 1 the email fragment, matching
     * the positions used by changeTitle and doClick.
     */
    private List<Fragment> fragments;
    private ViewPager viewPager;
    private FragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Reset password");
        mRootView.showWhiteTitle();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_reset_password;
    }

    @Override
    public void initData() {
        super.initData();
        fragments = new ArrayList<>(2);
        fragments.add(new ResetPhoneFragment());
        fragments.add(new ResetEmailFragment());
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void initView() {
        super.initView();
        rlPhone = (RelativeLayout) findViewById(R.id.rl_phone);
        rlEmail = (RelativeLayout) findViewById(R.id.rl_email);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvEmail = (TextView) findViewById(R.id.tv_email);
        viewPhone = findViewById(R.id.view_phone);
        viewEmail = findViewById(R.id.view_email);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
    }

    @Override
    public void setListener() {
        super.setListener();
        rlPhone.setOnClickListener(this);
        rlEmail.setOnClickListener(this);
        // Swipes reach changeTitle through onPageSelected; the scroll and state callbacks do
        // nothing.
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
        // Relies on the adapter having been created in initData.
        viewPager.setAdapter(adapter);

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.rl_phone:
                changeTitle(0);
                break;
            case R.id.rl_email:
                changeTitle(1);
                break;
        }
    }

    /**
     * Highlights the tab for position 0 or 1 by text color and shows only its underline view. Any
     * other position leaves the header unchanged but is still passed to the pager. When a tab
     * click changes the page, onPageSelected calls this again with the same position, which
     * reapplies the same styling. The keyboard is dismissed first so a field on the old page does
     * not keep it open.
     */
    private void changeTitle(int position) {
        KeyBoard.dismissKeyBoard(this, viewPager);
        if (position == 0) {
            tvPhone.setTextColor(Color.parseColor("#FF2CC885"));
            tvEmail.setTextColor(Color.parseColor("#FF666666"));
            viewPhone.setVisibility(View.VISIBLE);
            viewEmail.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            tvEmail.setTextColor(Color.parseColor("#FF2CC885"));
            tvPhone.setTextColor(Color.parseColor("#FF666666"));
            viewPhone.setVisibility(View.INVISIBLE);
            viewEmail.setVisibility(View.VISIBLE);
        }
        viewPager.setCurrentItem(position);
    }
}
