/*
 * Gson-mapped request body carrying book, class and subject ids, chosen chapter and topic ids, and
 * many per-section lists. The single constructor fills every field, and there are no getters or
 * setters, so the content is fixed at construction and read only by reflection when Gson
 * serializes it.
 */
package com.dortatix.easyautopaper.datamodel.postdata;

import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.Category;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TempLateDetailPostData {

    @SerializedName("pbook")
    private String bookId;

    @SerializedName("pclass")
    private String classId;

    @SerializedName("psubject")
    private String subjectId;

    /**
     * Not annotated, so Gson writes this under the key templateId, and renaming the field renames
     * the key.
     */
    private String templateId;

    /**
     * Chapter and topic ids are flat lists, unlike the section fields below.
     */
    @SerializedName("pchapter")
    private ArrayList<String> chapterIDList;

    @SerializedName("ptopic")
    private ArrayList<String> topicIDList;

    /**
     * From here on most fields are lists of lists of strings, serialized as nested JSON arrays;
     * what each outer and inner index means is decided by the code that builds them, not by this
     * class.
     */
    @SerializedName("peasy")
    private List<List<String>> easyQuestion;

    @SerializedName("pmedium")
    private List<List<String>> normalQuestion;

    @SerializedName("pdifficult")
    private List<List<String>> hardQuestion;

    @SerializedName("pvdifficult")
    private List<List<String>> vHardQuestionSection;

    @SerializedName("pmark")
    private List<List<String>> sectionMarks;

    @SerializedName("ptime")
    private List<List<String>> sectionTime;

    @SerializedName("premark")
    private List<List<String>> sectionRemarks;

    @SerializedName("pauto")
    private List<List<String>> sectionAuto;

    /**
     * Totals share the nested shape of the per-section values, so even a single total goes out as
     * an array of arrays.
     */
    @SerializedName("ptotaltime")
    private List<List<String>> sectionTotalTime;

    @SerializedName("ptotalmarks")
    private List<List<String>> sectionTotalMarks;

    @SerializedName("ptype")
    private List<List<String>> sectionTypeTitle;

    /**
     * Keyed ptidlist here, while the flat variant of this request uses ptid for a single string.
     */
    @SerializedName("ptidlist")
    private List<List<String>> paperTemplateIdSection;

    @SerializedName("pinstructionbottom")
    private List<List<String>> instructionBottom;

    @SerializedName("pinstructiontop")
    private List<List<String>> instructionTop;

    @SerializedName("pmediumeub")
    private List<List<String>> paperMedium;

    @SerializedName("psource")
    private List<List<String>> sources;

    /**
     * Three levels deep and holding Category objects, so Gson writes each Category's own fields
     * inside the innermost arrays; this field and sectionTitle are package-private, which Gson
     * treats the same as private.
     */
    @SerializedName("pcategory")
    List<List<List<Category>>>  allSelectedCategoryList;

    /**
     * Unannotated, so they go out under the keys omid and prdate.
     */
    private List<List<String>> omid,prdate;

    @SerializedName("psection")
    private List<List<String>> secNo;

    @SerializedName("prelation")
    private List<List<String>> sectionRelation;

    /**
     * The empty-string initializers on this and the next two fields never last: the only
     * constructor assigns all three from its arguments, so a null argument leaves a null field,
     * which Gson omits by default.
     */
    @SerializedName("pip")
    private String ipAddress="";

    private String paperuserdate = "";

    private String pcompany = "";

    @SerializedName("ptitle")
    List<List<String>> sectionTitle;

    /**
     * Stores each argument reference as is, with no checks or copies, so a caller that later edits
     * a passed list changes what gets serialized.
     */
    public TempLateDetailPostData(String bookId, String classId, String subjectId, String templateId,
                                  ArrayList<String> chapterIDList, ArrayList<String> topicIDList,

                                  List<List<String>> easyQuestion,
                                  List<List<String>> normalQuestion,
                                  List<List<String>> hardQuestion,
                                  List<List<String>> vHardQuestionSection,
                                  List<List<String>> sectionMarks,
                                  List<List<String>> sectionTime,
                                  List<List<String>> sectionRemarks,
                                  List<List<String>> sectionAuto,
                                  List<List<String>> sectionTotalTime,
                                  List<List<String>> sectionTotalMarks,
                                  List<List<String>> sectionTypeTitle,
                                  List<List<String>> paperTemplateIdSection,
                                  List<List<String>> instructionBottom,
                                  List<List<String>> instructionTop,
                                  List<List<String>> paperMedium,
                                  List<List<String>> sources,

                                  List<List<List<Category>>> allSelectedCategoryList,
                                  List<List<String>>  omid,
                                  List<List<String>>  prdate,
                                  List<List<String>> secNo,
                                  List<List<String>> sectionRelation,
                                  String ipAddress,
                                  String paperuserdate,
                                  String pcompany,
                                  List<List<String>> sectionTitle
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
        this.sources = sources;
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
}
