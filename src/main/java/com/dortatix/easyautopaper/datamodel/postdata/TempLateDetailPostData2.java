/*
 * Gson-mapped request body with mostly the same JSON keys as TempLateDetailPostData, but
 * flattened: section values are single lists of strings, totals, instructions and medium are plain
 * strings, and categories are string lists instead of Category objects. The constructor sets every
 * field except default_cat and fcm_token, which only their setters assign; until then they stay
 * null, and Gson by default leaves null fields out of the JSON.
 */
package com.dortatix.easyautopaper.datamodel.postdata;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TempLateDetailPostData2 {

    @SerializedName("pbook")
    private String bookId;

    @SerializedName("pclass")
    private String classId;

    @SerializedName("psubject")
    private String subjectId;

    private String templateId;

    /**
     * Neither a constructor argument nor annotated, so it is written as default_cat only after
     * setDefault_cat gives it a value.
     */
    private String default_cat;

    @SerializedName("pchapter")
    private ArrayList<String> chapterIDList;

    @SerializedName("ptopic")
    private ArrayList<String> topicIDList;

    /**
     * One list per field here, so each key becomes a flat JSON array of strings rather than the
     * nested arrays of the other variant.
     */
    @SerializedName("peasy")
    private List<String> easyQuestion;

    @SerializedName("pmedium")
    private List<String> normalQuestion;

    @SerializedName("pdifficult")
    private List<String> hardQuestion;

    @SerializedName("pvdifficult")
    private List<String> vHardQuestionSection;

    @SerializedName("pmark")
    private List<String> sectionMarks;

    @SerializedName("ptime")
    private List<String> sectionTime;

    @SerializedName("premark")
    private List<String> sectionRemarks;

    @SerializedName("pauto")
    private List<String> sectionAuto;

    /**
     * Totals are single strings here, sent as JSON strings rather than arrays.
     */
    @SerializedName("ptotaltime")
    private String sectionTotalTime;

    @SerializedName("ptotalmarks")
    private String sectionTotalMarks;

    @SerializedName("ptype")
    private List<String> sectionTypeTitle;

    /**
     * Key is ptid, not the ptidlist of the nested variant, matching the single-string type.
     */
    @SerializedName("ptid")
    private String paperTemplateIdSection;

    @SerializedName("pinstructionbottom")
    private String instructionBottom;

    @SerializedName("pinstructiontop")
    private String instructionTop;

    @SerializedName("pmediumeub")
    private String paperMedium;

    /**
     * The Java name differs from the other variant (sourcesIDList against sources), but the
     * psource key is the same, so only the JSON shape changes, from nested to flat.
     */
    @SerializedName("psource")
    private ArrayList<String> sourcesIDList;

    /**
     * Categories arrive as strings in two-level lists instead of Category objects; package-private
     * like sectionTitle, which Gson serializes the same as private fields.
     */
    @SerializedName("pcategory")
    List<List<String>>  allSelectedCategoryList;

    /**
     * omid is one string here while prdate stays a list; both go out under their Java names.
     */
    private String omid;

    private List<String> prdate;

    @SerializedName("psection")
    private List<String> secNo;

    @SerializedName("prelation")
    private List<String> sectionRelation;

    /**
     * These initial empty strings are always replaced by the constructor's arguments, so passing
     * null yields an omitted key under Gson defaults.
     */
    @SerializedName("pip")
    private String ipAddress="";

    private String paperuserdate = "";

    private String pcompany = "";

    @SerializedName("ptitle")
    List<String> sectionTitle;


    /**
     * Keeps each passed reference without copying or validating it; default_cat and fcm_token must
     * be set afterwards through their setters if the request needs them.
     */
    public TempLateDetailPostData2(String bookId, String classId, String subjectId, String templateId,
                                   ArrayList<String> chapterIDList, ArrayList<String> topicIDList,

                                   List<String> easyQuestion,
                                   List<String> normalQuestion,
                                   List<String> hardQuestion,
                                   List<String> vHardQuestionSection,
                                   List<String> sectionMarks,
                                   List<String> sectionTime,
                                   List<String> sectionRemarks,
                                   List<String> sectionAuto,
                                   String sectionTotalTime,
                                   String sectionTotalMarks,
                                   List<String> sectionTypeTitle,
                                   String paperTemplateIdSection,
                                   String instructionBottom,
                                   String instructionTop,
                                   String paperMedium,
                                   ArrayList<String> sourcesIDList,
                                   List<List<String>>  allSelectedCategoryList,
                                   String  omid,
                                   List<String>  prdate,
                                   List<String> secNo,
                                   List<String> sectionRelation,
                                   String ipAddress,
                                   String paperuserdate,
                                   String pcompany,
                                   List<String> sectionTitle
    ) {
        this.bookId = bookId;
        this.classId = classId;
        this.subjectId = subjectId;
        this.templateId = templateId;
        this.chapterIDList = chapterIDList;
        this.topicIDList = topicIDList;

        this.easyQuestion = easyQuestion;
        this.normalQuestion = normalQuestion;
        this.hardQuestion = hardQuestion;
        this.vHardQuestionSection = vHardQuestionSection;
        this.sectionMarks = sectionMarks;
        this.sectionTime = sectionTime;
        this.sectionRemarks = sectionRemarks;
        this.sectionAuto = sectionAuto;
        this.sectionTotalTime = sectionTotalTime;
        this.sectionTotalMarks = sectionTotalMarks;
        this.sectionTypeTitle = sectionTypeTitle;
        this.paperTemplateIdSection = paperTemplateIdSection;
        this.instructionBottom = instructionBottom;
        this.instructionTop = instructionTop;
        this.paperMedium = paperMedium;
        this.sourcesIDList = sourcesIDList;

        this.allSelectedCategoryList = allSelectedCategoryList;
        this.omid = omid;
        this.prdate = prdate;
        this.secNo = secNo;
        this.sectionRelation = sectionRelation;
        this.ipAddress = ipAddress;
        this.paperuserdate = paperuserdate;
        this.pcompany = pcompany;
        this.sectionTitle = sectionTitle;
    }
    /**
     * Declared after the constructor but serialized like any other field, under the key fcm_token,
     * and null until setFcm_token is called.
     */
    private String fcm_token;
    public String getFcm_token() {
        return fcm_token;
    }
    public void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }
    public String getDefault_cat() {
        return default_cat;
    }
    public void setDefault_cat(String default_cat) {
        this.default_cat = default_cat;
    }
}
