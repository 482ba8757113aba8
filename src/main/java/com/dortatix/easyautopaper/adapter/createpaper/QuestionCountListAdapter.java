/*
 * Shows per-question-type counts of available questions, split into easy, medium, hard and very
 * hard plus a total, one row per AvailableQuestionCountData, and lets the list be narrowed by a
 * case-insensitive substring match on qtype. dataSet holds the full list and dataSetFiltered the
 * shown one; every bind, item count and click position refers to dataSetFiltered, which the
 * filter's results replace. Taps are reported as positions in the shown list, not the full one.
 */
package com.dortatix.easyautopaper.adapter.createpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.AvailableQuestionCountData;

import java.util.ArrayList;
import java.util.List;

public class QuestionCountListAdapter  extends RecyclerView.Adapter<QuestionCountListAdapter.MyViewHolder>  implements Filterable {

    /**
     * Full list, never replaced; both filter branches read it, so clearing the query restores
     * every row.
     */
    private final List<AvailableQuestionCountData> dataSet;
    /**
     * Starts as the same list object as dataSet and is swapped wholesale by publishResults.
     */
    private List<AvailableQuestionCountData> dataSetFiltered;
    private QuestionCountListAdapter.OnItemClickListener mListener; // Click listener
    private final Context mCtx;

    public void setOnItemClickListener(QuestionCountListAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    public QuestionCountListAdapter(Context context, List<AvailableQuestionCountData> data) {

        this.dataSet = data;
        this.dataSetFiltered = data;
        this.mCtx = context;
    }

    @NonNull
    @Override
    public QuestionCountListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_count_list_item, parent, false);
        // The holder keeps the listener it gets here, so setOnItemClickListener has to run before
        // rows are created.
        return new QuestionCountListAdapter.MyViewHolder(v, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AvailableQuestionCountData questionCountData = dataSetFiltered.get(position);
        // Only the &amp; entity is decoded here; other HTML entities in qtype are shown as they
        // come.
        String qType = questionCountData.getQtype().replaceAll("&amp;", "&");
        holder.type.setText(qType);
        holder.easyType.setText(questionCountData.getEasy());
        holder.mediumType.setText(questionCountData.getMedium());
        holder.hardType.setText(questionCountData.getHard());
        holder.veryHardType.setText(questionCountData.getVhard());
        holder.total.setText(questionCountData.getTotal());

    }

    @Override
    public int getItemCount() {
        return dataSetFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // Runs on a worker thread, so only publishResults assigns dataSetFiltered.
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<AvailableQuestionCountData> shown;
                // An empty query hands back the full list itself rather than a copy.
                if (charString.isEmpty()) {
                    shown = dataSet;
                } else {
                    List<AvailableQuestionCountData> filteredList = new ArrayList<>();
                    for (AvailableQuestionCountData row : dataSet) {
                        // Both sides are lowercased, so "MCQ" matches a qtype of "Mcqs"; the raw
                        // qtype is searched, so "q & a" does not match a stored "Q &amp; A" even
                        // though the row shows "Q & A".
                        if (row.getQtype().toLowerCase().contains(charString.toLowerCase()))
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
                dataSetFiltered = (ArrayList<AvailableQuestionCountData>) filterResults.values;
                // Refreshes every row because the shown list may differ in size and order from the
                // old one.
                notifyDataSetChanged();
            }
        };
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView type, easyType, mediumType, hardType, veryHardType, total;

        public MyViewHolder(final View itemView, final QuestionCountListAdapter.OnItemClickListener listener) {
            super(itemView);
            type = itemView.findViewById(R.id.type);
            easyType = itemView.findViewById(R.id.easyType);
            mediumType = itemView.findViewById(R.id.mediumType);
            hardType = itemView.findViewById(R.id.hardType);
            veryHardType = itemView.findViewById(R.id.veryHardType);
            total = itemView.findViewById(R.id.total);

            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    // The reported position indexes the filtered list, so it only lines up with
                    // dataSet while no query is active.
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
