/*
 * Describes one chapter, mapped by Gson from "bkdid", "ctitle" and "cno", together with a boolean
 * isSelected flag kept alongside those server fields. The Parcel form holds the three strings and
 * the flag, written and read in one fixed order.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.generatepaper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChapterListData implements Parcelable {

    @SerializedName("bkdid")
    private String bkdId;

    @SerializedName("ctitle")
    private String cTitle;

    @SerializedName("cno")
    private String cNo;
    /**
     * Not annotated, so under default Gson settings only a JSON key spelled isSelected would set
     * it from JSON; otherwise it is false until the constructor or setSelected changes it.
     */
    private boolean isSelected = false;

    /**
     * Set only by JSON mapping or setQuestion_counts; neither constructor touches it.
     */
    private List<AvailableQuestionCountData> question_counts;

    protected ChapterListData(Parcel in) {
        bkdId = in.readString();
        cTitle = in.readString();
        cNo = in.readString();
        // The flag travels as one byte: writeToParcel puts 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        isSelected = in.readByte() != 0;
    }

    public ChapterListData(String bkdId, String cTitle, String cNo, boolean isSelected) {
        this.bkdId = bkdId;
        this.cTitle = cTitle;
        this.cNo = cNo;
        this.isSelected = isSelected;
    }

    public static final Creator<ChapterListData> CREATOR = new Creator<ChapterListData>() {
        @Override
        public ChapterListData createFromParcel(Parcel in) {
            return new ChapterListData(in);
        }

        @Override
        public ChapterListData[] newArray(int size) {
            return new ChapterListData[size];
        }
    };

    public List<AvailableQuestionCountData> getQuestion_counts() {
        return question_counts;
    }

    public void setQuestion_counts(List<AvailableQuestionCountData> question_counts) {
        this.question_counts = question_counts;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getBkdId() {
        return bkdId;
    }

    public void setBkdId(String bkdId) {
        this.bkdId = bkdId;
    }

    public String getcTitle() {
        return cTitle;
    }

    public void setcTitle(String cTitle) {
        this.cTitle = cTitle;
    }

    public String getcNo() {
        return cNo;
    }

    public void setcNo(String cNo) {
        this.cNo = cNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bkdId);
        dest.writeString(cTitle);
        dest.writeString(cNo);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
