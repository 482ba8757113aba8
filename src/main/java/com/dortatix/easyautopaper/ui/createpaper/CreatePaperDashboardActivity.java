/*
 * Builds filter requests and sums available question counts for the paper-creation screen, and
 * holds the activity-scoped FilterViewModel that its fragments reach through the public field.
 * getAvailableQuestionList asks the view model for counts and, on a successful non-null response,
 * passes the returned list to MainApp's question-count holder. totalQuestionAvailable turns such a
 * list into one total string.
 */
package com.dortatix.easyautopaper.ui.createpaper;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dortatix.easyautopaper.MainApp;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.AvailableQuestionCountData;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.GenericActivity;
import com.dortatix.easyautopaper.viewmodel.FilterViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreatePaperDashboardActivity extends GenericActivity {

    public FilterViewModel filterViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        setContentView(R.layout.activity_create_paper_dashboard);
        hideAppBar(this);
        // Scoped to this activity, so every fragment that reads filterViewModel shares one
        // instance and its response streams.
        filterViewModel = new ViewModelProvider(this).get(FilterViewModel.class);
    }

    /**
     * Back to the dashboard, which opened this screen and stays below it.
     */
    public void goToHome() {
        finish();
    }

    /**
     * The five ids go in under fixed keys; null ids are stored as null values, not skipped.
     */
    public Map<String, String> buildFilterRequest(String class_id, String subject_id, String book_id, String chapter_id, String topic_id) {
        Map<String, String> map = new HashMap<>();
        map.put("class_id", class_id);
        map.put("subject_id", subject_id);
        map.put("book_id", book_id);
        map.put("chapter_id", chapter_id);
        map.put("topic_id", topic_id);
        return map;
    }

    public void getAvailableQuestionList(Map<String, String> map) {
        filterViewModel.getAvailableQuestion(map);
        // Counts are forwarded only when the response is non-null, its code matches
        // Constants.SUCCESS_STATUS ignoring case and it carries data; any other response is
        // dropped silently.
        filterViewModel.getAvailableQuestionResponse().observe(this, (BaseResponse availableQuestionListResponse) -> {
            if (availableQuestionListResponse != null && availableQuestionListResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS) && availableQuestionListResponse.getData() != null) {
                List<AvailableQuestionCountData> availableQuestionCountDataList = availableQuestionListResponse.getData().getQuestion_counts();
                MainApp.getInstance().getQuestionCounts().totalQuestionAvailable(availableQuestionCountDataList);
            }
        });
    }



    /**
     * Each entry's getTotal is parsed and added, so totals "3" and "5" give "8". A null or empty
     * list gives "". A total that is not a decimal integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    public String totalQuestionAvailable(List<AvailableQuestionCountData> availableQuestionCountDataList) {
        //if question count not available then return an empty string
        String default_question_count = "";
        if (availableQuestionCountDataList != null && availableQuestionCountDataList.size() >= 1) {

            int total_question = 0;
            for (int i = 0; i < availableQuestionCountDataList.size(); i++) {
                total_question = total_question + Integer.parseInt(availableQuestionCountDataList.get(i).getTotal());
            }
            default_question_count = String.valueOf(total_question);
        } else {
            default_question_count = "";
        }
        return default_question_count;
    }
}
