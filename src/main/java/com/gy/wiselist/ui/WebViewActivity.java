/*
 * Shows a web page whose URL and title arrive as intent extras, with a progress bar, a title bar,
 * a tap-to-retry view and an optional rewards banner. initData reads the extras, initView finds
 * the views, setListener configures the WebView and its clients, and setView loads the URL. Each
 * step uses fields set by the one before. Pages that open a new window get a second WebView
 * stacked in the same container; back presses and window-close requests tear it down through
 * destroyNewWeb. Page file uploads store a pending callback that onActivityResult answers with the
 * picked image URIs.
 */
package com.gy.wiselist.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gy.library.ui.BaseActivity;
import com.gy.library.util.LogUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.ui.subscribe.SignUpInfoActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.utils.ActivityUtil;
import com.gy.wiselist.utils.AndroidBug5497Workaround;
import com.gy.wiselist.view.WebViewProgressBar;
import com.orhanobut.hawk.Hawk;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 简述：用于WebView实现
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the main WebView and, while one is open, the pop-up newWebView added on top of it.
     */
    private RelativeLayout rlWebContainer;
    private WebView webView;
    /**
     * Keys for the caller's extras; initData reads URL and TITLE through getExtras(), so callers
     * must always supply extras.
     */
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String IS_FROM_BILL = "flag_bill"; // 是否从 优惠券 跳转而来
    /**
     * Read as an int; the banner shows only when this is 1 and IS_FROM_BILL is true.
     */
    public static final String BILL_TIPS_SHOW = "flag_show_tips"; // 是否有奖励
    public static final String BILL_REWARDS_TIPS = "flag_tips_bill"; // 奖励内容
    private String webUrl = "";
    private WebViewProgressBar progressBar;
    private ImageView webBack;
    private TextView webTitle;
    /**
     * Starts as the TITLE extra and is overwritten by each page title in onReceivedTitle.
     * isFromRegister reads it only in initData, so later titles do not change mIsFromRegister.
     */
    private String mTitle = "";
    private boolean mIsFromBill;
    private LinearLayout mRewardsTips;
    private TextView tvEmpty;
    private boolean mIsFromRegister;
    /**
     * Loaded from Hawk before super.onCreate; may be null, which makes the rewards banner open
     * SubscribeDescActivity.
     */
    private AuthBean mAuthBean;
    /**
     * At most one pop-up exists at a time: non-null only while a window opened by page script is
     * showing.
     */
    public WebView newWebView = null;

    /**
     * Links the image chooser result back to the pending upload callback in onActivityResult.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 393;
    /**
     * Each pending upload callback is answered once, with URIs or null, and then cleared, so the
     * next chooser request starts clean.
     */
    private ValueCallback<Uri> mUploadMsg;
    private ValueCallback<Uri[]> mUploadMsgAboveL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Locale.setDefault(new Locale("en")); //仅实现内嵌h5的
        mAuthBean = Hawk.get("auth_data"); //读取订阅信息
        super.onCreate(savedInstanceState);

        setActivityTitle(mTitle);

        //修复弹出软键盘,页面自动上拉方法二（不需要在focus中设置全屏模式）
        AndroidBug5497Workaround.assistActivity(this);
    }

    public void changeAppLanguage(Locale locale) {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // App语言
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, dm);
        recreate();
    }

    @Override
    public void initData() {
        webUrl = getIntent().getExtras().getString(URL);
        LogUtil.d("@@@=== webUrl ==>"+webUrl);
        mTitle = getIntent().getExtras().getString(TITLE);
        // Must come after mTitle is read, because isFromRegister decides from the title.
        mIsFromRegister = isFromRegister();
        mIsFromBill = getIntent().getBooleanExtra(IS_FROM_BILL, false);
    }

    @Override
    public void initView() {
        rlWebContainer = findViewById(R.id.rl_web_container);
        webView = (WebView) findViewById(R.id.act_webView);
        progressBar = (WebViewProgressBar) findViewById(R.id.activity_webview_progressbar);
        webBack = (ImageView) findViewById(R.id.wv_back);
        webTitle = (TextView) findViewById(R.id.wv_title);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        mRewardsTips = (LinearLayout) findViewById(R.id.lay_tips_rewards);
        TextView tvRewards = (TextView) findViewById(R.id.tv_tips_rewards);

        //显示订阅词条
        if (mIsFromBill && getIntent().getExtras().getInt(BILL_TIPS_SHOW) == 1) {
            mRewardsTips.setVisibility(View.VISIBLE);
            tvRewards.setText(getIntent().getExtras().getString(BILL_REWARDS_TIPS));
        }
    }

    /*设置 webTitle */
    private void setWebTitle(String title) {
        webTitle.setText(title);
    }

    @Override
    public void setListener() {
        super.setListener();
        tvEmpty.setOnClickListener(this);
        webBack.setOnClickListener(this);
        mRewardsTips.setOnClickListener(this);

        // Settings are applied before the clients are attached and before setView loads any URL.
        initWebSettings(webView);
        webView.setWebChromeClient(new WebChromeClientRingTone());

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are handed to another app through ACTION_VIEW instead of being fetched
                // in the page; an empty URL is ignored.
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
        //是否允许长按粘贴Text
        this.webView.setOnCreateContextMenuListener(this);
    }

    /**
     * Shared by the main and the pop-up WebView so both get identical settings; LOAD_NO_CACHE
     * makes every load go to the network.
     */
    private void initWebSettings(WebView webview) {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许使用js打开窗口
        settings.setSupportZoom(true);
        settings.setBlockNetworkLoads(false);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setBlockNetworkImage(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSaveFormData(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
    }

    @Override
    public void setView() {
        super.setView();
        webView.setFocusable(true);
        // The network is checked only here; when offline nothing is loaded and no automatic retry
        // follows.
        if (!ActivityUtil.isNetworkAvailable(this)) {
            return; //在webView上展示空页面
        }
        webView.loadUrl(webUrl);
    }

    private class WebViewClientRingTone extends WebViewClient {

        /**
         * Together the flags track whether the last page finished with no new navigation starting
         * in between. onPageStarted sets isRedirect, shouldOverrideUrlLoading clears it, and
         * onPageFinished copies it into isPageOk.
         */
        private boolean isRedirect = false;
        private boolean isPageOk = false;

        // ++++ 重写方法，页面加载完成后在当前WebView中打开链接 ++++
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urls) {
            LogUtil.d("@@@=== shouldOverrideUrlLoading() ===");
            isRedirect = false;
            // Trace: start (isRedirect true) then finish gives isPageOk true, so a later link is
            // loaded here and consumed. During a redirect, start then override (isRedirect false)
            // then finish leaves isPageOk false, and returning false lets the WebView follow the
            // URL itself. Either way navigation stays in this view.
            if (isPageOk) {
                view.loadUrl(urls);
                return true;
            }
            return false;
        }

        // ++++ 重写方法，隐藏加载条 ++++
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            isPageOk = isRedirect;
            LogUtil.d("@@@=== onPageFinished() ===");
            progressBar.setVisibility(View.GONE);
        }

        // ++++ 重写方法，显示加载进度条 ++++
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            isRedirect = true;
            isPageOk = false;
            LogUtil.d("@@@=== onPageStarted() ===");
            progressBar.setVisibility(View.VISIBLE);
        }

        // ++++ 重写方法，SSL证书校验失败时告知用户，页面不再加载 ++++
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler mHandler,
                                       SslError error) {
            // The dialog offers only cancelling; the Cancel button and the back key both call
            // cancel on the handler, so the failed page does not load.
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    WebViewActivity.this);
            String message = "ssl证书验证失败";
            builder.setMessage(message);
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mHandler.cancel();
                }
            });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Matching ACTION_UP only keeps the back key from acting twice, once for down
                    // and once for up.
                    if (event.getAction() == KeyEvent.ACTION_UP
                            && keyCode == KeyEvent.KEYCODE_BACK) {
                        mHandler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }


        // 服务器返回 500 时替换为空白页并显示重试提示
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Only a 500 on the main frame swaps in the blank page and the retry view; other
            // statuses and sub-resource errors keep the default display.
            if (500 == errorResponse.getStatusCode() && request.isForMainFrame()) {
                view.loadUrl("about:blank"); //避免出现默认的错误界面
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Restricted to the main frame so a broken image or script does not blank the whole
            // page.
            if (request.isForMainFrame()) {
                view.loadUrl("about:blank"); //避免出现默认的错误界面
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }


    private class WebChromeClientRingTone extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        /**
         * Replaces any earlier pop-up, adds a fresh WebView over the main one, gives it the same
         * settings and a new client, then hands it back through WebViewTransport. Returning true
         * tells the WebView that the window was created.
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            //-- 相对布局中需要处理的代码 --//
            destroyNewWeb();
            newWebView = new WebView(view.getContext());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            newWebView.setLayoutParams(lp);
            rlWebContainer.addView(newWebView);

            initWebSettings(newWebView);
            newWebView.setWebViewClient(new WebViewClientRingTone());
            // Sharing this chrome client means a nested window request from the pop-up replaces
            // it, and its progress and titles drive the same bar and title.
            newWebView.setWebChromeClient(this);
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            // Whichever window asks to close, only the pop-up is removed; the main WebView is
            // never closed here.
            if (newWebView != null) {
                newWebView.setVisibility(View.GONE);
                destroyNewWeb();
            }
        }

        // ++++ 重写方法，更新进度条 ++++
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressBar.setProgress(newProgress);
        }

        // ++++ 重写方法，处理网页标题 ++++
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            /*regex judge chinese or not*/
            mTitle = title;
            // A title with any character from U+4E00 to U+9FA5 (for example "菜谱 Recipes") goes to
            // setActivityTitle; a title like "Recipes" blanks webTitle instead.
            if (isContainChinese(mTitle)) {
                setActivityTitle(mTitle);
            } else {
                setWebTitle("");
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true commits to answering filePathCallback later, which
            // onActivityResultAboveL does, with null when nothing is picked.
            mUploadMsgAboveL = filePathCallback;
            openImagChooserActivity();
            return true;
        }

        /**
         * All three overloads store the single-Uri callback and open the same picker; acceptType
         * and capture are ignored.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMsg = uploadMsg;
            openImagChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMsg = uploadMsg;
            openImagChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMsg = uploadMsg;
            openImagChooserActivity();
        }

        private void openImagChooserActivity() {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            // Only images are offered, whatever types the page asked for.
            i.setType("image/*"); //  文件类型
            startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Returns early when no upload is pending, for example if a chooser result arrives
            // after the callback was already answered.
            if (null == mUploadMsg && null == mUploadMsgAboveL) return;

            // A cancelled pick or a missing intent gives null, which tells the page that no file
            // was chosen.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();

            // When both callbacks are set, the array callback wins and its helper reads the intent
            // itself.
            if (mUploadMsgAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(result);
                mUploadMsg = null;
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || mUploadMsgAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // ClipData fills the array first, but a non-null data string then replaces it with
                // a single URI. For example, a multi-pick with 3 clip items and no data string
                // gives 3 URIs, while a single pick gives a one-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        mUploadMsgAboveL.onReceiveValue(results);
        mUploadMsgAboveL = null;
    }

    /**
     * The pattern is compiled on each call; find() returns true at the first matching ideograph
     * anywhere in the string.
     */
    public boolean isContainChinese(String str) {
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.wv_back: {
                //当在注册页面的时候，即便有可回退的页面，我们不回退，直接关闭页面
                if (webView.canGoBack() && !mIsFromRegister) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.goBack();
                } else {
                    finish();
                }
            }
            break;
            case R.id.tv_empty: {
                tvEmpty.setVisibility(View.GONE);
                // Reloads the original webUrl from the extras, not the page that failed.
                webView.loadUrl(webUrl);
            }
            break;
            case R.id.lay_tips_rewards: {
                // Subscribed users (isSubscribe equal to "1") go to SignUpInfoActivity; everyone
                // else, including when no auth data was stored, goes to SubscribeDescActivity.
                Intent intent = (mAuthBean != null && mAuthBean.isSubscribe.equals("1"))
                        ? new Intent(this, SignUpInfoActivity.class)
                        : new Intent(this, SubscribeDescActivity.class);
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        LogUtil.d("CCC == webView.canGoBack() --> " + webView.canGoBack());
        // An open pop-up takes the back press first: it steps back in its own history or is
        // destroyed. Only without a pop-up does the main WebView go back or the activity close.
        if (newWebView != null) {
            LogUtil.d("CCC == newWebView.canGoBack() --> " + newWebView.canGoBack());
            if (newWebView.canGoBack() && !mIsFromRegister) {
                newWebView.goBack();
            } else {
                destroyNewWeb();
            }
        } else {
            if (webView != null && webView.canGoBack() && !mIsFromRegister) {
                webView.goBack();
            } else {
                LogUtil.d("CCC == super.onBackPressed() ---");
                super.onBackPressed();
            }
        }
    }

    /**
     * Safe to call repeatedly: it does nothing once newWebView is null. The view is removed from
     * the container before destroy() and the field is then cleared.
     */
    private void destroyNewWeb() {
        if (newWebView != null) { //若有新的网页显示，应该在此做内存清理，不然会报错
            newWebView.clearCache(true);
            newWebView.clearHistory();
            rlWebContainer.removeView(newWebView);
            newWebView.destroy();
            newWebView = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pop-up is torn down first. The main WebView is then detached from its parent before
        // destroy(), which assumes it is still attached.
        destroyNewWeb();
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_webview;
    }

    private boolean isFromRegister() {
        // The match is exact and case-sensitive; an empty or null title never counts as register
        // mode.
        if (TextUtils.isEmpty(mTitle)) return false;
        else if (mTitle.equals("Terms & Conditions") || mTitle.equals("Privacy Policy")) return true;
        return false;
    }

}
