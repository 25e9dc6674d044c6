/*
 * Runs the forgotten-password flow from ResetPasswordActivity's phone or email page through
 * ResetEnterPasswordActivity back to LoginActivity, where the new password must sign in.
 * newPassword and signInWithNewPassword are the shared last two steps: the flows start from an
 * account made with secret1, and the reset sets newpass1. The phone page uses the same input and
 * code messages as sign-up but requires an existing account instead of refusing one. The check
 * tests confirm that bad input starts nothing and that the login API still refuses newpass1
 * afterwards.
 */
package com.gy.wiselist.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.mine.LoginActivity;
import com.gy.wiselist.ui.mine.ResetEmailFragment;
import com.gy.wiselist.ui.mine.ResetEnterPasswordActivity;
import com.gy.wiselist.ui.mine.ResetPasswordActivity;
import com.gy.wiselist.ui.mine.ResetPhoneFragment;

import org.junit.Test;

/** Resetting a forgotten password by phone or email, then sign in with the new one. */
public class ResetTest extends StartArea {

    /**
     * The success dialog must be confirmed before the next screen follows; both flows expect
     * LoginActivity after it.
     */
    static void newPassword(ResetEnterPasswordActivity enter) {
        type(enter, R.id.et_password, "newpass1");
        type(enter, R.id.et_password_again, "newpass1");
        click(enter, R.id.tv_next);
        assertEquals("Password reset successfully", dialogMessage());
        confirmDialog();
    }

    static void signInWithNewPassword(LoginActivity login) {
        // The number is typed with its leading 0 and no country picked, matching the account
        // created as 412345678.
        type(login, R.id.et_name, "0412345678");
        type(login, R.id.et_password, "newpass1");
        click(login, R.id.tv_login);
        follow(MainActivity.class);
    }

    @Test
    public void resetByPhone() throws Exception {
        createAccount("412345678", "secret1");
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_forgot);
        ResetPasswordActivity reset = follow(ResetPasswordActivity.class);
        View page = page(reset, ResetPhoneFragment.class);
        // This step needs the account from createAccount; phoneAndEmailChecks shows an unknown
        // number is refused.
        RegisterTest.fill(page, R.id.et_name, "0412345678");
        click(page.findViewById(R.id.tv_next));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_code).getVisibility());
        RegisterTest.fill(page, R.id.et_code, sentCode("412345678"));
        click(page.findViewById(R.id.tv_next));

        newPassword(follow(ResetEnterPasswordActivity.class));
        signInWithNewPassword(follow(LoginActivity.class));
    }

    @Test
    public void resetByEmail() throws Exception {
        createAccount("412345678", "secret1");
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class);
        click(reset, R.id.rl_email);
        View page = page(reset, ResetEmailFragment.class);
        RegisterTest.fill(page, R.id.et_email, "412345678@example.com");
        click(page.findViewById(R.id.tv_next));
        assertEquals("We sent a message to 412345678@example.com so you can pick your new password.", dialogMessage());
        // The mailed link is opened before the dialog is confirmed, as in the email sign-up, and
        // the confirm then leads to the new-password screen.
        openEmailLink("412345678@example.com");
        confirmDialog();

        newPassword(follow(ResetEnterPasswordActivity.class));
        signInWithNewPassword(follow(LoginActivity.class));
    }

    @Test
    public void phoneAndEmailChecks() throws Exception {
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class);
        // Both pages are read from the same activity without switching tabs, so the test requires
        // both fragments to be in the fragment manager already.
        View phone = page(reset, ResetPhoneFragment.class);
        // No account exists in this test, so a well-formed number, and below a well-formed email,
        // both reach the no-account message.
        String[][] numbers = {
                {"", "Please enter a phone "},
                {"04123456", "Looks like your phone num may be incorrect. Please try again."},
                {"0412345678", "No account uses this phone number"},
        };
        for (String[] c : numbers) {
            RegisterTest.fill(phone, R.id.et_name, c[0]);
            click(phone.findViewById(R.id.tv_next));
            assertEquals(c[1], lastToast());
        }
        View email = page(reset, ResetEmailFragment.class);
        String[][] emails = {
                {"", "Please enter your email address."},
                {"sam@", "Please enter a valid email address."},
                {"sam@example.com", "No account uses this email"},
        };
        for (String[] c : emails) {
            RegisterTest.fill(email, R.id.et_email, c[0]);
            click(email.findViewById(R.id.tv_next));
            assertEquals(c[1], lastToast());
        }
    }

    @Test
    public void codeAndNewPasswordChecks() throws Exception {
        createAccount("412345678", "secret1");
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class);
        View page = page(reset, ResetPhoneFragment.class);
        RegisterTest.fill(page, R.id.et_name, "0412345678");
        click(page.findViewById(R.id.tv_next));
        String code = sentCode("412345678");
        // The third row is a well-formed wrong code, one more than the sent code modulo 10000,
        // which passes the format checks but is refused as incorrect.
        String[][] codes = {
                {"", "Please enter the code "},
                {"123", "Looks like your confirmation code may be incorrect. Please try again."},
                {String.format("%04d", (Integer.parseInt(code) + 1) % 10000), "The verification code is incorrect"},
        };
        for (String[] c : codes) {
            RegisterTest.fill(page, R.id.et_code, c[0]);
            click(page.findViewById(R.id.tv_next));
            assertEquals(c[1], lastToast());
        }
        RegisterTest.fill(page, R.id.et_code, code);
        click(page.findViewById(R.id.tv_next));

        ResetEnterPasswordActivity enter = follow(ResetEnterPasswordActivity.class);
        // The rows test an empty password, an empty repeat, five characters, then a mismatch; none
        // may start a screen.
        String[][] cases = {
                {"", "newpass1", "Enter a password"},
                {"newpass1", "", "Please type the password again."},
                {"newpa", "newpa", "Make sure password it's 6 characters or more"},
                {"newpass1", "newpass2", "Passwords do not match, please try again."},
        };
        for (String[] c : cases) {
            type(enter, R.id.et_password, c[0]);
            type(enter, R.id.et_password_again, c[1]);
            click(enter, R.id.tv_next);
            assertEquals(c[2], lastToast());
        }
        assertNull(nextStarted());
        // A login code of "0" means refused, so none of the failed rows saved newpass1.
        assertEquals("0", api("GET", "app/login", "userName", "412345678", "passWord", "newpass1", "prefix", "61")
                .get("code").getAsString());
    }
}
