package com.dortatix.easyautopaper.datamodel.receivedata;

/**
 * One saved paper in my-papers-list: its ids, its template's name, its class, subject and book
 * titles, its chapters ("-1" = all chapters of the book) and the date it was saved.
 */
public class MyPaperData {

    private String pid;
    private String ptid;
    private String ptname;
    private String class_title;
    private String stitle;
    private String btitle;
    /**
     * Check for "-1" first. That value means every chapter of the book, not one chapter id.
     */
    private String chapters;
    /**
     * The date is kept as the server sends it, unparsed.
     */
    private String pdate;

    public String getPid() {
        return pid;
    }

    public String getPtid() {
        return ptid;
    }

    public String getPtname() {
        return ptname;
    }

    public String getClass_title() {
        return class_title;
    }

    public String getStitle() {
        return stitle;
    }

    public String getBtitle() {
        return btitle;
    }

    public String getChapters() {
        return chapters;
    }

    public String getPdate() {
        return pdate;
    }
}
