package com.dortatix.easyautopaper.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.ChapterListData;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapter spinner with multi-selection, declared in dilaog_my_paper_filter. It always shows one
 * item, the selected titles joined by ", ", and a tap opens a check-list dialog instead of the
 * drop-down. An entry with id "-1" in first place ("All Chapters") excludes the others: checking it
 * clears them, and checking any other entry clears it.
 */
public class MultiSelectionSpinner extends AppCompatSpinner {
    private final String TAG = "MultiSelectionSpinner";
    private static final String ALL_ID = "-1";

    private final List<ChapterListData> items = new ArrayList<>();
    /**
     * One flag per entry, in the order of items; it is replaced whenever items change so the two
     * lengths stay equal.
     */
    private boolean[] selection = new boolean[0];
    private final ArrayAdapter<String> displayAdapter;

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        // Dialog mode: no drop-down popup is built, so nothing can open it behind performClick.
        super(context, attrs, androidx.appcompat.R.attr.spinnerStyle, Spinner.MODE_DIALOG);
        displayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        displayAdapter.add("Select Chapter");
        setAdapter(displayAdapter);
    }

    /** Replaces the entries with a copy of the list and clears the selection. */
    public void setItems(List<ChapterListData> newItems) {
        items.clear();
        // Copied so later changes to the caller's list cannot put entries and flags out of step.
        items.addAll(newItems);
        selection = new boolean[items.size()];
        Log.v(TAG, "setItems " + items.size());
        refreshDisplay();
    }

    /** Selects only the given entry, normally the "All Chapters" one. */
    public void setSelectionFirstItem(ChapterListData item) {
        selection = new boolean[items.size()];
        // Found by equals; an entry not in the list leaves nothing selected.
        int index = items.indexOf(item);
        if (index >= 0) {
            selection[index] = true;
        }
        refreshDisplay();
    }

    /** The selected entries in list order; empty when nothing is selected. */
    public ArrayList<ChapterListData> getSelectedItems() {
        ArrayList<ChapterListData> selected = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (selection[i]) {
                selected.add(items.get(i));
            }
        }
        return selected;
    }

    @Override
    public boolean performClick() {
        // With no entries no dialog opens, but the click still counts as handled.
        if (items.isEmpty()) {
            return true;
        }
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = plainTitle(items.get(i));
        }
        // The dialog works on a copy, so Cancel leaves the current selection untouched.
        boolean[] checked = selection.clone();
        new AlertDialog.Builder(getContext())
                .setTitle("Select Chapters")
                .setMultiChoiceItems(titles, checked, (dialog, which, isChecked) -> {
                    // Unchecking cannot break the rule that "All" stands alone, so it needs no
                    // clean-up.
                    if (!isChecked) {
                        return;
                    }
                    for (int i = 0; i < checked.length; i++) {
                        // "All" clears every other entry; any other entry clears "All".
                        if (i != which && (isAll(which) || isAll(i)) && checked[i]) {
                            checked[i] = false;
                            ((AlertDialog) dialog).getListView().setItemChecked(i, false);
                        }
                    }
                })
                .setPositiveButton("OK", (dialog, which) -> {
                    // The dialog's copy becomes the selection; with nothing checked the display
                    // falls back to "Select Chapter".
                    selection = checked;
                    Log.v(TAG, "selected " + getSelectedItems().size() + " of " + items.size());
                    refreshDisplay();
                })
                .setNegativeButton("Cancel", null)
                .show();
        return true;
    }

    private boolean isAll(int index) {
        // index == 0 is tested first, so items.get(0) is reached only for the first entry.
        return index == 0 && ALL_ID.equals(items.get(0).getBkdId());
    }

    private void refreshDisplay() {
        StringBuilder text = new StringBuilder();
        for (ChapterListData item : getSelectedItems()) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(plainTitle(item));
        }
        // The adapter always holds exactly one item; position 0 is selected again so the spinner
        // shows the new text.
        displayAdapter.clear();
        displayAdapter.add(text.length() > 0 ? text.toString() : "Select Chapter");
        setSelection(0);
    }

    /** The title without HTML, decoded the same way SearchChapterAdapter does. */
    private static String plainTitle(ChapterListData item) {
        // A null title is shown as empty text.
        String title = item.getcTitle() == null ? "" : item.getcTitle();
        // Tags go first, then entities, with "&amp;" last so "&amp;nbsp;" ends as "&nbsp;" and not
        // a space; "<b>Ch&nbsp;1</b>" becomes "Ch 1".
        return title.replaceAll("<.*?>", "")
                .replaceAll("&nbsp;", " ")
                .replaceAll("&quot;", "\"")
                .replaceAll("&#039;", "'")
                .replaceAll("&ordm;", "")
                .replaceAll("&amp;", "&");
    }
}
