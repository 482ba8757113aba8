package com.dortatix.easyautopaper.datamodel.receivedata.generatepaper;

/**
 * Available question counts of one question type, by difficulty. All counts are strings as the
 * server sends them; total is parsed by the screens that add the counts up.
 */
public class AvailableQuestionCountData {

    /**
     * One entry per question type.
     */
    private String qtype;
    private String easy;
    private String medium;
    private String hard;
    private String vhard;
    /**
     * The summing screens parse this, so a null or non-numeric value makes the parse fail.
     */
    private String total;

    public String getQtype() {
        return qtype;
    }

    public String getEasy() {
        return easy;
    }

    public String getMedium() {
        return medium;
    }

    public String getHard() {
        return hard;
    }

    public String getVhard() {
        return vhard;
    }

    public String getTotal() {
        return total;
    }
}
