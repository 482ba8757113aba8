/*
 * Opens sign-up from the login screen and submits its form. A new account returns to login and can
 * log in there, while an email already on the server is refused and the form keeps what was typed.
 */
package com.dortatix.easyautopaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dortatix.easyautopaper.ui.DashBoardActivity;
import com.dortatix.easyautopaper.ui.authentication.LoginActivity;
import com.dortatix.easyautopaper.ui.authentication.SignUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * The login screen stays open under sign-up, and the first test logs in on that same instance
     * once sign-up has finished.
     */
    private LoginActivity login;
    private SignUpActivity signUp;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        login = (LoginActivity) StartTest.launchToLogin();
        login.findViewById(R.id.signUpText).performClick();
        signUp = (SignUpActivity) TestApp.next();
    }

    /**
     * Fills every field with fixed values and taps sign up. Only the email varies between tests,
     * and the password matches the one used to log in.
     */
    private void signUp(String email) {
        type(R.id.nameEditText, "Amina Khan");
        type(R.id.uNameEditText, "amina");
        type(R.id.emailEditText, email);
        type(R.id.passwordEditText, "secret123");
        type(R.id.confirmPasswordEditText, "secret123");
        type(R.id.mobEditText, "03001234567");
        signUp.findViewById(R.id.signUpButton).performClick();
    }

    private void type(int id, String text) {
        ((EditText) signUp.findViewById(id)).setText(text);
    }

    @Test
    public void signUpReturnsToLoginWhereTheNewAccountLogsIn() throws Exception {
        // A domain with two dots, which the form and the server both take.
        signUp("amina@gcs.edu.pk");

        assertEquals("Registration successful, please log in", TestApp.answerPopup());
        // Success closes the sign-up screen, leaving the login screen opened in setUp in front.
        assertTrue(signUp.isFinishing());

        // The new credentials work at once, which shows the account was created on the server.
        LoginTest.logIn(login, "amina@gcs.edu.pk", "secret123");
        assertEquals(DashBoardActivity.class, TestApp.next().getClass());
    }

    @Test
    public void serverRefusesATakenEmail() throws Exception {
        TestApp.register("signup-taken@school.pk", "secret123");
        signUp("signup-taken@school.pk");

        assertEquals("Email already registered", TestApp.answerPopup());
        // On refusal the screen stays open with the email still in its field, so it can be
        // corrected.
        assertFalse(signUp.isFinishing());
        assertEquals("signup-taken@school.pk", ((EditText) signUp.findViewById(R.id.emailEditText)).getText().toString());
    }
}
