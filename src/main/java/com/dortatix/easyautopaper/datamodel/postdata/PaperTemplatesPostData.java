/*
 * Request body of four string identifiers with no getters; a reflection-based serializer would use
 * these snake_case field names as keys.
 */
package com.dortatix.easyautopaper.datamodel.postdata;

public class PaperTemplatesPostData {
    private String class_id, subject_id, book_id, default_topic_id;

    public PaperTemplatesPostData(String class_id, String subject_id, String book_id, String default_topic_id) {
        this.class_id = class_id;
        this.subject_id = subject_id;
        this.book_id = book_id;
        this.default_topic_id = default_topic_id;
    }
}
