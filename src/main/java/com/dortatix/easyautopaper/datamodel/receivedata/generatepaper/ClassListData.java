/*
 * Describes one class, mapped by Gson from "clsid" and "class_title", plus a list of question
 * counts. Its Parcel form carries clsId and then classTitle, and the Parcel constructor reads them
 * back in that order.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.generatepaper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassListData implements Parcelable {

    @SerializedName("clsid")
    private String clsId;

    @SerializedName("class_title")
    private String classTitle;

    /**
     * Null until JSON mapping or setQuestion_counts sets it.
     */
    private List<AvailableQuestionCountData> question_counts;

    public ClassListData(String clsId, String classTitle) {
        this.clsId = clsId;
        this.classTitle = classTitle;
    }

    protected ClassListData(Parcel in) {
        clsId = in.readString();
        classTitle = in.readString();
    }

    /**
     * Android locates this field by name to recreate a ClassListData from a Parcel; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<ClassListData> CREATOR = new Creator<ClassListData>() {
        @Override
        public ClassListData createFromParcel(Parcel in) {
            return new ClassListData(in);
        }

        @Override
        public ClassListData[] newArray(int size) {
            return new ClassListData[size];
        }
    };

    public String getClsId() {
        return clsId;
    }

    public void setClsId(String clsId) {
        this.clsId = clsId;
    }

    public String getClassTitle() {
        return classTitle;
    }

    public void setClassTitle(String classTitle) {
        this.classTitle = classTitle;
    }

    public List<AvailableQuestionCountData> getQuestion_counts() {
        return question_counts;
    }

    public void setQuestion_counts(List<AvailableQuestionCountData> question_counts) {
        this.question_counts = question_counts;
    }

    @Override
    public String toString() {
        return classTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clsId);
        dest.writeString(classTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
