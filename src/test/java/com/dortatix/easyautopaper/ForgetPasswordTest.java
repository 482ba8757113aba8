/*
 * Drives the forgotten-password screen, opened from the login screen's link, through its three
 * steps against the stub server: e-mail, mailed code, new password. Each step shows by making its
 * layout visible, and the screen finishes on success. TestApp.mailedCode reads the code the stub
 * server sent, and TestApp.answerPopup returns an error popup's text. The last test points
 * Constants.BASE_URL at a local HttpServer that answers 502, to check how the screen handles error
 * bodies that are empty or HTML.
 */
package com.dortatix.easyautopaper;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.dortatix.easyautopaper.ui.DashBoardActivity;
import com.dortatix.easyautopaper.ui.authentication.LoginActivity;
import com.dortatix.easyautopaper.ui.password.ForgetPasswordActivity;
import com.dortatix.easyautopaper.utils.Constants;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    /**
     * Kept because the reset test logs in again on this same login screen once the
     * forgotten-password screen finishes.
     */
    private LoginActivity login;
    private ForgetPasswordActivity screen;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        login = (LoginActivity) StartTest.launchToLogin();
        login.findViewById(R.id.forgetPasswordText).performClick();
        screen = (ForgetPasswordActivity) TestApp.next();
    }

    /**
     * Fills one field of the current step and taps that step's button.
     */
    private void enter(int field, String text, int button) {
        ((EditText) screen.findViewById(field)).setText(text);
        screen.findViewById(button).performClick();
    }

    /**
     * A step appears only after the server replies, so its layout's visibility is polled rather
     * than checked at once.
     */
    private void waitForStep(int layout) throws InterruptedException {
        TestApp.waitUntil(() -> screen.findViewById(layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void mailedCodeSetsANewPasswordThatLoginTakes() throws Exception {
        TestApp.register("forgot@school.pk", "old-secret");
        enter(R.id.emailEditText, "forgot@school.pk", R.id.verifyEmailButton);
        waitForStep(R.id.verifyCodeLayout);
        enter(R.id.otpEditText, TestApp.mailedCode("forgot@school.pk"), R.id.verifyCodeButton);
        waitForStep(R.id.passwordLayout);
        enter(R.id.passwordEditText, "new-secret", R.id.resetPasswordButton);

        // On success the screen finishes itself, leaving the login screen it was opened from.
        TestApp.waitUntil(screen::isFinishing);
        assertEquals("Password changed, please log in", ShadowToast.getTextOfLatestToast());
        // The old password must now be refused and the new one taken.
        LoginTest.logIn(login, "forgot@school.pk", "old-secret");
        assertEquals("Invalid email or password", TestApp.answerPopup());
        LoginTest.logIn(login, "forgot@school.pk", "new-secret");
        assertEquals(DashBoardActivity.class, TestApp.next().getClass());
    }

    @Test
    public void unknownEmailAndWrongCodeAreRefused() throws Exception {
        // The server refuses an unknown e-mail with a non-2xx reply, which reaches the screen
        // through the app-wide ApiErrorHandler.
        enter(R.id.emailEditText, "nobody@school.pk", R.id.verifyEmailButton);
        assertEquals("No account found with this email", TestApp.answerPopup());
        assertEquals(View.GONE, screen.findViewById(R.id.verifyCodeLayout).getVisibility());

        TestApp.register("wrong-code@school.pk", "old-secret");
        enter(R.id.emailEditText, "wrong-code@school.pk", R.id.verifyEmailButton);
        waitForStep(R.id.verifyCodeLayout);
        // Picks a six-digit code other than the mailed one: a mailed 123456 gives 654321, anything
        // else gives 123456.
        String wrong = TestApp.mailedCode("wrong-code@school.pk").equals("123456") ? "654321" : "123456";
        enter(R.id.otpEditText, wrong, R.id.verifyCodeButton);
        assertEquals("Invalid code", TestApp.answerPopup());
        // A wrong code keeps the user on the code step, with the password step still hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.verifyCodeLayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.passwordLayout).getVisibility());
    }

    @Test
    public void errorReplyWithAnEmptyOrAnHtmlBodyShowsAnError() throws Exception {
        // A server that answers 502 with the body given, as a proxy in front of the real one may.
        String[] body = {""};
        // Port 0 lets the system pick a free port, read back from getAddress for the base URL.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", exchange -> {
            byte[] bytes = body[0].getBytes(StandardCharsets.UTF_8);
            // For HttpServer a length of 0 means a chunked reply, so an empty body is sent with
            // -1, meaning no body at all.
            exchange.sendResponseHeaders(502, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        proxy.start();
        Constants.BASE_URL = "http://127.0.0.1:" + proxy.getAddress().getPort() + "/";
        try {
            enter(R.id.emailEditText, "forgot@school.pk", R.id.verifyEmailButton);
            assertEquals("Something went wrong", TestApp.answerPopup());
            body[0] = "<html><body>502 Bad Gateway</body></html>";
            enter(R.id.emailEditText, "forgot@school.pk", R.id.verifyEmailButton);
            assertEquals("Something went wrong", TestApp.answerPopup());
        } finally {
            // A delay of 0 stops the server at once, without waiting for open exchanges.
            proxy.stop(0);
        }
    }
}
