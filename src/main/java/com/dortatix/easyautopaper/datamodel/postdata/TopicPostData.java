/*
 * Request body of one book id and a list of chapter ids, with the list reference stored as given.
 */
package com.dortatix.easyautopaper.datamodel.postdata;

import java.util.ArrayList;

public class TopicPostData {
    private String book_id;
    private ArrayList<String> chapter_id;

    public TopicPostData(String book_id, ArrayList<String> chapter_id) {
        this.book_id = book_id;
        this.chapter_id = chapter_id;
    }
}
