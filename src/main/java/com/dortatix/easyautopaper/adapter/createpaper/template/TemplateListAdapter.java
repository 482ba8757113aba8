/*
 * Binds PaperTemplateData to create_paper_list_item rows, and FilteredListAdapter searches only
 * the template name. Each row shows a round badge built from the name's first character, with a
 * colour from the material palette. A tap anywhere on the row passes a full-list index, obtained
 * through fullPosition, to the listener.
 */
package com.dortatix.easyautopaper.adapter.createpaper.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.adapter.FilteredListAdapter;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.PaperTemplateData;

import java.util.List;

/**
 * Lists the paper templates with a name filter, in the rows of the other create-paper lists: the
 * template's name over its full title. Click positions index the full list, whatever the filter
 * shows.
 */
public class TemplateListAdapter extends FilteredListAdapter<PaperTemplateData, TemplateListAdapter.MyViewHolder> {

    private final Context mCtx;
    /**
     * May remain null; the row click handler checks it before calling.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public TemplateListAdapter(Context mCtx, List<PaperTemplateData> dataSet) {
        super(dataSet);
        this.mCtx = mCtx;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected String text(PaperTemplateData template) {
        // Only the name is searched, not the full title shown under it. For example, "unit"
        // matches "Unit Test" in any case, but not a template whose only "unit" is in its full
        // title.
        return template.getPaperTemplateName();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.create_paper_list_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(v -> {
            // NO_POSITION occurs between a data change and the next layout, such as right after
            // the filter publishes. In that state fullPosition would index dataSetFiltered with
            // -1, so the tap is ignored.
            if (mListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mListener.onItemClick(fullPosition(holder));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position is a screen position, so the row reads from the filtered list.
        PaperTemplateData template = dataSetFiltered.get(position);
        holder.className.setText(template.getPaperTemplateName());
        holder.availableQuestion.setText(template.getFullTitle());
        // The badge uses only the first character, so "Weekly Test" gives "W". getRandomColor
        // picks a palette colour each time the row is bound.
        holder.imageView.setImageDrawable(TextDrawable.builder().buildRound(
                template.getPaperTemplateName().substring(0, 1), ColorGenerator.MATERIAL.getRandomColor()));
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView className, availableQuestion;
        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            className = itemView.findViewById(R.id.className);
            availableQuestion = itemView.findViewById(R.id.availableQuestion);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
