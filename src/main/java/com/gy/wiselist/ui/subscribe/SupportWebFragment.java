package com.gy.wiselist.ui.subscribe;

import com.gy.wiselist.utils.ConfigUtil;

/**
 * The help page on loading a list into a supermarket, in the same web page view as the Woolworths
 * tab.
 */
public class SupportWebFragment extends WoolworthWebFragment {

    @Override
    public void initData() {
        super.initData();
        mWebUrl = ConfigUtil.SUPPORT_PAGE_URL;
    }
}
