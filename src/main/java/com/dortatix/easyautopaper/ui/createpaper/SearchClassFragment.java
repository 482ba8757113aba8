/*
 * Shows the list of classes for building a paper, lets the user narrow it by typed text, and opens
 * subject selection for the tapped class. When the view is created, the fragment registers itself
 * with the app singleton as the QuestionCounts receiver. It then asks the host activity for
 * available question counts and asks the activity's filter view model for the class list, with the
 * loader shown. The class list response builds the adapter that the search box filters, while
 * totalQuestionAvailable fills the count text and the list behind the count card.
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
import com.dortatix.easyautopaper.adapter.createpaper.SearchClassAdapter;
import com.dortatix.easyautopaper.databinding.FragmentSearchClassBinding;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.AvailableQuestionCountData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.ClassListData;
import com.dortatix.easyautopaper.interfaces.QuestionCounts;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;

import java.util.ArrayList;
import java.util.List;

public class SearchClassFragment extends Fragment implements QuestionCounts {
    private CreatePaperDashboardActivity createPaperDashboardActivity;
    private NavController navController;
    SearchClassAdapter mAdapter;
    private List<ClassListData> classListData;
    private List<AvailableQuestionCountData> questionCountList;
    private FragmentSearchClassBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host is CreatePaperDashboardActivity, and
        // every handler below goes through this reference.
        createPaperDashboardActivity = (CreatePaperDashboardActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_class, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        // Makes this fragment the QuestionCounts receiver held by the app singleton, whose single
        // method here is totalQuestionAvailable.
        MainApp.getInstance().setQuestionCounts(this);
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

        binding.searchCancel.setOnClickListener(v -> {
            binding.searchLayout.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.VISIBLE);
            // Clearing the text fires onTextChanged with an empty sequence, so the adapter filter
            // is run again with an empty query.
            binding.searchText.setText("");
            createPaperDashboardActivity.closeKeyBoard();
        });

        // Asks for available question counts using a filter request built from five empty strings.
        createPaperDashboardActivity.getAvailableQuestionList(createPaperDashboardActivity.buildFilterRequest("", "", "", "", ""));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        createPaperDashboardActivity.filterViewModel.classList();
        // The loader is stopped at the top of the observer, so it goes away on success, error code
        // or null response alike.
        createPaperDashboardActivity.startLoader();
        // Observed with this view's lifecycle as owner, so the observer goes with the view.
        createPaperDashboardActivity.filterViewModel.classListResponse().observe(getViewLifecycleOwner(), (BaseResponse response) -> {
            createPaperDashboardActivity.stopLoader();
            if (response != null) {
                // getCode is called without a null check, so a non-null response must carry a
                // code.
                if (response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (response.getData() != null) {
                        // The new empty list is replaced at once, so classListData is exactly the
                        // list returned by getClasses, which the click listener also indexes.
                        classListData = new ArrayList<>();
                        classListData = response.getData().getClasses();
                        mAdapter = new SearchClassAdapter(requireActivity(), classListData, createPaperDashboardActivity);
                        binding.recyclerView.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(position -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("clsId", classListData.get(position).getClsId());
                            // The chosen class id travels to the searchSubject destination under
                            // the key clsId.
                            navController.navigate(R.id.searchSubject, bundle);
                        });
                    }
                } else {
                    // A non-success code shows the server's own message; a null response falls
                    // through to the generic server error string instead.
                    DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), response.getMessage(), false);
                }
            } else {
                DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), getString(R.string.server_error), false);
            }
        });
        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text typed before the class list arrives is not applied, because the adapter
                // does not exist yet.
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(charSequence);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.questionAvailableCard.setOnClickListener(v -> {
            // The popup opens only after a non-empty list has arrived through
            // totalQuestionAvailable; before that, or with an empty list, a toast is shown.
            if(questionCountList!=null && questionCountList.size()>0){
                DialogBoxSingleton.getInstance().showQuestionCount(requireActivity(), questionCountList);
            }else{
                createPaperDashboardActivity.showToast(requireActivity(), "Try Again");
            }
        });
    }

    @Override
    public void totalQuestionAvailable(List<AvailableQuestionCountData> list) {
        questionCountList = list;
        int count = 0;
        for(int i=0; i<list.size(); i++){
            count+=Integer.parseInt(list.get(i).getTotal());
        }
        binding.questionAvailable.setText("Available Question : "+count);
    }
}
