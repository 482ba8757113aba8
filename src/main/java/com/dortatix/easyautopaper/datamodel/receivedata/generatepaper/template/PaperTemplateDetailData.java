/*
 * Holds three titled sections, each a title paired with a list of PaperTemplateDetailListData
 * rows. Gson fills them from JSON keys that contain hyphens.
 */
package com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperTemplateDetailData {
    @SerializedName("title-1")
    private String title1;
    @SerializedName("data-1")
    private List<PaperTemplateDetailListData> templateDetailData1;
    @SerializedName("title-2")
    private String title2;
    @SerializedName("data-2")
    private List<PaperTemplateDetailListData> templateDetailData2;
    @SerializedName("title-3")
    private String title3;
    @SerializedName("data-3")
    private List<PaperTemplateDetailListData> templateDetailData3;

    /**
     * There are only getters, so the values come solely from deserialization. A missing key leaves
     * its title or list null, not empty.
     */
    public String getTitle1() {
        return title1;
    }

    /**
     * Returns the list reference itself, so changes to the list or its rows affect this object.
     */
    public List<PaperTemplateDetailListData> getTemplateDetailData1() {
        return templateDetailData1;
    }

    public String getTitle2() {
        return title2;
    }

    public List<PaperTemplateDetailListData> getTemplateDetailData2() {
        return templateDetailData2;
    }

    public String getTitle3() {
        return title3;
    }

    public List<PaperTemplateDetailListData> getTemplateDetailData3() {
        return templateDetailData3;
    }
}
