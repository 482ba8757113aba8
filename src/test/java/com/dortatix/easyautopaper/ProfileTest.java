/*
 * Drives the profile screen end to end under Robolectric. Each test signs up a user, logs in
 * through the real login screen and opens the profile from the dashboard card. It then edits
 * fields, uploads a picture, changes the password, adds an institute, switches theme or logs out.
 * Results are checked on screen, in the SharedPrefManager store fetched in setUp, and in some
 * tests against what the server returns. The helpers are meant to run in order, dashboard then
 * openProfile, with pickFromGallery and errorPopup used inside the steps.
 */
package com.dortatix.easyautopaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.InstituteData;
import com.dortatix.easyautopaper.ui.DashBoardActivity;
import com.dortatix.easyautopaper.ui.SplashActivity;
import com.dortatix.easyautopaper.ui.authentication.LoginActivity;
import com.dortatix.easyautopaper.ui.password.UpdatePasswordActivity;
import com.dortatix.easyautopaper.ui.profile.InstituteImageActivity;
import com.dortatix.easyautopaper.ui.profile.InstituteUpdateActivity;
import com.dortatix.easyautopaper.ui.profile.ProfileActivity;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.SharedPrefManager;
import com.google.gson.JsonObject;
import com.gun0912.tedpermission.TedPermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The app's own preference store, read after each action to prove that a change reached
     * storage and not only the form.
     */
    private SharedPrefManager prefs;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        prefs = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
        // The permissions are granted before any test runs, so the permission screen that
        // pickFromGallery expects finds them granted and goes straight on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Signs up and logs in through the app; returns the dashboard. */
    private static Activity dashboard(String email) throws Exception {
        // Every account here shares one password, which the tests reuse for logging in and for the
        // password change.
        TestApp.register(email, "secret123");
        LoginTest.logIn((LoginActivity) StartTest.launchToLogin(), email, "secret123");
        return TestApp.next();
    }

    private static ProfileActivity openProfile(Activity dashboard) throws Exception {
        // The dashboard's profile card is the only way into the profile used here, so every test
        // goes through the full login first.
        dashboard.findViewById(R.id.profileCard).performClick();
        return (ProfileActivity) TestApp.next();
    }

    private static String errorPopup() throws InterruptedException {
        // Both conditions are needed: the error arrives after a server round trip, and a dialog
        // without an errorBody view, such as a picker, must not count.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.errorBody) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.errorBody)).getText().toString();
    }

    /** Taps the view that asks for the picture, lets TedPermission find it granted, answers the gallery with the file. */
    private static void pickFromGallery(Activity screen, View picker, File image) throws Exception {
        picker.performClick();
        assertEquals(TedPermissionActivity.class, TestApp.next().getClass());
        // The latest dialog offers a choose button, and tapping it must start a pick intent rather
        // than the camera.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose).performClick();
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The file's URI is delivered as a successful result to the given screen, the same path a
        // real gallery pick takes.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    private static File imageFile(int color) throws Exception {
        // An 8x8 bitmap filled with one colour, small enough to upload quickly.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The colour int is part of the file name, so the red and blue pictures in one run land in
        // separate cache files; Color.RED is -65536, giving picked--65536.png.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + color + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The written file's bytes, not the bitmap, are what the upload test later compares
            // with the copy the server serves.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void profileShowsStoredUserAndSavesEdits() throws Exception {
        // A second account is registered first, so that its user name already exists on the server
        // for the duplicate check at the end.
        TestApp.register("taken@school.pk", "secret123");
        ProfileActivity profile = openProfile(dashboard("edit@school.pk"));
        EditText name = profile.findViewById(R.id.nameEditText);
        EditText userName = profile.findViewById(R.id.uNameEditText);
        assertEquals("Test Teacher", name.getText().toString());
        // The expected user name is the registration email with its @ turned into an underscore;
        // the later duplicate attempt uses the same form for the other account.
        assertEquals("edit_school.pk", userName.getText().toString());
        assertEquals("edit@school.pk", ((EditText) profile.findViewById(R.id.emailEditText)).getText().toString());
        assertEquals("03001234567", ((EditText) profile.findViewById(R.id.mobEditText)).getText().toString());
        // The account starts with exactly one institute listed.
        assertEquals(1, ((RecyclerView) profile.findViewById(R.id.recyclerViewInstitute)).getAdapter().getItemCount());
        // The free package hides the institute entry.
        assertEquals(View.GONE, profile.findViewById(R.id.instituteEditLayout).getVisibility());

        // Each field is edited in the same order: tap its edit icon, type, then tap its save icon.
        profile.findViewById(R.id.nameEditIcon).performClick();
        name.setText("Ayesha Khan");
        profile.findViewById(R.id.nameSaveIcon).performClick();
        // The toast is read only once the stored name has changed, because the save completes only
        // after the server replies.
        TestApp.waitUntil(() -> "Ayesha Khan".equals(prefs.getUserInfo().getCsname()));
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        // A second save keeps the first: the server and the stored user hold both.
        profile.findViewById(R.id.mobEditIcon).performClick();
        ((EditText) profile.findViewById(R.id.mobEditText)).setText("03219998877");
        profile.findViewById(R.id.mobSaveIcon).performClick();
        // The second save is checked through its own field, and the next line shows it did not
        // overwrite the first.
        TestApp.waitUntil(() -> "03219998877".equals(prefs.getUserInfo().getCscno1()));
        assertEquals("Ayesha Khan", prefs.getUserInfo().getCsname());
        // Logging in again straight against the server shows that both edits reached it, not only
        // the local store.
        JsonObject onServer = TestApp.logIn("edit@school.pk", "secret123").getAsJsonObject("user");
        assertEquals("Ayesha Khan", onServer.get("csname").getAsString());
        assertEquals("03219998877", onServer.get("cscno1").getAsString());

        // An empty field is refused on the form; a user name someone holds by the server.
        profile.findViewById(R.id.uNameEditIcon).performClick();
        // The toast is asserted with no wait after the click, so the empty check happens on the
        // form before any request.
        userName.setText("");
        profile.findViewById(R.id.uNameSaveIcon).performClick();
        assertEquals("Field can not be empty", ShadowToast.getTextOfLatestToast());
        userName.setText("taken_school.pk");
        profile.findViewById(R.id.uNameSaveIcon).performClick();
        // A taken name passes the form and is refused by the server, whose message shows in the
        // error dialog.
        assertEquals("Username already taken", errorPopup());
        // After the refusal the stored user name is still the original.
        assertEquals("edit_school.pk", prefs.getUserInfo().getCsusername());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPictureIsUploadedAndShownFromTheServersUrl() throws Exception {
        ProfileActivity profile = openProfile(dashboard("picture@school.pk"));
        File picked = imageFile(Color.RED);
        pickFromGallery(profile, profile.findViewById(R.id.profileImageLayout), picked);

        // The stored picture path moves under profile-pic/ only after a successful upload, so this
        // wait also acts as the success check.
        TestApp.waitUntil(() -> prefs.getUserInfo().getProfile_pic_app().startsWith("profile-pic/"));
        assertEquals("Profile picture updated", ShadowToast.getTextOfLatestToast());
        // The picture is fetched from the server address built from that path and compared byte
        // for byte with the picked file.
        URL served = new URL(Constants.PROFILE_IMAGE_BASE_URL + prefs.getUserInfo().getProfile_pic_app());
        try (InputStream in = served.openStream()) {
            assertTrue(Arrays.equals(Files.readAllBytes(picked.toPath()), in.readAllBytes()));
        }
        ImageView picture = profile.findViewById(R.id.profileImage);
        // The image loads asynchronously, so the view is polled until it has a drawable.
        TestApp.waitUntil(() -> picture.getDrawable() != null);

        // With no login type stored, the screen still opens and shows the picture.
        prefs.userLoginType(null);
        // A fresh screen is built directly, without the dashboard, to show that a missing login
        // type does not stop it from loading the picture.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TestApp.waitUntil(() -> ((ImageView) again.findViewById(R.id.profileImage)).getDrawable() != null);
    }

    @Test
    public void passwordIsChangedWhenTheServerAcceptsTheOldOne() throws Exception {
        ProfileActivity profile = openProfile(dashboard("password@school.pk"));
        profile.findViewById(R.id.passwordEditIcon).performClick();
        UpdatePasswordActivity screen = (UpdatePasswordActivity) TestApp.next();
        EditText old = screen.findViewById(R.id.oldPasswordEditText);
        EditText fresh = screen.findViewById(R.id.newPasswordEditText);
        EditText confirm = screen.findViewById(R.id.confirmPasswordEditText);
        View update = screen.findViewById(R.id.updatePassword);

        // Three form checks run in order, and each stops the request at the field that failed: an
        // empty old password, a new one that is too short, and a confirmation that differs.
        update.performClick();
        assertEquals(Constants.PASSWORD_EMPTY_ERROR, old.getError());
        old.setText("secret123");
        fresh.setText("short");
        update.performClick();
        assertEquals(Constants.PASSWORD_LENGTH_ERROR, fresh.getError());
        fresh.setText("newsecret1");
        confirm.setText("newsecret2");
        update.performClick();
        assertEquals(Constants.PASSWORD_MATCH_ERROR, confirm.getError());

        // With every field valid but the old password wrong, the server refuses and the screen
        // stays open for another try.
        old.setText("not-the-password");
        confirm.setText("newsecret1");
        update.performClick();
        assertEquals("Old password is incorrect", errorPopup());
        assertFalse(screen.isFinishing());

        old.setText("secret123");
        update.performClick();
        // A successful change closes the screen, and the wait covers the server round trip.
        TestApp.waitUntil(screen::isFinishing);
        // The stored password is the md5 of the new one, computed with the screen's own md5 method
        // so both sides hash the same way.
        assertEquals(screen.md5("newsecret1"), prefs.getUserInfo().getCspassword());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void instituteIsAddedWithItsLogo() throws Exception {
        // The institute entry is for paid packages: bought as the app reports a Play purchase.
        TestApp.register("institute@school.pk", "secret123");
        // The purchase is made before logging in, so the session the profile later reads already
        // holds the paid package.
        TestApp.buyPackage("institute@school.pk", "secret123", "549");
        LoginTest.logIn((LoginActivity) StartTest.launchToLogin(), "institute@school.pk", "secret123");
        Activity dashboard = TestApp.next();
        ProfileActivity profile = openProfile(dashboard);
        View entry = profile.findViewById(R.id.instituteEditLayout);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        InstituteUpdateActivity form = (InstituteUpdateActivity) TestApp.next();
        EditText name = form.findViewById(R.id.instituteNameEditText);
        EditText email = form.findViewById(R.id.emailEditText);
        EditText phone = form.findViewById(R.id.mobEditText);
        TextView type = form.findViewById(R.id.instituteType);
        View save = form.findViewById(R.id.saveButton);

        // The types come from the server; the picker lists them.
        TestApp.waitUntil(type::hasOnClickListeners);
        type.performClick();
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, types.getCount());
        // Item 1 is the second of the three server types, and its label is copied into the field.
        shadowOf(types).performItemClick(1);
        assertEquals("College", type.getText().toString());

        // Save checks name, then email, then phone, and stops at the first failure: an email
        // without @ is refused, and so is a seven-digit phone, while an eleven-digit one passes.
        save.performClick();
        assertEquals(Constants.INSTITUTE_EMPTY_ERROR, name.getError());
        name.setText("City College");
        email.setText("office.citycollege.pk");
        save.performClick();
        assertEquals(Constants.VALID_EMAIL_ERROR, email.getError());
        email.setText("office@citycollege.pk");
        phone.setText("0421234");
        save.performClick();
        assertEquals(Constants.VALID_PHONE_ERROR, phone.getError());
        phone.setText("04212345678");
        save.performClick();

        // A valid save opens the logo screen for the new institute.
        InstituteImageActivity logo = (InstituteImageActivity) TestApp.next();
        List<InstituteData> institutes = prefs.getInstitutes();
        // It is stored second, after the one the account started with, and its id is passed to the
        // logo screen as the instituteId extra.
        assertEquals(2, institutes.size());
        assertEquals("City College", institutes.get(1).getConame());
        assertEquals(institutes.get(1).getCoid(), logo.getIntent().getStringExtra("instituteId"));

        pickFromGallery(logo, logo.findViewById(R.id.selectImageButton), imageFile(Color.BLUE));
        logo.findViewById(R.id.uploadButton).performClick();
        TestApp.waitUntil(logo::isFinishing);
        // Only the new institute gains a logo path; the first keeps an empty one.
        String cologo = prefs.getInstitutes().get(1).getCologo();
        assertTrue(cologo, cologo.startsWith("institute-logo/"));
        assertEquals("", prefs.getInstitutes().get(0).getCologo());

        // Three institutes are the limit: the entry refuses a fourth.
        prefs.saveInstitutes(List.of(institutes.get(0), institutes.get(1), institutes.get(1)));
        // The three entries just stored, the second one twice, reach the limit without further
        // server calls, and the profile is reopened so its entry reads the new count.
        ProfileActivity again = openProfile(dashboard);
        again.findViewById(R.id.instituteEditLayout).performClick();
        assertEquals("You reach your limit to add more institute", ShadowToast.getTextOfLatestToast());
        // Nothing is started on refusal, so the started-activity queue is empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void chosenThemeIsStoredAndTheDashboardReopensInIt() throws Exception {
        ProfileActivity profile = openProfile(dashboard("theme@school.pk"));
        profile.findViewById(R.id.changeTheme).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.theme3).performClick();
        // The choice is stored as soon as the option is tapped, before OK is pressed.
        assertEquals("3", prefs.getTheme());
        popup.findViewById(R.id.ok).performClick();

        // OK restarts into a new dashboard and closes the profile, and the new dashboard resolves
        // colorPrimary to the third theme's colour.
        Activity dashboard = TestApp.next();
        assertEquals(DashBoardActivity.class, dashboard.getClass());
        assertTrue(profile.isFinishing());
        TypedValue primary = new TypedValue();
        dashboard.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        assertEquals(dashboard.getColor(R.color.theme3Primary), primary.data);
    }

    @Test
    public void logOutClearsTheStoredUserAndReturnsToLogin() throws Exception {
        ProfileActivity profile = openProfile(dashboard("logout@school.pk"));
        profile.findViewById(R.id.logOutButton).performClick();

        // Logging out passes through the splash screen, which then moves on to login.
        assertEquals(SplashActivity.class, TestApp.next().getClass());
        assertEquals("Logged out", ShadowToast.getTextOfLatestToast());
        // Both the logged-in flag and the access token are cleared from the store.
        assertFalse(prefs.isLoggedIn());
        assertNull(prefs.getAccessToken());
        assertEquals(LoginActivity.class, TestApp.next().getClass());
    }
}
