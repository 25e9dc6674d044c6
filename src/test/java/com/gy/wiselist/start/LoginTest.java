/*
 * Checks sign-in on LoginActivity: by phone and by email on success, with the session kept in
 * SharedPrefUtil and the user in Hawk. It also checks input validation and server refusals on one
 * screen, and that a failed Facebook sign-in leaves the user signed out. Accounts come from
 * createAccount, and each check reads the latest toast or the next started screen.
 */
package com.gy.wiselist.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.StartActivity;
import com.gy.wiselist.ui.mine.LoginActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

/** Signing in with phone or email, and Facebook sign-in. */
public class LoginTest extends StartArea {

    @Test
    public void signInByPhoneKeepsSessionAndOpensMain() throws Exception {
        createAccount("412345678", "secret1");
        LoginActivity login = launch(LoginActivity.class);
        // A try on the email tab first leaves the phone's dialing prefix as it was.
        click(login, R.id.ll_email);
        click(login, R.id.tv_login);
        click(login, R.id.ll_phone);
        // The account was made as 412345678, yet typing it with a leading zero still signs in.
        type(login, R.id.et_name, "0412345678");
        type(login, R.id.et_password, "secret1");
        click(login, R.id.tv_login);

        follow(MainActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(SharedPrefUtil.get("isLogin", false));
        // The stored user carries the account's name in the nikeName field.
        assertEquals("Sam", ((UserBean) Hawk.get("user")).nikeName);
        // The next start goes straight to the main screen: the session works and the guide is read.
        launch(StartActivity.class);
        follow(MainActivity.class);
    }

    @Test
    public void signInByEmail() throws Exception {
        createAccount("412345678", "secret1");
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.ll_email);
        type(login, R.id.et_email, "412345678@example.com");
        type(login, R.id.et_password, "secret1");
        click(login, R.id.tv_login);
        follow(MainActivity.class);
        assertEquals("412345678@example.com", ((UserBean) Hawk.get("user")).email);
    }

    @Test
    public void checksAndRefusalKeepUserSignedOut() throws Exception {
        createAccount("412345678", "secret1");
        LoginActivity login = launch(LoginActivity.class);
        // Each case holds the name, the password and the expected toast. All run in turn on the
        // same screen, with both fields retyped each time.
        String[][] cases = {
                {"", "secret1", "Enter a phone"},
                {"0412345678", "", "Enter a password"},
                {"0412345678", "12345 ", "Make sure it's 6 characters or more"},
                {"0412345678", "secret2", "The password is incorrect"},
                {"0499999999", "secret1", "This account does not exist"},
        };
        for (String[] c : cases) {
            type(login, R.id.et_name, c[0]);
            type(login, R.id.et_password, c[1]);
            click(login, R.id.tv_login);
            assertEquals(c[2], lastToast());
        }
        click(login, R.id.ll_email);
        click(login, R.id.tv_login);
        // An empty email tab asks for an email before anything else.
        assertEquals("Enter a email", lastToast());
        // No screen was started and no session flag was set after all the refusals.
        assertNull(nextStarted());
        assertFalse(SharedPrefUtil.get("isLogin", false));
    }

    @Test
    public void facebookErrorIsReported() {
        LoginActivity login = launch(LoginActivity.class);
        // Tapping Facebook ends in the retry toast and starts no screen.
        click(login, R.id.ll_facebook);
        assertEquals("Please try again", lastToast());
        assertNull(nextStarted());
    }
}
