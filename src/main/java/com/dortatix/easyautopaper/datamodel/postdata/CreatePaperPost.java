/*
 * Request body pairing one Master with a list of Paper entries; with no getters, its fields are
 * reachable only by reflection, such as a JSON serializer.
 */
package com.dortatix.easyautopaper.datamodel.postdata;

import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.Master;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.Paper;

import java.util.List;

public class CreatePaperPost {
    private Master master;
    private List<Paper> paper;

    public CreatePaperPost(Master master, List<Paper> paper) {
        this.master = master;
        this.paper = paper;
    }
}
