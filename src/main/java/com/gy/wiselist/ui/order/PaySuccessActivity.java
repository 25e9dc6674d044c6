/*
 * Post-payment screen with two ways out: one to the order list and one back to the main screen.
 */
package com.gy.wiselist.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.databinding.ActPaySuccessBinding;
import com.gy.wiselist.ui.MainActivity;

public class PaySuccessActivity extends BaseActivity {

    ActPaySuccessBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("My orders");
    }

    @Override
    public View getRootLayout() {
        super.getRootLayout();
        mBinding = ActPaySuccessBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.tvOrder.setOnClickListener(v -> {
            // MainActivity is started with "index" 4 and OrderListActivity right after it. The
            // order list therefore opens on top, and going back from it returns to the main
            // screen.
            Intent intent = new Intent(PaySuccessActivity.this, MainActivity.class);
            intent.putExtra("index", 4);
            startActivity(intent);
            startActivity(OrderListActivity.class);
        });
        mBinding.tvHome.setOnClickListener(v -> {
            // Unlike the order button, no index extra is passed here.
            startActivity(MainActivity.class);
        });
    }
}
