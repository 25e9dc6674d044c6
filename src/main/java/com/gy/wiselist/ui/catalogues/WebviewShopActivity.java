/*
 * Hosts a layout-declared `WebViewFragment` and points it at a page address that comes from the
 * intent, with the stored token added.
 */
package com.gy.wiselist.ui.catalogues;

import android.os.Bundle;

import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.WebViewFragment;
import com.gy.wiselist.utils.IntentConfig;

public class WebviewShopActivity extends BaseActivity{

    private WebViewFragment fragment;
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.app_name);
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is expected to already carry a query string, because "&token=" is appended; a
        // missing extra becomes the text "null".
        url = getIntent().getStringExtra(IntentConfig.INTENT_ID)+"&token="+ SharedPrefUtil.get("token","");
    }

    @Override
    public void setView() {
        super.setView();
        // The fragment comes from the layout set by `getRootLayoutId`, not from a transaction.
        fragment=(WebViewFragment)getSupportFragmentManager().findFragmentById(R.id.web);
        fragment.setWebUrl(url);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_webview_shop;
    }
}
