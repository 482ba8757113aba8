/*
 * A paper-level record held in private fields: sixteen Strings, two List<String> and one nested
 * List<List<String>>. Apart from the getters and setters, its only behavior is Android Parcel
 * support. writeToParcel emits the sixteen strings and the two string lists in a fixed sequence,
 * and the protected constructor reads that same sequence back. The getters return the stored list
 * objects themselves, so changes a caller makes to a returned list are seen by this object and by
 * any later writeToParcel.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.paperquestion;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Master implements Parcelable {
    private String ids_ques;
    /**
     * ids_mcq is a list of strings, while ids_ques is a single string. The two go to the parcel
     * through different calls, writeStringList and writeString.
     */
    private List<String> ids_mcq;
    private String coid;
    private String omid;
    private String pclass;
    private String psubject;
    private String pbook;
    private String pchapter;
    private String ptopic;
    private String psource;
    private String pmediumeub;
    private String pinstructiontop;
    private String pinstructionbottom;
    private String ptid;
    private String ptotaltime;
    private String ptotalmarks;
    private List<String> prdate;
    /**
     * Each element is itself a list of strings. The getter and setter pass the outer list by
     * reference without copying it.
     */
    private List<List<String>> pcategory;
    private String paper_user_date;

    /**
     * The values are read in the order writeToParcel writes them. A string read where a list was
     * written, or the reverse, misaligns every field that follows.
     */
    protected Master(Parcel in) {
        ids_ques = in.readString();
        // createStringArrayList pairs with writeStringList. It reads a count followed by that many
        // strings. A null list is written with a count of -1 and read back as null, and an empty
        // list comes back as a new empty ArrayList.
        ids_mcq = in.createStringArrayList();
        coid = in.readString();
        omid = in.readString();
        pclass = in.readString();
        psubject = in.readString();
        pbook = in.readString();
        pchapter = in.readString();
        ptopic = in.readString();
        psource = in.readString();
        pmediumeub = in.readString();
        pinstructiontop = in.readString();
        pinstructionbottom = in.readString();
        ptid = in.readString();
        ptotaltime = in.readString();
        ptotalmarks = in.readString();
        // prdate sits between ptotalmarks and paper_user_date in both methods, so it must keep
        // that slot if either method changes.
        prdate = in.createStringArrayList();
        paper_user_date = in.readString();
    }

    public static final Creator<Master> CREATOR = new Creator<Master>() {
        @Override
        public Master createFromParcel(Parcel in) {
            return new Master(in);
        }

        @Override
        public Master[] newArray(int size) {
            return new Master[size];
        }
    };

    public String getIds_ques() {
        return ids_ques;
    }

    public void setIds_ques(String ids_ques) {
        this.ids_ques = ids_ques;
    }

    /**
     * This returns the stored list, not a copy. Adding to it changes what writeToParcel later
     * writes.
     */
    public List<String> getIds_mcq() {
        return ids_mcq;
    }

    public void setIds_mcq(List<String> ids_mcq) {
        this.ids_mcq = ids_mcq;
    }

    public String getCoid() {
        return coid;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public String getOmid() {
        return omid;
    }

    public void setOmid(String omid) {
        this.omid = omid;
    }

    public String getPclass() {
        return pclass;
    }

    public void setPclass(String pclass) {
        this.pclass = pclass;
    }

    public String getPsubject() {
        return psubject;
    }

    public void setPsubject(String psubject) {
        this.psubject = psubject;
    }

    public String getPbook() {
        return pbook;
    }

    public void setPbook(String pbook) {
        this.pbook = pbook;
    }

    public String getPchapter() {
        return pchapter;
    }

    public void setPchapter(String pchapter) {
        this.pchapter = pchapter;
    }

    public String getPtopic() {
        return ptopic;
    }

    public void setPtopic(String ptopic) {
        this.ptopic = ptopic;
    }

    public String getPsource() {
        return psource;
    }

    public void setPsource(String psource) {
        this.psource = psource;
    }

    public String getPmediumeub() {
        return pmediumeub;
    }

    public void setPmediumeub(String pmediumeub) {
        this.pmediumeub = pmediumeub;
    }

    public String getPinstructiontop() {
        return pinstructiontop;
    }

    public void setPinstructiontop(String pinstructiontop) {
        this.pinstructiontop = pinstructiontop;
    }

    public String getPinstructionbottom() {
        return pinstructionbottom;
    }

    public void setPinstructionbottom(String pinstructionbottom) {
        this.pinstructionbottom = pinstructionbottom;
    }

    public String getPtid() {
        return ptid;
    }

    public void setPtid(String ptid) {
        this.ptid = ptid;
    }

    public String getPtotaltime() {
        return ptotaltime;
    }

    public void setPtotaltime(String ptotaltime) {
        this.ptotaltime = ptotaltime;
    }

    public String getPtotalmarks() {
        return ptotalmarks;
    }

    public void setPtotalmarks(String ptotalmarks) {
        this.ptotalmarks = ptotalmarks;
    }

    public List<String> getPrdate() {
        return prdate;
    }

    public void setPrdate(List<String> prdate) {
        this.prdate = prdate;
    }

    public List<List<String>> getPcategory() {
        return pcategory;
    }

    public void setPcategory(List<List<String>> pcategory) {
        this.pcategory = pcategory;
    }

    public String getPaper_user_date() {
        return paper_user_date;
    }

    public void setPaper_user_date(String paper_user_date) {
        this.paper_user_date = paper_user_date;
    }

    @Override
    public int describeContents() {
        // Zero declares no file descriptors in the written data, since only strings and string
        // lists are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ids_ques);
        parcel.writeStringList(ids_mcq);
        parcel.writeString(coid);
        parcel.writeString(omid);
        parcel.writeString(pclass);
        parcel.writeString(psubject);
        parcel.writeString(pbook);
        parcel.writeString(pchapter);
        parcel.writeString(ptopic);
        parcel.writeString(psource);
        parcel.writeString(pmediumeub);
        parcel.writeString(pinstructiontop);
        parcel.writeString(pinstructionbottom);
        parcel.writeString(ptid);
        parcel.writeString(ptotaltime);
        parcel.writeString(ptotalmarks);
        parcel.writeStringList(prdate);
        parcel.writeString(paper_user_date);
    }
}
