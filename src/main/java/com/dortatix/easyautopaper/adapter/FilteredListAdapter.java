package com.dortatix.easyautopaper.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with a text filter: dataSet is the full list and dataSetFiltered what is shown,
 * the items whose text holds the query, whatever its case.
 */
public abstract class FilteredListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements Filterable {

    protected final List<T> dataSet;
    /**
     * Starts as the same object as dataSet, so before any filtering every item shows, including
     * later additions to dataSet.
     */
    protected List<T> dataSetFiltered;

    protected FilteredListAdapter(List<T> dataSet) {
        this.dataSet = dataSet;
        this.dataSetFiltered = dataSet;
    }

    /** The text of an item that the filter searches. */
    protected abstract String text(T item);

    /** The position in the full list of the item the holder shows. */
    protected int fullPosition(RecyclerView.ViewHolder holder) {
        // indexOf matches by equals, so when two items are equal the first one's full-list
        // position is reported.
        return dataSet.indexOf(dataSetFiltered.get(holder.getAdapterPosition()));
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
                // Query and text are both lowercased with the default locale, so "Ab" matches
                // "lab" and "ABC".
                String query = charSequence.toString().toLowerCase();
                List<T> filtered = new ArrayList<>();
                // Filter runs this off the main thread; publishResults then swaps the list on the
                // main thread.
                for (T item : dataSet) {
                    if (text(item).toLowerCase().contains(query)) {
                        filtered.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                // An empty query gives back dataSet itself, not a copy, so both fields again refer
                // to one list.
                results.values = query.isEmpty() ? dataSet : filtered;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                dataSetFiltered = (List<T>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
