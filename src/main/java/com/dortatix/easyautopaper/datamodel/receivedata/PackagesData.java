package com.dortatix.easyautopaper.datamodel.receivedata;

/**
 * A package on sale, as get-packages lists it. gkey is its Google Play subscription product id,
 * empty for the free package.
 */
public class PackagesData {

    private String pkgid;
    private String pkgtitle;
    /**
     * Amount, questions and days are all strings, so parse them before any arithmetic.
     */
    private String pkgamount;
    private String pkgquestions;
    private String pkgday;
    /**
     * Empty for the free package, so check it before starting a Play purchase with it.
     */
    private String gkey;

    public String getPkgid() {
        return pkgid;
    }

    public String getPkgtitle() {
        return pkgtitle;
    }

    public String getPkgamount() {
        return pkgamount;
    }

    public String getPkgquestions() {
        return pkgquestions;
    }

    public String getPkgday() {
        return pkgday;
    }

    public String getGkey() {
        return gkey;
    }
}
