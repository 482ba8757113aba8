/*
 * Each test gets a fresh account: a unique e-mail, a bought package and twelve papers saved on the
 * stub server, then login and My papers opened from the dashboard. The tests drive the paper list,
 * its filter dialog and each row's options dialog, waiting on helpers that read the screen: rows,
 * row, openFilter and options. The list shows ten papers at first and fetches the rest when
 * scrolled to its end. PDFs are fetched from the URLs the app hands on, and PDFBox reads them back
 * as text so their content can be compared.
 */
package com.dortatix.easyautopaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.InstituteData;
import com.dortatix.easyautopaper.ui.authentication.LoginActivity;
import com.dortatix.easyautopaper.ui.mypaper.MyPaperActivity;
import com.dortatix.easyautopaper.ui.mypaper.PdfViewerActivity;
import com.dortatix.easyautopaper.utils.SharedPrefManager;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

/**
 * My papers, from the dashboard's entry: the paged list, search, filter and reset over the
 * papers the stub server keeps; a paper's PDF viewed, downloaded and shared; the refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPaperTest {

    /** One MCQ of Class 9 Physics, chapter 1, on the "MCQ Test" template. */
    private static final String MCQ_TEST = "{\"pclass\":\"9\",\"psubject\":\"1\",\"pbook\":\"11\",\"pchapter\":[\"101\"],"
            + "\"ptid\":\"2\",\"ptype\":[\"1\"],\"pcategory\":[[\"-1\"]],\"ptitle\":[\"Choose the correct answer\"],"
            + "\"peasy\":[\"1\"],\"pmedium\":[\"0\"],\"pdifficult\":[\"0\"],\"pvdifficult\":[\"0\"]}";
    /**
     * One MCQ of subject 2, book 12, chapter 201 on template 3: the only paper a "chem" search
     * matches.
     */
    private static final String CHEMISTRY = "{\"pclass\":\"9\",\"psubject\":\"2\",\"pbook\":\"12\",\"pchapter\":[\"201\"],"
            + "\"ptid\":\"3\",\"ptype\":[\"1\"],\"pcategory\":[[\"-1\"]],\"ptitle\":[\"Choose the correct answer\"],"
            + "\"peasy\":[\"1\"],\"pmedium\":[\"0\"],\"pdifficult\":[\"0\"],\"pvdifficult\":[\"0\"]}";
    /** Four MCQs and two short questions of Class 9 Physics, chapter 2 (Kinematics). */
    private static final String FULL_PAPER = "{\"pclass\":\"9\",\"psubject\":\"1\",\"pbook\":\"11\",\"pchapter\":[\"102\"],"
            + "\"ptid\":\"1\",\"ptype\":[\"1\",\"2\"],\"pcategory\":[[\"-1\"],[\"-1\"]],"
            + "\"ptitle\":[\"Choose the correct answer\",\"Short questions\"],\"pmark\":[\"1\",\"2\"],\"ptime\":[\"20\",\"40\"],"
            + "\"peasy\":[\"1\",\"1\"],\"pmedium\":[\"2\",\"1\"],\"pdifficult\":[\"1\",\"0\"],\"pvdifficult\":[\"0\",\"0\"]}";

    /**
     * myPapers is the MyPaperActivity the tests drive; email is kept so a test can save more
     * papers partway through.
     */
    private Activity myPapers;
    private String email;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        // System.nanoTime makes the address unique to this test, so the list holds only the papers
        // saved here.
        email = "mypapertest" + System.nanoTime() + "@school.pk";
        TestApp.register(email, "secret123");
        TestApp.buyPackage(email, "secret123", "549");
        for (int i = 0; i < 10; i++) {
            TestApp.savePaper(email, "secret123", MCQ_TEST);
        }
        TestApp.savePaper(email, "secret123", CHEMISTRY);
        // FULL_PAPER's arrays line up by section: section 1 takes 1 easy, 2 medium and 1 difficult
        // question, 4 MCQs in all; section 2 takes 1 easy and 1 medium, 2 short questions. Saved
        // last, it is row 0 of the list, with the Chemistry paper in row 1.
        TestApp.savePaper(email, "secret123", FULL_PAPER);
        LoginTest.logIn((LoginActivity) StartTest.launchToLogin(), email, "secret123");
        TestApp.next().findViewById(R.id.myPaperCard).performClick();
        myPapers = TestApp.next();
        assertEquals(MyPaperActivity.class, myPapers.getClass());
        // The adapter's count is set before the rows are laid out, so the wait also needs row 0
        // bound.
        TestApp.waitUntil(() -> rows() == 10 && row(0) != null);
    }

    @Test
    public void pagesSearchesFiltersAndResets() throws Exception {
        assertEquals("Full Paper", text(row(0), R.id.paperTitle));
        assertEquals("Class 9, Chemistry, Chemistry 9 (Punjab Textbook Board)", text(row(1), R.id.paperDetail));
        // Scrolled to its end, the list fetches the next page.
        list().smoothScrollToPosition(9);
        TestApp.waitUntil(() -> rows() == 12);

        ((EditText) myPapers.findViewById(R.id.searchText)).setText("chem");
        TestApp.waitUntil(() -> rows() == 1 && row(0) != null);
        assertEquals("Class 9, Chemistry, Chemistry 9 (Punjab Textbook Board)", text(row(0), R.id.paperDetail));
        // Cancel clears the search, brings back every loaded paper and hides the search bar.
        myPapers.findViewById(R.id.searchCancel).performClick();
        TestApp.waitUntil(() -> rows() == 12);
        assertEquals(View.GONE, myPapers.findViewById(R.id.searchLayout).getVisibility());

        // Class 9, Physics, its book, Kinematics alone, from today: the server keeps one paper.
        Dialog filter = openFilter();
        // Chapter item 2 is the full paper's chapter 102.
        chooseChapter(filter, 2);
        filter.findViewById(R.id.fromDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        filter.findViewById(R.id.applyBtn).performClick();
        TestApp.waitUntil(() -> rows() == 1 && row(0) != null && "Full Paper".equals(text(row(0), R.id.paperTitle)));

        // Reopened with a filter on, the dialog offers Reset, which lists every paper again.
        Dialog reopened = openFilter();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.restBtn).getVisibility());
        reopened.findViewById(R.id.restBtn).performClick();
        // Back to the first page of ten.
        TestApp.waitUntil(() -> rows() == 10);

        // No paper from tomorrow on: the list empties and its popup's Reset lists them all again.
        Dialog tomorrow = openFilter();
        choose(tomorrow, R.id.spinnerClass, 1);
        pickTomorrow(tomorrow);
        tomorrow.findViewById(R.id.applyBtn).performClick();
        assertEquals("No papers found", TestApp.answerPopup());
        TestApp.waitUntil(() -> rows() == 10);
    }

    @Test
    public void closingTheFilterWithoutApplyKeepsTheListsFilters() throws Exception {
        // A from-date picked, then Close: the next page is still of every paper.
        Dialog dates = openFilter();
        pickTomorrow(dates);
        dates.findViewById(R.id.closeBtn).performClick();
        list().smoothScrollToPosition(9);
        TestApp.waitUntil(() -> rows() == 12);

        // Chapter 101 applied (11 papers), then the dialog reopened and closed: its next page is chapter 101's.
        TestApp.savePaper(email, "secret123", MCQ_TEST);
        Dialog filter = openFilter();
        chooseChapter(filter, 1);
        filter.findViewById(R.id.applyBtn).performClick();
        TestApp.waitUntil(() -> rows() == 10);
        Dialog reopened = openFilter();
        // The cancel waits until the reopened dialog shows its chapter spinner, so its lists have
        // loaded first.
        TestApp.waitUntil(() -> reopened.findViewById(R.id.spinnerChapter).getVisibility() == View.VISIBLE);
        // cancel() closes the dialog without Apply or Close.
        reopened.cancel();
        list().smoothScrollToPosition(9);
        // Eleven rows, 10 + 1, show that the next page used chapter 101's filter and not every
        // paper.
        TestApp.waitUntil(() -> rows() == 11);
    }

    @Test
    public void viewsDownloadsAndSharesAPaperPdf() throws Exception {
        // Granted up front; without it a tap only asks for the permission, as the last test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // View: version A in English with the exam title, no answer key.
        Dialog options = options(R.id.viewButton, "View Paper");
        ((EditText) options.findViewById(R.id.examTitle)).setText("Mid Term 2024");
        options.findViewById(R.id.sendBtn).performClick();
        Activity viewer = TestApp.next();
        assertEquals(PdfViewerActivity.class, viewer.getClass());
        String versionA = pdfText(fetch(viewer.getIntent().getStringExtra("url")));
        // The text opens with the teacher's name, the exam title, then section 1's title and its
        // pmark and ptime from FULL_PAPER, 1 and 20.
        assertTrue(versionA, versionA.startsWith("Test Teacher\nMid Term 2024\nChoose the correct answer\nMarks: 1, Time: 20\n"));
        assertTrue(versionA.contains("\nShort questions\n"));
        assertFalse(versionA.contains("Answer key"));

        // Download: version B with the answer key; the test plays the system's part, the file at the
        // request's destination and then the broadcast; the app opens the file through its FileProvider.
        Path root = Files.createTempDirectory("storage");
        // The temporary directory becomes both external storage roots, so the download's
        // destination is a real writable path.
        ShadowEnvironment.setExternalStorageDirectory(root);
        ShadowEnvironment.setExternalStoragePublicDirectory(root);
        options = options(R.id.downloadButton, "Download Paper");
        choose(options, R.id.instituteVersion, 1);
        options.findViewById(R.id.withAnswerKey).performClick();
        options.findViewById(R.id.sendBtn).performClick();
        ShadowDownloadManager downloads = shadowOf(myPapers.getSystemService(DownloadManager.class));
        TestApp.waitUntil(() -> downloads.getRequestCount() == 1);
        DownloadManager.Request request = downloads.getRequest(0);
        Path file = Paths.get(shadowOf(request).getDestination().getPath());
        // The file name is built from the paper's class, subject and chapter.
        assertEquals("Easy Auto Paper_Class 9_Physics_Chapter 102.pdf", file.getFileName().toString());
        // The shadow downloads nothing: the test writes the fetched PDF to the destination and
        // marks the request successful.
        Files.write(file, fetch(shadowOf(request).getUri().toString()));
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Android hands a receiver the activity that registered it; Robolectric's broadcast would
        // hand it the activity's base context.
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);
        for (BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(complete)) {
            receiver.onReceive(myPapers, complete);
        }
        Intent open = started();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("com.dortatix.easyautopaper.provides", open.getData().getAuthority());
        // Masking leaves only the read-grant bit, so other flags on the intent don't affect the
        // check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The provider serves the downloaded file under that URI.
        try (Cursor served = myPapers.getContentResolver().query(open.getData(), null, null, null, null)) {
            served.moveToFirst();
            assertEquals(file.getFileName().toString(), served.getString(served.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(Files.size(file), served.getLong(served.getColumnIndex(OpenableColumns.SIZE)));
        }
        String versionB = pdfText(Files.readAllBytes(file));
        // The same questions in another order, then the key.
        assertTrue(versionB.contains("Answer key\nChoose the correct answer\n1. ("));
        // A different order but equal once sorted: the same questions, shuffled.
        assertNotEquals(questions(versionA), questions(versionB));
        assertEquals(sorted(questions(versionA)), sorted(questions(versionB)));

        // Share: the link to the Urdu PDF, in a text for the app the user picks.
        options = options(R.id.shareButton, "Share Paper");
        choose(options, R.id.instituteMedium, 1);
        options.findViewById(R.id.sendBtn).performClick();
        // The started intent is a chooser; the send intent it offers sits in its EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String message = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message, message.startsWith("Paper Generated of class Class 9\n of Subject Physics\n which include following chapter 102\nPaper Pdf url: "));
        // The PDF's URL is everything from the first "http" in the message.
        String urdu = pdfText(fetch(message.substring(message.indexOf("http"))));
        // The Urdu PDF must contain Arabic-script characters, the script Urdu is written in.
        assertTrue(urdu.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.ARABIC));
        // Its questions are not version A's English ones.
        assertFalse(urdu.contains(questions(versionA).get(0)));

        // Leaving the screen lets go of the download receiver.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(myPapers);
        // After onDestroy, no receiver for the completion broadcast is left registered.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(complete).isEmpty());
    }

    @Test
    public void optionsAreRefusedWithoutPermissionInstituteVersionsOrMedia() throws Exception {
        View view = row(0).findViewById(R.id.viewButton);
        view.performClick();
        // The first tap without the permission asks for WRITE_EXTERNAL_STORAGE instead of opening
        // the dialog.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(myPapers).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        SharedPrefManager prefs = SharedPrefManager.getInstance(myPapers);
        List<InstituteData> institutes = prefs.getInstitutes();
        // An empty institute list refuses the tap with a toast; the list is put back afterwards.
        prefs.saveInstitutes(new ArrayList<>());
        view.performClick();
        assertEquals("No institute Available ", ShadowToast.getTextOfLatestToast());
        prefs.saveInstitutes(institutes);

        // As before their replies came: each tap asks the server again.
        for (String[] list : new String[][]{{"versionsData", "No version Available "}, {"languagesData", "No Medium available Available "}}) {
            // setAccessible lets the test null the field holding a loaded list, as if no reply had
            // come yet; each tap then shows the toast and asks the server again, and the wait ends
            // when the field is filled.
            Field loaded = MyPaperActivity.class.getDeclaredField(list[0]);
            loaded.setAccessible(true);
            loaded.set(myPapers, null);
            view.performClick();
            assertEquals(list[1], ShadowToast.getTextOfLatestToast());
            TestApp.waitUntil(() -> {
                try {
                    return loaded.get(myPapers) != null;
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });
        }
        // The refused taps opened no options dialog, so the latest dialog has no send button.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.sendBtn));
        view.performClick();
        // With every list loaded, the tap opens the View Paper dialog.
        assertEquals("View Paper", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
    }

    private RecyclerView list() {
        return myPapers.findViewById(R.id.recyclerView);
    }

    private int rows() {
        // -1 before an adapter is set, so "not loaded yet" is kept apart from an empty list.
        return list().getAdapter() == null ? -1 : list().getAdapter().getItemCount();
    }

    private View row(int position) {
        RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(position);
        // Null while the row at that position is not laid out.
        return holder == null ? null : holder.itemView;
    }

    /** Taps the filter icon and returns the filter dialog once it shows. */
    private Dialog openFilter() throws InterruptedException {
        myPapers.findViewById(R.id.searchIcon).performClick();
        // A one-element array lets the lambda keep the matching dialog; the assignment inside the
        // test is never null, so it records the dialog without changing the match.
        Dialog[] filter = new Dialog[1];
        TestApp.waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> dialog.isShowing() && dialog.findViewById(R.id.applyBtn) != null && (filter[0] = dialog) != null));
        return filter[0];
    }

    /** Class 9, Physics and its book in the filter, then the chapter at item of the chapter list. */
    private static void chooseChapter(Dialog filter, int item) throws InterruptedException {
        choose(filter, R.id.spinnerClass, 1);
        // The subject spinner fills from the server once a class is chosen, and the book spinner
        // once a subject is; the counts show each reply has arrived.
        TestApp.waitUntil(() -> ((Spinner) filter.findViewById(R.id.spinnerSubject)).getCount() == 3);
        choose(filter, R.id.spinnerSubject, 1);
        TestApp.waitUntil(() -> ((Spinner) filter.findViewById(R.id.spinnerBook)).getCount() == 2);
        choose(filter, R.id.spinnerBook, 1);
        TestApp.waitUntil(() -> filter.findViewById(R.id.spinnerChapter).getVisibility() == View.VISIBLE);
        filter.findViewById(R.id.spinnerChapter).performClick();
        AlertDialog chapters = (AlertDialog) ShadowDialog.getLatestDialog();
        TestApp.waitUntil(() -> chapters.getListView().getChildCount() == 4);
        // The item is checked in the chapter list and confirmed with the positive button.
        shadowOf(chapters.getListView()).performItemClick(item);
        chapters.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Tomorrow as the filter's from-date. */
    private static void pickTomorrow(Dialog filter) {
        filter.findViewById(R.id.fromDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        // Calendar.add rolls over the end of a month or year, and updateDate takes the zero-based
        // month that Calendar gives.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row 0's button, then the options dialog it opens, once its spinners have their first choice. */
    private Dialog options(int button, String title) throws InterruptedException {
        row(0).findViewById(button).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) options.findViewById(R.id.title)).getText().toString());
        // Returns only once the medium spinner has a selected view, then idles so the spinners'
        // pending callbacks run.
        TestApp.waitUntil(() -> ((Spinner) options.findViewById(R.id.instituteMedium)).getSelectedView() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return options;
    }

    /** Picks a spinner's entry and lets the spinner report it. */
    private static void choose(Dialog dialog, int id, int position) throws InterruptedException {
        Spinner spinner = dialog.findViewById(id);
        spinner.setSelection(position);
        // The selected view exists only after layout; idle() then delivers the posted selection
        // callback.
        TestApp.waitUntil(() -> spinner.getSelectedView() != null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started() throws InterruptedException {
        Intent[] started = new Intent[1];
        // Polls until Robolectric has recorded a started activity, then returns that intent.
        TestApp.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static String pdfText(byte[] pdf) throws Exception {
        try (PDDocument doc = Loader.loadPDF(pdf)) {
            return new PDFTextStripper().getText(doc);
        }
    }

    /** The question lines of the paper before its answer key, without their numbers. */
    private static List<String> questions(String pdf) {
        // Only text before "Answer key" is kept, or all of it when there is no key; lines such as
        // "12. text" are kept and become "text".
        return Arrays.stream(pdf.split("Answer key")[0].split("\n"))
                .filter(line -> line.matches("\\d+\\. .*")).map(line -> line.replaceFirst("\\d+\\. ", ""))
                .collect(Collectors.toList());
    }

    private static List<String> sorted(List<String> lines) {
        // A sorted copy, for comparing question sets without regard to order.
        return lines.stream().sorted().collect(Collectors.toList());
    }
}
