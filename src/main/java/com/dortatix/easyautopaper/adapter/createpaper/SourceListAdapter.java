/*
 * Shows question sources in a RecyclerView with a letter badge, a question total and a selection
 * tick, and narrows them by title through getFilter. Two lists hold the same SourceData objects:
 * dataSet is the full list, whose first element acts as the select-all row, and dataSetFiltered is
 * the list that is bound. Because the selection flag lives on the shared objects, choices made
 * while a filter is active are still there when the filter is cleared. Clicks wired in
 * onBindViewHolder flip the flags and icons, and the dashboard activity supplies each row's
 * question total.
 */
package com.dortatix.easyautopaper.adapter.createpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.SourceData;
import com.dortatix.easyautopaper.ui.createpaper.CreatePaperDashboardActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for the list of question sources, filterable by title. Row 0 of the full
 * list is treated as the "select all" row: toggling it selects or clears every visible row, and
 * clearing any other row also clears it.
 */
public class SourceListAdapter extends RecyclerView.Adapter<SourceListAdapter.MyViewHolder> implements Filterable {

    private final Context mCtx;
    /**
     * Full list, never replaced after construction; it must have an element 0, since binding and
     * clicks compare every row against it.
     */
    private final List<SourceData> dataSet;
    /**
     * Rows currently shown; it is the same list object as dataSet until a non-empty query replaces
     * it in publishResults.
     */
    private List<SourceData> dataSetFiltered;
    private OnItemClickListener mListener;
    private CreatePaperDashboardActivity createPaperDashboardActivity;



    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView availableQuestion;
        LinearLayout itemLayout;
        ImageView imageView,imageViewUnSelect,imageViewSelect;

        public MyViewHolder(View itemView,final OnItemClickListener listener) {
            super(itemView);
            this.name =  itemView.findViewById(R.id.className);
            this.availableQuestion =  itemView.findViewById(R.id.availableQuestion);
            this.imageView =  itemView.findViewById(R.id.imageView);
            this.imageViewUnSelect =  itemView.findViewById(R.id.imageViewUnSelect);
            this.imageViewSelect =  itemView.findViewById(R.id.imageViewSelect);

            this.itemLayout =  itemView.findViewById(R.id.itemLayout);

        }
    }

    /**
     * The caller's list becomes both the full and the visible list without a copy, so later
     * changes the caller makes to it appear after a notify call.
     */
    public SourceListAdapter(Context mCtx, List<SourceData> dataSet, CreatePaperDashboardActivity createPaperDashboardActivity) {
        this.dataSet = dataSet;
        this.dataSetFiltered = dataSet;
        this.mCtx = mCtx;

        this.createPaperDashboardActivity = createPaperDashboardActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =  LayoutInflater.from(parent.getContext()).inflate(R.layout.select_paper_list_item, parent, false);
        return new MyViewHolder(v, mListener);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        SourceData source =  dataSetFiltered.get(position);
        holder.name.setText(source.getQdsrc_title());

        // A row with counts shows the computed total; other rows show "0 Questions", except the
        // select-all row, whose counter is hidden when it has no counts.
        if (dataSetFiltered.get(position).getQuestion_counts() != null
                && !dataSetFiltered.get(position).getQuestion_counts().isEmpty()) {
            holder.availableQuestion.setVisibility(View.VISIBLE);
            holder.availableQuestion.setText(createPaperDashboardActivity.totalQuestionAvailable(dataSetFiltered.get(position).getQuestion_counts())+" Questions");
        } else if (source != dataSet.get(0)) {
            holder.availableQuestion.setText("0 Questions");
            holder.availableQuestion.setVisibility(View.VISIBLE);
        } else {
            holder.availableQuestion.setVisibility(View.GONE);
        }

        setRandomColor(holder.imageView, position);

        // The handler keeps the position of this bind and uses it to index dataSetFiltered at
        // click time.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != RecyclerView.NO_POSITION) {

                    // A row counts as the "select all" row when its id equals the id of the first
                    // row of the full list, so any other row sharing that id also acts as "select
                    // all".
                    if (dataSetFiltered.get(position).getQdsrcid().equals(dataSet.get(0).getQdsrcid())) {
                        //select All
                        if (dataSetFiltered.get(position).isSelected()) {
                            // Select-all acts only on visible rows: when a filter hides some rows,
                            // those rows keep their flags while every shown row is set or cleared
                            // together.
                            holder.imageViewUnSelect.setVisibility(View.VISIBLE);
                            holder.imageViewSelect.setVisibility(View.GONE);

                            selectAll(false);
                        } else {
                            holder.imageViewUnSelect.setVisibility(View.GONE);
                            holder.imageViewSelect.setVisibility(View.VISIBLE);

                            selectAll(true);
                        }
                    } else {

                        if (dataSetFiltered.get(position).isSelected()) {
                            dataSetFiltered.get(position).setSelected(false);
                            holder.imageViewUnSelect.setVisibility(View.VISIBLE);
                            holder.imageViewSelect.setVisibility(View.GONE);

                            // Unchecking any ordinary row means not everything is selected, so the
                            // select-all flag on the full list's first row is cleared and the
                            // whole list is rebound to refresh its tick.
                            if(dataSet.get(0).isSelected()){
                                dataSet.get(0).setSelected(false);
                                notifyDataSetChanged();
                            }
                        } else {
                            // Checking a row never sets the select-all flag, even when it was the
                            // last unchecked row.
                            dataSetFiltered.get(position).setSelected(true);
                            holder.imageViewUnSelect.setVisibility(View.GONE);
                            holder.imageViewSelect.setVisibility(View.VISIBLE);
                        }

                    }

                }
            }
        });

        // Icons are reset from the flag on every bind, so a recycled holder does not keep the tick
        // of the row it showed before.
        selectedItem(dataSetFiltered.get(position).isSelected(),holder.imageViewSelect,holder.imageViewUnSelect);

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
                // An empty query restores the full list; otherwise a case-insensitive substring
                // match on the title keeps rows in full-list order, for example "bio" keeps a row
                // titled "Biology Book".
                String charString = charSequence.toString();
                List<SourceData> shown;
                if (charString.isEmpty()) {
                    shown = dataSet;
                } else {
                    List<SourceData> filteredList = new ArrayList<>();
                    for (SourceData row : dataSet) {

                        if (row.getQdsrc_title().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    shown = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the new visible list and rebinds all rows; no flag is touched here, so
                // selections survive filtering.
                dataSetFiltered = (ArrayList<SourceData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Shows exactly one of the two icons: the tick when selected, the empty mark otherwise.
     */
    private void selectedItem(Boolean selected, ImageView imageViewSelect, ImageView imageViewUnSelect){
        if ( !selected) {
            imageViewSelect.setVisibility(View.GONE);
            imageViewUnSelect.setVisibility(View.VISIBLE);
        } else {
            imageViewSelect.setVisibility(View.VISIBLE);
            imageViewUnSelect.setVisibility(View.GONE);
        }
    }


    /**
     * Sets the flag on each visible row, including the select-all row itself when it is shown.
     */
    private void selectAll(boolean selected){
        for (int i=0; i<dataSetFiltered.size(); i++){
            dataSetFiltered.get(i).setSelected(selected);

            notifyDataSetChanged();
        }
    }

    // Round badge with the item's first letter on a random material color
    private void setRandomColor(ImageView imageView, int position){

        // A new color is drawn on every bind, so a row's badge can change color after it scrolls
        // away and back. The title must be non-empty for charAt(0).
        int color = ColorGenerator.MATERIAL.getRandomColor();
        char firstLetter = dataSetFiltered.get(position).getQdsrc_title().charAt(0 );
        String letter=String.valueOf(firstLetter );

        TextDrawable drawable = TextDrawable.builder()
                .buildRound(letter, color);

        imageView.setImageDrawable(drawable);
    }

}
