package com.dortatix.easyautopaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.adapter.createpaper.paperquestion.PaperSectionListAdapter;
import com.dortatix.easyautopaper.adapter.createpaper.template.TemplateListAdapter;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.Paper;

import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.TopicListData;
import com.dortatix.easyautopaper.ui.createpaper.CreatePaperDashboardActivity;
import com.dortatix.easyautopaper.ui.authentication.LoginActivity;
import com.dortatix.easyautopaper.ui.mypaper.MyPaperActivity;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.viewmodel.FilterViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Create paper: from the dashboard's entry through class, subject, book, chapters, topics and
 * sources, with the available-question card counting the stub server's seed questions; then a
 * template, the generated paper and My papers.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePaperTest {

    private Activity paper;
    private String email;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        // A new address on every run, so registering never meets an account made by an earlier
        // test.
        email = "paper" + System.nanoTime() + "@school.pk";
        TestApp.register(email, "secret123");
        LoginTest.logIn((LoginActivity) StartTest.launchToLogin(), email, "secret123");
        Activity dashboard = TestApp.next();
        dashboard.findViewById(R.id.createPaperCard).performClick();
        paper = TestApp.next();
        assertEquals(CreatePaperDashboardActivity.class, paper.getClass());
    }

    @Test
    public void walksFromClassToSourcesWithTheCountsOnTheCard() throws Exception {
        FilterViewModel lists = ((CreatePaperDashboardActivity) paper).filterViewModel;
        // Each step's reply is kept for the final check that none is still observed after leaving
        // its screen.
        List<LiveData<?>> replies = new ArrayList<>();
        showsRows(2, "Available Question : 32");
        replies.add(lists.classListResponse());
        // Run on every list as soon as it shows, so each step's filter is checked while its full
        // list is up.
        filteringLeavesTheShownRows(list(), "10");
        assertEquals("Class 9", rowText(0, R.id.className));
        // Class 9 holds 28 of the card's 32 questions. Class 10 holds the other 4, which the
        // search test sees.
        assertEquals("28 Questions", rowText(0, R.id.availableQuestion));
        // The card's table: one row per question type, by difficulty.
        paper.findViewById(R.id.questionAvailableCard).performClick();
        Dialog table = ShadowDialog.getLatestDialog();
        RecyclerView types = table.findViewById(R.id.recyclerView);
        TestApp.waitUntil(() -> types.findViewHolderForAdapterPosition(0) != null);
        assertEquals(3, types.getAdapter().getItemCount());
        filteringLeavesTheShownRows(types, "mcq");
        View mcq = types.findViewHolderForAdapterPosition(0).itemView;
        // 8 + 4 + 2 + 1 = 15 MCQs across the four difficulties.
        assertEquals("MCQ 8 4 2 1 15", text(mcq, R.id.type) + " " + text(mcq, R.id.easyType) + " " + text(mcq, R.id.mediumType)
                + " " + text(mcq, R.id.hardType) + " " + text(mcq, R.id.veryHardType) + " " + text(mcq, R.id.total));
        table.dismiss();

        clickRow(0);
        showsRows(2, "Available Question : 28");
        replies.add(lists.subjectListResponse());
        filteringLeavesTheShownRows(list(), "chem");
        // The "chem" filtering above did not touch the shown rows, so row 0 is still the first
        // subject.
        assertEquals("Physics", rowText(0, R.id.className));
        clickRow(0);
        showsRows(1, "Available Question : 25");
        replies.add(lists.bookListResponse());
        filteringLeavesTheShownRows(list(), "chem");
        assertEquals("Physics 9 (Punjab Textbook Board)", rowText(0, R.id.className));
        clickRow(0);
        showsRows(4, "Available Question : 25");
        replies.add(lists.chapterListResponse());
        filteringLeavesTheShownRows(list(), "ics");
        assertEquals("All Chapters", rowText(0, R.id.className));
        // Rows are "All Chapters" and then one per chapter. Row 2 is chapter 2 with 9 questions.
        assertEquals("9 Questions", rowText(2, R.id.availableQuestion));

        // Chapter rows tick rather than move on; the next button leaves the step.
        clickRow(1);
        clickRow(2);
        paper.findViewById(R.id.nextActivityButton).performClick();
        // Topics of chapters 1 and 2; the card counts only their questions.
        showsRows(7, "Available Question : 17");
        replies.add(lists.topicListResponse());
        filteringLeavesTheShownRows(list(), "motion");
        assertEquals("Introduction to Physics", rowText(1, R.id.className));
        // The "All" row ticks every topic, so the sources still count all 17.
        clickRow(0);
        paper.findViewById(R.id.nextActivityButton).performClick();
        // The sources those questions come from, each with its own count.
        showsRows(4, "Available Question : 17");
        replies.add(lists.getSourceListResponse());
        filteringLeavesTheShownRows(list(), "er");
        assertEquals("All Sources", rowText(0, R.id.className));
        assertEquals("Exercise", rowText(1, R.id.className));
        assertEquals("9 Questions", rowText(1, R.id.availableQuestion));
        assertEquals("2 Questions", rowText(3, R.id.availableQuestion));

        // Back on the topics: no step's observer outlives its screen.
        paper.findViewById(R.id.backButtonLayout).performClick();
        showsRows(7, "Available Question : 17");
        for (LiveData<?> reply : replies) {
            assertFalse(reply.hasObservers());
        }
        paper.findViewById(R.id.homeIcon).performClick();
        assertTrue(paper.isFinishing());
    }

    @Test
    public void searchPicksTheShownRowAndEmptyChoicesAreRefused() throws Exception {
        showsRows(2, "Available Question : 32");
        paper.findViewById(R.id.searchIcon).performClick();
        assertEquals(View.VISIBLE, paper.findViewById(R.id.searchLayout).getVisibility());
        ((EditText) paper.findViewById(R.id.searchText)).setText("10");
        // Typed text goes through the real filter and its publish step, unlike the direct
        // filtering helper.
        TestApp.waitUntil(() -> list().getAdapter().getItemCount() == 1);
        assertEquals("Class 10", rowText(0, R.id.className));
        clickRow(0);
        // Class 10's subjects, not those of the first class in the full list.
        showsRows(2, "Available Question : 4");
        assertEquals("Mathematics", rowText(1, R.id.className));
        clickRow(1);
        showsRows(1, "Available Question : 2");
        clickRow(0);
        // "All" and the one chapter.
        showsRows(2, "Available Question : 2");

        paper.findViewById(R.id.nextActivityButton).performClick();
        // With nothing ticked, next only shows the toast and the list stays on the chapters.
        assertEquals("No chapter is selected", ShadowToast.getTextOfLatestToast());
        clickRow(1);
        paper.findViewById(R.id.nextActivityButton).performClick();
        showsRows(3, "Available Question : 2");
        paper.findViewById(R.id.nextActivityButton).performClick();
        assertEquals("No Topic is selected", ShadowToast.getTextOfLatestToast());

        // The session has ended, so the sources are refused; next then stays put.
        clickRow(0);
        // A token the stub server turns away.
        Constants.Auth = "ended";
        paper.findViewById(R.id.nextActivityButton).performClick();
        assertEquals("Invalid token", TestApp.answerPopup());
        paper.findViewById(R.id.nextActivityButton).performClick();
        // The sources list never received an adapter after the refusal.
        assertNull(list().getAdapter());
    }

    @Test
    public void searchTicksOnlyTheTappedRows() throws Exception {
        showsRows(2, "Available Question : 32");
        clickRow(0);
        showsRows(2, "Available Question : 28");
        clickRow(0);
        showsRows(1, "Available Question : 25");
        clickRow(0);
        showsRows(4, "Available Question : 25");
        // The "y" search hides the "All Chapters" row, so row 0 is a single chapter.
        ticksOnlyTheFirst("y");
        paper.findViewById(R.id.nextActivityButton).performClick();
        // Chapter 1 alone: its three topics and eight questions.
        showsRows(4, "Available Question : 8");
        ticksOnlyTheFirst("it");
        paper.findViewById(R.id.nextActivityButton).performClick();
        // Physical Quantities alone: its two questions, from two sources.
        showsRows(3, "Available Question : 2");
        ticksOnlyTheFirst("er");

        // A ticked topic keeps its tick through a Bundle.
        Bundle out = new Bundle();
        // The topic is written and read back, as a saved state would be; selected is true going
        // in.
        out.putParcelable("topic", new TopicListData("1002", "Physical Quantities", "1.2", true));
        Parcel parcel = Parcel.obtain();
        out.writeToParcel(parcel, 0);
        // The parcel must be rewound before it can be read back.
        parcel.setDataPosition(0);
        // The class loader is needed to rebuild TopicListData from the parcel.
        assertTrue(parcel.readBundle(TopicListData.class.getClassLoader()).getParcelable("topic", TopicListData.class).isSelected());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTopicWithNoNumberIsDrawn() throws Exception {
        showsRows(2, "Available Question : 32");
        clickRow(0);
        showsRows(2, "Available Question : 28");
        clickRow(1);
        showsRows(1, "Available Question : 3");
        clickRow(0);
        showsRows(3, "Available Question : 3");
        clickRow(2);
        paper.findViewById(R.id.nextActivityButton).performClick();
        showsRows(3, "Available Question : 1");
        // The seed's "Shells and Subshells" has no topic number.
        Drawable avatar = ((ImageView) row(2).findViewById(R.id.imageView)).getDrawable();
        // A drawable with empty bounds draws nothing, so they are set to the bitmap's size.
        avatar.setBounds(0, 0, 48, 48);
        avatar.draw(new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void generatesAdjustsAndSavesAPaperThatMyPapersLists() throws Exception {
        // With a package bought, the paper is not refused as it is for the free account.
        TestApp.buyPackage(email, "secret123", "549");
        toTemplates();
        clickRow(0);
        View mcq = objectiveRow();
        // The MCQ row's easy count drops from 3 to 2, so the section asks for 2 + 2 + 1 = 5, as
        // checked below.
        mcq.findViewById(R.id.easyMinus).performClick();
        paper.findViewById(R.id.buttonNext).performClick();

        // The paper: the template's three sections with the counts asked for.
        TestApp.waitUntil(() -> list() != null && list().getAdapter() instanceof PaperSectionListAdapter && list().findViewHolderForAdapterPosition(0) != null);
        assertEquals(3, list().getAdapter().getItemCount());
        View section = list().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Choose the correct answer", text(section, R.id.title));
        RecyclerView questions = section.findViewById(R.id.recyclerView);
        TestApp.waitUntil(() -> questions.findViewHolderForAdapterPosition(1) != null);
        assertEquals(5, questions.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.optionLayout).getVisibility());
        // Of the MCQs only the hard ones have a fifth option, and the paper has one of them.
        assertEquals(1, fifthOptions(questions));

        // A question replaced by one of the other MCQs the server sent.
        questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.changeLayout).performClick();
        RecyclerView others = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewSelect);
        TestApp.waitUntil(() -> others.findViewHolderForAdapterPosition(0) != null);
        assertEquals(7, others.getAdapter().getItemCount());
        assertEquals(1, fifthOptions(others));
        String replacement = text(others.findViewHolderForAdapterPosition(0).itemView, R.id.question);
        others.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.selectLayout).performClick();
        // Replacement is seen only once the row is bound again, so this waits for the new text.
        TestApp.waitUntil(() -> replacement.equals(question(questions, 0)));
        // It is not offered again for another question.
        questions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.changeLayout).performClick();
        // Seven others before the pick, six after: the one just used is left out.
        assertEquals(6, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewSelect)).getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();

        // Dragged below the next one, it takes its place.
        String second = question(questions, 1);
        // The drag ends past the second row's middle, which moves the first below it.
        drag(questions, 0, 1);
        TestApp.waitUntil(() -> second.equals(question(questions, 0)) && replacement.equals(question(questions, 1)));

        // A section row recycled through the sections shows each one's questions, with one divider
        // and one drag helper.
        RecyclerView.ViewHolder recycled = list().getAdapter().createViewHolder(list(), 0);
        RecyclerView nested = recycled.itemView.findViewById(R.id.recyclerView);
        int[] counts = {5, 4, 1};
        for (int at : new int[]{0, 1, 2, 0}) {
            bind(list(), recycled, at);
            assertEquals(counts[at], nested.getAdapter().getItemCount());
        }
        // The drag helper is itself an item decoration, so 2 means one divider and one helper even
        // after four binds.
        assertEquals(2, nested.getItemDecorationCount());
        // The long question's section is of categories 3 and 12: its replacements are of category 3
        // alone, the long questions of categories 1 and 2 left out.
        list().scrollToPosition(2);
        TestApp.waitUntil(() -> list().findViewHolderForAdapterPosition(2) != null);
        RecyclerView longs = list().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recyclerView);
        TestApp.waitUntil(() -> longs.findViewHolderForAdapterPosition(0) != null);
        longs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.changeLayout).performClick();
        assertEquals(1, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewSelect)).getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();

        paper.findViewById(R.id.generatePaperBtn).performClick();
        Activity myPapers = TestApp.next();
        assertEquals(MyPaperActivity.class, myPapers.getClass());
        assertEquals("Paper saved", ShadowToast.getTextOfLatestToast());
        assertTrue(paper.isFinishing());
        RecyclerView saved = myPapers.findViewById(R.id.recyclerView);
        TestApp.waitUntil(() -> saved.getAdapter() != null && saved.findViewHolderForAdapterPosition(0) != null);
        View row = saved.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Full Paper", text(row, R.id.paperTitle));
        assertEquals("Class 9, Physics, Physics 9 (Punjab Textbook Board)", text(row, R.id.paperDetail));
    }

    @Test
    public void templateWithoutAFirstSectionKeepsEachRowsCategoriesAndSettings() throws Exception {
        TestApp.buyPackage(email, "secret123", "549");
        // Subject row 1 this time; the rows are the counts its steps list.
        toTemplates(1, 2, 2, 1, 3, 5, 3);
        assertEquals("Class Test", rowText(1, R.id.className));
        clickRow(1);
        TestApp.waitUntil(() -> paper.findViewById(R.id.title2) != null && "Part A".equals(text(paper.getWindow().getDecorView(), R.id.title2)));
        // This template has no first section, so its layout stays hidden.
        assertEquals(View.GONE, paper.findViewById(R.id.section1layout).getVisibility());
        paper.findViewById(R.id.section2layout).performClick();
        paper.findViewById(R.id.section3layout).performClick();
        RecyclerView partA = paper.findViewById(R.id.recyclerView2);
        RecyclerView partB = paper.findViewById(R.id.recyclerView3);
        TestApp.waitUntil(() -> partA.findViewHolderForAdapterPosition(1) != null && partB.findViewHolderForAdapterPosition(0) != null);
        // A row without categories takes the first one, once; one whose category is unknown has none.
        assertEquals("[Application]", categories(partA, 0));
        assertEquals("[Knowledge]", categories(partA, 1));
        assertEquals("[]", categories(partB, 0));

        // The first row cleared, the one after it keeps its own categories.
        partA.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonClear).performClick();
        // The removal is animated, so positions settle only once the animation ends.
        TestApp.waitUntil(() -> partA.getChildCount() == 1 && !partA.isAnimating());
        assertEquals("[Knowledge]", categories(partA, 0));
        // A category picked for the row without one; the row, bound again, keeps one divider.
        partB.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton).performClick();
        // Item 1 of the category picker is "Understanding", as the wait below expects.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        TestApp.waitUntil(() -> "[Understanding]".equals(categories(partB, 0)));
        RecyclerView picked = partB.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.categoryRecycleView);
        // Binding the row again must not add a second divider.
        assertEquals(1, picked.getItemDecorationCount());

        paper.findViewById(R.id.buttonNext).performClick();
        TestApp.waitUntil(() -> list() != null && list().getAdapter() instanceof PaperSectionListAdapter);
        assertEquals(2, list().getAdapter().getItemCount());
        // Each section is sent with its own auto setting; the user goes back before the save is
        // answered, and the answer reaches no screen that is gone.
        CreatePaperDashboardActivity host = (CreatePaperDashboardActivity) paper;
        // Taken before going back, since Back replaces the shown fragment.
        Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        paper.findViewById(R.id.generatePaperBtn).performClick();
        // Taken before Back, so the reply can still be watched once the screen is gone.
        LiveData<BaseResponse> saved = host.filterViewModel.getCreatePaperDataResponse();
        paper.findViewById(R.id.backButtonLayout).performClick();
        // The sent sections are read from the fragment's private field.
        Field sent = shown.getClass().getDeclaredField("paperListSend");
        sent.setAccessible(true);
        List<?> sections = (List<?>) sent.get(shown);
        assertEquals("1 0", ((Paper) sections.get(0)).getAuto() + " " + ((Paper) sections.get(1)).getAuto());
        TestApp.waitUntil(() -> saved.getValue() != null);
        // The late reply must not move on to My papers or finish the dashboard.
        assertFalse(paper.isFinishing());
    }

    @Test
    public void freeAccountIsRefusedAndTheTemplateDetailKeepsItsLimits() throws Exception {
        toTemplates();
        assertEquals("Full Paper", rowText(0, R.id.className));
        assertEquals("Class 9 Physics, Physics 9 (Punjab Textbook Board)", rowText(0, R.id.availableQuestion));
        assertEquals("MCQ Test", rowText(1, R.id.className));
        clickRow(0);
        View mcq = objectiveRow();
        assertEquals("Full Paper", text(paper.getWindow().getDecorView(), R.id.titleText));
        assertEquals("Short Questions", text(paper.getWindow().getDecorView(), R.id.title2));
        assertEquals("Long Questions", text(paper.getWindow().getDecorView(), R.id.title3));
        assertEquals("MCQ 3 2 1 1", text(mcq, R.id.questionType) + " " + text(mcq, R.id.easyTextView) + " "
                + text(mcq, R.id.mediumTextView) + " " + text(mcq, R.id.hardTextView) + " " + text(mcq, R.id.marksTextView));
        assertEquals(3, ((RecyclerView) mcq.findViewById(R.id.categoryRecycleView)).getAdapter().getItemCount());
        // Counts stop at 0 and marks at 1; the changed counts are what the paper asks for.
        for (int i = 0; i < 2; i++) {
            mcq.findViewById(R.id.easyPlus).performClick();
            mcq.findViewById(R.id.hardMinus).performClick();
            mcq.findViewById(R.id.hardMinus).performClick();
            mcq.findViewById(R.id.marksMinus).performClick();
        }
        assertEquals("5 0 1", text(mcq, R.id.easyTextView) + " " + text(mcq, R.id.hardTextView) + " " + text(mcq, R.id.marksTextView));
        paper.findViewById(R.id.buttonNext).performClick();
        // The MCQ row now asks 5 + 2 + 0 = 7 of the 13. The free account has 0 left, so the paper
        // is refused.
        assertEquals("Your package has 0 questions left and this paper asks for 13. Please subscribe to a package.",
                TestApp.answerPopup());

        // The one-section template: a category added once, then its only row removed.
        paper.findViewById(R.id.backButtonLayout).performClick();
        clickRow(1);
        View row = objectiveRow();
        assertEquals(View.GONE, paper.findViewById(R.id.section2layout).getVisibility());
        RecyclerView categories = row.findViewById(R.id.categoryRecycleView);
        assertEquals(2, categories.getAdapter().getItemCount());
        // Three picks raise the row from 2 categories to 3: a category already on the row is not
        // added twice.
        for (int pick : new int[]{0, 2, 2}) {
            row.findViewById(R.id.addButton).performClick();
            shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(pick);
        }
        assertEquals(3, categories.getAdapter().getItemCount());
        row.findViewById(R.id.buttonClear).performClick();
        assertEquals(0, ((RecyclerView) paper.findViewById(R.id.recyclerView1)).getAdapter().getItemCount());
        paper.findViewById(R.id.buttonNext).performClick();
        // With no rows left, next only shows the toast.
        assertEquals("Template Data is Removed", ShadowToast.getTextOfLatestToast());
    }

    /** Picks Class 9, Physics, its book and all its chapters, topics and sources, then waits for the templates. */
    private void toTemplates() throws InterruptedException {
        toTemplates(0, 2, 2, 1, 4, 9, 4);
    }

    /** As toTemplates(), with the subject at that row; rows are the counts each step lists. */
    private void toTemplates(int subject, int... rows) throws InterruptedException {
        // A one-element array, so the lambda can read the adapter of the step before.
        RecyclerView.Adapter<?>[] shown = new RecyclerView.Adapter<?>[1];
        for (int step = 0; step < rows.length; step++) {
            int count = rows[step];
            // Waiting for a new adapter keeps a step from matching the previous list when both
            // have the same count, as with 2 and 2.
            TestApp.waitUntil(() -> list() != null && list().getAdapter() != null && list().getAdapter() != shown[0] && list().getAdapter().getItemCount() == count);
            shown[0] = list().getAdapter();
            // Step 1 is the subject list; every other step takes row 0, the "All" row from
            // chapters on.
            clickRow(step == 1 ? subject : 0);
            // From the chapters on, a tap only ticks, and the next button leaves the step.
            if (step >= 3) {
                paper.findViewById(R.id.nextActivityButton).performClick();
            }
        }
        // Both tests expect the same two templates.
        TestApp.waitUntil(() -> list().getAdapter() instanceof TemplateListAdapter && list().getAdapter().getItemCount() == 2);
    }

    /** Waits for the template detail's first section, "Objective", opens it and returns its first row. */
    private View objectiveRow() throws InterruptedException {
        TestApp.waitUntil(() -> paper.findViewById(R.id.title1) != null
                && "Objective".equals(text(paper.getWindow().getDecorView(), R.id.title1)));
        paper.findViewById(R.id.section1layout).performClick();
        RecyclerView rows = paper.findViewById(R.id.recyclerView1);
        TestApp.waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The category titles the row of a template section lists, null while it has no row there. */
    private static String categories(RecyclerView section, int row) {
        RecyclerView.ViewHolder holder = section.findViewHolderForAdapterPosition(row);
        if (holder == null) {
            return null;
        }
        RecyclerView list = holder.itemView.findViewById(R.id.categoryRecycleView);
        List<String> titles = new ArrayList<>();
        // Only rows laid out as child views are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return titles.toString();
    }

    /** How many of the list's questions show a fifth option, each bound in turn to one recycled row. */
    private static int fifthOptions(RecyclerView questions) {
        // One holder is bound to every position. A fifth option left visible from an earlier
        // question would then be counted.
        RecyclerView.ViewHolder row = questions.getAdapter().createViewHolder(questions, 0);
        int shown = 0;
        for (int i = 0; i < questions.getAdapter().getItemCount(); i++) {
            bind(questions, row, i);
            shown += row.itemView.findViewById(R.id.option5Layout).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    /** Binds the row to the position, as scrolling does when it recycles a row. */
    @SuppressWarnings("unchecked")
    private static void bind(RecyclerView list, RecyclerView.ViewHolder row, int position) {
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(row, position);
    }

    /** The question text the paper shows at that position, null while it has no row there. */
    private static String question(RecyclerView questions, int position) {
        RecyclerView.ViewHolder row = questions.findViewHolderForAdapterPosition(position);
        return row == null ? null : text(row.itemView, R.id.question);
    }

    /** A long press on row from, then the finger moved down to the bottom of row to, and lifted. */
    private static void drag(RecyclerView rows, int from, int to) throws InterruptedException {
        View start = rows.findViewHolderForAdapterPosition(from).itemView;
        View end = rows.findViewHolderForAdapterPosition(to).itemView;
        // Mid-point of the start row, where the long press lands.
        float x = start.getWidth() / 2f;
        float y = (start.getTop() + start.getBottom()) / 2f;
        long down = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The paused main looper's clock is moved past the long-press timeout so the drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Moves 4 pixels per 16 ms frame down to the target row's bottom, so every step is seen.
        for (float at = y; at <= end.getBottom(); at += 4) {
            rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, at, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, end.getBottom(), 0));
    }

    /**
     * Searches the list so that its "All" row is hidden, ticks the first two rows shown and
     * unticks the second: only the first stays ticked. Then the search is cleared.
     */
    private void ticksOnlyTheFirst(String query) throws InterruptedException {
        // The full count, to wait for the search to narrow the list and then restore it.
        int all = list().getAdapter().getItemCount();
        EditText search = paper.findViewById(R.id.searchText);
        search.setText(query);
        TestApp.waitUntil(() -> list().getAdapter().getItemCount() < all);
        clickRow(0);
        clickRow(1);
        // A second tap on the same row takes its tick off again.
        clickRow(1);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.imageViewSelect).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.imageViewSelect).getVisibility());
        search.setText("");
        TestApp.waitUntil(() -> list().getAdapter().getItemCount() == all);
    }

    /**
     * What the filter's worker thread does (Robolectric runs a filter at once on the main thread):
     * filtering by query leaves the rows shown alone, which only the main thread changes.
     */
    private static void filteringLeavesTheShownRows(RecyclerView rows, String query) throws Exception {
        int shown = rows.getAdapter().getItemCount();
        // performFiltering is protected. It is called straight on this thread, without
        // publishResults, as the worker phase runs it.
        Method filtering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        filtering.setAccessible(true);
        filtering.invoke(((Filterable) rows.getAdapter()).getFilter(), query);
        assertEquals(shown, rows.getAdapter().getItemCount());
    }

    private RecyclerView list() {
        return paper.findViewById(R.id.recyclerView);
    }

    /** Waits for the step's list to hold rows and for its card to show the count. */
    private void showsRows(int rows, String card) throws InterruptedException {
        // The card text must match too. Otherwise the wait could pass on the previous step's list
        // while the next loads.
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
