/*
 * A paper section record with fifteen String fields and a list of PaperQuestionListData. The Gson
 * annotation maps the list to the JSON key "questions". The public constructor sets every field at
 * once, including the list. The Android Parcel support covers the fifteen string fields:
 * writeToParcel writes them in order, and the protected constructor reads them back in that order.
 * CREATOR connects the Parcel constructor to the platform.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.paperquestion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Paper implements Parcelable {

    private String title;
    private String relation;
    private String section_no;
    private String type;
    private String type_id;
    private String time;
    private String marks;
    private String remarks;
    private String auto;
    private String easy;
    private String medium;
    private String difficult;
    private String vdifficult;
    private String total_fields;
    private String category;

    /**
     * Gson reads and writes this list under the JSON key "questions" instead of the Java field
     * name. The other fields use their own names as keys under Gson's default naming.
     */
    @SerializedName("questions")
    private List<PaperQuestionListData> paperQuestionListData;

    /**
     * The list argument is stored as given, with no copy, so later changes to it through the
     * caller's reference show up here.
     */
    public Paper(String title, String relation, String section_no, String type, String type_id, String time, String marks, String remarks, String auto, String easy, String medium, String difficult, String vdifficult, String total_fields, String category, List<PaperQuestionListData> paperQuestionListData) {
        this.title = title;
        this.relation = relation;
        this.section_no = section_no;
        this.type = type;
        this.type_id = type_id;
        this.time = time;
        this.marks = marks;
        this.remarks = remarks;
        this.auto = auto;
        this.easy = easy;
        this.medium = medium;
        this.difficult = difficult;
        this.vdifficult = vdifficult;
        this.total_fields = total_fields;
        this.category = category;
        this.paperQuestionListData = paperQuestionListData;
    }

    /**
     * Each readString takes the next value in the order writeToParcel used. Reordering one side
     * without the other would place, for example, the time value into marks and shift every later
     * field by one.
     */
    protected Paper(Parcel in) {
        title = in.readString();
        relation = in.readString();
        section_no = in.readString();
        type = in.readString();
        type_id = in.readString();
        time = in.readString();
        marks = in.readString();
        remarks = in.readString();
        auto = in.readString();
        easy = in.readString();
        medium = in.readString();
        difficult = in.readString();
        vdifficult = in.readString();
        total_fields = in.readString();
        // category is the last value read. A new string field would be read after it and written
        // after it in writeToParcel.
        category = in.readString();
    }

    /**
     * The platform looks up this public static final field named CREATOR to rebuild a Paper from
     * parcel data.
     */
    public static final Creator<Paper> CREATOR = new Creator<Paper>() {
        @Override
        public Paper createFromParcel(Parcel in) {
            return new Paper(in);
        }

        @Override
        public Paper[] newArray(int size) {
            // This returns an array of the requested size filled with nulls, which the platform
            // fills when it unparcels arrays of Paper.
            return new Paper[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getSection_no() {
        return section_no;
    }

    public void setSection_no(String section_no) {
        this.section_no = section_no;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAuto() {
        return auto;
    }

    public void setAuto(String auto) {
        this.auto = auto;
    }

    public String getEasy() {
        return easy;
    }

    public void setEasy(String easy) {
        this.easy = easy;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getDifficult() {
        return difficult;
    }

    public void setDifficult(String difficult) {
        this.difficult = difficult;
    }

    public String getVdifficult() {
        return vdifficult;
    }

    public void setVdifficult(String vdifficult) {
        this.vdifficult = vdifficult;
    }

    public String getTotal_fields() {
        return total_fields;
    }

    public void setTotal_fields(String total_fields) {
        this.total_fields = total_fields;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }


    /**
     * This returns the stored list reference, so a caller's edits to the list change this Paper.
     */
    public List<PaperQuestionListData> getPaperQuestionListData() {
        return paperQuestionListData;
    }

    public void setPaperQuestionListData(List<PaperQuestionListData> paperQuestionListData) {
        this.paperQuestionListData = paperQuestionListData;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written, since only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(relation);
        parcel.writeString(section_no);
        parcel.writeString(type);
        parcel.writeString(type_id);
        parcel.writeString(time);
        parcel.writeString(marks);
        parcel.writeString(remarks);
        parcel.writeString(auto);
        parcel.writeString(easy);
        parcel.writeString(medium);
        parcel.writeString(difficult);
        parcel.writeString(vdifficult);
        parcel.writeString(total_fields);
        parcel.writeString(category);
    }
}
