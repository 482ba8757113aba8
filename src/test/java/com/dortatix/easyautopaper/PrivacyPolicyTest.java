/*
 * Checks that the privacy link on the login screen opens the policy screen. That screen's WebView
 * must have loaded the expected page and must have JavaScript turned on.
 */
package com.dortatix.easyautopaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dortatix.easyautopaper.ui.authentication.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void privacyLinkLoadsThePolicyPage() throws Exception {
        TestApp.start();
        // The login screen has to be up before the click, since the link lives there; the click
        // starts the policy screen that the next line takes over.
        StartTest.launchToLogin().findViewById(R.id.privacyPolicy).performClick();
        WebView page = ((PrivacyPolicyActivity) TestApp.next()).findViewById(R.id.webView);

        assertEquals("http://docs.example/privacy_policy", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }
}
