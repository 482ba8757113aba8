/*
 * Shows chapters with a round badge of the chapter number, a cleaned-up title and an
 * available-question count, and lets the user tick chapters on and off by flipping each
 * ChapterListData's selected flag. dataSet is the full list and dataSetFiltered the shown one,
 * replaced by a case-insensitive substring filter on cTitle. Selection lives on the data objects,
 * not the views, so it survives filtering and recycling, and every bind redraws the tick icons
 * from the flag. The first row of dataSet is the select-all entry, which ticks or clears the shown
 * rows, and unticking any other row also clears it.
 */
package com.dortatix.easyautopaper.adapter.createpaper;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.ChapterListData;
import com.dortatix.easyautopaper.ui.createpaper.CreatePaperDashboardActivity;
import com.dortatix.easyautopaper.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapter picker with multi-select; the first row of the full list serves as a select-all
 * toggle, whatever the filter shows.
 */
public class SearchChapterAdapter extends RecyclerView.Adapter<SearchChapterAdapter.MyViewHolder> implements Filterable {

    /**
     * Full chapter list; the code treats whatever sits at index 0 as the select-all entry.
     */
    private final List<ChapterListData> dataSet;
    /**
     * Rows currently shown; starts as the same list object as dataSet until a filter result
     * replaces it.
     */
    private List<ChapterListData> dataSetFiltered;
    private CreatePaperDashboardActivity createPaperDashboardActivity;
    private final Context mCtx;

    public SearchChapterAdapter(Context context, List<ChapterListData> data, CreatePaperDashboardActivity activity) {

        this.dataSet = data;
        this.dataSetFiltered = data;
        this.mCtx = context;
        this.createPaperDashboardActivity = activity;
    }

    @NonNull
    @Override
    public SearchChapterAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_paper_list_item, parent, false);
        return new SearchChapterAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // position is an index into dataSetFiltered, not dataSet.
        ChapterListData chapterListData = dataSetFiltered.get(position);
        // Strips tags first, then decodes a fixed set of entities; &amp; goes last so text like
        // "&amp;nbsp;" becomes "&nbsp;" and is not decoded twice.
        String withoutTags = chapterListData.getcTitle().replaceAll("<.*?>", "");
        String withSpaces = withoutTags.replaceAll("&nbsp;", " ");
        String withQuotes = withSpaces.replaceAll("&quot;", "\"");
        String withApostrophes = withQuotes.replaceAll("&#039;", "'");
        String withoutOrdm = withApostrophes.replaceAll("&ordm;", "");
        String result = withoutOrdm.replaceAll("&amp;", "&");
        holder.className.setText(result);
        // A recycled row gets the start gravity back for a left-to-right title.
        if (Constants.RTL_CHARACTERS.matcher(result).find()) {
            holder.className.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        } else {
            holder.className.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        }

        // A fresh random color on each bind means a badge can change color when the row is
        // redrawn.
        int color = ColorGenerator.MATERIAL.getRandomColor();

        // Create an instance of TextDrawable
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig()
                .fontSize(45)
                .endConfig()
                .buildRound(chapterListData.getcNo(), color);

        // Set the TextDrawable to the ImageView
        holder.imageView.setImageDrawable(drawable);

        // A new listener is installed on every bind, replacing the one from the holder's previous
        // row, so the closure always acts on the chapter now bound.
        holder.itemLayout.setOnClickListener(view -> {
            if (position != RecyclerView.NO_POSITION) {
                // The select-all row is found by matching bkdId against the first row of the full
                // list, so any row sharing that id also acts as select-all.
                if (chapterListData.getBkdId().equals(dataSet.get(0).getBkdId())) {
                    // For the select-all row the icons are swapped here, and selectAll then sets
                    // the flag on every shown row, this one included since it was tapped from the
                    // shown list, and redraws the list.
                    if (chapterListData.isSelected()) {
                        holder.imageViewUnSelect.setVisibility(View.VISIBLE);
                        holder.imageViewSelect.setVisibility(View.GONE);
                        selectAll(false);
                    } else {
                        holder.imageViewUnSelect.setVisibility(View.GONE);
                        holder.imageViewSelect.setVisibility(View.VISIBLE);
                        selectAll(true);
                    }
                } else {
                    // Ordinary rows just flip their own flag and icons without a full refresh.
                    if (!chapterListData.isSelected()) {
                        chapterListData.setSelected(true);
                        holder.imageViewUnSelect.setVisibility(View.GONE);
                        holder.imageViewSelect.setVisibility(View.VISIBLE);

                    } else {
                        chapterListData.setSelected(false);
                        holder.imageViewUnSelect.setVisibility(View.VISIBLE);
                        holder.imageViewSelect.setVisibility(View.GONE);

                        // Unticking any chapter means not all are ticked, so the select-all flag
                        // is cleared and the whole list redrawn to update its icon.
                        if (dataSet.get(0).isSelected()) {
                            dataSet.get(0).setSelected(false);
                            notifyDataSetChanged();
                        }
                    }
                }

            }
        });

        // Runs on every bind so a recycled holder shows this chapter's flag rather than the
        // previous row's icons.
        selectedItem(chapterListData.isSelected(), holder.imageViewSelect, holder.imageViewUnSelect);

        // Counts come from the dashboard activity's totalQuestionAvailable over the row's
        // question_counts; a null or empty list falls to the else branch.
        if (chapterListData.getQuestion_counts() != null && !dataSetFiltered.get(position).getQuestion_counts().isEmpty()) {
            holder.availableQuestion.setText(createPaperDashboardActivity.totalQuestionAvailable(chapterListData.getQuestion_counts()) + " Questions");
            holder.availableQuestion.setVisibility(View.VISIBLE);
        } else {
            // The select-all row shows no count instead of "0 Questions".
            if (chapterListData != dataSet.get(0)) {
                holder.availableQuestion.setText("0 Questions");
            } else {
                holder.availableQuestion.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataSetFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ChapterListData> shown;
                if (charString.isEmpty()) {
                    shown = dataSet;
                } else {
                    List<ChapterListData> filteredList = new ArrayList<>();
                    for (ChapterListData row : dataSet) {
                        // Matches against the raw cTitle, so tags and entities count: a query of
                        // "nbsp" matches a title holding "&nbsp;" even though the row shows a
                        // space.
                        if (row.getcTitle().toLowerCase().contains(charString.toLowerCase()))
                            filteredList.add(row);
                    }
                    shown = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                dataSetFiltered = (ArrayList<ChapterListData>) filterResults.values;
                // Swaps the shown list and redraws all rows; the selected flags stay on the shared
                // objects, so ticks made before filtering still show.
                notifyDataSetChanged();
            }
        };
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView className, availableQuestion;
        ImageView imageView, imageViewUnSelect, imageViewSelect;
        LinearLayout itemLayout;

        public MyViewHolder(final View itemView) {
            super(itemView);
            className = itemView.findViewById(R.id.className);
            availableQuestion = itemView.findViewById(R.id.availableQuestion);
            imageView = itemView.findViewById(R.id.imageView);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            imageViewUnSelect = itemView.findViewById(R.id.imageViewUnSelect);
            imageViewSelect = itemView.findViewById(R.id.imageViewSelect);
        }
    }

    /**
     * isSelected true shows the select icon and hides the unselect icon; false does the reverse.
     */
    private void selectedItem(Boolean isSelected, ImageView imageViewSelect, ImageView imageViewUnSelect) {
        Log.v("selectedItem ", "isSelected " + isSelected);
        if (!isSelected) {
            imageViewSelect.setVisibility(View.GONE);
            imageViewUnSelect.setVisibility(View.VISIBLE);
        } else {
            imageViewSelect.setVisibility(View.VISIBLE);
            imageViewUnSelect.setVisibility(View.GONE);
        }
    }

    private void selectAll(boolean isSelectAll) {
        // Only rows in the shown list are changed: with a filter showing 3 of 10 chapters,
        // select-all ticks those 3 and leaves the other 7 as they were.
        for (int i = 0; i < dataSetFiltered.size(); i++) {
            dataSetFiltered.get(i).setSelected(isSelectAll);
        }
        // Redraws every row so each tick icon follows its new flag.
        notifyDataSetChanged();
    }
}
