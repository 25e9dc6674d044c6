/*
 * A loading panel that shows a message next to an image that rotates at constant speed. init
 * inflates the layout into this view and prepares the rotation; startLoading makes the panel
 * visible, hides the soft keyboard and starts the rotation, and stopLoading hides the panel and
 * cancels it. RootView adds and removes this panel as its loading dialog.
 */
package com.gy.library.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gy.library.R;

/**
 * @description:加载框
 */
public class SmallLoadingView extends RelativeLayout {
    private ImageView mLoadingProgressView = null;

    private Animation mLoadingAnimation;
    private TextView mLoadingProgressText;
    private AnimationDrawable animationDrawable;

    public SmallLoadingView(Context context) {
        super(context);
        init();
    }

    public SmallLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmallLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Being clickable makes the panel take touches, so they do not reach the views beneath it.
        setClickable(true);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, inflate returns this view itself, so the lookups below
        // search its children.
        View contentView = inflater.inflate(R.layout.small_loading_view, this, true);
        contentView.requestFocus();

        mLoadingProgressView = (ImageView) contentView.findViewById(R.id.loading_image);
        mLoadingProgressText = (TextView) contentView.findViewById(R.id.loading_txt);
        //加载动画
        mLoadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate);
        // A linear interpolator keeps the rotation speed even and avoids easing at the start and
        // end of each turn.
        mLoadingAnimation.setInterpolator(new LinearInterpolator());//设置匀速旋转
        mLoadingProgressView.setAnimation(mLoadingAnimation);
    }

    public void setLoadProgressText(String msg) {
        if (mLoadingProgressText != null) {
            mLoadingProgressText.setText(msg);
        }
    }

    public void startLoading() {
        setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard for the window this view belongs to, so it does not cover the
        // panel.
        imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
        if (mLoadingProgressView.getVisibility() != View.VISIBLE) {
            mLoadingProgressView.setVisibility(View.VISIBLE);
        }
        // Posting delays the start until the image's message queue runs, after the visibility
        // change takes effect; stopLoading posts the cancel in the same way.
        mLoadingProgressView.post(new Runnable() {
            @Override
            public void run() {
                mLoadingAnimation.start();
            }
        });
    }

    public void stopLoading() {
        setVisibility(View.GONE);
        mLoadingProgressView.post(new Runnable() {
            @Override
            public void run() {
                mLoadingAnimation.cancel();
            }
        });
    }
}
