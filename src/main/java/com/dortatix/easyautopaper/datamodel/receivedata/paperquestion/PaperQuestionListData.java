/*
 * Holds one record of 32 string values and carries it between Android components through the
 * Parcelable mechanism. Values enter through the 32-argument constructor or the setters and leave
 * through the getters or toString. To cross a process or component boundary, writeToParcel
 * flattens every field into a Parcel in one fixed order. On the other side, CREATOR rebuilds the
 * object through the protected Parcel constructor, which must read the fields back in exactly that
 * order. No field is derived from another, and nothing is checked, so the object keeps whatever
 * strings, including null, it is given.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.paperquestion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All state is 32 independent String fields with no defaults, so any field left unset by a caller
 * stays null and travels through the parcel as null.
 */
public class PaperQuestionListData implements Parcelable {
    /**
     * The first eleven fields, did through difficulty, come first in the constructor, the Parcel
     * constructor, writeToParcel and toString; adding a field means inserting it at the same
     * position in all four.
     */
    private  String did;
    private  String chno;
    private  String tno;
    private  String qstmt;
    private  String equation;
    private  String qstmt_ur;
    private  String catid;
    private  String mequation_ur;
    private  String qtype;
    private String qtype_title;
    private  String difficulty;
    /**
     * Fields from here to ch_e_eq_ur come in four groups of five, lettered a to e: plain, _eq, _ur
     * and _eq_ur. Every method below walks each group from a to e before starting the next group.
     */
    private  String ch_a;
    private  String ch_b;
    private  String ch_c;
    private  String ch_d;
    private  String ch_e;
    private  String ch_a_eq;
    private  String ch_b_eq;
    private  String ch_c_eq;
    private  String ch_d_eq;
    private  String ch_e_eq;
    private  String ch_a_ur;
    private  String ch_b_ur;
    private  String ch_c_ur;
    private  String ch_d_ur;
    private  String ch_e_ur;
    private  String ch_a_eq_ur;
    private  String ch_b_eq_ur;
    private  String ch_c_eq_ur;
    private  String ch_d_eq_ur;
    private  String ch_e_eq_ur;
    /**
     * categorey_title is the last field in every ordered list in this class. A new field appended
     * after it must also be written last and read last.
     */
    private String categorey_title;

    /**
     * Assigns each argument to its matching field without any check. Because all 32 parameters are
     * Strings, the compiler cannot catch two arguments swapped at a call site. Note that
     * qtype_title sits between qtype and difficulty, and categorey_title is last.
     */
    public PaperQuestionListData(String did, String chno, String tno, String qstmt, String equation, String qstmt_ur, String catid, String mequation_ur, String qtype,String qtype_title, String difficulty, String ch_a, String ch_b, String ch_c, String ch_d, String ch_e, String ch_a_eq, String ch_b_eq, String ch_c_eq, String ch_d_eq, String ch_e_eq, String ch_a_ur, String ch_b_ur, String ch_c_ur, String ch_d_ur, String ch_e_ur, String ch_a_eq_ur, String ch_b_eq_ur, String ch_c_eq_ur, String ch_d_eq_ur, String ch_e_eq_ur,String categorey_title) {
        this.did = did;
        this.chno = chno;
        this.tno = tno;
        this.qstmt = qstmt;
        this.equation = equation;
        this.qstmt_ur = qstmt_ur;
        this.catid = catid;
        this.mequation_ur = mequation_ur;
        this.qtype = qtype;
        this.qtype_title = qtype_title;
        this.difficulty = difficulty;
        this.ch_a = ch_a;
        this.ch_b = ch_b;
        this.ch_c = ch_c;
        this.ch_d = ch_d;
        this.ch_e = ch_e;
        this.ch_a_eq = ch_a_eq;
        this.ch_b_eq = ch_b_eq;
        this.ch_c_eq = ch_c_eq;
        this.ch_d_eq = ch_d_eq;
        this.ch_e_eq = ch_e_eq;
        this.ch_a_ur = ch_a_ur;
        this.ch_b_ur = ch_b_ur;
        this.ch_c_ur = ch_c_ur;
        this.ch_d_ur = ch_d_ur;
        this.ch_e_ur = ch_e_ur;
        this.ch_a_eq_ur = ch_a_eq_ur;
        this.ch_b_eq_ur = ch_b_eq_ur;
        this.ch_c_eq_ur = ch_c_eq_ur;
        this.ch_d_eq_ur = ch_d_eq_ur;
        this.ch_e_eq_ur = ch_e_eq_ur;
        this.categorey_title = categorey_title;
    }

    /**
     * Rebuilds an instance by reading strings positionally, so the sequence here must match
     * writeToParcel exactly. If one read is added, dropped or reordered, every later field
     * receives its neighbour's value, with no error. A null written by writeString comes back as
     * null from readString.
     */
    protected PaperQuestionListData(Parcel in) {
        did = in.readString();
        chno = in.readString();
        tno = in.readString();
        qstmt = in.readString();
        equation = in.readString();
        qstmt_ur = in.readString();
        catid = in.readString();
        mequation_ur = in.readString();
        qtype = in.readString();
        qtype_title = in.readString();
        difficulty = in.readString();
        ch_a = in.readString();
        ch_b = in.readString();
        ch_c = in.readString();
        ch_d = in.readString();
        ch_e = in.readString();
        ch_a_eq = in.readString();
        ch_b_eq = in.readString();
        ch_c_eq = in.readString();
        ch_d_eq = in.readString();
        ch_e_eq = in.readString();
        ch_a_ur = in.readString();
        ch_b_ur = in.readString();
        ch_c_ur = in.readString();
        ch_d_ur = in.readString();
        ch_e_ur = in.readString();
        ch_a_eq_ur = in.readString();
        ch_b_eq_ur = in.readString();
        ch_c_eq_ur = in.readString();
        ch_d_eq_ur = in.readString();
        ch_e_eq_ur = in.readString();
        categorey_title = in.readString();
    }

    /**
     * Android finds this factory through reflection, using the exact name CREATOR. It must stay
     * public static final, or unparcelling this type fails at runtime.
     */
    public static final Creator<PaperQuestionListData> CREATOR = new Creator<PaperQuestionListData>() {
        @Override
        public PaperQuestionListData createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes this record's 32 strings from
            // the current read position of the parcel.
            return new PaperQuestionListData(in);
        }

        @Override
        public PaperQuestionListData[] newArray(int size) {
            // Returns an array whose slots are all null; the framework fills them in afterwards
            // when it unparcels a typed array or list.
            return new PaperQuestionListData[size];
        }
    };

    /**
     * Every getter and setter below reads or replaces one field directly. None of them validates
     * anything or makes a copy, so a null or empty string passed to a setter is stored as given
     * and later written to the parcel unchanged.
     */
    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getChno() {
        return chno;
    }

    public void setChno(String chno) {
        this.chno = chno;
    }

    public String getTno() {
        return tno;
    }

    public void setTno(String tno) {
        this.tno = tno;
    }

    public String getQstmt() {
        return qstmt;
    }

    public void setQstmt(String qstmt) {
        this.qstmt = qstmt;
    }

    public String getEquation() {
        return equation;
    }

    public void setEquation(String equation) {
        this.equation = equation;
    }

    public String getQstmt_ur() {
        return qstmt_ur;
    }

    public void setQstmt_ur(String qstmt_ur) {
        this.qstmt_ur = qstmt_ur;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getMequation_ur() {
        return mequation_ur;
    }

    public void setMequation_ur(String mequation_ur) {
        this.mequation_ur = mequation_ur;
    }

    public String getQtype() {
        return qtype;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    public String getQtype_title() {
        return qtype_title;
    }

    public void setQtype_title(String qtype_title) {
        this.qtype_title = qtype_title;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getCh_a() {
        return ch_a;
    }

    public void setCh_a(String ch_a) {
        this.ch_a = ch_a;
    }

    public String getCh_b() {
        return ch_b;
    }

    public void setCh_b(String ch_b) {
        this.ch_b = ch_b;
    }

    public String getCh_c() {
        return ch_c;
    }

    public void setCh_c(String ch_c) {
        this.ch_c = ch_c;
    }

    public String getCh_d() {
        return ch_d;
    }

    public void setCh_d(String ch_d) {
        this.ch_d = ch_d;
    }

    public String getCh_e() {
        return ch_e;
    }

    public void setCh_e(String ch_e) {
        this.ch_e = ch_e;
    }

    public String getCh_a_eq() {
        return ch_a_eq;
    }

    public void setCh_a_eq(String ch_a_eq) {
        this.ch_a_eq = ch_a_eq;
    }

    public String getCh_b_eq() {
        return ch_b_eq;
    }

    public void setCh_b_eq(String ch_b_eq) {
        this.ch_b_eq = ch_b_eq;
    }

    public String getCh_c_eq() {
        return ch_c_eq;
    }

    public void setCh_c_eq(String ch_c_eq) {
        this.ch_c_eq = ch_c_eq;
    }

    public String getCh_d_eq() {
        return ch_d_eq;
    }

    public void setCh_d_eq(String ch_d_eq) {
        this.ch_d_eq = ch_d_eq;
    }

    public String getCh_e_eq() {
        return ch_e_eq;
    }

    public void setCh_e_eq(String ch_e_eq) {
        this.ch_e_eq = ch_e_eq;
    }

    public String getCh_a_ur() {
        return ch_a_ur;
    }

    public void setCh_a_ur(String ch_a_ur) {
        this.ch_a_ur = ch_a_ur;
    }

    public String getCh_b_ur() {
        return ch_b_ur;
    }

    public void setCh_b_ur(String ch_b_ur) {
        this.ch_b_ur = ch_b_ur;
    }

    public String getCh_c_ur() {
        return ch_c_ur;
    }

    public void setCh_c_ur(String ch_c_ur) {
        this.ch_c_ur = ch_c_ur;
    }

    public String getCh_d_ur() {
        return ch_d_ur;
    }

    public void setCh_d_ur(String ch_d_ur) {
        this.ch_d_ur = ch_d_ur;
    }

    public String getCh_e_ur() {
        return ch_e_ur;
    }

    public void setCh_e_ur(String ch_e_ur) {
        this.ch_e_ur = ch_e_ur;
    }

    public String getCh_a_eq_ur() {
        return ch_a_eq_ur;
    }

    public void setCh_a_eq_ur(String ch_a_eq_ur) {
        this.ch_a_eq_ur = ch_a_eq_ur;
    }

    public String getCh_b_eq_ur() {
        return ch_b_eq_ur;
    }

    public void setCh_b_eq_ur(String ch_b_eq_ur) {
        this.ch_b_eq_ur = ch_b_eq_ur;
    }

    public String getCh_c_eq_ur() {
        return ch_c_eq_ur;
    }

    public void setCh_c_eq_ur(String ch_c_eq_ur) {
        this.ch_c_eq_ur = ch_c_eq_ur;
    }

    public String getCh_d_eq_ur() {
        return ch_d_eq_ur;
    }

    public void setCh_d_eq_ur(String ch_d_eq_ur) {
        this.ch_d_eq_ur = ch_d_eq_ur;
    }

    public String getCh_e_eq_ur() {
        return ch_e_eq_ur;
    }

    public void setCh_e_eq_ur(String ch_e_eq_ur) {
        this.ch_e_eq_ur = ch_e_eq_ur;
    }

    public String getCategorey_title() {
        return categorey_title;
    }

    public void setCategorey_title(String categorey_title) {
        this.categorey_title = categorey_title;
    }

    /**
     * Concatenates every field in declaration order, each wrapped in single quotes. A null field
     * prints as the text null. For example, an instance with did set to 7 and everything else null
     * begins PaperQuestionListData{did='7', chno='null', and continues the same way through
     * categorey_title='null'}.
     */
    @Override
    public String toString() {
        return "PaperQuestionListData{" +
                "did='" + did + '\'' +
                ", chno='" + chno + '\'' +
                ", tno='" + tno + '\'' +
                ", qstmt='" + qstmt + '\'' +
                ", equation='" + equation + '\'' +
                ", qstmt_ur='" + qstmt_ur + '\'' +
                ", catid='" + catid + '\'' +
                ", mequation_ur='" + mequation_ur + '\'' +
                ", qtype='" + qtype + '\'' +
                ", qtype_title='" + qtype_title + '\'' +
                ", difficulty='" + difficulty + '\'' +
                ", ch_a='" + ch_a + '\'' +
                ", ch_b='" + ch_b + '\'' +
                ", ch_c='" + ch_c + '\'' +
                ", ch_d='" + ch_d + '\'' +
                ", ch_e='" + ch_e + '\'' +
                ", ch_a_eq='" + ch_a_eq + '\'' +
                ", ch_b_eq='" + ch_b_eq + '\'' +
                ", ch_c_eq='" + ch_c_eq + '\'' +
                ", ch_d_eq='" + ch_d_eq + '\'' +
                ", ch_e_eq='" + ch_e_eq + '\'' +
                ", ch_a_ur='" + ch_a_ur + '\'' +
                ", ch_b_ur='" + ch_b_ur + '\'' +
                ", ch_c_ur='" + ch_c_ur + '\'' +
                ", ch_d_ur='" + ch_d_ur + '\'' +
                ", ch_e_ur='" + ch_e_ur + '\'' +
                ", ch_a_eq_ur='" + ch_a_eq_ur + '\'' +
                ", ch_b_eq_ur='" + ch_b_eq_ur + '\'' +
                ", ch_c_eq_ur='" + ch_c_eq_ur + '\'' +
                ", ch_d_eq_ur='" + ch_d_eq_ur + '\'' +
                ", ch_e_eq_ur='" + ch_e_eq_ur + '\'' +
                ", categorey_title='" + categorey_title + '\'' +
                '}';
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors or other special
     * objects that would need the file-descriptor flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 32 fields as strings in declaration order; the flags argument is not consulted.
     * Parcel.writeString accepts null, so unset fields need no guard here. The read side, the
     * Parcel constructor, relies on this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value written must be the first value read. The Parcel constructor starts with
        // did for the same reason.
        dest.writeString(did);
        dest.writeString(chno);
        dest.writeString(tno);
        dest.writeString(qstmt);
        dest.writeString(equation);
        dest.writeString(qstmt_ur);
        dest.writeString(catid);
        dest.writeString(mequation_ur);
        dest.writeString(qtype);
        dest.writeString(qtype_title);
        dest.writeString(difficulty);
        // The first of the four lettered groups starts here. Their relative order, plain then _eq
        // then _ur then _eq_ur, must match the reads in the Parcel constructor.
        dest.writeString(ch_a);
        dest.writeString(ch_b);
        dest.writeString(ch_c);
        dest.writeString(ch_d);
        dest.writeString(ch_e);
        dest.writeString(ch_a_eq);
        dest.writeString(ch_b_eq);
        dest.writeString(ch_c_eq);
        dest.writeString(ch_d_eq);
        dest.writeString(ch_e_eq);
        dest.writeString(ch_a_ur);
        dest.writeString(ch_b_ur);
        dest.writeString(ch_c_ur);
        dest.writeString(ch_d_ur);
        dest.writeString(ch_e_ur);
        dest.writeString(ch_a_eq_ur);
        dest.writeString(ch_b_eq_ur);
        dest.writeString(ch_c_eq_ur);
        dest.writeString(ch_d_eq_ur);
        dest.writeString(ch_e_eq_ur);
        // Final write; the Parcel constructor reads categorey_title last, so the record occupies
        // exactly 32 consecutive strings in the parcel.
        dest.writeString(categorey_title);
    }
}
