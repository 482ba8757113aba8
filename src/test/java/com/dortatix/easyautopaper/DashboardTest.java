/*
 * Drives the dashboard under Robolectric against the in-process stub server that TestApp.start
 * brings up. Each test registers its own e-mail, logs in through the start screens, lands on the
 * dashboard and taps one entry. TestApp.next hands back each activity as it opens, so steps must
 * follow the order of the screens. Purchase state is read from two places: SharedPrefManager's
 * stored acknowledgement and payload, and the static Constants.PACKAGE_ACTIVATE flag.
 * packageActiveAfterRestart relaunches the app to see what the server reports after a test.
 */
package com.dortatix.easyautopaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dortatix.easyautopaper.datamodel.postdata.SubscriptionPostData;
import com.dortatix.easyautopaper.ui.DashBoardActivity;
import com.dortatix.easyautopaper.ui.SubscriptionActivity;
import com.dortatix.easyautopaper.ui.TutorialActivity;
import com.dortatix.easyautopaper.ui.authentication.LoginActivity;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.SharedPrefManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The dashboard's Subscription, Tutorial and Contact us entries, and the re-send of a stored purchase. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Fetched after TestApp.start, so it is the preferences of the application Robolectric builds
     * for this test.
     */
    private SharedPrefManager prefs;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        prefs = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Registers the account with the stub server, reaches login the way the launcher does, logs in
     * and returns the dashboard that login opens; a distinct e-mail per test keeps each test on
     * its own account.
     */
    private static DashBoardActivity dashboard(String email) throws Exception {
        TestApp.register(email, "secret123");
        LoginTest.logIn((LoginActivity) StartTest.launchToLogin(), email, "secret123");
        return (DashBoardActivity) TestApp.next();
    }

    /** Starts the app again: the splash asks the server for the package (the flag is flipped first, so it must set it). */
    private static boolean packageActiveAfterRestart() throws Exception {
        // Flipping first means the value returned can only be right if the splash wrote it from
        // the server's answer: a flag that was false becomes true here and reads true afterwards
        // only if the server said so.
        Constants.PACKAGE_ACTIVATE = !Constants.PACKAGE_ACTIVATE;
        TestApp.launch();
        // A stored login must carry the splash straight to the dashboard, not back to login.
        assertEquals(DashBoardActivity.class, TestApp.next().getClass());
        return Constants.PACKAGE_ACTIVATE;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void packagesListedAndBuyTapLeavesThePackageUnpaid() throws Exception {
        dashboard("buy@school.pk").findViewById(R.id.subscriptionCard).performClick();
        SubscriptionActivity subscription = (SubscriptionActivity) TestApp.next();
        RecyclerView list = subscription.findViewById(R.id.recyclerView);
        // The package list fills when the server's reply arrives, so reading children before a row
        // is laid out would find none.
        TestApp.waitUntil(() -> list.getChildCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        // The free package (the first, with no Play product) is not offered.
        View basic = list.getChildAt(0);
        // Row 0 is bound from the first paid package, with the adapter's own prefixes and labels
        // around the numbers.
        assertEquals("Basic", text(basic, R.id.title));
        assertEquals("PKR 500", text(basic, R.id.price));
        assertEquals("Questions :  300", text(basic, R.id.question));
        assertEquals("Days :  30", text(basic, R.id.days));

        // No Play Store here: the billing library answers the product query with an error.
        basic.findViewById(R.id.itemLayout).performClick();
        // Ten rounds of 100 ms of looper time with a 50 ms real sleep between, so the billing
        // client's callbacks from other threads can post back and run before the asserts.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // With no purchase made, nothing is acknowledged, the flag stays off, and a restart shows
        // the server has no active package either.
        assertFalse(prefs.getGooglePayAck());
        assertFalse(Constants.PACKAGE_ACTIVATE);
        assertFalse(packageActiveAfterRestart());
    }

    @Test
    public void storedUnconfirmedPurchaseIsSentAgainUntilTheServerConfirms() throws Exception {
        dashboard("resend@school.pk");
        // A Play purchase that did not reach the server, stored as SubscriptionActivity stores it.
        prefs.setGooglePayAck(true);
        // The payload carries the logged-in user's id from the stored user info, so the server
        // credits this account.
        prefs.setServerPaymentPayLoad(new SubscriptionPostData(prefs.getUserInfo().getId(), "550", "1200", "1200", ""));

        // The relaunch is what makes the app send the stored payload again.
        TestApp.launch();
        assertEquals(DashBoardActivity.class, TestApp.next().getClass());
        // The acknowledgement flag is cleared only after the re-send is confirmed, so its change
        // is the signal to check the rest.
        TestApp.waitUntil(() -> !prefs.getGooglePayAck());
        assertTrue(Constants.PACKAGE_ACTIVATE);
        assertEquals("Your Standard package is active", ShadowToast.getTextOfLatestToast());
        assertTrue(packageActiveAfterRestart());
    }

    @Test
    public void tutorialShowsNinePagesWithDots() throws Exception {
        dashboard("tutorial@school.pk").findViewById(R.id.tutorialCard).performClick();
        TutorialActivity tutorial = (TutorialActivity) TestApp.next();
        ViewPager2 pager = tutorial.findViewById(R.id.viewPager);
        TabLayout dots = tutorial.findViewById(R.id.tabLayout);
        // ViewPager2 holds its pages in an internal RecyclerView, its first child, so page views
        // are reached through that.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        assertEquals(9, pager.getAdapter().getItemCount());
        assertEquals(9, dots.getTabCount());
        // The trailing space is part of the page's title text.
        assertEquals("Click on Generate Paper ", text(pages.getChildAt(0), R.id.title));

        // Tab 8 is the ninth and last page; the second of looper time lets the pager's smooth
        // scroll finish.
        dots.getTabAt(8).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(8, pager.getCurrentItem());
        assertEquals("View & Download Paper", text(pages.getLayoutManager().findViewByPosition(8), R.id.title));
        // The reverse link: moving the pager without animation must move the selected dot, once
        // idle() runs the pending callbacks.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, dots.getSelectedTabPosition());
    }

    @Test
    public void contactDialogCopiesCallsAndOpensWhatsApp() throws Exception {
        DashBoardActivity dashboard = dashboard("contact@school.pk");
        dashboard.findViewById(R.id.contactCard).performClick();
        // Contact us opens a dialog rather than an activity, so it is read from ShadowDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) dashboard.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("+923000000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        dialog.findViewById(R.id.whatsAppCall).performClick();
        // Nothing is really launched; Robolectric records the intent and getNextStartedActivity
        // takes it off its queue.
        Intent whatsApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        // The WhatsApp link carries the number without its plus sign, and the dialog closes once
        // the chat is started.
        assertEquals("https://api.whatsapp.com/send?phone=923000000000", whatsApp.getDataString());
        assertFalse(dialog.isShowing());

        // The dialog closed after WhatsApp, so it is opened again to reach the phone button.
        dashboard.findViewById(R.id.contactCard).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.phoneCall).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only fills the dialer with the number; the tel: URI keeps the plus sign.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+923000000000", call.getDataString());
    }
}
