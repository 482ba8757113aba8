/*
 * Lists the subjects of one class, lets the user narrow the list by typed text, and opens book
 * search for the chosen subject. onViewCreated reads the class id from the arguments and asks the
 * host activity for question counts and, through its filterViewModel, for the subject list. The
 * list observer drops repeated subject ids before building the adapter, and a row click navigates
 * with the class id and that row's subject id. Question counts reach the fragment through the
 * QuestionCounts callback it registers with MainApp; the stored list backs the available-questions
 * card and its dialog.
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
import com.dortatix.easyautopaper.adapter.createpaper.SearchSubjectAdapter;
import com.dortatix.easyautopaper.databinding.FragmentSearchSubjectBinding;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.AvailableQuestionCountData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.SubjectLisData;
import com.dortatix.easyautopaper.interfaces.QuestionCounts;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;

import java.util.ArrayList;
import java.util.List;

public class SearchSubjectFragment extends Fragment implements QuestionCounts {

    private FragmentSearchSubjectBinding binding;
    /**
     * Set in onCreate by casting getActivity(), so this fragment can only be hosted by
     * CreatePaperDashboardActivity; any other host fails with a ClassCastException.
     */
    public CreatePaperDashboardActivity createPaperDashboardActivity;
    private NavController navController;
    private List<SubjectLisData> subjectLisData;
    /**
     * Stays null until the first successful subject response, which is why the text watcher and
     * any filtering check it first.
     */
    SearchSubjectAdapter mAdapter;
    /**
     * Filled only by totalQuestionAvailable; until then the card click shows a retry toast instead
     * of the dialog.
     */
    private List<AvailableQuestionCountData> questionCountList;
    /**
     * Read from the "clsId" argument, then passed on under the different key "classId" when
     * navigating.
     */
    private String classId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPaperDashboardActivity = (CreatePaperDashboardActivity) getActivity();
    }

    // Inflates the data-bound layout for the subject search screen.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_subject, container, false);
        return binding.getRoot();
    }

    // Sets up the click listeners, loads the subject list for the given class
    // and wires the search text to the adapter filter.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        // Makes this fragment the QuestionCounts receiver, so totalQuestionAvailable updates this
        // view's counts.
        MainApp.getInstance().setQuestionCounts(this);
        binding.backButtonLayout.setOnClickListener(view1 -> {
            createPaperDashboardActivity.onBackPressed();
        });

        binding.homeIcon.setOnClickListener(view1 -> {
            createPaperDashboardActivity.goToHome();
        });

        // The search bar and the title bar share one place on screen; showing one hides the other.
        binding.searchIcon.setOnClickListener(view1 -> {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.titleLayout.setVisibility(View.GONE);
        });
        // Clearing the text also fires onTextChanged, which resets the adapter filter to the full
        // list.
        binding.searchCancel.setOnClickListener(view1 -> {
            binding.searchLayout.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.searchText.setText("");
            createPaperDashboardActivity.closeKeyBoard();
        });

        // Without arguments no class id exists, so no counts or subjects are requested and the
        // list stays empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            classId = bundle.getString("clsId");

            // Asks for counts for the whole class, with every other filter left as an empty
            // string.
            createPaperDashboardActivity.getAvailableQuestionList(createPaperDashboardActivity.buildFilterRequest(classId, "", "", "", ""));


            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            createPaperDashboardActivity.filterViewModel.subjectList(classId);
            // The loader is stopped as the first step of the observer, whatever the response turns
            // out to be.
            createPaperDashboardActivity.startLoader();
            // Observes with this view's lifecycle as owner, so the observer goes with the view.
            createPaperDashboardActivity.filterViewModel.subjectListResponse().observe(getViewLifecycleOwner(), subjectListResponse -> {
                    createPaperDashboardActivity.stopLoader();
                    if (subjectListResponse != null) {
                        if (subjectListResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                            if (subjectListResponse.getData() != null) {
                                subjectLisData = new ArrayList<>();
                                List<SubjectLisData> uniqueSubjects = new ArrayList<>();
                                subjectLisData = subjectListResponse.getData().getSubjects();

                                // keep only the first occurrence of each subject id
                                for (int i = 0; i < subjectLisData.size(); i++) {

                                    // Counts how many items from 0 to i carry the same id as item
                                    // i, including i itself. For ids [A, B, A], i = 2 gives count
                                    // 2, so the second A is skipped and the result is [A, B].
                                    int count = 0;
                                    for (int j = 0; j <= i; j++) {
                                        if (subjectLisData.get(j).getSubjectId().equals(subjectLisData.get(i).getSubjectId())) {
                                            count++;
                                        }
                                    }
                                    // A count of exactly 1 means no earlier item had this id. The
                                    // check compares each pair, so the time grows with the square
                                    // of the list size.
                                    if (count == 1) {
                                        uniqueSubjects.add(subjectLisData.get(i));
                                    }
                                }
                                mAdapter = new SearchSubjectAdapter(requireActivity(), uniqueSubjects, createPaperDashboardActivity);
                                binding.recyclerView.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new SearchSubjectAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("classId", classId);
                                        // Looks up the id in uniqueSubjects, the deduplicated
                                        // list handed to the adapter, so the position has to
                                        // index that same list.
                                        bundle.putString("subjectId", uniqueSubjects.get(position).getSubjectId());
                                        navController.navigate(R.id.searchBookFragment, bundle);
                                    }
                                });
                            }
                        } else {
                            // A response with a non-success code shows the server's own message
                            // and builds no adapter.
                            DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), subjectListResponse.getMessage(), false);
                        }
                    } else {
                        // A null response is treated as a server failure and shown with the
                        // generic error string.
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
                // Text typed before the subject list arrives is ignored. It is not applied once
                // the adapter is built.
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.questionAvailableCard.setOnClickListener(view1 -> {

            // An empty list is treated like a missing one, since there is nothing to show in the
            // dialog.
            if (questionCountList != null && questionCountList.size() > 0) {
                DialogBoxSingleton.getInstance().showQuestionCount(requireActivity(), questionCountList);
            } else {
                createPaperDashboardActivity.showToast(requireActivity(), "Try Again");
            }
        });


    }

    @Override
    public void totalQuestionAvailable(List<AvailableQuestionCountData> availableQuestionCountData) {
        // Keeps the list as received for the card's dialog, then adds up each entry's total as a
        // string parsed to an int. For totals "3" and "5" the label reads "Available Question :
        // 8". A total that is not a plain integer throws NumberFormatException, and a null list
        // throws before anything is shown.
        questionCountList = availableQuestionCountData;
        int totalQuestions = 0;
        for (int i = 0; i < availableQuestionCountData.size(); i++) {
            totalQuestions += Integer.parseInt(availableQuestionCountData.get(i).getTotal());
        }
        binding.questionAvailable.setText("Available Question : " + totalQuestions);
    }


}
