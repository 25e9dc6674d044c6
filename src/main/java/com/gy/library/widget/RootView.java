/*
 * A RelativeLayout that stacks a title bar at the top, a caller-supplied content view below it,
 * and overlays on demand: a full-area loading layout, a smaller loading panel and an error view.
 * The default title bar is inflated in init, and its child views are looked up once; the public
 * show, hide and set helpers then change their visibility, text, colour and listeners. Content and
 * overlays are placed with a BELOW rule on the title bar's id, which getTitleBarLayoutParams
 * assigns, so they rely on the bar having been added first. Taps on the error view are throttled
 * by a counter that a delayed task resets after one second.
 */
package com.gy.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gy.library.R;
import com.gy.library.util.DpiHelper;

/**
 * @description:通用标题
 */
public class RootView extends RelativeLayout {
    /**
     * Taps on the error view since the last reset; the retry listener fires only while this is 0.
     */
    private int errorViewClickCount;
    private Context mContext;
    //加载错误view
    private LoadErrorView errorView;
    //加载视图
    private LoadingLayout loadingView;

    private TextView mBackText;
    private ImageView mBack;
    private TextView mRightTxt;
    private ImageView mRightImage;
    private TextView mTitle;
    private View mTitleLine;
    private TextView mRightSecondTxt;
    private View mContentView;
    private RelativeLayout rlTitle;
    /**
     * 标题栏，可通过addTitleBar替换为自定义的view
     */
    private View mTitleBar;
    /**
     * Created lazily in showLoadDialog and set back to null by hideLoadDialog, so null means no
     * panel is attached.
     */
    private SmallLoadingView mProgressDialog;
    /**
     * Guards showLoadView against stacking several loading layouts; hideLoadView clears it
     * together with loadingView, so both stay in step.
     */
    private boolean isLoading;

    public RootView(Context context) {
        super(context);
        init(context);
    }

    public RootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setBackgroundColor(getResources().getColor(R.color.white));
        // The title bar is added first, so its id exists before any child laid out below it.
        initTitleBar();
        //加载错误view
        errorView = new LoadErrorView(context);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        //标题栏
        mTitleBar = LayoutInflater.from(getContext()).inflate(R.layout.title_layout, null);
        // This call also assigns the title bar id, so the id is set before addView and is ready
        // for later BELOW rules.
        RelativeLayout.LayoutParams titleBarLayoutParams = getTitleBarLayoutParams();
        mTitleBar.setVisibility(View.VISIBLE);
        addView(mTitleBar, titleBarLayoutParams);
        // The child views are looked up only here; after addTitleBar they still refer to the
        // default bar's children.
        rlTitle = mTitleBar.findViewById(R.id.rl_top);
        mBack = mTitleBar.findViewById(R.id.back);
        mBackText = mTitleBar.findViewById(R.id.back_text);
        mTitle = mTitleBar.findViewById(R.id.title);
        mRightTxt = mTitleBar.findViewById(R.id.right_text);
        mRightSecondTxt = mTitleBar.findViewById(R.id.right_second_text);
        mRightImage = mTitleBar.findViewById(R.id.right_image);
        mTitleLine = mTitleBar.findViewById(R.id.title_line);
    }

    //标题栏布局
    private RelativeLayout.LayoutParams getTitleBarLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_TOP);
        // Every bar passed through here, including a custom one from addTitleBar, gets this same
        // id, which the content, loading and dialog views anchor to.
        mTitleBar.setId(R.id.title_bar_layout);
        return params;
    }

    /**
     * 显示白色的标题
     */
    public void showWhiteTitle() {
        // White variant: dark text and a gray back icon. The green variant below changes only the
        // background and text colours and leaves the back icon as it is.
        mTitleBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        mBackText.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        mBack.setImageResource(R.drawable.btn_back_gray);
    }

    /**
     * 显示绿色的标题
     */
    public void showGreenTitle() {
        mTitleBar.setBackgroundResource(R.drawable.shape_title_bg);
        mBackText.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    /**
     * 【左边】显示标题左边的返回按钮
     *
     * @param listener 点击返回的监听
     */
    public void showBackImg(View.OnClickListener listener) {

        // With no back view, the listener is not attached and nothing is shown.
        if (mBack != null) {
            showBackImg();
            mBack.setOnClickListener(listener);
        }
    }

    /**
     * 【中间】显示中间标题
     *
     * @param title 标题内容
     */
    public void showTitle(String title) {
        showTitleBar();
        showTitleTv();
        mTitle.setText(title);
    }

    public void showTitle(int titleId) {
        showTitleBar();
        showTitleTv();
        mTitle.setText(titleId);
    }

    /**
     * 【右边】文字显示
     *
     * @param rightText         文字显示的内容
     * @param rightClickListene 点击右边的监听
     */
    public void showRightTxt(String rightText, View.OnClickListener rightClickListene) {
        showTitleBar();
        showRightTxt();
        mRightTxt.setText(rightText);

        // A null listener leaves any listener set earlier in place.
        if (rightClickListene != null) {
            mRightTxt.setOnClickListener(rightClickListene);
        }
        // Right text and right image exclude each other: showing one hides the other with
        // INVISIBLE, so it still takes its space.
        hideRightImg();
    }

    /**
     * 【右边】显示带背景的白色文字
     *
     * @param rightText         文字显示的内容
     * @param rightClickListene 点击右边的监听
     */
    public void showRightDrawableTxt(String rightText, View.OnClickListener rightClickListene){
        showTitleBar();
        showRightTxt();
        mRightTxt.setTextColor(Color.parseColor("#FFFFFF"));
        // A plain float size is taken in sp.
        mRightTxt.setTextSize(14);
        mRightTxt.setText(rightText);
        mRightTxt.setGravity(Gravity.CENTER);
        // Horizontal padding of 10 is converted through DpiHelper; the vertical padding is 0.
        mRightTxt.setPadding(DpiHelper.dip2px(10),0, DpiHelper.dip2px(10),0);
        mRightTxt.setBackground(getResources().getDrawable(R.drawable.shape_green_btn));
        // These new params replace the ones from the inflated layout, so only the rules added here
        // apply: right aligned, vertically centred, and a 75 px right margin given as raw pixels
        // without conversion.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(0,0,75,0);
        mRightTxt.setLayoutParams(params);

        if (rightClickListene != null) {
            mRightTxt.setOnClickListener(rightClickListene);
        }
        hideRightImg();
    }

    public TextView getRightTextView(){
        return mRightTxt;
    }

    /**
     * 【右边】显示第二个文字
     *
     * @param rightText         文字显示的内容
     * @param rightClickListene 点击右边的监听
     */
    public void showRightSecondTxt(String rightText, View.OnClickListener rightClickListene) {
        // Unlike the other right-side helpers, this does not call showTitleBar, and it sets the
        // listener even when it is null, which replaces any earlier one.
        mRightSecondTxt.setVisibility(View.VISIBLE);
        mRightSecondTxt.setText(rightText);
        mRightSecondTxt.setOnClickListener(rightClickListene);
    }

    /**
     * 【右边】显示右边图标
     *
     * @param rightImageResource 图标Resource
     * @param rightClickListene  点击图标的监听
     */
    public void showRightImg(int rightImageResource, final View.OnClickListener rightClickListene) {
        showTitleBar();
        // A resource id of 0 or less skips setting and showing the image, but the right text is
        // still hidden below.
        if (rightImageResource > 0) {
            mRightImage.setImageResource(rightImageResource);

            if (rightClickListene != null) {
                mRightImage.setOnClickListener(rightClickListene);
            }
            showRightImg();
        }
        hideRightTxt();
    }
    //标题栏显示/隐藏
    public void showTitleBar() {
        mTitleBar.setVisibility(View.VISIBLE);
    }

    public void hideTitleBar() {
        // GONE removes the bar's space, so views placed BELOW it move up to the top.
        mTitleBar.setVisibility(View.GONE);
    }

    public void showBackImg() {
        if (mBack != null) {
            mBack.setVisibility(View.VISIBLE);
        }
    }

    //显示BackImg的ResourceId
    public void showBackImg(int ResourceId) {
        if (mBack != null) {
            mBack.setVisibility(View.VISIBLE);
            mBack.setImageResource(ResourceId);
        }
    }

    //设置标题栏左边图标资源
    public void setBackImg(int resourceId) {
        if (mBack != null) {
            mBack.setImageResource(resourceId);
        }
    }

    public void hideBackImg() {
        if (mBack != null) {
            // INVISIBLE hides the icon but keeps its space in the bar layout.
            mBack.setVisibility(View.INVISIBLE);
        }
    }

    public void showTitleTv() {
        if (mTitle != null) {
            mTitle.setVisibility(View.VISIBLE);

        }
    }

    public void hideTitleTv() {
        if (mTitle != null) {
            mTitle.setVisibility(View.INVISIBLE);
        }
    }

    public void showRightTxt() {
        if (mRightTxt != null) {
            mRightTxt.setVisibility(View.VISIBLE);
        }
    }

    public void setRightTxtColor(int color){
        mRightTxt.setTextColor(color);
    }

    public void hideRightTxt() {
        if (mRightTxt != null) {
            mRightTxt.setVisibility(View.INVISIBLE);
        }
    }

    public void showBackTxt(String backTxt) {
        if (mBackText != null) {
            mBackText.setVisibility(View.VISIBLE);
            mBackText.setText(backTxt);
        }
    }

    public void setBackTxtColor(int color){
        if (mBackText != null) {
            mBackText.setTextColor(color);
        }
    }

    /**
     * Only the text update is guarded against a missing view; the listener step below is not.
     */
    public void showBackTxt(String backTxt, View.OnClickListener clickListener) {
        if (mBackText != null) {
            mBackText.setVisibility(View.VISIBLE);
            mBackText.setText(backTxt);
        }
        if (clickListener != null) {
            mBackText.setOnClickListener(clickListener);
        }
    }

    public void hideBackTxt() {
        if (mBackText != null) {
            mBackText.setVisibility(View.INVISIBLE);
        }
    }

    private void showRightImg() {
        if (mRightImage != null) {
            mRightImage.setVisibility(View.VISIBLE);
        }
    }

    private void hideRightImg() {
        if (mRightImage != null) {
            mRightImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 添加标题栏
     *
     * @param titleBarView 替换默认标题栏的view
     */
    public void addTitleBar(View titleBarView) {
        // The replacement bar gets the same id, so content and overlays that anchor BELOW that id
        // now sit under the new bar.
        removeView(mTitleBar);
        mTitleBar = titleBarView;
        RelativeLayout.LayoutParams titleBarLayoutParams = getTitleBarLayoutParams();
        addView(mTitleBar, titleBarLayoutParams);
    }

    public void setTitleBarBackgroundColor(int color){
        mTitleBar.setBackgroundColor(color);
    }

    public View getTitleBar(){
        return mTitleBar;
    }

    /**
     * 显示标题底部的线条
     */
    public void showLine() {

        if (mTitleLine != null) {
            mTitleLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏标题底部的线条
     */
    public void hideLine() {

        if (mTitleLine != null) {
            mTitleLine.setVisibility(View.GONE);
        }
    }

    /**
     * 显示标题底部的线条并设置颜色
     */
    public void showLine(int color) {

        if (mTitleLine != null) {
            mTitleLine.setVisibility(View.VISIBLE);
            mTitleLine.setBackgroundColor(color);
        }
    }

    /**
     * @param layoutId 内容布局id
     * @description:设置RootView的内容控件，位于标题栏下方
     */
    public void addContentView(int layoutId) {
        // Inflating with a null parent drops the root layout params from the XML; the ones built
        // here are used instead. Each call adds another child, and only the newest is tracked in
        // mContentView for the error view to hide and show.
        mContentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        RelativeLayout.LayoutParams contentLayoutParamsParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        contentLayoutParamsParam.addRule(BELOW, mTitleBar.getId());//标题栏的下边
        // The -1 is RelativeLayout.TRUE, so the view stretches from under the title bar down to
        // the bottom.
        contentLayoutParamsParam.addRule(ALIGN_PARENT_BOTTOM, -1);
        addView(mContentView, contentLayoutParamsParam);
    }

    public void addContentView(View view) {
        mContentView = view;
        RelativeLayout.LayoutParams contentLayoutParamsParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        contentLayoutParamsParam.addRule(BELOW, mTitleBar.getId());//标题栏的下边
        contentLayoutParamsParam.addRule(ALIGN_PARENT_BOTTOM, -1);
        addView(mContentView, contentLayoutParamsParam);
    }

    /**
     * 显示加载界面
     */
    public void showLoadView() {
        // Default message used when the caller gives none.
        showLoadView("数据加载中...");
    }

    public void showLoadView(String msg) {
        if (!isLoading) {
            //防止多次触发
            isLoading = true;
            // A fresh layout is built on each show and added last, so it is drawn over the content
            // view.
            loadingView = new LoadingLayout(mContext);
            RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            llp.addRule(RelativeLayout.BELOW, mTitleBar.getId());//标题栏的下边
            llp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
            loadingView.setLoadingText(msg);
            loadingView.startLoading();
            addView(loadingView, llp);
        }
    }

    /**
     * 隐藏加载界面
     */
    public void hideLoadView() {
        if (isLoading) {
            isLoading = false;
            // Stops the animation before the view is removed and dropped, so the next showLoadView
            // builds a new one.
            if (loadingView != null) {
                loadingView.stopLoading();
                removeView(loadingView);
                loadingView = null;
            }
        }
    }

    /**
     * Reports on loadingView, not on the flag; hideLoadView clears both together.
     */
    public boolean isLoading() {
        return loadingView != null;
    }

    /**
     * 显示Dialog
     */
    public void showLoadDialog() {
        showLoadDialog("Loading...");
    }

    /**
     * The panel instance is reused across shows until hideLoadDialog sets it to null.
     */
    public void showLoadDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new SmallLoadingView(mContext);
        }
        // Removing it first keeps a repeated show from adding a view that already has a parent;
        // removing a view that is not a child does nothing.
        removeView(mProgressDialog);
        mProgressDialog.setLoadProgressText(msg);
        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Only the BELOW rule is added here; the MATCH_PARENT height already fills the area under
        // the title bar.
        llp.addRule(RelativeLayout.BELOW, mTitleBar.getId());
        mProgressDialog.startLoading();
        addView(mProgressDialog, llp);
    }

    public void updateLoadDialogMsg(String msg) {
        // Updates only a panel that exists and is visible; after hideLoadDialog the call does
        // nothing.
        if (mProgressDialog != null && mProgressDialog.getVisibility() == View.VISIBLE) {
            mProgressDialog.setLoadProgressText(msg);
        }
    }

    /**
     * 隐藏加载框
     */
    public void hideLoadDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.stopLoading();
            removeView(mProgressDialog);
            mProgressDialog = null;
        }
    }

    /**
     * 显示加载失败View
     *
     * @param status 加载失败的状态
     */
    public void showErrorView(LoadErrorView.Status status) {
        // Removing it first lets repeated calls re-add the single error view instead of adding it
        // twice.
        removeView(errorView);
        if (mContentView != null) {
            mContentView.setVisibility(GONE);
        }
        // The error view is centred in the parent. This overload also adds a BELOW rule on the
        // line id; the two-argument overload uses only the centring rule.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.BELOW, R.id.title_line);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(errorView, rlp);
        // The status is applied after the view is attached.
        errorView.setStatus(status);
    }

    public void showErrorView(LoadErrorView.Status status, String errorTextMsg) {
        removeView(errorView);
        if (mContentView != null) {
            mContentView.setVisibility(GONE);
        }
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(errorView, rlp);
        errorView.setStatus(status, errorTextMsg);
    }

    /**
     * 隐藏加载失败视图
     */
    public void hideErrorView() {
        // Brings back the content hidden by showErrorView, then detaches the error view.
        if (mContentView != null) {
            mContentView.setVisibility(VISIBLE);
        }
        removeView(errorView);
    }

    public void setLoadErrorViewListener(final OnClickListener listener) {
        if (errorView != null) {
            errorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Worked case: the first tap sees count 0, calls the listener, schedules the
                    // reset and raises the count to 1. Taps within the next 1000 ms only raise the
                    // count. After the reset, the next tap fires again.
                    if (listener != null && errorViewClickCount == 0) {
                        listener.onClick(v);
                        checkErrorViewClickCount();
                    }
                    errorViewClickCount++;
                }
            });
        }
    }

    // 1秒后重置点击计数，防止重复点击
    private void checkErrorViewClickCount() {
        // The reset runs on the UI thread through the error view's message queue, 1000 ms after
        // the first accepted tap.
        errorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                errorViewClickCount = 0;
            }
        }, 1000);
    }
}
