/*
 * Models one row of a paper template's detail data as 36 plain string fields. No @SerializedName
 * annotations are present, so Gson matches each JSON key to a field with exactly the same name.
 * Nothing is converted or checked on read: numeric-looking values stay text and absent keys stay
 * null. Callers read and change values only through the getters and setters, and toString dumps
 * every field for logging.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template;

/**
 * No constructor is declared, so the implicit no-argument one creates instances, and every field
 * starts null.
 */
public class PaperTemplateDetailListData {
    /**
     * Each field name is its JSON key. Renaming a field, even only its case or an underscore,
     * stops it from binding and leaves it null after parsing.
     */
    private String ptdid;
    /**
     * The fields prefixed sec_ form one group. Every one is a String, so values that look like
     * numbers are not validated or converted when read.
     */
    private String sec_no;
    private String sec_auto;
    private String sec_title;
    private String sec_type;
    private String sec_type_title;
    private String sec_time;
    private String sec_relation;
    private String sec_marks;
    /**
     * These four arrive as text. Any caller that sums or compares them must parse each one and
     * handle null or non-numeric input itself.
     */
    private String easy_ques;
    private String medium_ques;
    private String difficult_ques;
    private String vdifficult_ques;
    private String sec_remarks;
    private String sec_categories;
    private String ptid;
    private String ptname;
    private String ptpublic;
    /**
     * From here to the end, each field again mirrors one JSON key exactly. None is parsed, so the
     * sender's formatting is kept as it arrives.
     */
    private String clsid;
    private String sjid;
    private String bkid;
    private String chapters;
    private String topics;
    private String categories;
    private String sources;
    private String total_time;
    private String total_marks;
    private String top_ins;
    private String bottom_ins;
    private String paper_medium;
    private String rdate;
    private String rterminal;
    private String suid;
    private String clid;
    private String omid;
    private String csid;

    /**
     * The getters and setters below just read and write the matching private field, with no
     * checks. Null and empty strings pass through unchanged.
     */
    public String getPtdid() {
        return ptdid;
    }

    /**
     * Setters change this object in place. A row taken from a PaperTemplateDetailData list is the
     * same object the list holds, so the edit is visible through that list too.
     */
    public void setPtdid(String ptdid) {
        this.ptdid = ptdid;
    }

    public String getSec_no() {
        return sec_no;
    }

    public void setSec_no(String sec_no) {
        this.sec_no = sec_no;
    }

    /**
     * Like the other fields, this comes back as the exact string received, or null if the key was
     * missing.
     */
    public String getSec_auto() {
        return sec_auto;
    }

    public void setSec_auto(String sec_auto) {
        this.sec_auto = sec_auto;
    }

    public String getSec_title() {
        return sec_title;
    }

    public void setSec_title(String sec_title) {
        this.sec_title = sec_title;
    }

    public String getSec_type() {
        return sec_type;
    }

    public void setSec_type(String sec_type) {
        this.sec_type = sec_type;
    }

    public String getSec_type_title() {
        return sec_type_title;
    }

    public void setSec_type_title(String sec_type_title) {
        this.sec_type_title = sec_type_title;
    }

    public String getSec_time() {
        return sec_time;
    }

    public void setSec_time(String sec_time) {
        this.sec_time = sec_time;
    }

    public String getSec_relation() {
        return sec_relation;
    }

    public void setSec_relation(String sec_relation) {
        this.sec_relation = sec_relation;
    }

    public String getSec_marks() {
        return sec_marks;
    }

    public void setSec_marks(String sec_marks) {
        this.sec_marks = sec_marks;
    }

    /**
     * Returns text, not a number. A missing key gives null, and an empty string is also possible
     * if the sender sends one.
     */
    public String getEasy_ques() {
        return easy_ques;
    }

    public void setEasy_ques(String easy_ques) {
        this.easy_ques = easy_ques;
    }

    public String getMedium_ques() {
        return medium_ques;
    }

    public void setMedium_ques(String medium_ques) {
        this.medium_ques = medium_ques;
    }

    public String getDifficult_ques() {
        return difficult_ques;
    }

    public void setDifficult_ques(String difficult_ques) {
        this.difficult_ques = difficult_ques;
    }

    public String getVdifficult_ques() {
        return vdifficult_ques;
    }

    public void setVdifficult_ques(String vdifficult_ques) {
        this.vdifficult_ques = vdifficult_ques;
    }

    public String getSec_remarks() {
        return sec_remarks;
    }

    public void setSec_remarks(String sec_remarks) {
        this.sec_remarks = sec_remarks;
    }

    public String getSec_categories() {
        return sec_categories;
    }

    public void setSec_categories(String sec_categories) {
        this.sec_categories = sec_categories;
    }

    /**
     * This getter and the two after it return the raw ptid, ptname and ptpublic strings with no
     * mapping to the names used in PaperTemplateData.
     */
    public String getPtid() {
        return ptid;
    }

    public void setPtid(String ptid) {
        this.ptid = ptid;
    }

    public String getPtname() {
        return ptname;
    }

    public void setPtname(String ptname) {
        this.ptname = ptname;
    }

    public String getPtpublic() {
        return ptpublic;
    }

    public void setPtpublic(String ptpublic) {
        this.ptpublic = ptpublic;
    }

    public String getClsid() {
        return clsid;
    }

    public void setClsid(String clsid) {
        this.clsid = clsid;
    }

    public String getSjid() {
        return sjid;
    }

    public void setSjid(String sjid) {
        this.sjid = sjid;
    }

    public String getBkid() {
        return bkid;
    }

    public void setBkid(String bkid) {
        this.bkid = bkid;
    }

    public String getChapters() {
        return chapters;
    }

    public void setChapters(String chapters) {
        this.chapters = chapters;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getSources() {
        return sources;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }

    /**
     * The total_time and total_marks values are strings, so adding them to the per-row values
     * requires parsing first.
     */
    public String getTotal_time() {
        return total_time;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public String getTotal_marks() {
        return total_marks;
    }

    public void setTotal_marks(String total_marks) {
        this.total_marks = total_marks;
    }

    public String getTop_ins() {
        return top_ins;
    }

    public void setTop_ins(String top_ins) {
        this.top_ins = top_ins;
    }

    public String getBottom_ins() {
        return bottom_ins;
    }

    public void setBottom_ins(String bottom_ins) {
        this.bottom_ins = bottom_ins;
    }

    public String getPaper_medium() {
        return paper_medium;
    }

    public void setPaper_medium(String paper_medium) {
        this.paper_medium = paper_medium;
    }

    /**
     * Returned exactly as stored, with no date handling.
     */
    public String getRdate() {
        return rdate;
    }

    public void setRdate(String rdate) {
        this.rdate = rdate;
    }

    public String getRterminal() {
        return rterminal;
    }

    public void setRterminal(String rterminal) {
        this.rterminal = rterminal;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public String getClid() {
        return clid;
    }

    public void setClid(String clid) {
        this.clid = clid;
    }

    public String getOmid() {
        return omid;
    }

    public void setOmid(String omid) {
        this.omid = omid;
    }

    public String getCsid() {
        return csid;
    }

    public void setCsid(String csid) {
        this.csid = csid;
    }

    @Override
    public String toString() {
        // Concatenates all 36 fields in declaration order, each in quotes, with null printed as
        // null. A field added to the class appears here only if a matching line is added.
        return "PaperTemplateDetailListData{" +
                "ptdid='" + ptdid + '\'' +
                ", sec_no='" + sec_no + '\'' +
                ", sec_auto='" + sec_auto + '\'' +
                ", sec_title='" + sec_title + '\'' +
                ", sec_type='" + sec_type + '\'' +
                ", sec_type_title='" + sec_type_title + '\'' +
                ", sec_time='" + sec_time + '\'' +
                ", sec_relation='" + sec_relation + '\'' +
                ", sec_marks='" + sec_marks + '\'' +
                ", easy_ques='" + easy_ques + '\'' +
                ", medium_ques='" + medium_ques + '\'' +
                ", difficult_ques='" + difficult_ques + '\'' +
                ", vdifficult_ques='" + vdifficult_ques + '\'' +
                ", sec_remarks='" + sec_remarks + '\'' +
                ", sec_categories='" + sec_categories + '\'' +
                ", ptid='" + ptid + '\'' +
                ", ptname='" + ptname + '\'' +
                ", ptpublic='" + ptpublic + '\'' +
                ", clsid='" + clsid + '\'' +
                ", sjid='" + sjid + '\'' +
                ", bkid='" + bkid + '\'' +
                ", chapters='" + chapters + '\'' +
                ", topics='" + topics + '\'' +
                ", categories='" + categories + '\'' +
                ", sources='" + sources + '\'' +
                ", total_time='" + total_time + '\'' +
                ", total_marks='" + total_marks + '\'' +
                ", top_ins='" + top_ins + '\'' +
                ", bottom_ins='" + bottom_ins + '\'' +
                ", paper_medium='" + paper_medium + '\'' +
                ", rdate='" + rdate + '\'' +
                ", rterminal='" + rterminal + '\'' +
                ", suid='" + suid + '\'' +
                ", clid='" + clid + '\'' +
                ", omid='" + omid + '\'' +
                ", csid='" + csid + '\'' +
                '}';
    }
}
