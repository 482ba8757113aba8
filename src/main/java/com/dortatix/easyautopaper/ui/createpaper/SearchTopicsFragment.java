/*
 * Screen in the create-paper flow that takes book, class, subject and chapter IDs from its
 * arguments, asks the host activity for available question counts and for the topics of those
 * chapters, and shows the topics in a searchable list headed by an "All Topics" row. It registers
 * itself with MainApp as the QuestionCounts listener, so totalQuestionAvailable fills the count
 * label and the data behind the count popup. The next button sends the selected topic IDs, with
 * the incoming arguments, on to sourceListFragment. Everything depends on the host being
 * CreatePaperDashboardActivity, which is cast in onCreate and used for loading, the view model,
 * navigation helpers and toasts.
 */
package com.dortatix.easyautopaper.ui.createpaper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortatix.easyautopaper.MainApp;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.adapter.createpaper.SearchTopicAdapter;
import com.dortatix.easyautopaper.databinding.FragmentSearchTopicBinding;
import com.dortatix.easyautopaper.datamodel.postdata.TopicPostData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.AvailableQuestionCountData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.TopicListData;
import com.dortatix.easyautopaper.interfaces.QuestionCounts;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;

import java.util.ArrayList;
import java.util.List;

public class SearchTopicsFragment extends Fragment implements QuestionCounts {

    private final String TAG = SearchTopicsFragment.class.getSimpleName();
    private FragmentSearchTopicBinding binding;
    private NavController navController;
    SearchTopicAdapter mAdapter;
    /**
     * topicListData holds the synthetic "All Topics" row at index 0 followed by the server topics;
     * it is handed to the adapter and the next button reads selection flags from it.
     */
    private List<TopicListData> topicListData, topicListDataTemp;
    /**
     * Stays null until totalQuestionAvailable runs, which is why the count card checks for null.
     */
    private List<AvailableQuestionCountData> questionCountList;
    private ArrayList<String> topicIDList;
    private String bookId;
    private String classId;
    private String subjectId;
    private ArrayList<String> chapterIDList;

    private CreatePaperDashboardActivity createPaperDashboardActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if another activity hosts this fragment; every later
        // call on the activity relies on it.
        createPaperDashboardActivity = (CreatePaperDashboardActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_topic, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        // Registers this fragment as the QuestionCounts listener held by MainApp.
        MainApp.getInstance().setQuestionCounts(SearchTopicsFragment.this);

        Bundle arguments = getArguments();

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.backButtonLayout.setOnClickListener(v -> {
            createPaperDashboardActivity.onBackPressed();
        });

        binding.homeIcon.setOnClickListener(v -> {
            createPaperDashboardActivity.goToHome();
        });

        binding.searchIcon.setOnClickListener(v -> {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.titleLayout.setVisibility(View.GONE);
        });

        // Clearing the text fires the TextWatcher below, which filters the adapter with an empty
        // query.
        binding.searchCancel.setOnClickListener(v -> {
            binding.searchLayout.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.searchText.setText("");
            createPaperDashboardActivity.closeKeyBoard();
        });

        // Without arguments no request is made, topicListData stays null and the next button does
        // nothing.
        if (arguments != null) {
            bookId = arguments.getString("bookId");
            classId = arguments.getString("classId");
            subjectId = arguments.getString("subjectId");
            // The arguments must carry chapterIDList, since the loop below reads its size.
            chapterIDList = arguments.getStringArrayList("chapterIDList");

            // Joins the chapter IDs with commas: ["4","7","9"] becomes "4,7,9", and an empty list
            // gives "".
            StringBuilder chapterID = new StringBuilder();
            for (int i = 0; i < chapterIDList.size(); i++) {
                if (chapterID.length() == 0) chapterID = new StringBuilder(chapterIDList.get(i));
                else {
                    chapterID.append(",");
                    chapterID.append(chapterIDList.get(i));
                }
            }

            // The count request takes the joined string, while the topic request below takes the
            // list itself.
            createPaperDashboardActivity.getAvailableQuestionList(createPaperDashboardActivity.buildFilterRequest(classId, subjectId, bookId, String.valueOf(chapterID),""));

            TopicPostData topicPostData = new TopicPostData(bookId, chapterIDList);

            createPaperDashboardActivity.filterViewModel.topicList(topicPostData);

            // The loader is stopped in the observer on the first response, whatever its outcome.
            createPaperDashboardActivity.startLoader();

            // Observed with this view's lifecycle as owner, so the observer goes with the view.
            createPaperDashboardActivity.filterViewModel.topicListResponse().observe(getViewLifecycleOwner(), res -> {

                createPaperDashboardActivity.stopLoader();
                // A null response shows the generic server error; a non-success code or missing
                // data shows the server's own message.
                if (res != null) {
                    if (res.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                        if (res.getData() != null) {
                            topicListData = new ArrayList<>();
                            topicListDataTemp = new ArrayList<>();

                            topicListDataTemp = res.getData().getTopics();

                            // The "-1" row lets the user pick every topic at once; the next button
                            // then sends only "-1".
                            topicListData.add(new TopicListData("-1", "All Topics", "All", false));
                            topicListData.addAll(topicListDataTemp);

                            // A new adapter is built on each response, over the combined list.
                            mAdapter = new SearchTopicAdapter(requireActivity(), topicListData, createPaperDashboardActivity);
                            binding.recyclerView.setAdapter(mAdapter);

                        } else {
                            DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), res.getMessage(), false);
                        }
                    } else {
                        DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), res.getMessage(), false);
                    }
                } else {
                    DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), getString(R.string.server_error), false);
                }

            });

        }

        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // mAdapter is null until topics arrive, so typing before then filters nothing.
                if (mAdapter != null)
                    mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.nextActivityButton.setOnClickListener(v -> {
            // Rebuilt on each click so selections from an earlier click do not pile up.
            topicIDList = new ArrayList<>();
            // If topics have not loaded, the click is ignored with no message.
            if (topicListData != null && topicListData.size() >= 1) {
                // When "All Topics" is selected, topicIDList becomes ["-1"] whatever else is
                // ticked; otherwise the loop collects each ticked ID, such as ["12","15"], and
                // index 0 adds nothing because it is unselected.
                if (topicListData.get(0).isSelected()) {
                    topicIDList.add(topicListData.get(0).getTopicId());
                } else {
                    for (int i = 0; i < topicListData.size(); i++) {
                        if (topicListData.get(i).isSelected()) {
                            topicIDList.add(topicListData.get(i).getTopicId());
                        }
                    }
                }
                if (topicIDList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bookId", bookId);
                    bundle.putString("classId", classId);
                    bundle.putString("subjectId", subjectId);
                    // The incoming IDs are passed on unchanged so the next screen gets the full
                    // filter.
                    bundle.putStringArrayList("chapterIDList", chapterIDList);
                    bundle.putStringArrayList("topicIDList", topicIDList);
                    navController.navigate(R.id.sourceListFragment, bundle);
                } else {
                    createPaperDashboardActivity.showToast(requireActivity(), "No Topic is selected");
                }
            }
        });


        binding.questionAvailableCard.setOnClickListener(v -> {
            // The popup opens only after counts have arrived and the list is non-empty.
            if (questionCountList != null && questionCountList.size() > 0) {
                DialogBoxSingleton.getInstance().showQuestionCount(requireActivity(), questionCountList);
            } else {
                createPaperDashboardActivity.showToast(requireActivity(), "Try Again");
            }
        });

    }

    @Override
    public void totalQuestionAvailable(List<AvailableQuestionCountData> questionCountList) {
        this.questionCountList = questionCountList;
        int questionAvailable = 0;
        for (int i = 0; i < questionCountList.size(); i++) {
            questionAvailable = questionAvailable + Integer.parseInt(questionCountList.get(i).getTotal());
        }
        binding.questionAvailable.setText("Available Question : " + questionAvailable);
    }

}
