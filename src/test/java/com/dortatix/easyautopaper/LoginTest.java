/*
 * Tests the login screen against the stub server: a registered teacher's login and what it stores,
 * the server's refusal message, and the form's own checks before any request. Below the screen, it
 * also tests Repository and the Retrofit service directly. Each test starts from the login screen
 * reached through StartTest.launchToLogin after TestApp.start. logIn is shared with the other test
 * classes as their way onto the dashboard.
 */
package com.dortatix.easyautopaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.dortatix.easyautopaper.datamodel.postdata.AuthenticationPost;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.LoginData;
import com.dortatix.easyautopaper.retrofit.Api;
import com.dortatix.easyautopaper.retrofit.Configuration;
import com.dortatix.easyautopaper.retrofit.Repository;
import com.dortatix.easyautopaper.ui.DashBoardActivity;
import com.dortatix.easyautopaper.ui.authentication.LoginActivity;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        login = (LoginActivity) StartTest.launchToLogin();
    }

    /**
     * Package-visible and static so other tests reuse it; it only types and taps, so callers wait
     * for whatever the tap leads to.
     */
    static void logIn(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.emailEditText)).setText(email);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText(password);
        login.findViewById(R.id.logInButton).performClick();
    }

    @Test
    public void emailLoginStoresUserAndTokenAndOpensDashboard() throws Exception {
        TestApp.register("login@school.pk", "secret123");
        logIn(login, "login@school.pk", "secret123");

        assertEquals(DashBoardActivity.class, TestApp.next().getClass());
        SharedPrefManager prefs = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
        LoginData user = prefs.getUserInfo();
        assertEquals("login@school.pk", user.getCsemail());
        assertEquals("Test Teacher", user.getCsname());
        assertTrue(prefs.isLoggedIn());
        // The access token stored after login must equal Constants.Auth.
        assertEquals(Constants.Auth, prefs.getAccessToken());
        // The login reply's institutes are stored too; the registered teacher has one.
        assertEquals(1, prefs.getInstitutes().size());
        // The free package has no questions: the purchase check stays in force.
        assertFalse(Constants.PACKAGE_ACTIVATE);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        TestApp.register("wrong@school.pk", "secret123");
        logIn(login, "wrong@school.pk", "not-the-password");

        // The dialog can exist before its error body is in place, so the wait covers both the
        // dialog and errorBody.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.errorBody) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Invalid email or password", ((TextView) dialog.findViewById(R.id.errorBody)).getText().toString());
        // A refused login must leave nothing marked as logged in.
        assertFalse(SharedPrefManager.getInstance(login).isLoggedIn());
    }

    @Test
    public void formRefusesEmptyOrMalformedEmailAndEmptyPassword() throws Exception {
        EditText email = login.findViewById(R.id.emailEditText);
        EditText password = login.findViewById(R.id.passwordEditText);

        // Each case stops at a different check, shown by which field carries which error text.
        logIn(login, "", "secret123");
        assertEquals(Constants.EMAIL_EMPTY_ERROR, email.getError());

        logIn(login, "teacher.school.pk", "secret123");
        assertEquals(Constants.VALID_EMAIL_ERROR, email.getError());

        logIn(login, "teacher@school.pk", "");
        assertEquals(Constants.PASSWORD_EMPTY_ERROR, password.getError());

        // Time for any request to come back; no dialog and no started activity show that none was
        // sent.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void twoLoginsOnOneRepositoryEachGetTheirOwnReply() throws Exception {
        TestApp.register("twice@school.pk", "secret123");
        // Repository is used on its own, with no activity.
        Repository repository = new Repository();
        LiveData<BaseResponse> right = repository.customerLogin(new AuthenticationPost("twice@school.pk", "secret123"));
        LiveData<BaseResponse> wrong = repository.customerLogin(new AuthenticationPost("twice@school.pk", "not-the-password"));

        // Both calls are in flight together; each LiveData must end with its own reply, not the
        // other one's.
        TestApp.waitUntil(() -> right.getValue() != null && wrong.getValue() != null);
        assertEquals(Constants.SUCCESS_STATUS, right.getValue().getCode());
        assertEquals("Invalid email or password", wrong.getValue().getMessage());
    }

    @Test
    public void loginCallIsBuiltWithAJsonBody() throws Exception {
        AuthenticationPost post = new AuthenticationPost("login@school.pk", "secret123");
        // Retrofit's request() builds the HTTP request without sending it, so the body's media
        // type is checked with no server involved.
        assertEquals("application/json; charset=UTF-8",
                Configuration.createService(Api.class).login(post).request().body().contentType().toString());
    }
}
