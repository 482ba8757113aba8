/*
 * A question record whose 32 public String fields are copied to and from an Android Parcel, so the
 * record can be handed between components, for example in an Intent extra or a Bundle.
 * writeToParcel writes the fields one after another, and the protected Parcel constructor reads
 * them back in the same sequence. CREATOR is the hook the platform uses to rebuild instances from
 * that data. The getter and setter pairs read and write the same public fields with no checks, so
 * a null set through either route is written and read back as null.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.paperquestion;

import android.os.Parcel;
import android.os.Parcelable;

public class AllQuestion implements Parcelable {


    /**
     * These fields are public and also have getters and setters. Assignments made directly and
     * through a setter change the same value, and writeToParcel sends whatever is there when it is
     * called.
     */
    public String did;
    public String chno;
    public String tno;
    public String qstmt;
    public String equation;
    public String qstmt_ur;
    public String catid;
    public String mequation_ur;
    public String qtype;
    public String qtype_title;
    public String difficulty;


    /**
     * The choice fields come as five letters, a to e, each with four variants: plain, _eq, _ur and
     * _eq_ur. Both parcel methods go through one variant for all five letters before starting the
     * next variant, so the parcel holds ch_a to ch_e, then ch_a_eq to ch_e_eq, and so on.
     */
    public String ch_a;
    public String ch_b;
    public String ch_c;
    public String ch_d;
    public String ch_e;
    public String ch_a_eq;
    public String ch_b_eq;
    public String ch_c_eq;
    public String ch_d_eq;
    public String ch_e_eq;
    public String ch_a_ur;
    public String ch_b_ur;
    public String ch_c_ur;
    public String ch_d_ur;
    public String ch_e_ur;
    public String ch_a_eq_ur;
    public String ch_b_eq_ur;
    public String ch_c_eq_ur;
    public String ch_d_eq_ur;
    public String ch_e_eq_ur;
    public String categorey_title;

    /**
     * Parcel data has no field names, so each readString takes the next value in sequence. This
     * order must match writeToParcel exactly. For example, if a string were written between chno
     * and tno but not read here, tno would receive that string, qstmt would receive tno's value,
     * and each later field would be off by one, through categorey_title.
     */
    protected AllQuestion(Parcel in) {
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
        // categorey_title is the last value in the layout. A field added after it must be written
        // and read after it in both methods.
        categorey_title = in.readString();
    }

    /**
     * The platform finds this public static final field named CREATOR by reflection when it
     * unparcels an AllQuestion, so the field name and its modifiers must stay as they are.
     */
    public static final Creator<AllQuestion> CREATOR = new Creator<AllQuestion>() {
        @Override
        public AllQuestion createFromParcel(Parcel in) {
            // This delegates to the constructor. The parcel's read position must already be at the
            // start of this object's 32 strings.
            return new AllQuestion(in);
        }

        @Override
        public AllQuestion[] newArray(int size) {
            // The platform calls this to size arrays of AllQuestion. It returns an array of nulls
            // that the caller fills.
            return new AllQuestion[size];
        }
    };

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

    @Override
    public int describeContents() {
        // Zero sets no flag bits, which tells the platform that the written data holds no file
        // descriptors. That holds here because only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(did);
        parcel.writeString(chno);
        parcel.writeString(tno);
        parcel.writeString(qstmt);
        parcel.writeString(equation);
        parcel.writeString(qstmt_ur);
        parcel.writeString(catid);
        parcel.writeString(mequation_ur);
        parcel.writeString(qtype);
        parcel.writeString(qtype_title);
        parcel.writeString(difficulty);
        parcel.writeString(ch_a);
        parcel.writeString(ch_b);
        parcel.writeString(ch_c);
        parcel.writeString(ch_d);
        parcel.writeString(ch_e);
        parcel.writeString(ch_a_eq);
        parcel.writeString(ch_b_eq);
        parcel.writeString(ch_c_eq);
        parcel.writeString(ch_d_eq);
        parcel.writeString(ch_e_eq);
        parcel.writeString(ch_a_ur);
        parcel.writeString(ch_b_ur);
        parcel.writeString(ch_c_ur);
        parcel.writeString(ch_d_ur);
        parcel.writeString(ch_e_ur);
        parcel.writeString(ch_a_eq_ur);
        parcel.writeString(ch_b_eq_ur);
        parcel.writeString(ch_c_eq_ur);
        parcel.writeString(ch_d_eq_ur);
        parcel.writeString(ch_e_eq_ur);
        parcel.writeString(categorey_title);
    }
}
