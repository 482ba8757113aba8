/*
 * Holds a catid and its categorey_title, both set by the constructor and changeable through the
 * setters. toString shows only the title.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template;

public class Category {
    private String catid;
    private String categorey_title;

    public Category(String catid, String categorey_title) {
        this.catid = catid;
        this.categorey_title = categorey_title;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCategorey_title() {
        return categorey_title;
    }

    public void setCategorey_title(String categorey_title) {
        this.categorey_title = categorey_title;
    }

    @Override
    public String toString() {
        // Returns the title as stored, so the result is null if the constructor or setter was
        // given null.
        return categorey_title;
    }
}
