/*
 * Request body of five strings: a csid, a package id, a package amount, a received amount and an
 * ip. The constructor sets all five, and each field has a plain getter and setter with no checks,
 * so any value, including null, is stored as given.
 */
package com.dortatix.easyautopaper.datamodel.postdata;

public class SubscriptionPostData {
    /**
     * Both amounts are kept as text; nothing here parses or compares them.
     */
    private String csid, package_id, package_amount, received_amount, ip;

    public SubscriptionPostData(String csid, String package_id, String package_amount, String received_amount, String ip) {
        this.csid = csid;
        this.package_id = package_id;
        this.package_amount = package_amount;
        this.received_amount = received_amount;
        this.ip = ip;
    }

    public String getCsid() {
        return csid;
    }

    public void setCsid(String csid) {
        this.csid = csid;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getPackage_amount() {
        return package_amount;
    }

    public void setPackage_amount(String package_amount) {
        this.package_amount = package_amount;
    }

    public String getReceived_amount() {
        return received_amount;
    }

    public void setReceived_amount(String received_amount) {
        this.received_amount = received_amount;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Lists every field, ip included, as name='value'; a null field prints as null inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "SubscriptionPostData{" +
                "csid='" + csid + '\'' +
                ", package_id='" + package_id + '\'' +
                ", package_amount='" + package_amount + '\'' +
                ", received_amount='" + received_amount + '\'' +
                ", ip='" + ip + '\'' +
                '}';
    }
}
