/*
 * Shows a web page for each item in the AuthBean passed through newInstance, one item at a time.
 * Previous and next arrows step an index through the item list and load that item's URL. The
 * header shows the current item's title, quantity and position as n/total. The WebView runs with
 * JavaScript and DOM storage enabled and with caching off. Its two clients drive the progress bar,
 * keep link and popup navigation inside the same WebView, and swap in a tap-to-retry view when the
 * main page fails. initView must find the views before setView and setListener use them.
 */
package com.gy.wiselist.ui.subscribe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gy.library.BaseApplication;
import com.gy.library.ui.BaseFragment;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.utils.ActivityUtil;
import com.gy.wiselist.view.WebViewProgressBar;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.Locale;

public class ColesWebFragment extends BaseFragment {
    @BindView(R.id.iv_previous)
    ImageView mImgPrevious;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_num)
    TextView mTvGoodsNum;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.iv_next)
    ImageView mImgNext;

    public static final String TITLE = "title";
    public static final String URL = "url";
    protected ViewGroup mRootViewGroup;

    /**
     * URL of the current item; the retry view loads it again.
     */
    private String mWebUrl = "";
    private WebView webView;
    private TextView tvEmpty;
    private WebChromeClient wcc;
    private WebViewProgressBar progressBar;
    private TextView webTitle;
    private ImageView webBack;
    private String title = "";
    /**
     * Index into mAuthBean.colesItems. It starts at 0, and the arrow handlers keep it within 0 to
     * size minus 1.
     */
    private int currIndex;
    private AuthBean mAuthBean;

    /**
     * The bean travels as a Serializable argument, so AuthBean and its items must serialize for
     * the fragment to be saved and restored.
     */
    public static ColesWebFragment newInstance(AuthBean authBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("AuthBean", authBean);
        ColesWebFragment colesWebFragment = new ColesWebFragment();
        colesWebFragment.setArguments(bundle);
        return colesWebFragment;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated only once and is reused if the view is created again; it is
        // inflated without a parent.
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(
                    R.layout.fg_web_market_coles, null);
        }

        // Hides the base fragment's title bar; this layout has its own back button and title
        // views.
        mRootView.hideTitleBar();

        return mRootViewGroup;
    }

    @Override
    public void initView() {
        super.initView();
        Locale locale = new Locale("en");
        // Changes the default locale for the whole process, not just for this fragment.
        Locale.setDefault(locale);
        webView = mRootViewGroup.findViewById(R.id.activity_webView);
        progressBar = mRootViewGroup.findViewById(R.id.activity_webview_progressbar);
        webBack = mRootViewGroup.findViewById(R.id.wv_back);
        webTitle = mRootViewGroup.findViewById(R.id.wv_title);
        tvEmpty = mRootViewGroup.findViewById(R.id.tv_empty);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Without arguments, mAuthBean stays null, the header keeps its layout text and mWebUrl
        // stays empty.
        if (bundle != null) {
            mAuthBean = (AuthBean) bundle.getSerializable("AuthBean");
            // The item list must not be empty here. Example: with three items and currIndex 0, the
            // header shows the first item's title and 1/3.
            mTvGoodsName.setText(mAuthBean.colesItems.get(currIndex).title);
            mTvGoodsNum.setText("Qty: " + mAuthBean.colesItems.get(currIndex).num);
            mTvIndex.setText((currIndex + 1) + "/" + mAuthBean.colesItems.size());
            mWebUrl = mAuthBean.colesItems.get(currIndex).url;
        }
    }

    @Override
    public void setView() {
        super.setView();
        webView.setFocusable(true);
        // Without a network it shows a toast and loads nothing. The retry view is shown.
        if (!ActivityUtil.isNetworkAvailable(BaseApplication.getContext())) {
            ToastUtils.s(getContext(), "Network error, no Internet");
            tvEmpty.setVisibility(View.VISIBLE);
        } else
            webView.loadUrl(mWebUrl);
    }

    @Override
    public void setListener() {
        super.setListener();
        // All four views route their clicks through doClick, which this fragment overrides.
        tvEmpty.setOnClickListener(this);
        webBack.setOnClickListener(this);
        mImgPrevious.setOnClickListener(this);
        mImgNext.setOnClickListener(this);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        // Together with multiple-window support, this makes pages that open popups call
        // onCreateWindow instead of loading in place.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        // With caching off, every load, including going back, fetches from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBlockNetworkImage(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSaveFormData(true);

        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        // Mixed content mode only exists from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        wcc = new WebChromeClientRingTone();
        webView.setWebChromeClient(wcc);
        // Downloads are handed to whichever app handles ACTION_VIEW for the URL; an empty URL is
        // ignored.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        webView.setWebViewClient(new WebViewClientRingTone());
        webView.requestFocus();
        webView.setOnCreateContextMenuListener(this);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.iv_previous:
                // Moving back always leaves a next item, so the right arrow is re-enabled. At
                // index 0 nothing happens.
                if (currIndex > 0) {
                    mImgNext.setImageResource(R.drawable.arrow_right);
                    currIndex--;
                    if (currIndex == 0) {
                        mImgPrevious.setImageResource(R.drawable.arrow_left_disable);
                    } else {
                        mImgPrevious.setImageResource(R.drawable.arrow_left);
                    }
                    reloadH5();
                }
                break;
            case R.id.iv_next:
                // Mirrors the previous arrow: moving forward re-enables the left arrow, and
                // reaching the last index disables the right one. Example: with 3 items, next from
                // index 1 moves to 2 and shows arrow_right_disable; at index 2 the tap does
                // nothing.
                if (currIndex < (mAuthBean.colesItems.size() - 1)) {
                    mImgPrevious.setImageResource(R.drawable.arrow_left);
                    currIndex++;
                    if (currIndex == (mAuthBean.colesItems.size() - 1)) {
                        mImgNext.setImageResource(R.drawable.arrow_right_disable);
                    } else {
                        mImgNext.setImageResource(R.drawable.arrow_right);
                    }
                    reloadH5();
                }
                break;
            case R.id.wv_back:
                // Steps back only within the WebView's own history; at its start the tap does
                // nothing, and the item index is unchanged.
                if (webView.canGoBack()) {
                    webView.getSettings().setCacheMode(
                            WebSettings.LOAD_NO_CACHE);
                    webView.goBack();
                }
                break;
            case R.id.tv_empty:
                // Retry hides the placeholder and loads the current item's URL again, whether the
                // failure was a missing network or a page error.
                tvEmpty.setVisibility(View.GONE);
                webView.loadUrl(mWebUrl);
                break;
            default:
                break;
        }

    }

    /**
     * Refreshes the header for currIndex and loads that item's URL, so callers must update
     * currIndex first.
     */
    private void reloadH5() {
        mTvGoodsName.setText(mAuthBean.colesItems.get(currIndex).title);
        mTvGoodsNum.setText("Qty: " + mAuthBean.colesItems.get(currIndex).num);
        mTvIndex.setText((currIndex + 1) + "/" + mAuthBean.colesItems.size());
        mWebUrl = mAuthBean.colesItems.get(currIndex).url;
        webView.loadUrl(mWebUrl);
    }

    /**
     * Feeds load progress into the progress bar and turns popups into loads in the main WebView.
     * The alert, close-window and title overrides only defer to WebChromeClient.
     */
    private class WebChromeClientRingTone extends WebChromeClient {
        public WebChromeClientRingTone() {

        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        /**
         * 打开js的popup窗口
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // A popup's first navigation is loaded in this same WebView, and no new window
            // is shown.
            WebView popup = new WebView(view.getContext());
            popup.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView v, String popupUrl) {
                    webView.loadUrl(popupUrl);
                    return true;
                }
            });
            // Passing the popup through the transport and sending the message completes the window
            // creation; returning true tells the WebView that a window was created.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(popup);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // newProgress runs from 0 to 100 and goes straight to the bar.
            progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        /**
         * These file-chooser methods have empty bodies, so nothing is opened when they are called.
         */
        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {

        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType) {

        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType, String capture) {

        }

    }

    /**
     * Keeps every link inside this WebView and shows the progress bar only while a page is
     * loading.
     */
    private class WebViewClientRingTone extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urls) {
            // Loading the URL here and returning true keeps navigation in this WebView instead of
            // handing it to another app.
            view.loadUrl(urls);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hidden when a page finishes; onPageStarted shows it again for the next load.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * 处理http请求错误异常
         */
        @Override
        public void onReceivedHttpError(WebView view,
                                        WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // This callback also fires for subresources, so only a 500 on the main frame blanks
            // the whole page. Other status codes leave the page as it is.
            int code = errorResponse.getStatusCode();
            if (500 == code && request.isForMainFrame()) {
                view.loadUrl("about:blank");
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 处理请求错误异常
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failures of images, scripts and other subresources are ignored; only a failing main
            // page is replaced by a blank page and the retry view.
            if (request.isForMainFrame()) {
                view.loadUrl("about:blank");// 避免出现默认的错误界面
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }


}
