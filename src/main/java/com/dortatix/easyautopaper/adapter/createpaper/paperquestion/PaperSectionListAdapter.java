/*
 * Shows the sections of a paper as rows, each holding a nested list of that section's questions,
 * and lets the user replace or reorder those questions. The constructor builds one question list
 * and one PaperQuestionAdapter per section, in step with dataSet. onBindViewHolder gives the row's
 * inner RecyclerView the pair for its position, a click handler and a drag helper. A question
 * click filters allQuestionList to questions of the section's type and category and opens
 * selectQuestionPopup, whose pick overwrites that slot in the section list and removes the pick
 * from allQuestionList. Drags swap entries of the same section list, so both actions change the
 * lists the question adapters show.
 */
package com.dortatix.easyautopaper.adapter.createpaper.paperquestion;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.AllQuestion;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.Master;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.Paper;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.PaperQuestionListData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PaperSectionListAdapter extends RecyclerView.Adapter<PaperSectionListAdapter.MyViewHolder> {
    /**
     * Sections of the paper, one row each; their count is the item count.
     */
    private final List<Paper> dataSet;
    private final Context mCtx;
    private final String medium;
    /**
     * Per-section question lists in dataSet order, as returned by each section's
     * getPaperQuestionListData; the same list objects go to the question adapters, the popup and
     * the drag helper, so an edit through any of them is seen by all.
     */
    public List<List<PaperQuestionListData>> paperQuestionListDataList = new ArrayList<>();
    /** One question adapter per section, made with the lists above, so a row shows its own section. */
    List<PaperQuestionAdapter> paperQuestionAdapterList = new ArrayList<>();
    /**
     * Pool the popup candidates are filtered from; it is the caller's list and shrinks by one each
     * time a question is picked.
     */
    List<AllQuestion> allQuestionList;
    /**
     * Only read for its medium, to lay the popup out right to left for Urdu; may be null.
     */
    Master master;
    private final String TAG = "PaperSectionListAdapter";

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener mListener;

    public PaperSectionListAdapter(Context mCtx, List<Paper> dataSet, String medium, Master master, List<AllQuestion> allQuestionList) {
        this.dataSet = dataSet;
        this.mCtx = mCtx;
        this.medium = medium;
        this.master = master;
        this.allQuestionList = allQuestionList;
        // One entry per section in dataSet order; onBindViewHolder indexes these by adapter
        // position, so the lists must stay the same length.
        for (int i = 0; i < dataSet.size(); i++) {
            List<PaperQuestionListData> paperQuestionListData = dataSet.get(i).getPaperQuestionListData();
            paperQuestionListDataList.add(paperQuestionListData);
            paperQuestionAdapterList.add(new PaperQuestionAdapter(mCtx, paperQuestionListData, dataSet.get(i).getType(), medium));
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public PaperSectionListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.paper_section_list_item, parent, false);
        return new PaperSectionListAdapter.MyViewHolder(v, mListener);
    }

    // static inner class to initialize the views of rows
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, remarks, instruction;
        RecyclerView recyclerView;
        ItemTouchHelper itemTouchHelper;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            remarks = itemView.findViewById(R.id.remarks);
            instruction = itemView.findViewById(R.id.instruction);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    @Override
    public void onBindViewHolder(final PaperSectionListAdapter.MyViewHolder holder, int position) {
        // The question click handler below closes over this paper and position, so it filters and
        // replaces for the section this row had when it was bound.
        Paper paper = dataSet.get(position);
        holder.title.setText(paper.getTitle());
        holder.remarks.setText(paper.getRemarks());
        holder.instruction.setText(R.string.instruction);

        // A recycled row's RecyclerView is set up, with its divider, only on its first bind.
        if (holder.recyclerView.getLayoutManager() == null) {
            setRecycleView(holder.recyclerView);
        }
        // Each section's adapter lives in paperQuestionAdapterList rather than in the holder, so
        // rebinding a recycled row swaps in the right adapter without rebuilding it.
        holder.recyclerView.setAdapter(paperQuestionAdapterList.get(position));
        // position1 is the index of the clicked question within the section; it becomes the slot
        // the popup replaces.
        paperQuestionAdapterList.get(position).setOnItemClickListener(position1 -> {

            // Rebuilt on every click, so questions removed from allQuestionList by earlier picks
            // are not offered again.
            List<AllQuestion> candidateQuestionList = new ArrayList<>();
            for (int i = 0; i < allQuestionList.size(); i++) {
                // Only questions whose qtype equals the section's type_id, ignoring case, are
                // considered.
                if (allQuestionList.get(i).getQtype().equalsIgnoreCase(paper.getType_id())) {
                    // A comma-separated category matches a catid equal to one of its ids; a single
                    // category must match the whole catid, ignoring case.
                    if (paper.getCategory().contains(",") && Arrays.asList(paper.getCategory().split(",")).contains(allQuestionList.get(i).getCatid()) ){
                        candidateQuestionList.add(allQuestionList.get(i));
                    }
                    else if (allQuestionList.get(i).getCatid().equalsIgnoreCase(paper.getCategory())) {
                        candidateQuestionList.add(allQuestionList.get(i));

                    }
                }
            }

            // Handing over the section's own adapter and list lets the popup write the pick in
            // place and refresh only that row.
            selectQuestionPopup(mCtx, candidateQuestionList, paperQuestionAdapterList.get(position), position1, paperQuestionListDataList.get(position));
        });

        // The ItemTouchHelper of the row's previous bind is taken off before this section's one
        // is attached.
        if (holder.itemTouchHelper != null) {
            holder.itemTouchHelper.attachToRecyclerView(null);
        }
        // Kept on the holder so the next bind of this row can detach it.
        holder.itemTouchHelper = setSwipe(holder.recyclerView, paperQuestionListDataList.get(position), paperQuestionAdapterList.get(position));


    }

    @Override
    public int getItemCount() {

        return dataSet.size();
    }

    /**
     * Used for both the rows' inner lists and the popup's list; each call adds another divider,
     * which is why onBindViewHolder calls it only while the inner RecyclerView has no layout
     * manager.
     */
    private void setRecycleView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(false);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mCtx);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * Shows a dialog listing questionList; picking one replaces entry replacedPosition of
     * sectionQuestionList and refreshes that row in sectionQuestionAdapter. An empty list only
     * shows a toast.
     */
    public void selectQuestionPopup(Context context, List<AllQuestion> questionList, PaperQuestionAdapter sectionQuestionAdapter, int replacedPosition, List<PaperQuestionListData> sectionQuestionList) {
        if (questionList.size()<1){
            Toast.makeText(mCtx, "No Question Available", Toast.LENGTH_SHORT).show();
            return;
        }
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dilaog_select_question);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        RecyclerView selectRecyclerView = dialog.findViewById(R.id.recyclerViewSelect);

        SelectQuestionAdapter selectQuestionAdapter = new SelectQuestionAdapter(mCtx, questionList, medium);
        setRecycleView(selectRecyclerView);
        selectRecyclerView.setAdapter(selectQuestionAdapter);

        // position1 indexes questionList, the filtered candidates, not allQuestionList.
        selectQuestionAdapter.setOnSelectItemClickListener(position1 -> {

            //change data set in paper model class
            sectionQuestionList.set(replacedPosition, new PaperQuestionListData(
                    questionList.get(position1).getDid(),
                    questionList.get(position1).getChno(),
                    questionList.get(position1).getTno(),
                    questionList.get(position1).getQstmt(),
                    questionList.get(position1).getEquation(),
                    questionList.get(position1).getQstmt_ur(),
                    questionList.get(position1).getCatid(),
                    questionList.get(position1).getMequation_ur(),
                    questionList.get(position1).getQtype(),
                    questionList.get(position1).getQtype_title(),
                    questionList.get(position1).getDifficulty(),
                    questionList.get(position1).getCh_a(),
                    questionList.get(position1).getCh_b(),
                    questionList.get(position1).getCh_c(),
                    questionList.get(position1).getCh_d(),
                    questionList.get(position1).getCh_e(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    questionList.get(position1).getCh_a_ur(),
                    questionList.get(position1).getCh_b_ur(),
                    questionList.get(position1).getCh_c_ur(),
                    questionList.get(position1).getCh_d_ur(),
                    questionList.get(position1).getCh_e_ur(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    questionList.get(position1).getCategorey_title()
                    ));
            // A picked question is in the paper now, so it is no longer offered for another row.
            allQuestionList.remove(questionList.get(position1));

            // Only the replaced row is refreshed; the dialog then closes, so each popup makes at
            // most one pick.
            sectionQuestionAdapter.notifyItemChanged(replacedPosition);
            dialog.dismiss();

        });

        // The popup is mirrored right to left when master exists and its getPmediumeub value is
        // "urdu", ignoring case.
        if (master != null && master.getPmediumeub().equalsIgnoreCase("urdu")) {
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //for questionary drag and drop
    private ItemTouchHelper setSwipe(RecyclerView recyclerView, List<PaperQuestionListData> paperQuestionListData, PaperQuestionAdapter paperQuestionAdapter) {
        // Dragging is up and down only; the swipe directions are 0, so rows are not swiped away
        // and onSwiped stays empty.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // ItemTouchHelper calls onMove each time the dragged row crosses a neighbour, so a
                // drag from 0 to 2 arrives as swaps (0,1) then (1,2), turning A, B, C into B, C,
                // A.
                final int fromPosition = viewHolder.getAdapterPosition();
                final int toPosition = target.getAdapterPosition();

                // A section with a single question is left unchanged.
                if (paperQuestionListData.size() > 1) {
                    Collections.swap(paperQuestionListData,fromPosition,  toPosition);
                    paperQuestionAdapter.notifyItemMoved(fromPosition, toPosition);
                }

                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
                super.onSelectedChanged(viewHolder, actionState);

                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    // When the drag ends the whole section is rebound, so every row is redrawn for
                    // its final position, not only the rows that moved.
                    paperQuestionAdapter.notifyDataSetChanged();
                }
            }

        });
        // The caller stores the returned helper so it can be detached before the row is bound to
        // another section.
        itemTouchHelper.attachToRecyclerView(recyclerView);
        return itemTouchHelper;
    }
}
