/*
 * Describes one book from a server list, mapped by Gson from the keys "bkid", "btitle" and "sjid",
 * and flattened to a Parcel for passing between Android components. The Parcel form holds those
 * three strings, written and read in the same order.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.generatepaper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookListData implements Parcelable {

    @SerializedName("bkid")
    private String bkId;

    @SerializedName("btitle")
    private String bTitle;

    @SerializedName("sjid")
    private String sjId;

    /**
     * Filled only by JSON mapping or setQuestion_counts; neither constructor sets it, so it may be
     * null.
     */
    private List<AvailableQuestionCountData> question_counts;

    public List<AvailableQuestionCountData> getQuestion_counts() {
        return question_counts;
    }

    public void setQuestion_counts(List<AvailableQuestionCountData> availableQuestionCountDataList) {
        this.question_counts = availableQuestionCountDataList;
    }

    /**
     * Reads bkId, bTitle and sjId in the order writeToParcel writes them, so swapping the order on
     * either side swaps the values.
     */
    protected BookListData(Parcel in) {
        bkId = in.readString();
        bTitle = in.readString();
        sjId = in.readString();
    }

    public BookListData(String bkId, String bTitle, String sjId) {
        this.bkId = bkId;
        this.bTitle = bTitle;
        this.sjId = sjId;
    }

    /**
     * Android finds this field by name when it rebuilds a BookListData from a Parcel.
     */
    public static final Creator<BookListData> CREATOR = new Creator<BookListData>() {
        @Override
        public BookListData createFromParcel(Parcel in) {
            return new BookListData(in);
        }

        @Override
        public BookListData[] newArray(int size) {
            return new BookListData[size];
        }
    };

    public String getBkId() {
        return bkId;
    }

    public void setBkId(String bkId) {
        this.bkId = bkId;
    }

    public String getbTitle() {
        return bTitle;
    }

    public void setbTitle(String bTitle) {
        this.bTitle = bTitle;
    }

    public String getSjId() {
        return sjId;
    }

    public void setSjId(String sjId) {
        this.sjId = sjId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bkId);
        dest.writeString(bTitle);
        dest.writeString(sjId);
    }

    @Override
    public String toString() {
        return bTitle;
    }
}
