/*
 * Shows a chapter picker for one book and passes the chosen chapters to the topic search screen.
 * With arguments present, it asks the hosting activity for available questions using the incoming
 * class, subject and book ids, and it asks the activity's filter view model for the book's
 * chapters. Both answers come back asynchronously: the chapters through an observed response, and
 * the question counts through totalQuestionAvailable after the fragment registers itself with
 * MainApp. The chapter list gets an "All Chapters" entry at index 0 before it goes to the adapter,
 * and the search box filters that adapter as text changes.
 */
package com.dortatix.easyautopaper.ui.createpaper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.dortatix.easyautopaper.adapter.createpaper.SearchChapterAdapter;
import com.dortatix.easyautopaper.databinding.FragmentSearchChapterBinding;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.AvailableQuestionCountData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.ChapterListData;
import com.dortatix.easyautopaper.interfaces.QuestionCounts;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements QuestionCounts so that, once registered with MainApp, totalQuestionAvailable can
 * deliver the count list to this screen.
 */
public class SearchChapterFragment extends Fragment implements QuestionCounts {
    private FragmentSearchChapterBinding binding;
    Bundle bundle;
    private NavController navController;
    private String TAG = "SearchChapterFragment";
    SearchChapterAdapter mAdapter;
    private ArrayList<String> chapterIDList;
    private String bookId, classId, subjectId;
    /**
     * chapterListData is the list given to the adapter, with the sentinel entry first; the next
     * button reads isSelected on these same objects to build the id list.
     */
    private List<ChapterListData> chapterListData, chapterListDataTemp;
    private CreatePaperDashboardActivity createPaperDashboardActivity;
    /**
     * Stays null until totalQuestionAvailable runs; until then a tap on the count card only shows
     * "Try Again".
     */
    private List<AvailableQuestionCountData> questionCountList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the host to be CreatePaperDashboardActivity; any other activity makes it
        // throw ClassCastException.
        createPaperDashboardActivity = (CreatePaperDashboardActivity) getActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_chapter, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(
                requireActivity(), R.id.my_nav_host_fragment);

        // Registration comes before the question request below, so the callback target is already
        // set when the counts arrive.
        MainApp.getInstance().setQuestionCounts(this);
        bundle = getArguments();
        // Without arguments no data is requested and the list and toolbar listeners stay unset;
        // the next button then does nothing, because chapterListData stays null.
        if (bundle != null) {
            bookId = bundle.getString("bookId");
            classId = bundle.getString("classId");
            subjectId = bundle.getString("subjectId");

            // Only class, subject and book are filled in; the two remaining filter fields are sent
            // as empty strings.
            createPaperDashboardActivity.getAvailableQuestionList(
                    createPaperDashboardActivity.buildFilterRequest(classId, subjectId,
                            bookId, "", ""));


            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

            binding.backButtonLayout.setOnClickListener(v -> createPaperDashboardActivity.onBackPressed());
            binding.searchIcon.setOnClickListener(v -> {
                binding.searchLayout.setVisibility(View.VISIBLE);
                binding.titleLayout.setVisibility(View.GONE);
            });
            binding.homeIcon.setOnClickListener(v -> createPaperDashboardActivity.goToHome());
            binding.searchCancel.setOnClickListener(v -> {
                binding.searchLayout.setVisibility(View.GONE);
                binding.titleLayout.setVisibility(View.VISIBLE);
                binding.searchText.setText("");
                createPaperDashboardActivity.closeKeyBoard();
            });
            createPaperDashboardActivity.filterViewModel.chapterList(bookId);
            // The loader shown here is stopped at the top of the observer, before any check, so it
            // closes on both success and error.
            createPaperDashboardActivity.startLoader();
            // The observer is tied to the fragment view's lifecycle, so it goes with the view.
            createPaperDashboardActivity.filterViewModel.chapterListResponse().observe(getViewLifecycleOwner(), response -> {
                createPaperDashboardActivity.stopLoader();
                // A null response is treated as a server error, and the method returns before it
                // reads any code or data.
                if (response == null) {
                    DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), getString(R.string.server_error), false);
                    return;
                }
                if (response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (response.getData() != null) {

                        // The list is rebuilt on every successful response, with the sentinel (id
                        // "-1") first; for example, five chapters from the server give six rows,
                        // and real chapters sit at indices 1 to 5.
                        chapterListData = new ArrayList<>();
                        chapterListDataTemp = new ArrayList<>();
                        chapterListDataTemp = response.getData().getChapters();
                        chapterListData.add(new ChapterListData("-1", "All Chapters", "All", false));
                        chapterListData.addAll(chapterListDataTemp);
                        mAdapter = new SearchChapterAdapter(requireActivity(), chapterListData, createPaperDashboardActivity);
                        binding.recyclerView.setAdapter(mAdapter);
                    } else {
                        DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), response.getMessage(), false);
                    }
                } else {
                    DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), response.getMessage(), false);
                }
            });
        }
        binding.nextActivityButton.setOnClickListener(v -> {
            Log.v(TAG, "bookId " + bookId);
            chapterIDList = new ArrayList<>();
            // This guard keeps the click from doing anything until the chapter list has loaded.
            if (chapterListData != null && chapterListData.size() >= 1) {
                // The first entry is "All Chapters"; selecting it sends only its id
                if (chapterListData.get(0).isSelected()) {
                    chapterIDList.add(chapterListData.get(0).getBkdId());
                } else {
                    // In this branch index 0 is unselected, so starting at 0 adds only real
                    // chapters, in list order; for example, rows 2 and 4 selected give their two
                    // ids.
                    for (int i = 0; i < chapterListData.size(); i++) {
                        if (chapterListData.get(i).isSelected()) {
                            chapterIDList.add(chapterListData.get(i).getBkdId());
                        }
                    }
                }
                // An empty selection shows a toast and stays on this screen instead of navigating.
                if (chapterIDList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bookId", bookId);
                    bundle.putString("classId", classId);
                    bundle.putString("subjectId", subjectId);
                    bundle.putStringArrayList("chapterIDList", chapterIDList);
                    navController.navigate(R.id.searchTopicsFragment, bundle);
                } else {
                    createPaperDashboardActivity.showToast(requireActivity(), "No chapter is selected");
                }
            }
        });

        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing before the chapters arrive is ignored, because mAdapter is still null.
                if (mAdapter != null)
                    mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.questionAvailableCard.setOnClickListener(v -> {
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
        int count = 0;
        for (int i = 0; i < questionCountList.size(); i++) {
            count += Integer.parseInt(questionCountList.get(i).getTotal());
        }
        binding.questionAvailable.setText("Available Question : " + count);
    }
}
