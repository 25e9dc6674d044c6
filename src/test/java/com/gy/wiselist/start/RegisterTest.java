/*
 * Walks the sign-up screens: RegisterActivity's phone and email pages, the verification step, and
 * AccountSettingsActivity, which leads to MainActivity and leaves a login the API accepts. Pager
 * pages are found with page() and filled through setText by fill, while activity fields go through
 * type. settings() fills the four settings fields and taps next, and signsIn asks the login API
 * whether the name and secret1 now work. Each check table feeds one input per row, compares the
 * last toast, and expects nothing to be started.
 */
package com.gy.wiselist.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.mine.AccountSettingsActivity;
import com.gy.wiselist.ui.mine.LoginActivity;
import com.gy.wiselist.ui.mine.RegisterActivity;
import com.gy.wiselist.ui.mine.RegisterEmailFragment;
import com.gy.wiselist.ui.mine.RegisterPhoneFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Signing up by phone or by email, and the account settings they lead to. */
public class RegisterTest extends StartArea {

    /**
     * Also used by ResetTest; it writes to a view found in a page, where type takes an activity.
     */
    static void fill(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    /**
     * The password secret1 here is the one signsIn later uses; an empty email is passed when the
     * settings screen hides the email field.
     */
    static void settings(AccountSettingsActivity settings, String email) {
        type(settings, R.id.et_name, "Alex");
        type(settings, R.id.et_password, "secret1");
        type(settings, R.id.et_postcode, "3000");
        type(settings, R.id.et_email, email);
        click(settings, R.id.tv_next);
    }

    /**
     * A login code of "1" counts as success; ResetTest reads "0" for a refused login.
     */
    static boolean signsIn(String name, String prefix) throws Exception {
        return "1".equals(api("GET", "app/login", "userName", name, "passWord", "secret1", "prefix", prefix)
                .get("code").getAsString());
    }

    @Test
    public void signUpByPhone() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_signup);
        RegisterActivity register = follow(RegisterActivity.class);
        View page = page(register, RegisterPhoneFragment.class);
        // The number is typed as 0412345678, but the code lookup and the login use 412345678 with
        // prefix 61, which the test expects once the leading 0 is dropped.
        fill(page, R.id.et_name, "0412345678");
        click(page.findViewById(R.id.tv_next));
        assertEquals("The verification code has been sent", lastToast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_code).getVisibility());

        String code = sentCode("412345678");
        // A wrong code is built by adding 1 modulo 10000 and padding to four digits, so it differs
        // from a four-digit real code: 9999 becomes 0000 and 0420 becomes 0421.
        fill(page, R.id.et_code, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        click(page.findViewById(R.id.tv_next));
        assertEquals("The verification code is incorrect", lastToast());
        fill(page, R.id.et_code, code);
        click(page.findViewById(R.id.tv_next));

        AccountSettingsActivity settings = follow(AccountSettingsActivity.class);
        settings(settings, "alex@example.com");
        assertEquals("Sign up successfully", lastToast());
        follow(MainActivity.class);
        // The settings screen finishes after a successful sign-up. The account then works with
        // both the phone number and the settings email, the email with an empty prefix.
        assertTrue(settings.isFinishing());
        assertTrue(SharedPrefUtil.get("isLogin", false));
        assertTrue(signsIn("412345678", "61"));
        assertTrue(signsIn("alex@example.com", ""));
    }

    @Test
    public void signUpByEmailAfterOpeningTheLink() throws Exception {
        RegisterActivity register = launch(RegisterActivity.class);
        click(register, R.id.ll_email);
        View page = page(register, RegisterEmailFragment.class);
        fill(page, R.id.et_email, "alex@example.com");
        // Without this tap the email page refuses with the agreement toast, as emailPageChecks
        // shows.
        click(page.findViewById(R.id.img_agree));
        click(page.findViewById(R.id.tv_next));
        assertEquals("Please check your inbox for a confirmation email.", dialogMessage());

        // Confirming before the link is opened shows the check_fail dialog and starts nothing.
        // After openEmailLink fetches the mailed link, the next confirm reaches
        // AccountSettingsActivity.
        confirmDialog();
        assertEquals(register.getString(R.string.check_fail), dialogMessage());
        assertNull(nextStarted());
        openEmailLink("alex@example.com");
        confirmDialog();

        AccountSettingsActivity settings = follow(AccountSettingsActivity.class);
        // For an email sign-up the email field is hidden, which is why settings() gets an empty
        // email here.
        assertEquals(View.GONE, settings.findViewById(R.id.et_email).getVisibility());
        settings(settings, "");
        follow(MainActivity.class);
        assertTrue(signsIn("alex@example.com", ""));
    }

    @Test
    public void signUpAndSignInWithAnotherCountry() throws Exception {
        RegisterActivity register = launch(RegisterActivity.class);
        View page = page(register, RegisterPhoneFragment.class);
        click(page.findViewById(R.id.tv_country));
        // Row 1 of the country list is expected to be NZ, shown as NZ+64, so the code lookup and
        // login below use prefix 64 with the number typed without a leading 0.
        pickCountry(register, 1);
        assertEquals("NZ+64", text(page, R.id.tv_country));
        fill(page, R.id.et_name, "211234567");
        click(page.findViewById(R.id.tv_next));
        fill(page, R.id.et_code, sentCode("211234567"));
        click(page.findViewById(R.id.tv_next));
        settings(follow(AccountSettingsActivity.class), "nz@example.com");
        follow(MainActivity.class);
        assertTrue(signsIn("211234567", "64"));

        // The login screen has its own country picker, so row 1 is picked again before signing in
        // with the NZ number.
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_country);
        pickCountry(login, 1);
        type(login, R.id.et_name, "211234567");
        type(login, R.id.et_password, "secret1");
        click(login, R.id.tv_login);
        follow(MainActivity.class);
    }

    @Test
    public void phonePageChecks() throws Exception {
        // The account exists first, so 0412345678 reaches the already-registered message; all rows
        // share one page, each replacing the last entry.
        createAccount("412345678", "secret1");
        RegisterActivity register = launch(RegisterActivity.class);
        View page = page(register, RegisterPhoneFragment.class);
        String[][] numbers = {
                {"", "Please enter a phone "},
                {"04123456", "Looks like your phone num may be incorrect. Please try again."},
                {"0412345678", "This phone number is already registered"},
        };
        for (String[] c : numbers) {
            fill(page, R.id.et_name, c[0]);
            click(page.findViewById(R.id.tv_next));
            assertEquals(c[1], lastToast());
        }
        // A free number moves the page to the code step, where an empty code and a three-digit
        // code each get their own message.
        fill(page, R.id.et_name, "0412000000");
        click(page.findViewById(R.id.tv_next));
        String[][] codes = {
                {"", "Please enter the code "},
                {"123", "Looks like your confirmation code may be incorrect. Please try again."},
        };
        for (String[] c : codes) {
            fill(page, R.id.et_code, c[0]);
            click(page.findViewById(R.id.tv_next));
            assertEquals(c[1], lastToast());
        }
        fill(page, R.id.et_code, sentCode("412000000"));
        // On the phone page the agreement starts accepted, so this tap unticks it and next is
        // refused with the agreement toast.
        click(page.findViewById(R.id.img_agree));
        click(page.findViewById(R.id.tv_next));
        assertEquals("Please agree to the Terms of Service and Privacy Policy.", lastToast());
        assertNull(nextStarted());
    }

    @Test
    public void emailPageChecks() {
        RegisterActivity register = launch(RegisterActivity.class);
        View page = page(register, RegisterEmailFragment.class);
        String[][] cases = {
                {"", "Please enter your email address."},
                {"alex@", "Please enter a valid email address."},
                {"alex@example.com", "Please agree to the Terms of Service and Privacy Policy."},
        };
        for (String[] c : cases) {
            fill(page, R.id.et_email, c[0]);
            click(page.findViewById(R.id.tv_next));
            assertEquals(c[1], lastToast());
        }
    }

    @Test
    public void accountSettingsChecks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSettingsActivity.class)
                .putExtra("type", "phone").putExtra("value", "412345678").putExtra("prefix", "61");
        AccountSettingsActivity settings = launch(AccountSettingsActivity.class, intent);
        // Each row has one wrong field and valid others, so the toast names that field: five
        // characters fail the six-character minimum, and a three-digit postcode is refused while
        // 3000 passes.
        String[][] cases = {
                {"", "secret1", "3000", "a@b.com", "Enter a name"},
                {"Alex", "", "3000", "a@b.com", "Enter a password"},
                {"Alex", "12345", "3000", "a@b.com", "Make sure it's 6 characters or more"},
                {"Alex", "secret1", "", "a@b.com", "Enter a postcode"},
                {"Alex", "secret1", "300", "a@b.com", "Looks like your postcode may be incorrect. Please try again."},
                {"Alex", "secret1", "3000", "", "Enter a email"},
                // The code was never checked: the server refuses.
                {"Alex", "secret1", "3000", "a@b.com", "Please verify your phone number first"},
        };
        for (String[] c : cases) {
            type(settings, R.id.et_name, c[0]);
            type(settings, R.id.et_password, c[1]);
            type(settings, R.id.et_postcode, c[2]);
            type(settings, R.id.et_email, c[3]);
            click(settings, R.id.tv_next);
            assertEquals(c[4], lastToast());
        }
        assertNull(nextStarted());
    }
}
