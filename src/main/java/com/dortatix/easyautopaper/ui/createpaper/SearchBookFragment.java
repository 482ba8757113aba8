/*
 * Shows the books for the class and subject passed in the fragment's arguments, lets the user
 * filter them by typed text, and opens the chapter screen for a tapped book. When the view is
 * created, it registers itself with the app singleton as the QuestionCounts receiver and calls the
 * host activity's getAvailableQuestionList. It also asks the activity's view model for the book
 * list and builds the adapter from the observed response. Counts delivered to
 * totalQuestionAvailable are stored and summed into the label. The card click shows them in a
 * dialog, or a toast if none are stored.
 */
package com.dortatix.easyautopaper.ui.createpaper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.dortatix.easyautopaper.adapter.createpaper.SearchBookAdapter;
import com.dortatix.easyautopaper.databinding.FragmentSearchBookBinding;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.AvailableQuestionCountData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.BookListData;
import com.dortatix.easyautopaper.interfaces.QuestionCounts;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;

import java.util.ArrayList;
import java.util.List;

public class SearchBookFragment extends Fragment implements QuestionCounts {

    private FragmentSearchBookBinding binding;
    private CreatePaperDashboardActivity createPaperDashboardActivity;
    private NavController navController;
    /**
     * Stays null until totalQuestionAvailable runs, which is why the card click checks it before
     * opening the dialog.
     */
    private List<AvailableQuestionCountData> questionCountList;
    /**
     * Null until a successful response with data arrives, so the text watcher skips filtering
     * before then.
     */
    SearchBookAdapter mAdapter;
    private String classId,subjectId;
    private List<BookListData> bookListData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is CreatePaperDashboardActivity; any other host throws
        // ClassCastException here.
        createPaperDashboardActivity = (CreatePaperDashboardActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_book, container, false);
        return  binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(requireActivity(),R.id.my_nav_host_fragment);
        // From here on, totalQuestionAvailable may be called on this fragment and writes into
        // binding.
        MainApp.getInstance().setQuestionCounts(this);

        Bundle bundle = this.getArguments();
        // Without arguments, no request, list setup or observer is made; the search text and card
        // listeners below are still attached.
        if(bundle !=null)
        {
            classId = bundle.getString("classId");
            subjectId = bundle.getString("subjectId");

            // Only class and subject are filled in; the other three filter fields are passed as
            // empty strings.
            createPaperDashboardActivity.getAvailableQuestionList(createPaperDashboardActivity.buildFilterRequest(classId,subjectId,"","",""));

            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                    binding.recyclerView.getContext(),
                    DividerItemDecoration.VERTICAL);
            binding.recyclerView.addItemDecoration(dividerItemDecoration);

            binding.backButtonLayout.setOnClickListener(view1 ->
                    createPaperDashboardActivity.onBackPressed());

            binding.searchIcon.setOnClickListener(view1 -> {
                binding.searchLayout.setVisibility(View.VISIBLE);
                binding.titleLayout.setVisibility(View.GONE);
            });

            binding.homeIcon.setOnClickListener(view1 -> createPaperDashboardActivity.goToHome());

            binding.searchCancel.setOnClickListener(view1 -> {
                binding.searchLayout.setVisibility(View.GONE);
                binding.titleLayout.setVisibility(View.VISIBLE);
                // Clearing the text also fires onTextChanged, so an existing adapter is filtered
                // again with empty text.
                binding.searchText.setText("");
                createPaperDashboardActivity.closeKeyBoard();
            });

            createPaperDashboardActivity.filterViewModel.bookList(classId, subjectId);

            // The loader is stopped in the observer on every delivered response, whether it
            // succeeded, failed or was null.
            createPaperDashboardActivity.startLoader();
            // Observing with this view's lifecycle as owner means the observer goes with the view.
            createPaperDashboardActivity.filterViewModel.bookListResponse().observe(getViewLifecycleOwner(), baseResponse -> {
                createPaperDashboardActivity.stopLoader();
                if (baseResponse != null) {
                    if (baseResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                        if (baseResponse.getData() !=null)
                        {
                            bookListData = new ArrayList<>();
                            // This replaces the empty list made on the line above, so bookListData
                            // is the response's own list.
                            bookListData = baseResponse.getData().getBooks();

                            mAdapter = new SearchBookAdapter(requireActivity(),bookListData, createPaperDashboardActivity);
                            binding.recyclerView.setAdapter(mAdapter);

                            // The click handler reads bookListData at click time and passes the
                            // book id at the clicked position to the chapter screen, along with
                            // the class and subject ids.
                            mAdapter.setOnItemClickListener(pos -> {
                                Bundle chapter = new Bundle();
                                chapter.putString("classId",classId);
                                chapter.putString("subjectId",subjectId);
                                chapter.putString("bookId",bookListData.get(pos).getBkId());
                                navController.navigate(R.id.searchChapterFragment,chapter);
                            });
                        }
                    } else {
                        // A non-success code shows the server's own message.
                        DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), baseResponse.getMessage(), false);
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
                if(mAdapter != null)
                {
                    // The filter runs on every text change with the full current text.
                    mAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.questionAvailableCard.setOnClickListener(view1 -> {
            // The dialog opens only when at least one count entry has been received.
            if (questionCountList !=null && questionCountList.size()>0) {
                DialogBoxSingleton.getInstance().showQuestionCount(requireActivity(), questionCountList);
            }
            else
                createPaperDashboardActivity.showToast(requireActivity(),"Try Again");
        });
    }

    @Override
    public void totalQuestionAvailable(List<AvailableQuestionCountData> questionCountList) {
        this.questionCountList = questionCountList;

        int total =0;
        for (int i=0; i<questionCountList.size(); i++)
        {
            // Each entry's total is a string parsed here. For example, "12" and "30" give 42, and
            // an empty list shows 0. A non-numeric total throws NumberFormatException.
            total = total + Integer.parseInt(questionCountList.get(i).getTotal());
        }

        binding.questionAvailable.setText("Available Question : "+total);
    }
}
