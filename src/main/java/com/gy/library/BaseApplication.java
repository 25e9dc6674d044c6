package com.gy.library;

import android.app.Application;
import android.content.Context;

import com.gy.library.util.ActivityManagers;
import com.gy.library.util.SharedPrefUtil;

/**
 * Application base: keeps the instance for static access and prepares the library's utils.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPrefUtil.init(this);
        ActivityManagers.getInstance().init(this);
    }

    public static Context getContext() {
        return instance;
    }

    public static BaseApplication getInsatance() {
        return instance;
    }

    /**
     * Ends the local session and closes every screen.
     */
    public void logout() {
        SharedPrefUtil.put("isLogin", false);
        SharedPrefUtil.put("token", "");
        ActivityManagers.getInstance().logoutActivity();
    }
}
