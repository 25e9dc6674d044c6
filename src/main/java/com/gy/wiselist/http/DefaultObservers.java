package com.gy.wiselist.http;

import android.text.TextUtils;
import android.widget.Toast;

import com.gy.library.BaseApplication;
import com.gy.library.network.BaseResponse;
import com.gy.library.ui.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * The observer of every API call: each answer goes to onNormalData, then to onResponse when it is a
 * success, else to onFailure with its code and message. The default failure shows the message; the
 * code "100" (the session ended on this device) posts the forced-logout event BaseActivity handles.
 */
public abstract class DefaultObservers<T> implements Observer<T> {

    /** Returned by an onFailure that handled the failure itself, without the default handling. */
    public static final int RESULT_SELF = 1;
    public static final int RESULT_DEFAULT = 0;
    public static final String CODE_LOGOUT = "100";
    public static final String CODE_NETWORK = "-1";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        BaseResponse response = (BaseResponse) t;
        onNormalData(t);
        if (response.isSuccess()) {
            onResponse(t);
        } else {
            onFailure(response.code, response.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(CODE_NETWORK, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public void onNormalData(T t) {
    }

    public abstract void onResponse(T t);

    public int onFailure(String code, String msg) {
        if (CODE_LOGOUT.equals(code)) {
            EventBus.getDefault().post(BaseActivity.LOGOUT);
        } else if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
        return RESULT_DEFAULT;
    }
}
