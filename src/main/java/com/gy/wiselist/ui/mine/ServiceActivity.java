/*
 * Shows a screen titled Privacy Policy, whose content comes entirely from the act_service layout.
 */
package com.gy.wiselist.ui.mine;

import android.os.Bundle;

import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;

/**
 * 隐私策略
 */
public class ServiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Privacy Policy");

    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_service;
    }
}
