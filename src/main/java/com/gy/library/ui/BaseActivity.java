/*
 * Base screen for the app's activities: it wraps each screen's layout in a RootView, which
 * supplies a title bar, loading and error views and a loading dialog, and it runs a fixed setup
 * sequence in onCreate. Subclasses give a layout through getRootLayoutId or getRootLayout and
 * override the empty hooks initData, initView, setListener, setView, errorReload and doClick. The
 * activity is registered with ActivityManagers and EventBus on create and removed from both on
 * destroy. A LOGOUT event shows a dialog only while the screen is in the foreground. Clicks pass
 * through a 500 ms debounce before reaching doClick.
 */
package com.gy.library.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.gy.library.BaseApplication;
import com.gy.library.R;
import com.gy.library.util.ActivityManagers;
import com.gy.library.util.DialogUtil;
import com.gy.library.util.HandleBackUtil;
import com.gy.library.util.statusbar.StatusBarUtil;
import com.gy.library.widget.LoadErrorView;
import com.gy.library.widget.RootView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements OnClickListener {

    /**
     * Value posted as an Integer on EventBus; logOut reacts only when the posted value equals
     * this.
     */
    public static final int LOGOUT = 100;
    /**
     * Time in ms of the last click passed to doClick; it starts at 0, so the first click always
     * passes.
     */
    private long clickTime;
    protected RootView mRootView;
    protected FragmentManager fragmentManager;
    private ProgressDialog mProgressDialog;
    /**
     * True between onResume and onPause; logOut shows its dialog only while this is true.
     */
    boolean isVisible=false;
    /**
     * Built with this activity at construction; used only by the no-argument showLoadDialog and by
     * hideLoadDialog.
     */
    DialogUtil dialogUtil = new DialogUtil(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 26 only, a translucent or floating theme clears the manifest orientation instead
        // of forcing portrait; on any other case, including a failed theme check, the screen is
        // locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentOrFloating()){
            fixOrientation();
        }else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fragmentManager = getSupportFragmentManager();
        // Must run before ButterKnife.bind and the hooks, because they look up views inside the
        // RootView content.
        initRootView();

        ButterKnife.bind(this);
        // Hook order is fixed: data first, then views, listeners and final view state.
        initData();
        initView();
        setListener();
        setView();
        ActivityManagers.getInstance().addActivity(this);
        StatusBarUtil.setStatusBar(this, false, false);
        // Registration succeeds because logOut carries @Subscribe; it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }
    /**
     * 反射从清单文件获取主题，并判断主题是否为透明主题
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the internal Window styleable array by reflection; any failure is caught and
            // the method returns false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            // The method is static, so it is invoked with a null receiver.
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }
    /**
     * 8.0利用反射去掉清单文件设置的Activity方向
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // -1 is the unspecified orientation, so the manifest value is no longer applied; the
            // boolean result is not read by onCreate.
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Adds the layout inside the RootView rather than replacing the window content, then
        // rebinds so the new views are injected.
        mRootView.addContentView(layoutResID);
        ButterKnife.bind(this);
    }

    private void initRootView() {
        // Created before showBackImg, which draws on this RootView.
        mRootView = new RootView(this);
        showBackImg();
        // A nonzero layout id wins over getRootLayout; when neither is given, the subclass can
        // still call setContentView later.
        if (getRootLayoutId() != 0) {
            mRootView.addContentView(getRootLayoutId());
        } else if (getRootLayout() != null) {
            mRootView.addContentView(getRootLayout());
        }
        // Calls the superclass directly, since the overridden setContentView would add the
        // RootView into itself.
        super.setContentView(mRootView);
        mRootView.setLoadErrorViewListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view hides it and hands control to errorReload.
                mRootView.hideErrorView();
                errorReload();
            }
        });
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
    }


    protected RootView getRootView() {
        return mRootView;
    }


    /**
     * 退出登录
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOut(Integer type){
        if (type==LOGOUT){
            // If the screen is not visible the event is dropped, so only the foreground activity
            // shows the dialog.
            if (isVisible)
                DialogUtil.showDialog(BaseActivity.this,"","You are logged out.Your account was logged into a new device.","OK","",2,new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseApplication.getInsatance().logout();
                    }
                });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
    }

    @Override
    protected void onPause() {
        isVisible=false;
        // Cancels the shared toast so it does not stay on screen after the activity leaves the
        // foreground.
        if (toast != null) {
            toast.cancel();
        }
        // Hides the soft keyboard for the focused view; any exception from the input manager is
        // ignored.
        if (getCurrentFocus() != null)
        {
            InputMethodManager manager = (InputMethodManager) this.getSystemService(
                    INPUT_METHOD_SERVICE);
            if (manager != null)
            {
                try {
                    manager.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            0);
                } catch (Exception e) {
                }
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissed and cleared here before the activity is destroyed.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        ActivityManagers.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Initialize data
     */
    public void initData() {
    }

    /**
     * Initialize view
     */
    public void initView() {

    }

    /**
     * Set listener
     */
    public void setListener() {

    }

    /**
     * Set View
     */
    public void setView() {

    }

    /**
     * Loading rootLayout
     */
    public abstract int getRootLayoutId();

    /**
     * Loading rootLayout
     */
    public View getRootLayout() {
        return null;
    }


    /**
     * Shows the title bar with a back image that routes through onBackPressed, and therefore
     * through HandleBackUtil.
     */
    public void showBackImg() {
        mRootView.showTitleBar();
        mRootView.showBackImg(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Needs a view with id contentFrame in the layout; commit is asynchronous, and the back stack
     * entry uses the same tag.
     */
    protected void replaceFragment(Fragment mFragment, boolean isAddToBackStack,
                                   String tag) {
        FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.contentFrame, mFragment, tag);
        if (isAddToBackStack) {
            mFragmentTransaction.addToBackStack(tag);
        }
        mFragmentTransaction.commit();
    }

    public void setActivityTitle(String title) {
        mRootView.showTitle(title);
    }

    public void setActivityTitle(int title) {
        setActivityTitle(getResources().getString(title));
    }

    public void setRightTxt(String txt, OnClickListener listener) {
        mRootView.showRightTxt(txt, listener);
    }

    public void setBackTxt(String txt) {
        mRootView.showBackTxt(txt);
    }

    public void setRightImg(int resId, OnClickListener listener) {
        mRootView.showRightImg(resId, listener);
    }

    public void showLoadErrorView(int code) {
        hideLoadView();
        // Maps 10000 to ERROR, 10001 to NO_NETWORK, 10002 to NO_DATA and 10003 to SUCCESS; any
        // other code only hides the load and error views.
        if (10000 == code)
            mRootView.showErrorView(LoadErrorView.Status.ERROR);
        else if (10001 == code)
            mRootView.showErrorView(LoadErrorView.Status.NO_NETWORK);
        else if (10002 == code)
            mRootView.showErrorView(LoadErrorView.Status.NO_DATA);
        else if (10003 == code){
            mRootView.showErrorView(LoadErrorView.Status.SUCCESS);
        }
    }

    public void showLoadErrorView(int code,String msg) {
        hideLoadView();
        // Same mapping as the one-argument form, passing msg along to the error view.
        if (10000 == code)
            mRootView.showErrorView(LoadErrorView.Status.ERROR,msg);
        else if (10001 == code)
            mRootView.showErrorView(LoadErrorView.Status.NO_NETWORK,msg);
        else if (10002 == code)
            mRootView.showErrorView(LoadErrorView.Status.NO_DATA,msg);
        else if (10003 == code){
            mRootView.showErrorView(LoadErrorView.Status.SUCCESS,msg);
        }
    }

    /**
     * Loading view
     */
    public void showLoadView() {
        mRootView.showLoadView();
    }

    public void showLoadView(String msg) {
        mRootView.showLoadView(msg);
    }

    public void hideLoadView() {
        // Clears both the error view and the loading view.
        mRootView.hideErrorView();
        mRootView.hideLoadView();
    }

    /**
     * 显示loading框
     */
    public void showLoadDialog() {
        // Shows the DialogUtil spinner; the String overload uses the RootView's dialog instead,
        // and hideLoadDialog closes both.
        if(dialogUtil != null){
            dialogUtil.showLoading();
        }
    }


    public void showLoadDialog(String msg) {
        mRootView.showLoadDialog(msg);
    }

    public void updateLoadDialogMsg(String msg) {
        // An empty or null message leaves the current dialog text unchanged.
        if (!TextUtils.isEmpty(msg))
            mRootView.updateLoadDialogMsg(msg);
    }

    /**
     * 隐藏loading框
     */
    public void hideLoadDialog() {
        mRootView.hideLoadDialog();
        if(dialogUtil != null){
            dialogUtil.hideLoadDialog();
        }
    }

    /**
     * Error reload
     */
    public void errorReload() {

    }

    /**
     * One Toast is reused for the activity's lifetime, so each new message replaces the previous
     * one.
     */
    private Toast toast;

    public Toast showToast(String msg) {
        return showToast(msg, -1);
    }

    /**
     * Inflates the view_toast layout as the toast view; an empty message returns null without
     * showing anything.
     */
    protected Toast showToast(String s, int gravity) {
        if (!TextUtils.isEmpty(s)) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            final TextView text = (TextView) inflater.inflate(R.layout.view_toast, null);
            text.setText(s);
            if (toast == null) {
                toast = new Toast(getApplicationContext());
            }
            // Only positive gravity is applied; because the Toast is reused, a gravity set by an
            // earlier call remains when -1 is passed.
            if (gravity > 0)
                toast.setGravity(gravity, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(text);
            if (!TextUtils.isEmpty(s)) {
                toast.show();
            }
            return toast;
        }
        return null;
    }

    protected Toast showToast(int msg) {
        // A resource id of 0 returns null instead of looking up a string.
        if (msg != 0) {
            return showToast(getString(msg));
        }
        return null;
    }

    public void startActivity(Class<?> cls) {
        Intent it = new Intent();
        it.setClass(this, cls);
        startActivity(it);
    }

    @Override
    public void onClick(View v) {
        // Example: clicks at 1000, 1300 and 1501 ms reach doClick at 1000 and 1501; the click at
        // 1300 is only 300 ms after the last accepted one.
        if (System.currentTimeMillis() - clickTime > 500) {
            doClick(v);
            clickTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back action runs only when HandleBackUtil reports the press was not handled.
        if (!HandleBackUtil.handleBackPress(this)) {
            super.onBackPressed();
        }
    }

    public void doClick(View v) {

    }
}
