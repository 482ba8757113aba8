/*
 * Shows the sections of a paper being built and submits them to generate the paper. The arguments
 * carry the paper settings ("master"), the section list and all questions, which feed a
 * PaperSectionListAdapter. When generate is pressed, callApi pairs each section with the adapter's
 * question data at the same index, wraps the result with master in a CreatePaperPost and sends it
 * through the host activity's shared FilterViewModel. Success shows the server message and opens
 * MyPaperActivity; failure stops the loader and shows an error popup. The host must be a
 * CreatePaperDashboardActivity.
 */
package com.dortatix.easyautopaper.ui.createpaper;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.adapter.createpaper.paperquestion.PaperSectionListAdapter;
import com.dortatix.easyautopaper.databinding.FragmentPaperLayout2Binding;
import com.dortatix.easyautopaper.datamodel.postdata.CreatePaperPost;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.AllQuestion;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.Master;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.Paper;
import com.dortatix.easyautopaper.ui.mypaper.MyPaperActivity;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;

import java.util.ArrayList;
import java.util.List;

public class PaperQuestionFragment2 extends Fragment {

    /**
     * Paper-level settings from the "master" argument; its medium chooses layout direction and it
     * is sent again with the sections.
     */
    Master master;
    List<AllQuestion> allShortQuestionList;
    List<AllQuestion> allOtherQuestionList;
    List<AllQuestion> allLongQuestionList;
    List<AllQuestion> allMCQQuestionList;
    List<AllQuestion> allQuestionList;
    /**
     * Sections from the arguments; callApi reads index i here and in the adapter's
     * paperQuestionListDataList, so both must keep the same order and length.
     */
    List<Paper> paperList;
    /**
     * Rebuilt from scratch on every generate press, so repeated presses never add sections twice.
     */
    List<Paper> paperListSend;
    private FragmentPaperLayout2Binding binding;
    private CreatePaperDashboardActivity createPaperDashboardActivity;
    PaperSectionListAdapter paperSectionListAdapter;
   private final String TAG="PaperQuestionFragment2";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException under any other host activity; the activity is
        // attached by the time onCreate runs.
        createPaperDashboardActivity = (CreatePaperDashboardActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paper_layout2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        Bundle bundle = this.getArguments();
        binding.backButtonLayout.setOnClickListener(view1 -> {
            createPaperDashboardActivity.onBackPressed();
        });
        binding.homeIcon.setOnClickListener(view1 -> {
            createPaperDashboardActivity.goToHome();
        });
        // Leaves search mode: hides the search bar, restores the title, clears the query and
        // closes the keyboard.
        binding.searchCancel.setOnClickListener(view1 -> {
            binding.searchLayout.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.searchText.setText("");
            createPaperDashboardActivity.closeKeyBoard();
        });

        // Without arguments nothing is listed and the generate button gets no click listener.
        if (bundle != null) {
            master = bundle.getParcelable("master");
            // Matched ignoring case; the direction is set on the activity's decor view, so it
            // applies to the whole window, not only this fragment.
            if (master != null && master.getPmediumeub().equalsIgnoreCase("urdu")) {
                requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            paperList = bundle.getParcelableArrayList("paperList");
            allQuestionList = bundle.getParcelableArrayList("allQuestionList");
            // The adapter is built only when there is at least one section; with none the list
            // stays empty.
            if (paperList != null && paperList.size() > 0) {
                paperSectionListAdapter = new PaperSectionListAdapter(requireActivity(), paperList, master.getPmediumeub(), master,allQuestionList);
                setRecycleView(binding.recyclerView);
                // post queues the assignment on the view's message queue, so the adapter is
                // attached after the current layout work has run.
                binding.recyclerView.post(() -> {
                    binding.recyclerView.setAdapter(paperSectionListAdapter);
                });
            }
            binding.generatePaperBtn.setOnClickListener(view1 -> {
                callApi();
            });
        }
    }

    private void setRecycleView(RecyclerView recyclerView) {
        // false means the list's own size may change as adapter contents change.
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Copies every display field of each section into a new Paper and adds the question data the
     * adapter holds for that section; with three sections, section 2 gets
     * paperQuestionListDataList.get(2) and three Papers are sent.
     */
    private void callApi() {
        Paper paper = null;
        Log.v(TAG,"callApi ");
        paperListSend = new ArrayList<>();
        for (int i = 0; i < paperList.size(); i++) {
                paper = new Paper(paperList.get(i).getTitle(), paperList.get(i).getRelation(), paperList.get(i).getSection_no(),
                    paperList.get(i).getType(), paperList.get(i).getType_id(), paperList.get(i).getTime(), paperList.get(i).getMarks(),
                    paperList.get(i).getRemarks(), paperList.get(i).getAuto(),
                    paperList.get(i).getEasy(), paperList.get(i).getMedium(),
                    paperList.get(i).getDifficult(), paperList.get(i).getVdifficult(),
                    paperList.get(i).getTotal_fields(), paperList.get(i).getCategory(),
                    paperSectionListAdapter.paperQuestionListDataList.get(i)
                );
                paperListSend.add(paper);
        }
        // With no sections nothing is sent and no observer is added.
        if (paperListSend.size() > 0) {
            CreatePaperPost createPaperPost = new CreatePaperPost(master, paperListSend);
            createPaperDashboardActivity.filterViewModel.sendCreatePaperData(createPaperPost);
            // Observed with this view as owner, so an answer that comes after the user left is
            // not handled by a fragment without an activity.
            createPaperDashboardActivity.filterViewModel.getCreatePaperDataResponse().observe(getViewLifecycleOwner(), (BaseResponse response) -> {
                // A success code, matched ignoring case, shows the server message and moves on
                // through startAndFinishActivity; any other code shows the server's own message.
                if (response != null) {
                    if (response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                        createPaperDashboardActivity.showToast(requireActivity(), response.getMessage());
                        createPaperDashboardActivity.startAndFinishActivity(requireActivity(), MyPaperActivity.class);
                    } else {
                        createPaperDashboardActivity.stopLoader();
                        DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), response.getMessage(), false);
                    }
                } else {
                    createPaperDashboardActivity.stopLoader();
                    DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), getString(R.string.server_error), false);
                }
            });
        }
    }

}
