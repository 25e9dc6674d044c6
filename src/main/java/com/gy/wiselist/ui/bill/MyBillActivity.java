/*
 * Hosts a single BillFragment in a screen with the title bar hidden. setView passes the intent's
 * "status" and "posId" values to the fragment, then installs it under the tag "bill_info".
 */
package com.gy.wiselist.ui.bill;

import android.content.Intent;
import android.os.Bundle;

import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;

public class MyBillActivity extends BaseActivity {

    private BillFragment mBillFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_fragment;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // Creates the fragment only once, so a second initView call reuses the same instance.
        if (mBillFragment == null) {
            mBillFragment = BillFragment.getInstance();
        }
    }

    @Override
    public void setView() {
        super.setView();
        Intent intent=getIntent();
        // Missing extras fall back to 1 for both status and posId.
        int status=intent.getIntExtra("status",1);
        long id=intent.getLongExtra("posId",1);
        mBillFragment.setBillInfo(status,id);
        replaceFragment(mBillFragment,false, "bill_info");
    }
}
