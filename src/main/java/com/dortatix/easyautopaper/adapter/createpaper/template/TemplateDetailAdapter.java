/*
 * Shows the sections of a paper template as rows in a RecyclerView, and writes user edits back
 * into the same section objects. Each row shows a section's title, remarks, easy/medium/hard
 * question counts and marks, with minus and plus buttons that change the text and the stored
 * string together. The constructor runs setCatData, which builds, for each section, a category
 * list and a nested PaperCategoryAdapter, kept at the section's index. onBindViewHolder attaches
 * that nested adapter to the row. Its add dialog picks from paperCategoryList, skips ids already
 * chosen, and folds the new id into the section's comma-joined id string.
 */
package com.dortatix.easyautopaper.adapter.createpaper.template;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.Category;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.PaperTemplateDetailListData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.PaperType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TemplateDetailAdapter extends RecyclerView.Adapter<TemplateDetailAdapter.MyViewHolder> {

    /**
     * One nested category adapter per section, indexed like dataSet; onBindViewHolder hands entry
     * i to row i's inner list.
     */
    List<PaperCategoryAdapter> paperCategoryAdapterList = new ArrayList<>();
    /**
     * Indexed in step with dataSet, as paperCategoryAdapterList is. Entry i holds the categories of
     * section i, so the constructor fills both once per section and row removal takes the same
     * index out of all three lists.
     */
    public List<List<Category>> selectedCategoryLists = new ArrayList<>();
    /**
     * The list passed in by the caller, kept as the same reference, so setter edits and row
     * removals here change the caller's list too.
     */
    private final List<PaperTemplateDetailListData> dataSet;
    private final Context mCtx;
    private List<PaperType> paperTypeList;
    /**
     * Every known category; setCatData matches section ids against it, and the add dialog offers
     * it as the choices.
     */
    private List<Category> paperCategoryList;
    /**
     * Read only in onCreateViewHolder, so rows created before setOnItemClickListener is called
     * keep the listener that was current then.
     */
    private  OnItemClickListener mListener;

    public TemplateDetailAdapter(Context mCtx, List<PaperTemplateDetailListData> questionList, List<PaperType> paperTypeList, List<Category> paperCategoryList) {
        this.dataSet = questionList;
        this.mCtx = mCtx;
        this.paperTypeList = paperTypeList;
        this.paperCategoryList = paperCategoryList;
        // Runs last because it reads dataSet, paperCategoryList and mCtx, which must already be
        // assigned.
        setCatData();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void onItemClick(int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView questionType, easyTextView, mediumTextView, hardTextView, marksTextView, questionRemarks;
        LinearLayout easyMinus, easyPlus, mediumMinus, mediumPlus, hardMinus, hardPlus, marksPlus, marksMinus, addButton;
        RecyclerView categoryRecycleView;
        AppCompatButton buttonClear;

        public MyViewHolder(final View itemView, final OnItemClickListener listener) {
            super(itemView);

            questionType = itemView.findViewById(R.id.questionType);
            questionRemarks = itemView.findViewById(R.id.questionRemarks);
            easyTextView = itemView.findViewById(R.id.easyTextView);
            mediumTextView = itemView.findViewById(R.id.mediumTextView);
            hardTextView = itemView.findViewById(R.id.hardTextView);
            marksTextView = itemView.findViewById(R.id.marksTextView);
            easyMinus = itemView.findViewById(R.id.easyMinus);
            easyPlus = itemView.findViewById(R.id.easyPlus);
            mediumMinus = itemView.findViewById(R.id.mediumMinus);
            mediumPlus = itemView.findViewById(R.id.mediumPlus);
            hardMinus = itemView.findViewById(R.id.hardMinus);
            hardPlus = itemView.findViewById(R.id.hardPlus);
            marksMinus = itemView.findViewById(R.id.marksMinus);
            addButton = itemView.findViewById(R.id.addButton);
            categoryRecycleView = itemView.findViewById(R.id.categoryRecycleView);
            marksPlus = itemView.findViewById(R.id.marksPlus);
            buttonClear = itemView.findViewById(R.id.buttonClear);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    // NO_POSITION is returned while the holder is detached from its data, for
                    // example during a removal animation, so such taps are dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(position);
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_detail_list_item, parent, false);
        return new MyViewHolder(view, mListener);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        holder.questionType.setText(dataSet.get(position).getSec_type_title());
        holder.questionRemarks.setText(dataSet.get(position).getSec_remarks());
        holder.easyTextView.setText(dataSet.get(position).getEasy_ques());
        holder.mediumTextView.setText(dataSet.get(position).getMedium_ques());
        holder.hardTextView.setText(dataSet.get(position).getDifficult_ques());
        holder.marksTextView.setText(dataSet.get(position).getSec_marks());

        // Each counter's text is read back as its current value, so it must hold a decimal
        // integer. Above 0, "2" becomes "1" and is stored. At 0 the text stays and the stored
        // value is forced to "0".
        holder.easyMinus.setOnClickListener(view ->
        {
            if (Integer.parseInt(holder.easyTextView.getText().toString()) > 0) {
                holder.easyTextView.setText(String.valueOf(Integer.parseInt(holder.easyTextView.getText().toString()) - 1));
                dataSet.get(position).setEasy_ques(holder.easyTextView.getText().toString());

            } else {
                dataSet.get(position).setEasy_ques("0");
            }
        });

        // No upper bound: "4" becomes "5", and the new text is stored as the section's easy count.
        holder.easyPlus.setOnClickListener(view ->
        {
            holder.easyTextView.setText(String.valueOf(Integer.parseInt(holder.easyTextView.getText().toString()) + 1));
            dataSet.get(position).setEasy_ques(holder.easyTextView.getText().toString());

        });

        // Same floor-at-zero rule as the easy counter, for the medium count.
        holder.mediumMinus.setOnClickListener(view ->
        {
            if (Integer.parseInt(holder.mediumTextView.getText().toString()) > 0) {
                holder.mediumTextView.setText(String.valueOf(Integer.parseInt(holder.mediumTextView.getText().toString()) - 1));
                dataSet.get(position).setMedium_ques(holder.mediumTextView.getText().toString());

            } else {
                dataSet.get(position).setMedium_ques("0");
            }

        });

        holder.mediumPlus.setOnClickListener(view ->
        {
            holder.mediumTextView.setText(String.valueOf(Integer.parseInt(holder.mediumTextView.getText().toString()) + 1));
            dataSet.get(position).setMedium_ques(holder.mediumTextView.getText().toString());

        });

        // Same floor-at-zero rule, for the hard count.
        holder.hardMinus.setOnClickListener(view ->
        {
            if (Integer.parseInt(holder.hardTextView.getText().toString()) > 0) {
                holder.hardTextView.setText(String.valueOf(Integer.parseInt(holder.hardTextView.getText().toString()) - 1));
                dataSet.get(position).setDifficult_ques(holder.hardTextView.getText().toString());
            } else {
                dataSet.get(position).setDifficult_ques("0");
            }
        });

        holder.hardPlus.setOnClickListener(view ->
        {
            holder.hardTextView.setText(String.valueOf(Integer.parseInt(holder.hardTextView.getText().toString()) + 1));
            dataSet.get(position).setDifficult_ques(holder.hardTextView.getText().toString());


        });

        // Marks never go below 1: "3" becomes "2", while "1" is left as it is and nothing is
        // stored.
        holder.marksMinus.setOnClickListener(view ->
        {
            if (Integer.parseInt(holder.marksTextView.getText().toString()) > 1) {
                holder.marksTextView.setText(String.valueOf(Integer.parseInt(holder.marksTextView.getText().toString()) - 1));
                dataSet.get(position).setSec_marks(holder.marksTextView.getText().toString());
            }
        });

        holder.marksPlus.setOnClickListener(view ->
        {
            holder.marksTextView.setText(String.valueOf(Integer.parseInt(holder.marksTextView.getText().toString()) + 1));
            dataSet.get(position).setSec_marks(holder.marksTextView.getText().toString());
        });

        holder.buttonClear.setOnClickListener(view ->
        {
            // The category list and its adapter are removed at the same index so the lists stay
            // aligned for the rows that follow.
            dataSet.remove(position);
            selectedCategoryLists.remove(position);
            paperCategoryAdapterList.remove(position);
            notifyItemRemoved(position);
            // Rebinding the rows after the removed one refreshes the positions their click
            // handlers captured, which now point one index lower.
            notifyItemRangeChanged(position, dataSet.size());
        });

        // The inner list is set up again on every bind, because holders are reused across
        // sections.
        holder.categoryRecycleView.setHasFixedSize(false);
        holder.categoryRecycleView.setLayoutManager(new LinearLayoutManager(mCtx));
        holder.categoryRecycleView.setItemAnimator(new DefaultItemAnimator());
        // A recycled row keeps the one divider of its first bind.
        if (holder.categoryRecycleView.getItemDecorationCount() == 0) {
            holder.categoryRecycleView.addItemDecoration(new DividerItemDecoration(holder.categoryRecycleView.getContext(), DividerItemDecoration.VERTICAL));
        }
        // The row shows the adapter setCatData made for its section.
        holder.categoryRecycleView.setAdapter(paperCategoryAdapterList.get(position));
        // Built over the shared category list for each bind; the dialog rows show each Category's
        // toString text.
        ArrayAdapter<Category> categoryArrayAdapter = new ArrayAdapter<>(mCtx, android.R.layout.simple_spinner_dropdown_item, paperCategoryList);
        holder.addButton.setOnClickListener(view ->
                new AlertDialog.Builder(mCtx)
                        .setTitle("Select Category")
                        .setAdapter(categoryArrayAdapter, (di, which) -> {
                            boolean alreadyChosen = false;
                            // Streams are unavailable below API N, so this loop gives the same
                            // answer as the anyMatch branch.
                            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                for(int i=0; i<selectedCategoryLists.get(position).size(); i++) {
                                    // A category counts as already chosen when its id is one of the
                                    // stored comma-separated ids.
                                    if (Arrays.asList(selectedCategoryLists.get(position).get(i).getCatid().split(",")).contains(categoryArrayAdapter.getItem(which).getCatid())) {
                                        alreadyChosen = true;
                                        break;
                                    }
                                }
                            } else {
                                // Example: stored ids "3,7" and picked id "7" split into
                                // ["3","7"], which contains "7", so nothing is added.
                                alreadyChosen = selectedCategoryLists.get(position).stream().anyMatch(existingCat -> Arrays.asList(existingCat.getCatid().split(",")).contains(categoryArrayAdapter.getItem(which).getCatid()));
                            }
                            if(!alreadyChosen) {
                                // A copy with the readable title, which the nested adapter
                                // displays.
                                Category category = new Category(categoryArrayAdapter.getItem(which).getCatid(), categoryArrayAdapter.getItem(which).getCategorey_title());
                                String categoryIds = categoryArrayAdapter.getItem(which).getCatid();
                                List<Category> selectedCategoryList = new ArrayList<>();
                                // Only entry 0 is read; after setCatData or an earlier add it
                                // carries every id. Example: stored "3" plus picked "5" gives
                                // "3,5".
                                if (selectedCategoryLists.get(position).size() > 0) {
                                    categoryIds = selectedCategoryLists.get(position).get(0).getCatid() + "," + categoryIds;
                                }

                                // The section's list is replaced with a single entry that carries
                                // the joined id string and an empty title, which the duplicate check
                                // above reads by id. The nested adapter gets the readable entry
                                // through addCategory.
                                selectedCategoryLists.remove(position);
                                selectedCategoryList.add(new Category(categoryIds, ""));

                                selectedCategoryLists.add(position,selectedCategoryList);
                                // The visible list grows by the new category, while the id
                                // bookkeeping above keeps just the joined string.
                                paperCategoryAdapterList.get(position).addCategory(category);
                                // Rebinds every row, so each gets fresh listeners and its nested
                                // adapter again.
                                notifyDataSetChanged();
                            }
                            // Closes the dialog whether or not a category was added.
                            di.dismiss();
                        })
                        .create()
                        .show()
        );
    }

    @Override
    public int getItemCount() {
        // Row count follows dataSet, so a clear shrinks it right away.
        return dataSet.size();
    }

    /**
     * Builds one category list, and its adapter, per section from getSec_categories(), matched by
     * catid against paperCategoryList. It must run before any bind, because onBindViewHolder
     * indexes the result by position.
     */
    private void setCatData()
    {
        // One pass per section, appending to both parallel lists in dataSet order.
        for(int i=0; i<dataSet.size();i++)
        {
            List<Category> selectedCategoryList = new ArrayList<>();
            // Holds either nothing, a single id, or several ids joined by commas.
            String categoryIds = dataSet.get(i).getSec_categories();
            // A single id is matched exactly: "5" adds the category whose catid is "5". If
            // paperCategoryList is empty, no entry is added, even for an empty id string.
            for(int j=0; j<paperCategoryList.size();j++) {
                // An empty category string means the first known category is used, added once,
                // on the first pass of this loop.
                if (categoryIds.isEmpty() && j == 0) {
                    selectedCategoryList.add(new Category(paperCategoryList.get(0).getCatid(), paperCategoryList.get(0).getCategorey_title()));
                } else if (categoryIds.equals(paperCategoryList.get(j).getCatid())) {
                    selectedCategoryList.add(new Category(paperCategoryList.get(j).getCatid(), paperCategoryList.get(j).getCategorey_title()));
                }
            }
            // Example: "3,5" splits into ["3","5"]; each id that matches adds one entry, so up to
            // two entries, each with id "3,5" and its own title.
            if(!categoryIds.isEmpty() && categoryIds.contains(",") ) {
                List<String> categoryIdList = new ArrayList<>(Arrays.asList(categoryIds.split(",")));
                // An id with no match adds no entry.
                for(int m=0; m< categoryIdList.size(); m++)
                {

                    for(int j=0; j<paperCategoryList.size();j++) {
                        if (categoryIdList.get(m).equals(paperCategoryList.get(j).getCatid())) {
                            // Every entry keeps the whole joined string as its id, which is why
                            // the add dialog can read all ids from entry 0.
                            selectedCategoryList.add(new Category(categoryIds, paperCategoryList.get(j).getCategorey_title()));
                            // Stops at the first category with that id, so each listed id adds at
                            // most one entry.
                            break;
                        }
                    }
                }
            }
            selectedCategoryLists.add(selectedCategoryList);
            // The nested adapter is given the same list object that was just stored in
            // selectedCategoryLists.
            paperCategoryAdapterList.add(new PaperCategoryAdapter(mCtx, selectedCategoryList));
        }
        // Logs the first id of each section's list, or "none" when it is empty.
        for(int j=0 ;j< selectedCategoryLists.size();j++){
            // A section whose ids match no known category has an empty list, which
            // TemplateDetailFragment asks the user to fill before sending; here it logs "none".
            Log.v("TemplateDetailFragment", "   selectedCategoryLists j = " + j + " at "+ (selectedCategoryLists.get(j).isEmpty() ? "none" : selectedCategoryLists.get(j).get(0).getCatid()));
        }
        // Logs how many per-section lists were built; this should equal the number of sections.
        Log.v("TemplateDetailFragment", "   selectedCategoryLists size "+selectedCategoryLists.size());
        Log.v("TemplateDetailFragment", "   ------------------------ ");
    }
}
