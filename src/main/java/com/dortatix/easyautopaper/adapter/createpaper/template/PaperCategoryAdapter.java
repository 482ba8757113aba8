/*
 * Shows the title of each Category in the platform's simple_list_item_1 row. addCategory appends
 * to the list the adapter was given, so the caller's list grows too.
 */
package com.dortatix.easyautopaper.adapter.createpaper.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.Category;

import java.util.List;

/**
 * The categories chosen for one template row, by title, inside that row of TemplateDetailAdapter.
 */
public class PaperCategoryAdapter extends RecyclerView.Adapter<PaperCategoryAdapter.MyViewHolder> {

    /**
     * This is the caller's own list. Changes made to it other than through addCategory need a
     * notify call on this adapter.
     */
    private final List<Category> dataSet;
    private final Context mCtx;

    public PaperCategoryAdapter(Context mCtx, List<Category> dataSet) {
        this.mCtx = mCtx;
        this.dataSet = dataSet;
    }

    /**
     * Shows a newly picked category below those already listed.
     */
    public void addCategory(Category category) {
        // After the add, the new item's index is size minus one. With three categories shown, the
        // new one lands at index 3, and only that row is inserted and animated.
        dataSet.add(category);
        notifyItemInserted(dataSet.size() - 1);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mCtx).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.title.setText(dataSet.get(position).getCategorey_title());
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);
            // android.R.id.text1 is the single TextView in simple_list_item_1.
            title = itemView.findViewById(android.R.id.text1);
        }
    }
}
