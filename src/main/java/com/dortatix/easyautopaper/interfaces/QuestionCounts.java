/*
 * Declares a callback that hands over the list of available question counts to whoever implements
 * it.
 */
package com.dortatix.easyautopaper.interfaces;

import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.AvailableQuestionCountData;

import java.util.List;

public interface QuestionCounts {
    /**
     * Receives the counts as one list, with one entry per item of AvailableQuestionCountData.
     */
    void totalQuestionAvailable(List<AvailableQuestionCountData> questionCounts);
}
