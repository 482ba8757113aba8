/*
 * Carries one institute's details as strings and lets Android pass them between components by
 * flattening them into a Parcel. writeToParcel writes the six fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so both must
 * change together. Fields can also be changed one at a time through the setters.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.authentication.login;

import android.os.Parcel;
import android.os.Parcelable;

public class InstituteData implements Parcelable {

    private String coid;
    private String coname;
    private String cocno1;
    private String coemail;
    private String copsname;
    /**
     * The public constructor does not set this, so it stays null until setCologo is called, yet it
     * is still written to and read from the Parcel.
     */
    private String cologo;

    public InstituteData(String coid, String coname, String cocno1, String coemail, String copsname) {
        this.coid = coid;
        this.coname = coname;
        this.cocno1 = cocno1;
        this.coemail = coemail;
        this.copsname = copsname;
    }

    /**
     * Reads strings by position: the sixth readString fills cologo only because writeToParcel
     * writes cologo sixth.
     */
    protected InstituteData(Parcel in) {
        coid = in.readString();
        coname = in.readString();
        cocno1 = in.readString();
        coemail = in.readString();
        copsname = in.readString();
        cologo = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel and to
     * make typed arrays.
     */
    public static final Creator<InstituteData> CREATOR = new Creator<InstituteData>() {
        @Override
        public InstituteData createFromParcel(Parcel in) {
            return new InstituteData(in);
        }

        @Override
        public InstituteData[] newArray(int size) {
            return new InstituteData[size];
        }
    };

    public String getCoid() {
        return coid;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public String getConame() {
        return coname;
    }

    public void setConame(String coname) {
        this.coname = coname;
    }

    public String getCocno1() {
        return cocno1;
    }

    public void setCocno1(String cocno1) {
        this.cocno1 = cocno1;
    }

    public String getCoemail() {
        return coemail;
    }

    public void setCoemail(String coemail) {
        this.coemail = coemail;
    }

    public String getCopsname() {
        return copsname;
    }

    public void setCopsname(String copsname) {
        this.copsname = copsname;
    }

    public String getCologo() {
        return cologo;
    }

    public void setCologo(String cologo) {
        this.cologo = cologo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coid);
        dest.writeString(coname);
        dest.writeString(cocno1);
        dest.writeString(coemail);
        dest.writeString(copsname);
        dest.writeString(cologo);
    }

    @Override
    public String toString() {
        return coname;
    }
}
