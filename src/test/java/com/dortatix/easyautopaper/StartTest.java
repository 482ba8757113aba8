package com.dortatix.easyautopaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.dortatix.easyautopaper.ui.DashBoardActivity;
import com.dortatix.easyautopaper.ui.authentication.LoginActivity;
import com.dortatix.easyautopaper.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        LoginTest.logIn((LoginActivity) launchToLogin(), "start@school.pk", "secret123");
        assertEquals(DashBoardActivity.class, TestApp.next().getClass());
        Constants.Auth = null;
        Constants.PACKAGE_ACTIVATE = true;

        TestApp.launch();
        assertEquals(DashBoardActivity.class, TestApp.next().getClass());
        // A new account holds only the free package, so the splash's package check keeps it off.
        assertFalse(Constants.PACKAGE_ACTIVATE);
    }

    static Activity launchToLogin() throws Exception {
        TestApp.launch();
        return TestApp.next();
    }
}
