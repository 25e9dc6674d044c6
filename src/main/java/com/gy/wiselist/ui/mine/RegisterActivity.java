/*
 * Hosts the sign-up screen: a two-page ViewPager holding the phone form at position 0 and the
 * email form at position 1, with two header tabs whose underline views mark the active page. Tab
 * clicks and page swipes both go through changeTitle, so the indicators and the pager stay in step
 * either way. The base class hooks must run initData and initView before setListener and setView,
 * because setView hands the adapter built in initData to the pager found in initView.
 */
package com.gy.wiselist.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity {

    private ImageView imgClose;
    private TextView tvLogin;
    private LinearLayout llPhone, llEmail;
    private View viewPhone, viewEmail;

    private ViewPager viewPager;
    private FragmentAdapter adapter;
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
    }

    @Override
    public void initData() {
        super.initData();
        // The order of this list sets the page indexes that changeTitle and doClick use: 0 is the
        // phone form and 1 is the email form.
        fragments = new ArrayList<>(2);
        fragments.add(new RegisterPhoneFragment());
        fragments.add(new RegisterEmailFragment());

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void initView() {
        super.initView();
        imgClose = (ImageView) findViewById(R.id.img_close);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        llPhone = (LinearLayout) findViewById(R.id.ll_phone);
        llEmail = (LinearLayout) findViewById(R.id.ll_email);
        viewPhone = (View) findViewById(R.id.view_phone);
        viewEmail = (View) findViewById(R.id.view_email);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
    }

    @Override
    public void setListener() {
        super.setListener();
        imgClose.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        llPhone.setOnClickListener(this);
        llEmail.setOnClickListener(this);
        // Keeps the tab indicators in sync when the user swipes between pages instead of tapping a
        // tab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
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

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_login:
                // Opens login and then finishes, so pressing back from login does not return to
                // this screen.
                startActivity(LoginActivity.class);
                finish();
                break;
            case R.id.ll_phone:
                changeTitle(0);
                break;
            case R.id.ll_email:
                changeTitle(1);
                break;
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_register;
    }

    /**
     * Hides the soft keyboard against the pager, swaps the two indicator views for position 0 or
     * 1, and moves the pager there; any other position leaves the indicators unchanged but is
     * still passed to setCurrentItem.
     */
    private void changeTitle(int position) {
        KeyBoard.dismissKeyBoard(this, viewPager);
        if (position == 0) {
            viewPhone.setVisibility(View.VISIBLE);
            viewEmail.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            viewPhone.setVisibility(View.INVISIBLE);
            viewEmail.setVisibility(View.VISIBLE);
        }
        viewPager.setCurrentItem(position);
    }

}
