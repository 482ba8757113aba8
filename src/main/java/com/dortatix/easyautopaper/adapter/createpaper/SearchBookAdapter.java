/*
 * Lists books as rows with a round letter badge, the title and a count of available questions, and
 * narrows them by a case-insensitive substring match on bTitle. dataSet keeps the full list while
 * dataSetFiltered, swapped in by the filter, drives binding and item count. Question totals come
 * from CreatePaperDashboardActivity.totalQuestionAvailable applied to each book's question_counts.
 * Clicks are translated so the listener receives the book's index in the full list even while a
 * filter is active.
 */
package com.dortatix.easyautopaper.adapter.createpaper;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.BookListData;
import com.dortatix.easyautopaper.ui.createpaper.CreatePaperDashboardActivity;
import com.dortatix.easyautopaper.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class SearchBookAdapter extends RecyclerView.Adapter<SearchBookAdapter.MyViewHolder> implements Filterable {

    /**
     * Full book list; the click mapping and the filter both index into it, so its order defines
     * the positions callers see.
     */
    private final List<BookListData> dataSet;
    private List<BookListData> dataSetFiltered;
    private CreatePaperDashboardActivity createPaperDashboardActivity;
    private SearchBookAdapter.OnItemClickListener mListener; // Click listener
    private final Context mCtx;

    public void setOnItemClickListener(SearchBookAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    public SearchBookAdapter(Context context, List<BookListData> data, CreatePaperDashboardActivity activity) {

        this.dataSet = data;
        this.dataSetFiltered = data;
        this.createPaperDashboardActivity = activity;
        this.mCtx = context;
    }

    @NonNull
    @Override
    public SearchBookAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.create_paper_list_item, parent, false);
        // Translates a shown position into the full-list index: with the filter showing [B3, B7],
        // tapping row 1 reports dataSet.indexOf(B7), which is 6 if B7 is seventh. indexOf uses
        // equals, so of two equal books the first one's index is reported. A null listener at
        // creation time leaves this holder without a click callback.
        return new SearchBookAdapter.MyViewHolder(v, mListener == null ? null : position -> mListener.onItemClick(dataSet.indexOf(dataSetFiltered.get(position))));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.className.setText(dataSetFiltered.get(position).getbTitle());

        // A new random color is picked on every bind, so a book's badge color can change when its
        // row is recycled or refreshed.
        int color = ColorGenerator.MATERIAL.getRandomColor();
        // charAt(0) requires a non-empty title.
        char firstLetter = dataSetFiltered.get(position).getbTitle().charAt(0);
        TextDrawable drawable = TextDrawable.builder()
                .buildRound(String.valueOf(firstLetter), color);
        holder.imageView.setImageDrawable(drawable);

        // End gravity for an RTL title, start gravity back for a left-to-right one on a recycled
        // holder.
        if (Constants.RTL_CHARACTERS.matcher(dataSetFiltered.get(position).getbTitle()).find()) {
            holder.className.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        } else {
            holder.className.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        }

        // A null or empty question_counts list skips the dashboard call and shows "0 Questions";
        // the else branch also overwrites any text left on a recycled holder.
        if (dataSetFiltered.get(position).getQuestion_counts() != null && !dataSetFiltered.get(position).getQuestion_counts().isEmpty()) {
            holder.availableQuestion.setText(createPaperDashboardActivity.totalQuestionAvailable(dataSetFiltered.get(position).getQuestion_counts()) + " Questions");
        } else {
            holder.availableQuestion.setText("0 Questions");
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
                List<BookListData> shown;
                if (charString.isEmpty()) {
                    shown = dataSet;
                } else {
                    List<BookListData> filteredList = new ArrayList<>();
                    for (BookListData row : dataSet) {
                        // Lowercasing both sides makes "bio" match "Biology"; an empty query
                        // returns dataSet itself.
                        if (row.getbTitle().toLowerCase().contains(charString.toLowerCase()))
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
                dataSetFiltered = (ArrayList<BookListData>) filterResults.values;
                // The new list may change row count and order, so every row is rebound.
                notifyDataSetChanged();
            }
        };
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView className, availableQuestion;
        ImageView imageView;

        public MyViewHolder(final View itemView, final SearchBookAdapter.OnItemClickListener listener) {
            super(itemView);
            className = itemView.findViewById(R.id.className);
            availableQuestion = itemView.findViewById(R.id.availableQuestion);
            imageView = itemView.findViewById(R.id.imageView);

            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    // Taps on a row that has no adapter position, such as one being removed, are
                    // ignored.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.onItemClick(pos);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
