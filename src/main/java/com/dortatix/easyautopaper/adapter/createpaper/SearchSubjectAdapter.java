/*
 * Shows subjects in a RecyclerView with a name aligned for its script, a question total and a
 * round first-letter avatar, and narrows them by a case-insensitive title search. The filter
 * computes the matching sublist from the full list, and publishResults installs it as the shown
 * list, which binding and the item count read. A tap reports the holder's shown-list position,
 * which the lambda built in onCreateViewHolder maps back to the full list before calling the
 * listener. setOnItemClickListener must run before rows are created, because each holder captures
 * the listener it was given then.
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

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.SubjectLisData;
import com.dortatix.easyautopaper.ui.createpaper.CreatePaperDashboardActivity;
import com.dortatix.easyautopaper.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Same design as the class list: dataSet is the full subject list, dataSetFiltered is shown, and
 * click positions refer to dataSet.
 */
public class SearchSubjectAdapter extends RecyclerView.Adapter<SearchSubjectAdapter.MyViewHolder> implements Filterable {
    private final List<SubjectLisData> dataSet;
    private List<SubjectLisData> dataSetFiltered;
    private final Context mCtx;
    private OnItemClickListener mListener;
    /**
     * Provides totalQuestionAvailable for the question count text.
     */
    private CreatePaperDashboardActivity createPaperDashboardActivity;
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public SearchSubjectAdapter(Context mCtx, List<SubjectLisData> dataSet, CreatePaperDashboardActivity createPaperDashboardActivity) {
        this.dataSet = dataSet;
        this.dataSetFiltered = dataSet;
        this.createPaperDashboardActivity = createPaperDashboardActivity;
        this.mCtx = mCtx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.create_paper_list_item, parent, false);
        // Example: with the filter showing full-list items 2 and 5, tapping shown row 0 looks up
        // item 2, and indexOf reports 2, the first equal element.
        return new MyViewHolder(view, mListener == null ? null : position -> mListener.onItemClick(dataSet.indexOf(dataSetFiltered.get(position))));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String data = dataSetFiltered.get(position).getsTitle();
        // END gravity for a title with RTL characters; a recycled row gets START back for an LTR
        // title.
        if (Constants.RTL_CHARACTERS.matcher(data).find()) {
            // One RTL character anywhere in the title is enough, since find() scans the whole
            // string.
            holder.className.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        } else {
            holder.className.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        holder.className.setText(data);

        // A null or empty counts list gives 0 Questions without calling the activity.
        if (dataSetFiltered.get(position).getQuestion_counts() != null && !dataSetFiltered.get(position).getQuestion_counts().isEmpty()) {
            holder.availableQuestion.setText(createPaperDashboardActivity.totalQuestionAvailable(dataSetFiltered.get(position).getQuestion_counts()) + " Questions");
        } else {
            holder.availableQuestion.setText("0 Questions");
        }


        // A fresh random colour on each bind, so a row's avatar colour can change when it is
        // rebound.
        int color = ColorGenerator.MATERIAL.getRandomColor();
        // Only the first character is used, e.g. B for "Biology"; the title must not be empty.
        char firstChar = dataSetFiltered.get(position).getsTitle().charAt(0);
        TextDrawable drawable = TextDrawable.builder().buildRound(String.valueOf(firstChar), color);
        holder.imageView.setImageDrawable(drawable);
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so it falls to the match count while a query is active.
        return this.dataSetFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                List<SubjectLisData> shown;
                // An empty query makes the full list object itself the shown list again.
                if (query.isEmpty()) {
                    shown = dataSet;
                } else {
                    ArrayList<SubjectLisData> filteredDataSet = new ArrayList<>();
                    for (SubjectLisData item : dataSet) {
                        // Case-insensitive substring match: "math" finds "Mathematics".
                        if (item.getsTitle().toLowerCase().contains(query.toLowerCase())) {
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
                dataSetFiltered = (ArrayList<SubjectLisData>) filterResults.values;
                // Size and order may change, so every row is rebound.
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
                    // Position within the shown list; taps while it is NO_POSITION are skipped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Implementers get a full-list index from the adapter's wrapper, not the raw row position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
