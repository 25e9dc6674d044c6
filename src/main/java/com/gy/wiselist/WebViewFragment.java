/*
 * Builds a WebView in code as the whole content, hiding the base fragment's title bar; setListener
 * configures it and setView loads whatever URL was stored earlier.
 */
package com.gy.wiselist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gy.library.ui.BaseFragment;

/**
 * Full-size WebView page, declared in act_webview_shop. setWebUrl may come before or after the
 * view exists; links open inside the WebView and back walks its history first.
 */
public class WebViewFragment extends BaseFragment {
    private WebView webView;
    private String mWebUrl;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView.hideTitleBar();
        // Each call makes a fresh WebView, so any earlier page history is not carried over.
        webView = new WebView(getContext());
        return webView;
    }

    @Override
    public void setListener() {
        super.setListener();
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on for pages that need them; wide viewport with overview
        // mode fits wide pages to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the same view and returning true keeps navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Loads a URL stored before the view existed; a null or empty URL loads nothing.
        if (!TextUtils.isEmpty(mWebUrl)) {
            webView.loadUrl(mWebUrl);
        }
    }

    public void setWebUrl(String url) {
        mWebUrl = url;
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onBackPressed() {
        // While page history exists the fragment takes the back press itself; only on the first
        // page does the base class decide.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressed();
    }
}
