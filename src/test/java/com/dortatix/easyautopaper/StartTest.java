/*
 * Robolectric tests of where the app's launcher activity leads: to login when nobody is stored, to
 * the dashboard after an earlier login, and with the stored theme applied. Before each test, setUp
 * resets the shared app state and server settings through TestApp.start. TestApp.launch starts the
 * launcher, and TestApp.next waits for the activity it starts and builds that one.
 */
package com.dortatix.easyautopaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.util.TypedValue;

import com.dortatix.easyautopaper.ui.DashBoardActivity;
import com.dortatix.easyautopaper.ui.authentication.LoginActivity;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @Test
    public void startWithNobodyStoredOpensLogin() throws Exception {
        TestApp.launch();
        assertEquals(LoginActivity.class, TestApp.next().getClass());
    }

    @Test
    public void startWithStoredUserAsksForPackageAndOpensDashboard() throws Exception {
        TestApp.register("start@school.pk", "secret123");
        // A login through the screen ends on the dashboard, so the later launch finds a logged-in
        // user.
        LoginTest.logIn((LoginActivity) launchToLogin(), "start@school.pk", "secret123");
        assertEquals(DashBoardActivity.class, TestApp.next().getClass());
        // Auth is cleared and the package flag forced to true so that the second launch must set
        // both again. The final assertFalse can then only pass if the splash wrote false itself.
        Constants.Auth = null;
        Constants.PACKAGE_ACTIVATE = true;

        TestApp.launch();
        assertEquals(DashBoardActivity.class, TestApp.next().getClass());
        // A new account holds only the free package, so the splash's package check keeps it off.
        assertFalse(Constants.PACKAGE_ACTIVATE);
    }

    @Test
    public void screensTakeTheStoredTheme() throws Exception {
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).setTheme("3");
        Activity login = launchToLogin();
        TypedValue primary = new TypedValue();
        login.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        // Stored theme "3" must resolve colorPrimary to theme3Primary on the first screen.
        assertEquals(login.getColor(R.color.theme3Primary), primary.data);
    }

    /**
     * With no user logged in, the first activity started is the login screen.
     */
    static Activity launchToLogin() throws Exception {
        TestApp.launch();
        return TestApp.next();
    }
}
