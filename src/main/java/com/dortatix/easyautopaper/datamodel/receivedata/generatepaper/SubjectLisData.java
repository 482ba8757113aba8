/*
 * Describes one subject from a server list, mapped by Gson from "sjid", "clsid", "stitle",
 * "class_title" and "btitle", so each subject also carries a class title and a book title. The
 * five strings go into a Parcel in declaration order and come back in that same order through
 * CREATOR and the Parcel constructor. Besides the full constructor, an empty one lets an instance
 * start with every field null and be filled later by the setters.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.generatepaper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectLisData implements Parcelable {

    /**
     * Leaves every field null; because this no-argument constructor exists, Gson can use it when
     * building instances from JSON.
     */
    public SubjectLisData(){

    }
    @SerializedName("sjid")
    private String subjectId;

    @SerializedName("clsid")
    private String classId;

    @SerializedName("stitle")
    private String sTitle;

    @SerializedName("class_title")
    private String classTitle;

    @SerializedName("btitle")
    private String bTitle;

    /**
     * Null until JSON mapping or setQuestion_counts sets it.
     */
    private List<AvailableQuestionCountData> question_counts;

    public SubjectLisData(String subjectId, String classId, String sTitle, String classTitle, String bTitle) {
        this.subjectId = subjectId;
        this.classId = classId;
        this.sTitle = sTitle;
        this.classTitle = classTitle;
        this.bTitle = bTitle;
    }

    /**
     * Reads by position: the third string becomes sTitle only because writeToParcel writes sTitle
     * third.
     */
    protected SubjectLisData(Parcel in) {
        subjectId = in.readString();
        classId = in.readString();
        sTitle = in.readString();
        classTitle = in.readString();
        bTitle = in.readString();
    }

    public List<AvailableQuestionCountData> getQuestion_counts() {
        return question_counts;
    }

    public void setQuestion_counts(List<AvailableQuestionCountData> question_counts) {
        this.question_counts = question_counts;
    }

    public static final Creator<SubjectLisData> CREATOR = new Creator<SubjectLisData>() {
        @Override
        public SubjectLisData createFromParcel(Parcel in) {
            return new SubjectLisData(in);
        }

        @Override
        public SubjectLisData[] newArray(int size) {
            return new SubjectLisData[size];
        }
    };

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getClassTitle() {
        return classTitle;
    }

    public void setClassTitle(String classTitle) {
        this.classTitle = classTitle;
    }

    public String getbTitle() {
        return bTitle;
    }

    public void setbTitle(String bTitle) {
        this.bTitle = bTitle;
    }

    @Override
    public String toString() {
        return sTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subjectId);
        dest.writeString(classId);
        dest.writeString(sTitle);
        dest.writeString(classTitle);
        dest.writeString(bTitle);
    }
}
