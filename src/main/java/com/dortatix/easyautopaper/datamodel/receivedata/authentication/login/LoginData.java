/*
 * Holds a customer's profile as received from a server and lets it travel between Android
 * components as a Parcel. Gson fills the fields from JSON: id comes from the key "csid", and each
 * unannotated field, under default Gson settings, takes the key that matches its own name.
 * writeToParcel and the Parcel constructor move the fields in the same fixed order, so adding or
 * moving a field means editing both places and the public constructor together.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.authentication.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoginData implements Parcelable {

    /**
     * The JSON key "csid" lands in id, so callers read it through getId rather than a csid getter.
     */
    @SerializedName("csid")
    private String id;

    private String csname;
    private String csusername;
    private String csemail;
    private String cscno1;
    private String cstype;
    private String csaddress;
    private String cscity;
    private String cspassword;
    private String profile_pic_app;
    private String order_id;
    /**
     * Not a constructor parameter; it is set only by JSON mapping or by setApi_source.
     */
    private String api_source;

    /**
     * Takes eleven values in the order the fields are declared, skipping api_source, which stays
     * null after this constructor.
     */
    public LoginData(String id, String csname, String csusername, String csemail, String cscno1,
                     String cstype, String csaddress, String cscity, String cspassword, String profile_pic_app,
                     String order_id) {
        this.id = id;
        this.csname = csname;
        this.csusername = csusername;
        this.csemail = csemail;
        this.cscno1 = cscno1;
        this.cstype = cstype;
        this.csaddress = csaddress;
        this.cscity = cscity;
        this.cspassword = cspassword;
        this.profile_pic_app = profile_pic_app;
        this.order_id = order_id;
    }

    /**
     * Each readString takes the next string in sequence, the first becoming id and the eleventh
     * order_id, mirroring writeToParcel. A mismatch does not fail; it silently shifts values into
     * the wrong fields.
     */
    protected LoginData(Parcel in) {
        id = in.readString();
        csname = in.readString();
        csusername = in.readString();
        csemail = in.readString();
        cscno1 = in.readString();
        cstype = in.readString();
        csaddress = in.readString();
        cscity = in.readString();
        cspassword = in.readString();
        profile_pic_app = in.readString();
        order_id = in.readString();
    }

    /**
     * Android requires this field under exactly this name. createFromParcel delegates to the
     * Parcel constructor, and newArray makes an empty typed array of the given size.
     */
    public static final Creator<LoginData> CREATOR = new Creator<LoginData>() {
        @Override
        public LoginData createFromParcel(Parcel in) {
            return new LoginData(in);
        }

        @Override
        public LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    };

    public String getApi_source() {
        return api_source;
    }

    public void setApi_source(String api_source) {
        this.api_source = api_source;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCsname() {
        return csname;
    }

    public void setCsname(String csname) {
        this.csname = csname;
    }

    public String getCsusername() {
        return csusername;
    }

    public void setCsusername(String csusername) {
        this.csusername = csusername;
    }

    public String getCsemail() {
        return csemail;
    }

    public void setCsemail(String csemail) {
        this.csemail = csemail;
    }

    public String getCscno1() {
        return cscno1;
    }

    public void setCscno1(String cscno1) {
        this.cscno1 = cscno1;
    }

    public String getCstype() {
        return cstype;
    }

    public void setCstype(String cstype) {
        this.cstype = cstype;
    }

    public String getCsaddress() {
        return csaddress;
    }

    public void setCsaddress(String csaddress) {
        this.csaddress = csaddress;
    }

    public String getCscity() {
        return cscity;
    }

    public void setCscity(String cscity) {
        this.cscity = cscity;
    }

    public String getCspassword() {
        return cspassword;
    }

    public void setCspassword(String cspassword) {
        this.cspassword = cspassword;
    }

    public String getProfile_pic_app() {
        return profile_pic_app;
    }

    public void setProfile_pic_app(String profile_pic_app) {
        this.profile_pic_app = profile_pic_app;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(csname);
        dest.writeString(csusername);
        dest.writeString(csemail);
        dest.writeString(cscno1);
        dest.writeString(cstype);
        dest.writeString(csaddress);
        dest.writeString(cscity);
        dest.writeString(cspassword);
        dest.writeString(profile_pic_app);
        dest.writeString(order_id);
    }
}
