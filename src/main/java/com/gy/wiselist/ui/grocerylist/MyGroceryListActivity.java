/*
 * Full-screen host for GroceryListFragment with the title bar hidden; initView creates the
 * fragment and setView places it with the tag "bill_info", so setView expects initView to have run
 * first.
 */
package com.gy.wiselist.ui.grocerylist;

import android.os.Bundle;

import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;

/**
 * 我的购物清单列表
 */
public class MyGroceryListActivity extends BaseActivity {

    private GroceryListFragment mGroceryListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // The null check keeps one fragment instance if initView runs more than once.
        if (mGroceryListFragment == null) {
            mGroceryListFragment = GroceryListFragment.getInstance();
        }
    }

    @Override
    public void setView() {
        super.setView();
        replaceFragment(mGroceryListFragment, false, "bill_info");
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_fragment;
    }
}
