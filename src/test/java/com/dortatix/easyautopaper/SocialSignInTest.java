/*
 * Taps the Google and Facebook buttons on the login screen and runs the screen each tap started as
 * a real activity for a result. That result is then fed back to login. Both providers end
 * cancelled here, so each test checks the message login logged and that login neither finishes nor
 * starts anything more. runStartedScreen must run before returnResultAndStayOnLogin, which reuses
 * the intent it saves.
 */
package com.dortatix.easyautopaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dortatix.easyautopaper.ui.authentication.LoginActivity;
import com.facebook.FacebookActivity;
import com.facebook.internal.WebDialog;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The Google and Facebook buttons run the real client libraries; their sign-in services are not here. */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    private LoginActivity login;
    /**
     * The intent the last tap started, kept so that its result can be delivered back to the same
     * request.
     */
    private Intent started;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        login = (LoginActivity) StartTest.launchToLogin();
    }

    /** Runs the screen that the tap started for a result, as Android would. */
    private Activity runStartedScreen() {
        // Reading the next started activity takes it off the queue, so the final check for a
        // further started screen sees only what came after.
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> controller;
        try {
            // The class is looked up by name from the intent's component, because the started
            // screen belongs to a sign-in library.
            controller = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The calling activity is set before setup, so the started screen's result is addressed to
        // login, as with startActivityForResult.
        shadowOf(controller.get()).setCallingActivity(login.getComponentName());
        return controller.setup().get();
    }

    /** Hands the finished screen's result back to Login and checks that the user is still there. */
    private void returnResultAndStayOnLogin(Activity screen, String tag, String logged) {
        shadowOf(login).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The main looper is drained so that work posted while handling the result runs before the
        // log is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The log under the given tag must hold the exact message login writes for this outcome.
        assertTrue(ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(logged)));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void googleTapOpensTheSignInScreenWhichFailsWithoutPlayServices() throws Exception {
        login.findViewById(R.id.signInG).performClick();
        Activity signIn = runStartedScreen();

        assertEquals(SignInHubActivity.class, signIn.getClass());
        // No Play services here: the library's screen answers at once, with no account.
        assertTrue(signIn.isFinishing());
        // RESULT_CANCELED is 0, which is why the expected log message ends in 0.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(signIn).getResultCode());
        returnResultAndStayOnLogin(signIn, "GoogleSign", "Google sign in failed getResultCode 0");
    }

    @Test
    public void facebookTapOpensTheLoginPageAndBackingOutCancels() throws Exception {
        login.findViewById(R.id.signInFb).performClick();
        Activity signIn = runStartedScreen();

        assertEquals(FacebookActivity.class, signIn.getClass());
        // The login page opens as a web dialog after the activity starts, so the test waits for it
        // to appear.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof WebDialog);
        // Pressing back on the dialog is the user backing out, which the library reports to login
        // as a cancel.
        ShadowDialog.getLatestDialog().onBackPressed();
        TestApp.waitUntil(signIn::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(signIn).getResultCode());
        returnResultAndStayOnLogin(signIn, "fbRegister", "onCancel");
    }
}
