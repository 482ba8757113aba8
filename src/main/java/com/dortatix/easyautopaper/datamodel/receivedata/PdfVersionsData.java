package com.dortatix.easyautopaper.datamodel.receivedata;

/**
 * One version of a paper's PDF from get-pdf-varsions. The options dialog shows it by its title and
 * sends its key as "ver".
 */
public class PdfVersionsData {

    private String key;
    private String title;

    public String getKey() {
        return key;
    }

    /**
     * An ArrayAdapter shows this text, so the list displays titles. The key is what gets sent.
     */
    @Override
    public String toString() {
        return title;
    }
}
