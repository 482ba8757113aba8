/*
 * Describes one topic, mapped by Gson from "tpid", "ttitle" and "tno", with an isSelected flag
 * kept beside those server fields. Three strings and the flag travel through a Parcel:
 * writeToParcel writes them, and the Parcel constructor, reached through CREATOR, reads them in
 * the same order.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.generatepaper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicListData implements Parcelable {

    @SerializedName("tpid")
    private String topicId;

    @SerializedName("ttitle")
    private String topicTitle;

    @SerializedName("tno")
    private String topicNo;
    /**
     * Starts false. It is not annotated, so under default Gson settings only a JSON key spelled
     * isSelected, the constructor or setSelected changes it.
     */
    private boolean isSelected = false;

    /**
     * Null unless JSON mapping or setQuestion_counts fills it.
     */
    private List<AvailableQuestionCountData> question_counts;

    public TopicListData(String topicId, String topicTitle, String topicNo, boolean isSelected) {
        this.topicId = topicId;
        this.topicTitle = topicTitle;
        this.topicNo = topicNo;
        this.isSelected = isSelected;
    }

    public List<AvailableQuestionCountData> getQuestion_counts() {
        return question_counts;
    }

    public void setQuestion_counts(List<AvailableQuestionCountData> question_counts) {
        this.question_counts = question_counts;
    }

    /**
     * Reads topicId, topicTitle, topicNo and the selection byte in the order writeToParcel writes
     * them. Reordering either side shifts the values.
     */
    protected TopicListData(Parcel in) {
        topicId = in.readString();
        topicTitle = in.readString();
        topicNo = in.readString();
        isSelected = in.readByte() != 0;
    }

    /**
     * Android requires this public static field, named exactly CREATOR, to rebuild a TopicListData
     * from a Parcel.
     */
    public static final Creator<TopicListData> CREATOR = new Creator<TopicListData>() {
        @Override
        public TopicListData createFromParcel(Parcel in) {
            return new TopicListData(in);
        }

        @Override
        public TopicListData[] newArray(int size) {
            return new TopicListData[size];
        }
    };

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getTopicNo() {
        return topicNo;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicId);
        dest.writeString(topicTitle);
        dest.writeString(topicNo);
        // The flag goes out as one byte, 1 for true and 0 for false, which the Parcel constructor
        // turns back into a boolean by testing for non-zero.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
