/*
 * Base fragment that builds one RootView, holding the title bar, loading and error views, around
 * the content from inflaterContentView, and keeps it for the fragment's lifetime. On the first
 * onCreateView it builds the view, binds ButterKnife and runs the initData, initView, setListener
 * and setView hooks; later calls only rebind the kept view. Title, loading, error and toast
 * helpers forward to the RootView or to a lazily built DialogUtil. Back presses are passed to
 * HandleBackUtil through HandleBackInterface.
 */
package com.gy.library.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gy.library.util.DialogUtil;
import com.gy.library.util.HandleBackInterface;
import com.gy.library.util.HandleBackUtil;
import com.gy.library.widget.LoadErrorView;
import com.gy.library.widget.RootView;

public abstract class BaseFragment extends Fragment implements
		OnClickListener, HandleBackInterface {
	/**
	 * Binding from the latest onCreateView; released in onDestroy.
	 */
	private Unbinder unbind;
	private long clickTime;
	protected RootView mRootView;

	@Override
	public void onDestroy() {
		if (this.unbind != null) {
			unbind.unbind();
		}
		super.onDestroy();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The RootView is built once and reused when the view is recreated, so the setup hooks run
		// only on the first call.
		if (mRootView == null) {
			mRootView = new RootView(getActivity());
			View view = inflaterContentView(inflater, container,
					savedInstanceState);
			if (view != null) {
				mRootView.addContentView(view);
			}
			// Tapping the error view hides it, shows the loading view and then calls errorReload.
			mRootView.setLoadErrorViewListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					mRootView.hideErrorView();
					showLoadView();
					errorReload();
				}
			});
			ViewGroup parent = (ViewGroup) mRootView.getParent();
			// If the root view already has a parent, that parent's children are cleared before the
			// view is returned.
			if (parent != null) {
				parent.removeAllViewsInLayout();
			}
			this.unbind = ButterKnife.bind(this, mRootView);
			initData();
			initView();
			setListener();
			setView();
		} else {
			this.unbind = ButterKnife.bind(this, mRootView);
		}
		return mRootView;
	}

	/**
	 * Created on the first showLoadDialog from the RootView's context; null until then.
	 */
	DialogUtil dialogUtil ;

	public RootView getRootView() {
		return mRootView;
	}

	/**
	 * 创建ContentView
	 *
	 */
	protected abstract View inflaterContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState);

	/**
	 * 初始化数据
	 */
	public void initData() {

	}

	/**
	 * 初始化控件
	 */
	public void initView() {

	}

	/**
	 * 设置监听
	 */
	public void setListener() {

	}

	/**
	 * 设置View
	 */
	public void setView() {

	}

	@Override
	public void onClick(View v) {
		// Same 500 ms debounce as the activity: a click counts only if more than 500 ms have
		// passed since the last accepted one.
		if (System.currentTimeMillis() - clickTime > 500) {
			doClick(v);
			clickTime = System.currentTimeMillis();
		}
	}

	/**
	 * 隐藏返回按钮
	 */
	public void hideBackImg() {
		mRootView.hideBackImg();
	}
	/**
	 * 显示TitleBArimg
	 *
	 */
	public void showBackImg() {
		mRootView.showBackImg(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
	}
	public void showBackImg(OnClickListener onClickListener) {
		mRootView.showBackImg(onClickListener);
	}

	/**
	 * 设置标题
	 *
	 */
	public void setTitle(String title){
		mRootView.showTitle(title);
	}

	public void hideTitle(){
		mRootView.hideTitleTv();
	}

	public void setRightTxt(String txt,OnClickListener listener){
		mRootView.showRightTxt(txt, listener);
	}

	public void setRightImg(int resId,OnClickListener listener){
		mRootView.showRightImg(resId, listener);
	}
	public void hideTitleBar(){
		mRootView.hideTitleBar();
	}
	/**Loading view*/
	public void showLoadView(){
		// Does nothing before onCreateView has built the RootView.
		if (mRootView != null) {
			mRootView.showLoadView();
		}
	}

	public void hideLoadView() {
		// Hides only while the RootView reports loading; unlike the activity, the error view is
		// left alone.
		if (mRootView != null && mRootView.isLoading()) {
			mRootView.hideLoadView();
		}
	}

	public void showLoadDialog() {
		if (mRootView != null) {
			if(dialogUtil == null)
				dialogUtil = new DialogUtil(mRootView.getContext());
			dialogUtil.showLoading();
		}
	}

	public void hideLoadDialog() {
		if (mRootView != null && dialogUtil != null) {
			dialogUtil.hideLoadDialog();
		}
	}

	public void showLoadErrorView(int code) {
		if (mRootView != null) {
			hideLoadView();
			// 10000, 10001 and 10002 map to ERROR, NO_NETWORK and NO_DATA; any other code only
			// hides the loading view.
			if (10000 == code)
				mRootView.showErrorView(LoadErrorView.Status.ERROR);
			else if (10001 == code)
				mRootView.showErrorView(LoadErrorView.Status.NO_NETWORK);
			else if (10002 == code)
				mRootView.showErrorView(LoadErrorView.Status.NO_DATA);
		}
	}

	/**
	 * 重新加载
	 */
	protected void errorReload() {

	}

	public void doClick(View v) {

	}

	protected Toast showToast(final String msg) {
		// Returns null without showing anything if the message is empty or the fragment has no
		// activity.
		if (!TextUtils.isEmpty(msg) && getActivity() != null
				&& getActivity().getResources() != null) {
			final Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
			toast.show();
			return toast;
		}
		return null;
	}

	protected Toast showMiddleToast(final String msg) {
		if (!TextUtils.isEmpty(msg) && getActivity() != null
				&& getActivity().getResources() != null) {
			final Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			return toast;
		}
		return null;
	}

	public <T extends View> T getView(ViewGroup parent, int viewId) {
		// Unchecked cast: the caller's expected type must match the found view, or a
		// ClassCastException is thrown at the assignment.
		return (T) parent.findViewById(viewId);
	}

	@Override
	public boolean onBackPressed() {
		// Returns true when HandleBackUtil handles the press, which tells the caller to skip its
		// default back action.
		return HandleBackUtil.handleBackPress(this);
	}

	public void startActivity(Class<?> clz) {
		Intent intent = new Intent(getActivity(), clz);
		super.startActivity(intent);
	}
}
