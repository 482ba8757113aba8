/*
 * Pairs a qtype value with its qtype_title. toString returns only the title, which is null until
 * setQtype_title is called.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template;

public class PaperType {
    private String qtype;
    private String qtype_title;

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

    @Override
    public String toString() {
        // Returns the title unchanged, so an unset title yields null.
        return qtype_title;
    }
}
