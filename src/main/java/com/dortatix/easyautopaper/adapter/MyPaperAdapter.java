/*
 * Rows come from dataSetFiltered, which FilteredListAdapter narrows by matching the query against
 * the text built here from four of the paper's fields. Each holder's three buttons are wired once,
 * when the holder is created. At click time, fullPosition turns the holder's screen position back
 * into an index in the list given to the constructor.
 */
package com.dortatix.easyautopaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.MyPaperData;

import java.util.List;

/**
 * Lists the saved papers with a text filter (template name, class, subject or book). Each row's
 * View, Download and Share report the paper's position in the full list, whatever the filter
 * shows.
 */
public class MyPaperAdapter extends FilteredListAdapter<MyPaperData, MyPaperAdapter.MyViewHolder> {

    private final Context mCtx;
    /**
     * Set through setOnItemClickListener before any row can be tapped, because the button handlers
     * call it directly.
     */
    private OnItemClickListener mListener;

    /**
     * Every callback receives an index in the constructor's list, so the caller can read its own
     * list at that index.
     */
    public interface OnItemClickListener {
        void onViewClick(int position);

        void onDownloadClick(int position);

        void onShareClick(int position);
    }

    public MyPaperAdapter(Context mCtx, List<MyPaperData> dataSet) {
        super(dataSet);
        this.mCtx = mCtx;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected String text(MyPaperData paper) {
        // The fields are joined by single spaces, so a query can span two of them. Example: class
        // "10" and subject "Maths" give "... 10 Maths ...", which the query "10 ma" matches.
        return paper.getPtname() + " " + paper.getClass_title() + " " + paper.getStitle() + " " + paper.getBtitle();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.my_paper_list_item, parent, false));
        // Listeners are set here, not in onBindViewHolder, so each holder gets them once.
        // fullPosition reads the holder's position at click time, so a recycled holder reports the
        // row it currently shows.
        holder.viewButton.setOnClickListener(v -> mListener.onViewClick(fullPosition(holder)));
        holder.downloadButton.setOnClickListener(v -> mListener.onDownloadClick(fullPosition(holder)));
        holder.shareButton.setOnClickListener(v -> mListener.onShareClick(fullPosition(holder)));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position is a screen position, so the row reads from the filtered list and not from
        // dataSet.
        MyPaperData paper = dataSetFiltered.get(position);
        holder.paperTitle.setText(paper.getPtname());
        // The detail line is class, subject and book joined by ", ", for example "10, Maths, Book
        // A".
        holder.paperDetail.setText(paper.getClass_title() + ", " + paper.getStitle() + ", " + paper.getBtitle());
        holder.paperDate.setText(paper.getPdate());
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView paperTitle, paperDetail, paperDate;
        View viewButton, downloadButton, shareButton;

        public MyViewHolder(View itemView) {
            super(itemView);
            paperTitle = itemView.findViewById(R.id.paperTitle);
            paperDetail = itemView.findViewById(R.id.paperDetail);
            paperDate = itemView.findViewById(R.id.paperDate);
            viewButton = itemView.findViewById(R.id.viewButton);
            downloadButton = itemView.findViewById(R.id.downloadButton);
            shareButton = itemView.findViewById(R.id.shareButton);
        }
    }
}
