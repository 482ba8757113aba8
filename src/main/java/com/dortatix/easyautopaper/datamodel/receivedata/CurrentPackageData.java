package com.dortatix.easyautopaper.datamodel.receivedata;

/**
 * The user's current package. Both values are strings as the server sends them; callers parse
 * remaining_questions themselves.
 */
public class CurrentPackageData {

    private String pkgid;
    /**
     * Parse this before comparing. A null or empty value cannot be parsed as a number.
     */
    private String remaining_questions;

    public String getPkgid() {
        return pkgid;
    }

    public String getRemaining_questions() {
        return remaining_questions;
    }
}
