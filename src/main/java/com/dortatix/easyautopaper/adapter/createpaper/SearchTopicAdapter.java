/*
 * Shows topics in a multi-select RecyclerView, each with an HTML-stripped title aligned for its
 * script, a question total, a round avatar holding the topic number, and a ticked or unticked
 * icon. Binding reads dataSetFiltered, which the title filter replaces, while selection flags are
 * read from and written to the model objects. A tap on a row toggles its flag and icons. A tap on
 * the full list's first row sets or clears every shown row through selectAll, and clearing any
 * other row also clears that first row; selectedItem then matches the icons to the flags on each
 * bind.
 */
package com.dortatix.easyautopaper.adapter.createpaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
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
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.TopicListData;
import com.dortatix.easyautopaper.ui.createpaper.CreatePaperDashboardActivity;
import com.dortatix.easyautopaper.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists topics for multi-select. Row 0 of dataSet is treated as "select all", and
 * selection state lives on the TopicListData objects, so it survives filtering and is shared with
 * the caller's list.
 */
public class SearchTopicAdapter extends RecyclerView.Adapter<SearchTopicAdapter.MyViewHolder> implements Filterable {

    private final List<TopicListData> dataSet;
    private List<TopicListData> dataSetFiltered;
    private final Context mCtx;
    /**
     * Supplies totalQuestionAvailable for the count text.
     */
    private CreatePaperDashboardActivity createPaperDashboardActivity;

    public SearchTopicAdapter(Context mCtx, List<TopicListData> dataSet, CreatePaperDashboardActivity createPaperDashboardActivity) {
        this.dataSet = dataSet;
        this.dataSetFiltered = dataSet;
        this.mCtx = mCtx;
        this.createPaperDashboardActivity = createPaperDashboardActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.select_paper_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Both the displayed text and the click handler use this object, so a tap acts on the
        // topic bound at that moment.
        TopicListData topicListData = dataSetFiltered.get(position);

        String data = topicListData.getTopicTitle();
        // The non-greedy pattern removes each tag separately; e.g. "<b>A</b> &amp; B" becomes "A &
        // B". The listed entities, except &amp;, are deleted rather than converted, and any other
        // entity stays as raw text.
        String textWithoutHtmlTags = data.replaceAll("<.*?>", "");

        // Handle specific named entities like &nbsp;, &quot;, etc.
        String topicTitle = textWithoutHtmlTags.replaceAll("&nbsp;", "")
                .replaceAll("&quot;", "")
                .replaceAll("&#039;", "")
                .replaceAll("&ordm;", "")
                .replaceAll("&amp;", "&");

        holder.className.setText(topicTitle);

        // A recycled row gets the start gravity back for an LTR topic.
        if (Constants.RTL_CHARACTERS.matcher(topicTitle).find()) {
            holder.className.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        } else {
            holder.className.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        // The select-all row with no counts shows no text rather than "0 Questions".
        if (topicListData.getQuestion_counts() != null && !dataSetFiltered.get(position).getQuestion_counts().isEmpty()) {
            holder.availableQuestion.setText(createPaperDashboardActivity.totalQuestionAvailable(topicListData.getQuestion_counts()) + " Questions");
        } else {
            // Compares by reference with the full list's first element, so dataSet must not be
            // empty.
            if (topicListData == dataSet.get(0)) {
                holder.availableQuestion.setText("");
            } else {
                holder.availableQuestion.setText("0 Questions");
            }
        }


        int color = ColorGenerator.MATERIAL.getRandomColor();
        TextDrawable drawable;

        int textSize = 40;
        if (topicListData.getTopicNo() != null && topicListData.getTopicNo().length() > 5) {
            textSize = 35;
        }

        // A topic with no number gets an empty avatar text, as the drawable cannot draw null.
        drawable = TextDrawable.builder().beginConfig().fontSize(textSize).endConfig().buildRound(topicListData.getTopicNo() != null ? topicListData.getTopicNo() : "", color);

        holder.imageView.setImageDrawable(drawable);

        // Set again on each bind, replacing the handler left by whichever topic this recycled row
        // showed before.
        holder.itemLayout.setOnClickListener(v -> {
            if (position != RecyclerView.NO_POSITION) {
                // The first item of the full list acts as "select all", whatever the filter shows
                if (topicListData.getTopicId().equals(dataSet.get(0).getTopicId())) {
                    // The icons change at once for feedback. This row's own flag is not set here:
                    // the row is visible, so it is in dataSetFiltered, and selectAll flips it
                    // along with the rest.
                    if (topicListData.isSelected()) {
                        holder.imageViewUnSelect.setVisibility(View.VISIBLE);
                        holder.imageViewSelect.setVisibility(View.GONE);
                        selectAll(false);
                    } else {
                        holder.imageViewUnSelect.setVisibility(View.GONE);
                        holder.imageViewSelect.setVisibility(View.VISIBLE);
                        selectAll(true);
                    }
                } else {
                    if (!topicListData.isSelected()) {
                        // Selecting one topic leaves the select-all flag unchanged, even when
                        // every topic ends up selected.
                        topicListData.setSelected(true);
                        holder.imageViewUnSelect.setVisibility(View.GONE);
                        holder.imageViewSelect.setVisibility(View.VISIBLE);
                    } else {
                        topicListData.setSelected(false);
                        holder.imageViewUnSelect.setVisibility(View.VISIBLE);
                        holder.imageViewSelect.setVisibility(View.GONE);
                        // Clearing one topic also clears select-all, and the redraw removes its
                        // tick wherever that row is shown.
                        if (dataSet.get(0).isSelected()) {
                            dataSet.get(0).setSelected(false);
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        // Recycled rows keep their previous icon visibility, so the model's flag is applied again
        // on every bind.
        selectedItem(topicListData.isSelected(), holder.imageViewSelect, holder.imageViewUnSelect);
    }

    @Override
    public int getItemCount() {
        // Counts shown topics only, the select-all row included when it matches.
        return this.dataSetFiltered.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                List<TopicListData> shown;
                // An empty query shows dataSet itself, so the select-all row comes back.
                if (query.isEmpty()) {
                    shown = dataSet;
                } else {
                    ArrayList<TopicListData> filteredDataSet = new ArrayList<>();
                    for (TopicListData item : dataSet) {
                        // Matching runs on the raw title, tags and entities included, while rows
                        // show the stripped text.
                        if (item.getTopicTitle().toLowerCase().contains(query.toLowerCase())) {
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
                dataSetFiltered = (ArrayList<TopicListData>) filterResults.values;
                // Selection flags live on the items, so topics that are hidden and then shown
                // again keep their ticks.
                notifyDataSetChanged();
            }
        };
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView className, availableQuestion;
        ImageView imageView,imageViewUnSelect,imageViewSelect;
        LinearLayout itemLayout;
        public MyViewHolder(View itemView) {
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
     * Exactly one of the two icons is visible after this call.
     */
    private void selectedItem(Boolean isSelected, ImageView imageViewSelect, ImageView imageViewUnSelect) {
        if (!isSelected) {
            imageViewSelect.setVisibility(View.GONE);
            imageViewUnSelect.setVisibility(View.VISIBLE);
        } else{
            imageViewSelect.setVisibility(View.VISIBLE);
            imageViewUnSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Only rows in the current filter result change, and hidden topics keep their flags; with an
     * empty query that is the whole list.
     */
    private void selectAll(boolean isSelectAll) {
        for (int i=0;i<dataSetFiltered.size();i++) {
            dataSetFiltered.get(i).setSelected(isSelectAll);
            notifyDataSetChanged();
        }
    }
}
