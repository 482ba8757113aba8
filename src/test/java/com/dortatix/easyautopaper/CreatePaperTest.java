package com.dortatix.easyautopaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.ui.createpaper.CreatePaperDashboardActivity;
import com.dortatix.easyautopaper.ui.authentication.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Create paper, part 1: from the dashboard's entry through class, subject, book, chapters, topics
 * and sources, with the available-question card counting the stub server's seed questions.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePaperTest {

    private Activity paper;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        String email = "paper" + System.nanoTime() + "@school.pk";
        TestApp.register(email, "secret123");
        LoginTest.logIn((LoginActivity) StartTest.launchToLogin(), email, "secret123");
        Activity dashboard = TestApp.next();
        dashboard.findViewById(R.id.createPaperCard).performClick();
        paper = TestApp.next();
        assertEquals(CreatePaperDashboardActivity.class, paper.getClass());
    }

    @Test
    public void walksFromClassToSourcesWithTheCountsOnTheCard() throws Exception {
        showsRows(2, "Available Question : 32");
        assertEquals("Class 9", rowText(0, R.id.className));
        assertEquals("28 Questions", rowText(0, R.id.availableQuestion));
        // The card's table: one row per question type, by difficulty.
        paper.findViewById(R.id.questionAvailableCard).performClick();
        Dialog table = ShadowDialog.getLatestDialog();
        RecyclerView types = table.findViewById(R.id.recyclerView);
        TestApp.waitUntil(() -> types.findViewHolderForAdapterPosition(0) != null);
        assertEquals(3, types.getAdapter().getItemCount());
        View mcq = types.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("MCQ 8 4 2 1 15", text(mcq, R.id.type) + " " + text(mcq, R.id.easyType) + " " + text(mcq, R.id.mediumType)
                + " " + text(mcq, R.id.hardType) + " " + text(mcq, R.id.veryHardType) + " " + text(mcq, R.id.total));
        table.dismiss();

        clickRow(0);
        showsRows(2, "Available Question : 28");
        assertEquals("Physics", rowText(0, R.id.className));
        clickRow(0);
        showsRows(1, "Available Question : 25");
        assertEquals("Physics 9 (Punjab Textbook Board)", rowText(0, R.id.className));
        clickRow(0);
        showsRows(4, "Available Question : 25");
        assertEquals("All Chapters", rowText(0, R.id.className));
        assertEquals("9 Questions", rowText(2, R.id.availableQuestion));

        clickRow(1);
        clickRow(2);
        paper.findViewById(R.id.nextActivityButton).performClick();
        // Topics of chapters 1 and 2; the card counts only their questions.
        showsRows(7, "Available Question : 17");
        assertEquals("Introduction to Physics", rowText(1, R.id.className));
        clickRow(0);
        paper.findViewById(R.id.nextActivityButton).performClick();
        // The sources those questions come from, each with its own count.
        showsRows(4, "Available Question : 17");
        assertEquals("All Sources", rowText(0, R.id.className));
        assertEquals("Exercise", rowText(1, R.id.className));
        assertEquals("9 Questions", rowText(1, R.id.availableQuestion));
        assertEquals("2 Questions", rowText(3, R.id.availableQuestion));

        paper.findViewById(R.id.homeIcon).performClick();
        assertTrue(paper.isFinishing());
    }

    @Test
    public void searchPicksTheShownRowAndEmptyChoicesAreRefused() throws Exception {
        showsRows(2, "Available Question : 32");
        paper.findViewById(R.id.searchIcon).performClick();
        assertEquals(View.VISIBLE, paper.findViewById(R.id.searchLayout).getVisibility());
        ((EditText) paper.findViewById(R.id.searchText)).setText("10");
        TestApp.waitUntil(() -> list().getAdapter().getItemCount() == 1);
        assertEquals("Class 10", rowText(0, R.id.className));
        clickRow(0);
        // Class 10's subjects, not those of the first class in the full list.
        showsRows(2, "Available Question : 4");
        assertEquals("Mathematics", rowText(1, R.id.className));
        clickRow(1);
        showsRows(1, "Available Question : 2");
        clickRow(0);
        showsRows(2, "Available Question : 2");

        paper.findViewById(R.id.nextActivityButton).performClick();
        assertEquals("No chapter is selected", ShadowToast.getTextOfLatestToast());
        clickRow(1);
        paper.findViewById(R.id.nextActivityButton).performClick();
        showsRows(3, "Available Question : 2");
        paper.findViewById(R.id.nextActivityButton).performClick();
        assertEquals("No Topic is selected", ShadowToast.getTextOfLatestToast());
    }

    private RecyclerView list() {
        return paper.findViewById(R.id.recyclerView);
    }

    /** Waits for the step's list to hold rows and for its card to show the count. */
    private void showsRows(int rows, String card) throws InterruptedException {
        TestApp.waitUntil(() -> list() != null && list().getAdapter() != null && list().getAdapter().getItemCount() == rows
                && list().findViewHolderForAdapterPosition(0) != null
                && card.equals(text(paper.getWindow().getDecorView(), R.id.questionAvailable)));
    }

    private View row(int row) throws InterruptedException {
        TestApp.waitUntil(() -> list().findViewHolderForAdapterPosition(row) != null);
        return list().findViewHolderForAdapterPosition(row).itemView;
    }

    private void clickRow(int row) throws InterruptedException {
        row(row).performClick();
    }

    private String rowText(int row, int id) throws InterruptedException {
        return text(row(row), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
