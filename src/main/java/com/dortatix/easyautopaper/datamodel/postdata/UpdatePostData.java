package com.dortatix.easyautopaper.datamodel.postdata;

/**
 * Request body of the profile update calls: the user's details, or the old and the new password.
 */
public class UpdatePostData {

    private String csid, name, username, contact_no, old_password, new_password;

    /**
     * Details update: old_password and new_password stay null.
     */
    public UpdatePostData(String csid, String name, String username, String contact_no) {
        this.csid = csid;
        this.name = name;
        this.username = username;
        this.contact_no = contact_no;
    }

    /**
     * Password change: name, username and contact_no stay null.
     */
    public UpdatePostData(String csid, String old_password, String new_password) {
        this.csid = csid;
        this.old_password = old_password;
        this.new_password = new_password;
    }

    public String getCsid() {
        return csid;
    }

    public String getName() {
        return name;
    }

    public String getContact_no() {
        return contact_no;
    }
}
