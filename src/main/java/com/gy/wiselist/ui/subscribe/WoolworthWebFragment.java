/*
 * Shows a web page in a WebView inside a fragment, with a progress bar, a back button that walks
 * the page history, and a tap-to-retry view for offline or failed loads. newInstance stores an
 * AuthBean, and initData copies its woolworthUrl into mWebUrl. setView loads that address, or
 * shows the retry view when there is no network, and doClick reloads it. setListener configures
 * the WebView and installs clients that keep navigation inside it and drive the progress bar and
 * the retry view.
 */
package com.gy.wiselist.ui.subscribe;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.gy.library.BaseApplication;
import com.gy.library.ui.BaseFragment;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.utils.ActivityUtil;
import com.gy.wiselist.view.WebViewProgressBar;
import com.luck.picture.lib.tools.ToastUtils;

/**
 * Loads mAuthBean.woolworthUrl, the supermarket page that holds the list's items, in a WebView.
 */
public class WoolworthWebFragment extends BaseFragment {
    protected ViewGroup mRootViewGroup;

    protected String mWebUrl = "";
    private WebView webView;
    private TextView tvEmpty;
    private WebViewProgressBar progressBar;
    private ImageView webBack;

    public static WoolworthWebFragment newInstance(AuthBean authBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("AuthBean", authBean);
        WoolworthWebFragment woolworthWebFragment = new WoolworthWebFragment();
        woolworthWebFragment.setArguments(bundle);
        return woolworthWebFragment;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated only once and then reused, so later calls return the same tree with
        // its WebView and page state.
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_web_market, null);
        }
        mRootView.hideTitleBar();
        return mRootViewGroup;
    }

    @Override
    public void initView() {
        super.initView();
        webView = mRootViewGroup.findViewById(R.id.activity_webView);
        progressBar = mRootViewGroup.findViewById(R.id.activity_webview_progressbar);
        webBack = mRootViewGroup.findViewById(R.id.wv_back);
        tvEmpty = mRootViewGroup.findViewById(R.id.tv_empty);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads the bean stored by newInstance; a subclass that assigns mWebUrl after calling
            // super.initData replaces this address.
            mWebUrl = ((AuthBean) bundle.getSerializable("AuthBean")).woolworthUrl;
        }
    }

    @Override
    public void setView() {
        super.setView();
        webView.setFocusable(true);
        // When offline, nothing is loaded: the retry view is shown, and tapping it reloads
        // mWebUrl.
        if (!ActivityUtil.isNetworkAvailable(BaseApplication.getContext())) {
            ToastUtils.s(getContext(), "Network error, no Internet");
            tvEmpty.setVisibility(View.VISIBLE);
        } else
            webView.loadUrl(mWebUrl);
    }

    @Override
    public void setListener() {
        super.setListener();
        tvEmpty.setOnClickListener(this);
        webBack.setOnClickListener(this);

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage let script-driven pages run, and wide viewport with overview
        // mode scales the page to fit the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100 and is passed straight to the bar.
                progressBar.setProgress(newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urls) {
                // Every link loads in this same WebView. Returning true tells the WebView not to
                // handle the URL itself, because loadUrl has already done so.
                view.loadUrl(urls);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main page blanks the view and shows the retry view; failed images
                // or scripts leave the page as it is.
                if (request.isForMainFrame()) {
                    view.loadUrl("about:blank");
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.wv_back:
                // With no history, the back button does nothing.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;
            case R.id.tv_empty:
                // Retry hides the empty view and reloads the same address; if the load fails
                // again, onReceivedError shows the view again.
                tvEmpty.setVisibility(View.GONE);
                webView.loadUrl(mWebUrl);
                break;
            default:
                break;
        }
    }
}
