/*
 * Shows classes in a RecyclerView with a name, a question total and a round letter avatar, and
 * narrows the rows by a case-insensitive title search. The filter builds the matching sublist from
 * the full list, and publishResults swaps it in and redraws. Binding and the item count read only
 * the shown list. A tap reaches the holder, which reports its shown-list position, and then a
 * lambda made in onCreateViewHolder that maps that position back to the full list;
 * setOnItemClickListener must be called before rows are created, since each holder keeps the
 * listener it got at creation.
 */
package com.dortatix.easyautopaper.adapter.createpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.ClassListData;
import com.dortatix.easyautopaper.ui.createpaper.CreatePaperDashboardActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists classes with a live title filter. dataSet is the full list and dataSetFiltered is what is
 * shown; positions passed to the click listener index dataSet, whatever the filter shows.
 */
public class SearchClassAdapter extends RecyclerView.Adapter<SearchClassAdapter.MyViewHolder> implements Filterable {
    private final List<ClassListData> dataSet;
    private List<ClassListData> dataSetFiltered;
    private final Context mCtx;
    /**
     * Random Material colour picker; color holds the colour drawn for the most recent bind.
     */
    ColorGenerator generator;
    int color;
    /**
     * Supplies totalQuestionAvailable for the question count text.
     */
    CreatePaperDashboardActivity createPaperDashboardActivity;
    private OnItemClickListener mListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public SearchClassAdapter(Context mCtx, List<ClassListData> dataSet, CreatePaperDashboardActivity createPaperDashboardActivity) {
        this.dataSet = dataSet;
        this.mCtx = mCtx;
        this.dataSetFiltered = dataSet;
        this.createPaperDashboardActivity = createPaperDashboardActivity;
        generator = ColorGenerator.MATERIAL;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.create_paper_list_item, parent, false);
        // Example: with the filter showing full-list items 3 and 7, a tap on shown row 1 picks
        // item 7 and indexOf reports 7. indexOf matches by equals and returns the first hit, so of
        // two equal items the earlier index is reported.
        return new MyViewHolder(view, mListener == null ? null : position -> mListener.onItemClick(dataSet.indexOf(dataSetFiltered.get(position))));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.className.setText(dataSetFiltered.get(position).getClassTitle());
        // A new random colour on every bind, so a row's avatar colour can change when it scrolls
        // back into view.
        color = generator.getRandomColor();
        String classTitle = dataSetFiltered.get(position).getClassTitle();
        // A null or empty counts list shows 0 Questions without calling the activity.
        if (dataSetFiltered.get(position).getQuestion_counts() != null && !dataSetFiltered.get(position).getQuestion_counts().isEmpty()) {
            holder.availableQuestion.setText(createPaperDashboardActivity.totalQuestionAvailable(dataSetFiltered.get(position).getQuestion_counts()) + " Questions");
        } else {
            holder.availableQuestion.setText("0 Questions");
        }
        // charAt(0) needs a non-empty title.
        char firstChar = classTitle.charAt(0);
        String[] words = classTitle.split(" ");
        TextDrawable drawable;
        // Titles of two or more words show their second word: "Class 10" splits to [Class, 10] and
        // shows 10, while "Physics" shows P.
        if (words.length > 1) {
            drawable = TextDrawable.builder().buildRound(words[1], color);
        } else {
            drawable = TextDrawable.builder().buildRound(String.valueOf(firstChar), color);
        }

        holder.imageView.setImageDrawable(drawable);
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so an active filter shrinks the row count.
        return this.dataSetFiltered.size();
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                // performFiltering runs off the main thread, so only publishResults, on the main
                // thread, assigns dataSetFiltered.
                List<ClassListData> shown;
                // An empty query restores the full list object itself rather than a copy.
                if (query.isEmpty()) {
                    shown = dataSet;
                } else {
                    ArrayList<ClassListData> filteredDataSet = new ArrayList<>();
                    for (ClassListData item : dataSet) {
                        // Both sides are lowercased, so "phy" matches "Physics" anywhere in the
                        // title.
                        if (item.getClassTitle().toLowerCase().contains(query.toLowerCase())) {
                            filteredDataSet.add(item);
                        }
                    }
                    shown = filteredDataSet;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                dataSetFiltered = (ArrayList<ClassListData>) filterResults.values;
                // The shown list may differ in size and order, so every row is rebound.
                notifyDataSetChanged();
            }
        };
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView className,availableQuestion;
        ImageView imageView;
        public MyViewHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);
            className = itemView.findViewById(R.id.className);
            availableQuestion = itemView.findViewById(R.id.availableQuestion);
            imageView= itemView.findViewById(R.id.imageView);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // getAdapterPosition gives the row's place in the shown list; a tap while it
                    // is NO_POSITION is ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }
    /**
     * The holder passes a shown-list position; the adapter's wrapper converts it before the outer
     * listener sees it.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
