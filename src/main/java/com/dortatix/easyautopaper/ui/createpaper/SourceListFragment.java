/*
 * Lets the user pick question sources while creating a paper, then passes the choice on to the
 * template list. It reads the book, class and subject ids and the chapter and topic id lists from
 * the fragment arguments, and joins each list into a comma-separated string. With those strings it
 * asks the host activity for available question counts and asks the activity's filter view model
 * for the source list. It registers itself with MainApp as the QuestionCounts and ApiErrorHandler
 * receiver: totalQuestionAvailable stores the counts and shows their sum, and onApiErrorReceive
 * clears the loader. The source response fills an adapter that the search box filters, and the
 * next button sends the selected source ids forward.
 */
package com.dortatix.easyautopaper.ui.createpaper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortatix.easyautopaper.MainApp;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.adapter.createpaper.SourceListAdapter;
import com.dortatix.easyautopaper.databinding.FragmentSourceListBinding;
import com.dortatix.easyautopaper.datamodel.APIError;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.datamodel.receivedata.SourceData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.AvailableQuestionCountData;
import com.dortatix.easyautopaper.interfaces.QuestionCounts;
import com.dortatix.easyautopaper.retrofit.ApiErrorHandler;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SourceListFragment extends Fragment implements QuestionCounts, ApiErrorHandler {

    private FragmentSourceListBinding binding;
    private CreatePaperDashboardActivity createPaperDashboardActivity;

    private NavController navController;
    private String bookId, classId, subjectId;
    /**
     * Received from the arguments and forwarded unchanged to the template list.
     */
    private ArrayList<String> chapterIDList;
    private ArrayList<String> topicIDList;
    private ArrayList<String> sourcesIDList;
    /**
     * Null until a successful source response arrives. Index 0 is always the added "All Sources"
     * row with id "-1", and the server's sources follow it.
     */
    private List<SourceData> sourceList;
    SourceListAdapter mAdapter;
    /**
     * Set by totalQuestionAvailable. It stays null until counts arrive, and the question card
     * checks for that.
     */
    private List<AvailableQuestionCountData> questionCountList;

    private final String TAG = "SourceListFragment";

    public SourceListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be CreatePaperDashboardActivity, or this cast throws ClassCastException.
        createPaperDashboardActivity = (CreatePaperDashboardActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_source_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        Bundle bundle = this.getArguments();
        // Registration happens each time the view is created, so this fragment becomes the current
        // receiver for counts and API errors.
        MainApp.getInstance().setQuestionCounts(this);
        MainApp.getInstance().setApiErrorHandler(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());


        binding.backButtonLayout.setOnClickListener((v) -> {
            createPaperDashboardActivity.onBackPressed();
        });

        binding.homeIcon.setOnClickListener(v -> {
            createPaperDashboardActivity.goToHome();
        });

        binding.searchIcon.setOnClickListener((v) -> {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.titleLayout.setVisibility(View.GONE);
        });

        binding.searchCancel.setOnClickListener((v) -> {
            binding.searchLayout.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.searchText.setText("");
            createPaperDashboardActivity.closeKeyBoard();
        });

        Log.v(TAG, "Auth " + Constants.Auth);

        // With no arguments, no request is made and no observer is attached. sourceList then stays
        // null and the next button does nothing.
        if (bundle != null) {
            bookId = bundle.getString("bookId");
            classId = bundle.getString("classId");
            subjectId = bundle.getString("subjectId");

            // Both lists must be present in the arguments, because the loops below call size() on
            // them.
            chapterIDList = bundle.getStringArrayList("chapterIDList");
            topicIDList = bundle.getStringArrayList("topicIDList");

            // Joins the ids with commas, so ["3","7","9"] becomes "3,7,9" and an empty list gives
            // an empty string. The length check also means an empty first id adds no comma:
            // ["","5"] gives "5".
            StringBuilder chapterId = new StringBuilder();
            for (int i = 0; i < chapterIDList.size(); i++) {

                if (chapterId.length() == 0) {
                    chapterId = new StringBuilder(chapterIDList.get(i));
                } else {
                    chapterId.append(",").append(chapterIDList.get(i));
                }
            }
            StringBuilder topicId = new StringBuilder();
            for (int i = 0; i < topicIDList.size(); i++) {

                if (topicId.length() == 0) {
                    topicId = new StringBuilder(topicIDList.get(i));
                } else {
                    topicId.append(",").append(topicIDList.get(i));
                }
            }

            // The count request uses the same joined chapter and topic strings as the source
            // request below.
            createPaperDashboardActivity.getAvailableQuestionList(createPaperDashboardActivity.buildFilterRequest(classId, subjectId, bookId, String.valueOf(chapterId), String.valueOf(topicId)));

            // Request the sources for the selected book, chapters and topics
            Map<String, String> sourceListRequestBody = new HashMap<>();
            sourceListRequestBody.put("book_id", bookId);
            sourceListRequestBody.put("chapter_id", String.valueOf(chapterId));
            sourceListRequestBody.put("topic_id", String.valueOf(topicId));

            createPaperDashboardActivity.filterViewModel.getSourceList(sourceListRequestBody);
            createPaperDashboardActivity.startLoader();
            // The observer's lifecycle owner is this fragment's view. The loader started just above
            // is stopped here on any response, or in onApiErrorReceive on failure.
            createPaperDashboardActivity.filterViewModel.getSourceListResponse().observe(getViewLifecycleOwner(), response -> {
                createPaperDashboardActivity.stopLoader();
                if (response != null) {
                    // A response counts as success only when its code matches
                    // Constants.SUCCESS_STATUS, ignoring case. Any other code shows the server's
                    // message.
                    if (response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                        if (response.getData() != null) {

                            sourceList = new ArrayList<>();
                            // This row lets the user choose every source with one tick. The next
                            // button checks it before any individual source.
                            sourceList.add(new SourceData("-1", "All Sources", false));
                            sourceList.addAll(response.getData().getSource_list());
                            // A new adapter is built for each successful response. The search
                            // watcher filters whichever adapter is current.
                            mAdapter = new SourceListAdapter(requireActivity(), sourceList, createPaperDashboardActivity);
                            binding.recyclerView.setAdapter(mAdapter);

                        } else {

                            DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), response.getMessage(), false);
                        }
                    } else {

                        DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), response.getMessage(), false);
                    }
                } else {

                    // A null response has no message of its own, so the generic server_error
                    // string is shown.
                    DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), getString(R.string.server_error), false);
                }

            });

        }


        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text typed before the sources have loaded is not applied to the list.
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        binding.questionAvailableCard.setOnClickListener(v -> {

            // The count popup opens only after a non-empty count list has arrived. Otherwise a
            // toast asks the user to try again.
            if (questionCountList != null && questionCountList.size() > 0) {

                DialogBoxSingleton.getInstance().showQuestionCount(requireActivity(), questionCountList);
            } else {
                createPaperDashboardActivity.showToast(requireActivity(), "Try Again");
            }

        });

        binding.nextActivityButton.setOnClickListener(view1 -> {

            // The list is rebuilt on each tap so that ids from earlier taps do not pile up.
            sourcesIDList = new ArrayList<>();
            // Before the sources have loaded, a tap does nothing.
            if (sourceList == null) return;

            // If "All Sources" is ticked, only "-1" is sent and individual ticks are ignored.
            // Otherwise the loop collects every ticked row, and row 0 is skipped because it is
            // unticked. With nothing ticked, an empty list is sent.
            if (sourceList.get(0).isSelected()) {

                sourcesIDList.add(sourceList.get(0).getQdsrcid());
            } else {

                for (int i = 0; i < sourceList.size(); i++) {
                    if (sourceList.get(i).isSelected()) {
                        sourcesIDList.add(sourceList.get(i).getQdsrcid());
                    }
                }
            }

            Bundle templateBundle = new Bundle();
            templateBundle.putString("bookId", bookId);
            templateBundle.putString("classId", classId);
            templateBundle.putString("subjectId", subjectId);
            templateBundle.putStringArrayList("chapterIDList", chapterIDList);
            templateBundle.putStringArrayList("topicIDList", topicIDList);
            // The chosen source ids travel under the key "sourceId", alongside the arguments this
            // fragment received.
            templateBundle.putStringArrayList("sourceId", sourcesIDList);

            navController.navigate(R.id.templateListFragment, templateBundle);
        });


    }

    @Override
    public void totalQuestionAvailable(List<AvailableQuestionCountData> questionData) {
        questionCountList = questionData;
        int total = 0;
        // Each total must be a numeric string, because Integer.parseInt throws on anything else.
        // Totals "12" and "8" show "Available Question : 20", and an empty list shows 0.
        for (int i = 0; i < questionData.size(); i++) {
            total = total + Integer.parseInt(questionData.get(i).getTotal());
        }
        binding.questionAvailable.setText("Available Question : " + total);
    }

    @Override
    public void onApiErrorReceive(APIError apiError) {
        // Stops the loader started for the source request, then shows the error message from the
        // API.
        createPaperDashboardActivity.stopLoader();
        DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), apiError.getMsg(), false);
    }


}
