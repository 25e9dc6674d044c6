/*
 * Loads a page in a WebView with its own title bar, tracks loading progress in a bar, and replaces
 * a failed main page with a retry view. initData reads the URL before setView loads it, and back
 * presses walk the page history before leaving the activity.
 */
package com.gy.wiselist.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.databinding.ActivityWebAboutBinding;

/**
 * Shows the page at the "url" extra under the "title" extra.
 */
public class WebAboutActivity extends BaseActivity {
    ActivityWebAboutBinding mBinding;
    private String mUrl;

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    public View getRootLayout() {
        // mBinding is set here, so every later use of it depends on this running first.
        mBinding = ActivityWebAboutBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base title bar is hidden, and the layout's own ivBack and tvTitle take its place.
        mRootView.hideTitleBar();
    }

    @Override
    public void initData() {
        super.initData();
        mUrl = getIntent().getStringExtra("url");
        mBinding.tvTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.ivBack.setOnClickListener(this);
        mBinding.txtEmpty.setOnClickListener(this);
        // JavaScript and DOM storage are turned on before any page loads, since setView loads the
        // URL afterwards.
        mBinding.viewWeb.getSettings().setJavaScriptEnabled(true);
        mBinding.viewWeb.getSettings().setDomStorageEnabled(true);
        mBinding.viewWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100. The bar's visibility is handled by the
                // WebViewClient callbacks below.
                mBinding.viewWebProgress.setProgress(newProgress);
            }
        });
        mBinding.viewWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mBinding.viewWebProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.viewWebProgress.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main document blanks the page and shows the retry text; failed
                // images or scripts are ignored. This overload exists from API 23.
                if (request.isForMainFrame()) {
                    // Replaces the built-in error page, so only the retry text is seen.
                    view.loadUrl("about:blank");
                    mBinding.txtEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Uses mUrl, so initData must have run first.
        mBinding.viewWeb.loadUrl(mUrl);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.txt_empty:
                mBinding.txtEmpty.setVisibility(View.GONE);
                // Retries the original URL, not the page the user had navigated to.
                mBinding.viewWeb.loadUrl(mUrl);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView's history first, so the activity closes only from the
        // first page.
        if (mBinding.viewWeb.canGoBack()) {
            mBinding.viewWeb.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the base teardown; it must not be used after this.
        mBinding.viewWeb.destroy();
        super.onDestroy();
    }
}
