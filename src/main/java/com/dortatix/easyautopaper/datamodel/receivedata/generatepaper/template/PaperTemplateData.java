/*
 * Carries one paper template record. Gson binds each short JSON key named in a @SerializedName
 * annotation to a descriptive Java field. Every value, including the date and the public flag, is
 * kept as a raw string, so any parsing or comparison is left to callers. The getters and setters
 * only read and write the fields, and toString prints all eight of them.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one is what gets used, and each field
 * stays null until it is set.
 */
public class PaperTemplateData {
    /**
     * The Java field can be renamed freely, because the annotation string is what has to match the
     * JSON key. A key missing from the JSON leaves its field null.
     */
    @SerializedName("ptid")
    private String paperTemplateId;
    @SerializedName("ptname")
    private String paperTemplateName;
    @SerializedName("class_title")
    private String classTitle;
    @SerializedName("stitle")
    private String subjectTitle;
    @SerializedName("btitle")
    private String bookTitle;
    /**
     * Stored as received, with no date parsing, so its format is whatever the JSON sends.
     */
    @SerializedName("ptdate")
    private String paperTemplateDate;
    /**
     * Held as a string rather than a boolean, so callers must compare its text themselves and deal
     * with null.
     */
    @SerializedName("ptpublic")
    private String paperTemplatePublic;
    @SerializedName("full_title")
    private String fullTitle;

    public String getPaperTemplateId() {
        return paperTemplateId;
    }

    public void setPaperTemplateId(String paperTemplateId) {
        this.paperTemplateId = paperTemplateId;
    }

    public String getPaperTemplateName() {
        return paperTemplateName;
    }

    public void setPaperTemplateName(String paperTemplateName) {
        this.paperTemplateName = paperTemplateName;
    }

    public String getClassTitle() {
        return classTitle;
    }

    public void setClassTitle(String classTitle) {
        this.classTitle = classTitle;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getPaperTemplateDate() {
        return paperTemplateDate;
    }

    public void setPaperTemplateDate(String paperTemplateDate) {
        this.paperTemplateDate = paperTemplateDate;
    }

    public String getPaperTemplatePublic() {
        return paperTemplatePublic;
    }

    public void setPaperTemplatePublic(String paperTemplatePublic) {
        this.paperTemplatePublic = paperTemplatePublic;
    }

    public String getFullTitle() {
        return fullTitle;
    }

    public void setFullTitle(String fullTitle) {
        this.fullTitle = fullTitle;
    }

    @Override
    public String toString() {
        // Builds the string by hand, so a new field shows up here only if a line is added for it.
        // Null fields print as null inside the quotes.
        return "PaperTemplateData{" +
                "paperTemplateId='" + paperTemplateId + '\'' +
                ", paperTemplateName='" + paperTemplateName + '\'' +
                ", classTitle='" + classTitle + '\'' +
                ", subjectTitle='" + subjectTitle + '\'' +
                ", bookTitle='" + bookTitle + '\'' +
                ", paperTemplateDate='" + paperTemplateDate + '\'' +
                ", paperTemplatePublic='" + paperTemplatePublic + '\'' +
                ", fullTitle='" + fullTitle + '\'' +
                '}';
    }
}
