package com.dortatix.easyautopaper.datamodel.receivedata;

import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.AvailableQuestionCountData;

import java.util.List;

/**
 * A question source (where questions come from, such as an exercise or past papers) with its
 * available question counts; isSelected is the list's own selection flag.
 */
public class SourceData {

    private String qdsrcid;
    private String qdsrc_title;
    /**
     * Local selection state. Gson leaves it false unless the reply has an isSelected key.
     */
    private boolean isSelected;
    /**
     * Only parsed sources carry counts. For sources made with the constructor this stays null.
     */
    private List<AvailableQuestionCountData> question_counts;

    /**
     * For entries built on the device: question_counts is never set here.
     */
    public SourceData(String qdsrcid, String qdsrc_title, boolean isSelected) {
        this.qdsrcid = qdsrcid;
        this.qdsrc_title = qdsrc_title;
        this.isSelected = isSelected;
    }

    public String getQdsrcid() {
        return qdsrcid;
    }

    public String getQdsrc_title() {
        return qdsrc_title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<AvailableQuestionCountData> getQuestion_counts() {
        return question_counts;
    }
}
