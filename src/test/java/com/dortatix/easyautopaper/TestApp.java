package com.dortatix.easyautopaper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.widget.TextView;

import com.dortatix.easyautopaper.datamodel.postdata.SubscriptionPostData;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.SharedPrefManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the tests and the start command share: the stub server in-process, a clean app state, and
 * running the main looper while the server answers.
 */
public final class TestApp {

    /**
     * Static, so one server instance serves every test in this JVM; this class never stops it.
     */
    private static StubServer server;

    private TestApp() {
    }

    /** Starts the stub server once, points the app at it and clears what an earlier test left; returns the server. */
    public static StubServer start() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        // As on a device, unbinding calls no onServiceDisconnected; Robolectric's default does, and the
        // billing library's reconnect then reports a disconnect to SubscriptionActivity, which reconnects.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        // Constants are static and outlive each test's application, so they are reset here before
        // every test.
        Constants.BASE_URL = server.baseUrl();
        Constants.PROFILE_IMAGE_BASE_URL = server.baseUrl();
        Constants.Auth = null;
        Constants.PACKAGE_ACTIVATE = false;
        // SharedPrefManager keeps the first Context it is given; each test has a new application.
        Field instance = SharedPrefManager.class.getDeclaredField("mInstance");
        // Fails with NoSuchFieldException if SharedPrefManager's field is renamed.
        instance.setAccessible(true);
        instance.set(null, null);
        // What Android does when it installs the app and starts its process, and Robolectric does
        // not: grant INTERNET, and create the manifest's content providers (the Facebook SDK's init).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        return server;
    }

    /** The password-reset code the stub server mailed (wrote to its log) for this e-mail. */
    public static String mailedCode(String email) {
        return server.oneTimeCode(email);
    }

    /** Makes an account on the stub server, as a sign-up would. */
    public static void register(String email, String password) throws Exception {
        // The JSON is built by concatenation, so email and password must hold no quotes or
        // backslashes. The username is the e-mail with '@' as '_', e.g. start_school.pk.
        post("customer-register", "{\"name\":\"Test Teacher\",\"username\":\"" + email.replace('@', '_') + "\",\"email\":\""
                + email + "\",\"password\":\"" + password + "\",\"phone\":\"03001234567\",\"customer_type\":\"263\"}", null);
    }

    /**
     * Buys the package for the account as the app does after a Google Play purchase
     * (update-packages-from-google), the only way to a paid package.
     */
    public static void buyPackage(String email, String password, String pkgid) throws Exception {
        JsonObject data = logIn(email, password);
        String csid = data.getAsJsonObject("user").get("csid").getAsString();
        post("update-packages-from-google", new Gson().toJson(new SubscriptionPostData(csid, pkgid, "", "", "")),
                data.get("access_token").getAsString());
    }

    /**
     * Saves a paper for the account as the app does: get-paper-questions with the choices (the
     * JSON of the app's request), then save-paper with the master and sections it answered.
     */
    public static void savePaper(String email, String password, String choices) throws Exception {
        String token = logIn(email, password).get("access_token").getAsString();
        // save-paper is sent the same master and paper that get-paper-questions returned.
        JsonObject data = post("get-paper-questions", choices, token).getAsJsonObject("data");
        JsonObject paper = new JsonObject();
        paper.add("master", data.get("master"));
        paper.add("paper", data.get("paper"));
        post("save-paper", paper.toString(), token);
    }

    /** Logs in to the stub server; returns the reply's data, the server's user and the token. */
    public static JsonObject logIn(String email, String password) throws Exception {
        return post("customer-login", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", null)
                .getAsJsonObject("data");
    }

    /** Posts JSON to the stub server and returns its reply, failing the test unless it succeeded. */
    private static JsonObject post(String path, String body, String token) throws Exception {
        // path is appended as it stands, so baseUrl() must end with "/".
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws here for a status of 400 or above, so only replies with a
        // success status reach the code check.
        JsonObject reply = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!reply.get("code").getAsString().equals("200")) {
            fail(path + " refused: " + reply);
        }
        return reply;
    }

    /** Runs the main looper, its clock included, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock limit of 10 s, whatever the looper's clock reads.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Each turn moves the main looper's clock on by 100 ms and runs what falls due, and
            // the sleep gives other threads time. With 10 ms sleeps, 10 s allows at most about
            // 1000 turns, or about 100 s of app time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Waits for the app's message popup (DialogBoxSingleton), taps its OK and returns its message. */
    public static String answerPopup() throws InterruptedException {
        // Checking for errorBody means a latest dialog with another layout does not count.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.errorBody) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        String message = ((TextView) popup.findViewById(R.id.errorBody)).getText().toString();
        popup.findViewById(R.id.next).performClick();
        return message;
    }

    /** Starts the activity the manifest marks as launcher. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no activity is marked as launcher, and build
        // then throws.
        return build(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Waits for the app to start another activity, then starts it. */
    public static Activity next() throws Exception {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so successive calls take the
        // started activities in order. The array lets the lambda hand the intent out.
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return build(started[0]);
    }

    @SuppressWarnings("unchecked")
    private static Activity build(Intent intent) throws Exception {
        // The intent must name its component; an implicit intent has none and fails here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
