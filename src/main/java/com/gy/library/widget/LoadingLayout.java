/*
 * Overlay that inflates a spinning loading image and an optional message into itself and shows or
 * hides them. startLoading makes the layout visible and starts a linear rotation, and stopLoading
 * hides the layout and clears the animation.
 */
package com.gy.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gy.library.R;

public class LoadingLayout extends RelativeLayout {
	private ImageView mLoadingProgressView = null;
	private Animation mLoadingAnimation;
	private TextView mLoadingTextView = null;

	public LoadingLayout(Context context) {
		super(context);
		init();
	}

	public LoadingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
 
	/**
	 * Runs from every constructor. Making the layout clickable lets it consume touches, so views
	 * beneath it receive none while it is shown.
	 */
	private void init() {
		// 确保Loading层始终在最上面
		setClickable(true);

		LayoutInflater layoutInflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true, inflate returns this layout itself, so the lookups below search
		// its new children.
		ViewGroup loadingLayout = (ViewGroup) layoutInflater
				.inflate(R.layout.loading_layout, this, true);

		mLoadingProgressView = (ImageView) loadingLayout
				.findViewById(R.id.loading_image);
		mLoadingTextView = (TextView) loadingLayout
				.findViewById(R.id.loading_msg);

		mLoadingAnimation = AnimationUtils.loadAnimation(getContext(),
				R.anim.loading_rotate);
		// 匀速旋转
		mLoadingAnimation.setInterpolator(new LinearInterpolator());
	}

	public void setLoadingText(String loadingText) {
		mLoadingTextView.setText(loadingText);
	}

	/**
	 * Takes a View visibility constant such as VISIBLE or GONE.
	 */
	public void setLoadingTextVisable(int visible) {
		mLoadingTextView.setVisibility(visible);
	}

	public void startLoading() {
		this.setVisibility(View.VISIBLE);
		if (mLoadingProgressView.getVisibility() != View.VISIBLE) {
			mLoadingProgressView.setVisibility(View.VISIBLE);
		}
		// Clearing first detaches any previous run, so the shared animation is set fresh on each
		// call.
		mLoadingProgressView.clearAnimation();
		mLoadingProgressView.setAnimation(mLoadingAnimation);

		// The start is posted so that it runs on the image's queue after the visibility change is
		// applied.
		mLoadingProgressView.post(new Runnable() {
			@Override
			public void run() {
				mLoadingAnimation.start();
			}
		});
	}

	public void stopLoading() {
		this.setVisibility(GONE);
		mLoadingProgressView.clearAnimation();
	}
}
