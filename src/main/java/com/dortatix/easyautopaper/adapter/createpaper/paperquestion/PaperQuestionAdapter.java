/*
 * Binds the questions of a paper into RecyclerView rows, numbering them from 1 and showing options
 * only for multiple-choice questions. setData decides per string whether content goes to a web
 * view as HTML or to a text view as plain text, and when the medium is Urdu it shows the Urdu
 * field in place of the default one. A click on a row's change area reports that row's adapter
 * position to the listener that was set before the holder was created. The image helper turns an
 * escaped inline base64 image into a bitmap for an ImageView.
 */
package com.dortatix.easyautopaper.adapter.createpaper.paperquestion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.PaperQuestionListData;

import im.delight.android.webview.AdvancedWebView;

import java.util.List;

import org.apache.commons.text.StringEscapeUtils;

public class PaperQuestionAdapter extends RecyclerView.Adapter<PaperQuestionAdapter.MyViewHolder> {

    private final Context mCtx;
    private final List<PaperQuestionListData> dataSet;
    /**
     * Each holder receives this listener when it is created, so it must be set before the
     * RecyclerView creates holders; holders created earlier keep the old value.
     */
    private OnItemClickListener mListener;
    public String type;
    private String TAG ="PaperQuestionFragment";
    /**
     * Compared case-insensitively with "urdu" to pick the Urdu text fields; it must be non-null,
     * since equalsIgnoreCase is called on it.
     */
    private String medium;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView question, option1, option2, option3, option4, option5, change, questionNo;
        ImageView optionImg1, optionImg2, optionImg3, optionImg4, optionImg5, questionImg;
        LinearLayout changeLayout, optionLayout,option5Layout;
        AdvancedWebView webViewQ, webView1, webView2, webView3, webView4, webView5;

        public MyViewHolder(View itemView,final OnItemClickListener listener) {
            super(itemView);
            this.question =  itemView.findViewById(R.id.question);
            this.option1 = itemView.findViewById(R.id.option1);
            this.option2 = itemView.findViewById(R.id.option2);
            this.option3 = itemView.findViewById(R.id.option3);
            this.option4 = itemView.findViewById(R.id.option4);
            this.option5 = itemView.findViewById(R.id.option5);
            this.change = itemView.findViewById(R.id.change);

            this.optionImg1 = itemView.findViewById(R.id.optionImg1);
            this.optionImg2 = itemView.findViewById(R.id.optionImg2);
            this.optionImg3 = itemView.findViewById(R.id.optionImg3);
            this.optionImg4 = itemView.findViewById(R.id.optionImg4);
            this.optionImg5 = itemView.findViewById(R.id.optionImg5);

            this.changeLayout = itemView.findViewById(R.id.changeLayout);


            this.webViewQ =  itemView.findViewById(R.id.webViewQ);
            this.webView1 =  itemView.findViewById(R.id.webView1);
            this.webView2 = itemView.findViewById(R.id.webView2);
            this.webView3 = itemView.findViewById(R.id.webView3);
            this.webView4 = itemView.findViewById(R.id.webView4);
            this.webView5 = itemView.findViewById(R.id.webView5);

            this.questionImg = itemView.findViewById(R.id.questionImg);

            this.questionNo = itemView.findViewById(R.id.questionNo);

            this.optionLayout = itemView.findViewById(R.id.optionLayout);
            this.option5Layout = itemView.findViewById(R.id.option5Layout);

            // Reports the holder's current adapter position, which stays correct after items move,
            // and ignores clicks while the holder has NO_POSITION, as during removal.
            changeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position !=RecyclerView.NO_POSITION){
                        listener.onItemClick(position);
                    }
                }
            });

        }
    }

    public PaperQuestionAdapter(Context mCtx, List<PaperQuestionListData> dataSet, String type, String medium) {
        this.dataSet = dataSet;
        this.mCtx = mCtx;
        this.type = type;
        this.medium = medium;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =  LayoutInflater.from(parent.getContext()).inflate(R.layout.paper_question_list_item, parent, false);
        return new MyViewHolder(v, mListener);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        PaperQuestionListData paperQuestionList =  dataSet.get(position);

        // The statement always goes through setData, so getQstmt must be non-null.
        setData(paperQuestionList.getQstmt(),paperQuestionList.getQstmt_ur(), holder.webViewQ, holder.question );
        // Numbering is 1-based: position 0 shows "1 :".
        holder.questionNo.setText((position + 1) + " :");

        // Options appear only for an "mcq" type, matched null-safely and case-insensitively, so
        // "MCQ" counts too; any other type hides the whole option block.
        if (paperQuestionList.getQtype_title() != null && paperQuestionList.getQtype_title().equalsIgnoreCase("mcq")) {
            holder.optionLayout.setVisibility(View.VISIBLE);

            // Options A to D are bound unconditionally, so each must be non-null for an mcq
            // question.
            setData(paperQuestionList.getCh_a(),paperQuestionList.getCh_a_ur(), holder.webView1,holder.option1);

            setData(paperQuestionList.getCh_b(),paperQuestionList.getCh_b_ur(), holder.webView2,holder.option2);

            setData(paperQuestionList.getCh_c(),paperQuestionList.getCh_c_ur(), holder.webView3,holder.option3);

            setData(paperQuestionList.getCh_d(),paperQuestionList.getCh_d_ur(), holder.webView4,holder.option4);


            // The fifth option is shown only when present, so a recycled holder does not keep the
            // fifth option of the question it showed before.
            if (paperQuestionList.getCh_e() != null && !paperQuestionList.getCh_e().isEmpty()) {
                holder.option5Layout.setVisibility(View.VISIBLE);
                setData(paperQuestionList.getCh_e(),paperQuestionList.getCh_e_ur(), holder.webView5,holder.option5);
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


    /**
     * Unescapes XML entities first, so escaped markup like "&lt;p&gt;" is loaded as a real tag.
     */
    private void loadWebView(String data, WebView webView) {
        String unEscapedValue = StringEscapeUtils.unescapeXml(data);
        Log.v("loadWebView ", " unEscapedValue "+unEscapedValue);

        try {
            // Any exception from loading is logged rather than thrown, leaving the web view as it
            // was.
            webView.loadData(unEscapedValue,"text/html","UTF-8");

        } catch (Exception e) {
            Log.v("loadWebView ", " Exception "+e);
        }


    }


    /**
     * An option holding an image tag is decoded into optionImg with the text hidden; otherwise the
     * text view shows the plain text, switched to the Urdu field for an Urdu medium. The image
     * check looks at the default-language option even in Urdu medium.
     */
    private void setOption(String option, String optionUr, ImageView optionImg, TextView textView) {

        String toShow;
        if(option.contains("img src=")) {
            textView.setVisibility(View.GONE);
            convertBase64ToImg(option, optionImg);
        } else {
            optionImg.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            String withBreakLine = Html.fromHtml(option).toString();

            if (medium.equalsIgnoreCase("urdu")) {
                toShow = Html.fromHtml(optionUr).toString();
            } else {
                toShow = withBreakLine;
            }

            // Non-greedy tag removal, so "<b>x</b>" becomes "x" rather than losing everything
            // between the first and last bracket.
            textView.setText(toShow.replaceAll("<.*?>", ""));
        }
    }


    /**
     * Content that has an image tag or contains "http" is rendered as HTML in the web view, and
     * anything else becomes plain text; with an Urdu medium either shows dataUr. The data argument
     * must be non-null.
     */
    private void setData(String data,String dataUr, AdvancedWebView webView, TextView textView) {

        String toShow;
        // The branch is chosen from the default-language data even when the Urdu text is shown, so
        // Urdu content is rendered as HTML only if its default-language counterpart has an image
        // tag or "http".
        if(data.contains("img src=")) {
            textView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            String unEscapedValue = StringEscapeUtils.unescapeXml(medium.equalsIgnoreCase("urdu") ? dataUr : data);
            try {
                // Exceptions from loadHtml are ignored and the web view stays visible.
                webView.loadHtml(unEscapedValue);
            } catch (Exception e) {
            }
        } else if (data.contains("http")) {
            textView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            String unEscapedValue = StringEscapeUtils.unescapeXml(medium.equalsIgnoreCase("urdu") ? dataUr : data);
            try {
                webView.loadHtml(unEscapedValue);
            } catch (Exception e) {
            }
        } else {
            webView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);

            // fromHtml decodes entities and reduces markup to plain text; in Urdu medium this
            // converted default text is computed but not shown.
            String withBreakLine = Html.fromHtml(data).toString();

            if (medium.equalsIgnoreCase("urdu")) {
                toShow = Html.fromHtml(dataUr).toString();
            } else {
                toShow = withBreakLine;
            }

            // Strips leftover tags and drops these entities, keeping only the ampersand, for
            // example "A&amp;B&nbsp;" becomes "A&B".
            String removeUnwantedText = toShow.replaceAll("<.*?>", "")
                    .replaceAll("&nbsp;","")
                    .replaceAll("&quot;","")
                    .replaceAll("&#039;","")
                    .replaceAll("&ordm;","")
                    .replaceAll("&amp;","&");

            textView.setText(removeUnwantedText);
        }
    }


    private void convertBase64ToImg(String imageString, ImageView optionImg) {
        optionImg.setVisibility(View.VISIBLE);
        // Removes the escaped image-tag prefix up to the base64 payload; for "&lt;img
        // src=&quot;data:image/png;base64,DATA&quot; /&gt;" this leaves "DATA&quot; /&gt;", and
        // the split on the escaped quote then yields "DATA" as element 0.
        String unEscapedValue = imageString.replaceAll("&lt;img src=&quot;data:image/png;base64,","");
        Log.v("imageString ", "imageString base64String  "+imageString);
        String[] separated = unEscapedValue.split("&quot;");
        Log.v("imageString ", "imageString separated  "+ separated[0]);
        try {
            Log.v("imageString ", "try base64String  "+imageString);
            // Base64.decode throws IllegalArgumentException on malformed input, which is caught
            // and logged below; bytes that are not an image make decodeByteArray return null,
            // which clears the ImageView.
            byte[] decodedString = Base64.decode(separated[0], Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            optionImg.setImageBitmap(decodedByte);
        } catch (Exception e) {
            Log.v("imageString ", "exception  "+e);
            Log.v("imageString ", "exception base64String  "+imageString);
        }
    }

}
