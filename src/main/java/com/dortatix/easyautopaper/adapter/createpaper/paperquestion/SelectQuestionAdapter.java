/*
 * Fills the question-selection dialog's list: each row shows its number, a category and type
 * label, the question statement and, for MCQ questions, its options. Each piece of text goes
 * through setData, which uses a web view for content with an image tag or a link and a plain text
 * view otherwise, choosing Urdu or English text by medium. Tapping a row's select area reports its
 * adapter position to the listener. The listener is handed to holders in onCreateViewHolder, so it
 * has to be set before rows are first created.
 */
package com.dortatix.easyautopaper.adapter.createpaper.paperquestion;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.AllQuestion;

import im.delight.android.webview.AdvancedWebView;

import java.util.List;

import org.apache.commons.text.StringEscapeUtils;

public class SelectQuestionAdapter extends RecyclerView.Adapter<SelectQuestionAdapter.MyViewHolder> {
    /**
     * Positions reported to the listener index this list.
     */
    private final List<AllQuestion> dataSet;
    private final Context mCtx;
    /**
     * Compared with "urdu", ignoring case, to choose the _ur text in setData.
     */
    private String medium;

    public interface OnSelectItemClickListener {
        void onItemClick(int position);
    }

    private OnSelectItemClickListener mListener;


    public void setOnSelectItemClickListener(OnSelectItemClickListener listener) {
        mListener = listener;
    }

    public SelectQuestionAdapter(Context mCtx, List<AllQuestion> dataSet, String medium) {
        this.dataSet = dataSet;
        this.mCtx = mCtx;
        this.medium = medium;

    }

    @Override
    public SelectQuestionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_question_list_item, parent, false);
        // The holder keeps the listener set at this moment; a listener set later reaches only
        // holders created afterwards.
        return new MyViewHolder(v, mListener);
    }

    // static inner class to initialize the views of rows
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView question, questionCategory, option1, option2, option3, option4, option5, questionNo;
        AdvancedWebView webViewQ, webView1, webView2, webView3, webView4, webView5;
        LinearLayout optionLayout, itemLayout, option5Layout, selectLayout;
        ImageView optionImg1, optionImg2, optionImg3, optionImg4, optionImg5;

        public MyViewHolder(View itemView, SelectQuestionAdapter.OnSelectItemClickListener listener) {
            super(itemView);
            question = itemView.findViewById(R.id.question);
            questionCategory = itemView.findViewById(R.id.questionCategory);
            option1 = itemView.findViewById(R.id.option1);
            option2 = itemView.findViewById(R.id.option2);
            option3 = itemView.findViewById(R.id.option3);
            option4 = itemView.findViewById(R.id.option4);
            option5 = itemView.findViewById(R.id.option5);
            optionImg1 = itemView.findViewById(R.id.optionImg1);
            optionImg2 = itemView.findViewById(R.id.optionImg2);
            optionImg3 = itemView.findViewById(R.id.optionImg3);
            optionImg4 = itemView.findViewById(R.id.optionImg4);
            optionImg5 = itemView.findViewById(R.id.optionImg5);
            questionNo = itemView.findViewById(R.id.questionNo);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            optionLayout = itemView.findViewById(R.id.optionLayout);
            option5Layout = itemView.findViewById(R.id.option5Layout);
            selectLayout = itemView.findViewById(R.id.selectLayout);
            webViewQ = itemView.findViewById(R.id.webViewQ);
            webView1 = itemView.findViewById(R.id.webView1);
            webView2 = itemView.findViewById(R.id.webView2);
            webView3 = itemView.findViewById(R.id.webView3);
            webView4 = itemView.findViewById(R.id.webView4);
            webView5 = itemView.findViewById(R.id.webView5);
            // NO_POSITION is skipped, so a tap on a row that is being removed or rebound reports
            // no index.
            selectLayout.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final SelectQuestionAdapter.MyViewHolder holder, int position) {
        AllQuestion allQuestion = dataSet.get(position);


        // categorey_title is read as a field and the type title through its getter; titles
        // "Algebra" and "MCQ" show as " ( Algebra / MCQ ) ".
        String categories = allQuestion.categorey_title + " / " + allQuestion.getQtype_title();
        holder.questionCategory.setText(" ( " + categories + " ) ");
        setData(allQuestion.getQstmt(), allQuestion.getQstmt_ur(), holder.webViewQ, holder.question);
        // position + 1 is added as ints before the string is joined, so the first row shows "1 :".
        holder.questionNo.setText(position+1 + " :");
        //for mcq data show
        if (allQuestion.getQtype_title() != null && allQuestion.getQtype_title().equalsIgnoreCase("mcq")) {
            // Visibility is set in both branches because holders are recycled between MCQ and
            // other questions.
            holder.optionLayout.setVisibility(View.VISIBLE);
            setData(allQuestion.getCh_a(), allQuestion.getCh_a_ur(), holder.webView1, holder.option1);
            setData(allQuestion.getCh_b(), allQuestion.getCh_b_ur(), holder.webView2, holder.option2);
            setData(allQuestion.getCh_c(), allQuestion.getCh_c_ur(), holder.webView3, holder.option3);
            setData(allQuestion.getCh_d(), allQuestion.getCh_d_ur(), holder.webView4, holder.option4);
            // The fifth option is shown only when non-empty, so a recycled row does not keep an
            // earlier question's fifth option.
            if (allQuestion.getCh_e() != null && !allQuestion.getCh_e().isEmpty()) {
                holder.option5Layout.setVisibility(View.VISIBLE);
                setData(allQuestion.getCh_e(), allQuestion.getCh_e_ur(), holder.webView5, holder.option5);
            } else {
                holder.option5Layout.setVisibility(View.GONE);
            }
        } else {
            holder.optionLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    private void setData(String data, String data_ur, AdvancedWebView webView, TextView textView) {

        String result;
        // Content with an image tag, or with "http" in the next branch, goes to the web view and
        // the text view is hidden.
        if (data.contains("img src=")) {
            textView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // unescapeXml turns &lt;, &gt;, &amp;, &quot; and &apos; back into characters, so
            // escaped markup such as &lt;img ...&gt; loads as a real tag.
            String html = StringEscapeUtils.unescapeXml(medium.equalsIgnoreCase("urdu") ? data_ur : data);
            try {
                // A failure to load is caught and ignored, leaving the web view shown.
                webView.loadHtml(html);
            } catch (Exception e) {
            }
        } else if (data.contains("http")) {
            textView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            String html = StringEscapeUtils.unescapeXml(medium.equalsIgnoreCase("urdu") ? data_ur : data);
            try {
                webView.loadHtml(html);
            } catch (Exception e) {
            }
        } else {
            webView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            // The Urdu text replaces this result when the medium is Urdu, ignoring case, as it does
            // in the web view above; the image and link checks look only at data, not data_ur.
            result = Html.fromHtml(data).toString();
            if (medium.equalsIgnoreCase("urdu")) {
                result = Html.fromHtml(data_ur).toString();
            }
            // fromHtml has already decoded entities, so escaped tags such as &lt;b&gt; now read
            // "<b>"; the lazy pattern removes each tag on its own, turning "a<b>c</b>" into "ac".
            result = result.replaceAll("<.*?>", "");
            // Removes any literal "&nbsp;" still in the text, such as one written as &amp;nbsp; in
            // the source.
            result = result.replaceAll("&nbsp;", "");
            textView.setText(result);
        }
    }
}
