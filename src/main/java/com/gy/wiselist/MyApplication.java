package com.gy.wiselist;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.firebase.FirebaseApp;
import com.gy.library.BaseApplication;
import com.gy.library.util.ActivityManagers;
import com.gy.wiselist.ui.mine.LoginActivity;
import com.orhanobut.hawk.Hawk;

public class MyApplication extends BaseApplication {

    /** The Deals tab's page to open on. */
    public static int CataloguesCurrent = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        FirebaseApp.initializeApp(this);
    }

    /**
     * The forced logout: ends the session as the Logout button does and opens the login screen.
     */
    @Override
    public void logout() {
        super.logout();
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        ActivityManagers.getInstance().startActivity(LoginActivity.class);
    }
}
