/*
 * Holds one customer-type entry as three strings set by the constructor or the setters, with no
 * parsing or checking, so any field may be null.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.authentication.login;

public class CustomerTypeData {

    private String ddid;
    private String ddtitle;
    private String ddnick;

    public CustomerTypeData(String ddid, String ddtitle, String ddnick) {
        this.ddid = ddid;
        this.ddtitle = ddtitle;
        this.ddnick = ddnick;
    }

    public String getDdid() {
        return ddid;
    }

    public void setDdid(String ddid) {
        this.ddid = ddid;
    }

    public String getDdtitle() {
        return ddtitle;
    }

    public void setDdtitle(String ddtitle) {
        this.ddtitle = ddtitle;
    }

    public String getDdnick() {
        return ddnick;
    }

    public void setDdnick(String ddnick) {
        this.ddnick = ddnick;
    }

    @Override
    public String toString() {
        return ddtitle;
    }
}
