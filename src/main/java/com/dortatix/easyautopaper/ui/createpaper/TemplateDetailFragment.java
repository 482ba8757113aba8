/*
 * Shows the three sections of one paper template as collapsible lists, then turns the user's
 * choices into a request that generates a question paper. After the view is created, three
 * requests run in a fixed chain: paper types, then categories, then the template detail. Each step
 * starts only from the observer of the one before. Both lists must exist before the template
 * detail arrives, because every section adapter is built with them. On Next, sendData flattens the
 * rows of every present section into parallel lists. savePaper then takes the per-row category
 * choices from the adapters, posts the request and navigates with the returned paper. The loader
 * and the view model live on the host activity.
 */
package com.dortatix.easyautopaper.ui.createpaper;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.MainApp;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.adapter.createpaper.template.TemplateDetailAdapter;
import com.dortatix.easyautopaper.databinding.FragmentTemplateDatailBinding;
import com.dortatix.easyautopaper.datamodel.APIError;
import com.dortatix.easyautopaper.datamodel.postdata.TempLateDetailPostData2;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.InstituteData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.Category;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.PaperTemplateDetailData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.PaperTemplateDetailListData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.PaperType;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.AllQuestion;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.Master;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.Paper;
import com.dortatix.easyautopaper.retrofit.ApiErrorHandler;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;
import com.dortatix.easyautopaper.utils.FirebaseMessaging;
import com.dortatix.easyautopaper.utils.SharedPrefManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements ApiErrorHandler so that, once it is registered with MainApp in onViewCreated, API
 * errors reach onApiErrorReceive, which stops the shared loader.
 */
public class TemplateDetailFragment extends Fragment implements ApiErrorHandler {
    /**
     * Read from the fragment arguments in onViewCreated and passed unchanged into the request
     * built in savePaper.
     */
    private String bookId;
    private String classId;
    private String subjectId;
    /**
     * The chapter, topic and source lists stay null when the arguments lack their keys, and are
     * posted as they are.
     */
    private ArrayList<String> chapterIDList;
    private ArrayList<String> topicIDList;
    private ArrayList<String> sourcesIDList;

    /**
     * Rows of sections 1 to 3. Each is set only when the template detail response contains that
     * section, at the same moment as the adapter of the same number.
     */
    private List<PaperTemplateDetailListData> templateDetailData1;
    private List<PaperTemplateDetailListData> templateDetailData2;
    private List<PaperTemplateDetailListData> templateDetailData3;

    ///// send to api
    private List<String> sectionTitles;
    /**
     * Parallel lists rebuilt by sendData: index i in every list refers to the same template row,
     * across all sections in order.
     */
    private List<String> easyQuestionCounts;
    private List<String> normalQuestionCounts;
    private List<String> hardQuestionCounts;
    private List<String> vHardQuestionCounts;
    private List<String> sectionMarks;
    private List<String> sectionTotalTimes;
    private List<String> sectionTotalMarks;
    private List<String> sectionTimes;
    private List<String> sectionAutos;
    private List<String> paperMediums;
    private List<String> sectionRemarks;
    private List<String> sectionTypes;
    private List<String> paperTemplateIds;
    private List<String> bottomInstructions;
    private List<String> topInstructions;
    private List<String> sources;
    private List<String> omids;
    private List<String> sectionRelations;
    private List<String> sectionNumbers;
    private List<String> prDates;

    /**
     * A null adapter marks a section the template does not have. sendData and savePaper skip that
     * section on this test alone.
     */
    private TemplateDetailAdapter mAdapter1;
    private TemplateDetailAdapter mAdapter2;
    private TemplateDetailAdapter mAdapter3;

    /**
     * True while the matching list is shown; the header tap reads it to choose between expanding
     * and collapsing.
     */
    private boolean section1Expanded = false;
    private boolean section2Expanded = false;
    private boolean section3Expanded = false;

    private NavController navController;
    private FragmentTemplateDatailBinding binding;
    /**
     * Host activity, which supplies the loader, filterViewModel, keyboard and navigation helpers
     * used throughout.
     */
    private CreatePaperDashboardActivity createPaperDashboardActivity;
    private String templateId;
    /**
     * Filled by the first two requests in the chain and handed to each TemplateDetailAdapter.
     */
    private List<PaperType> paperTypeList;
    private List<Category> paperCategoryList;
    private PaperTemplateDetailData paperTemplateDetailData;
    /**
     * Kept as a field because the sectionNHide methods run outside onViewCreated and need the
     * collapse animation; the expand animation stays local.
     */
    private Animation slideUp;

    private final String TAG = TemplateDetailFragment.class.getSimpleName();
    /**
     * Empty until onViewCreated asks the host activity for the local IP address.
     */
    private String ipAddress = "";
    /**
     * Stays empty when no institutes are saved; otherwise holds the first institute's coid.
     */
    private String pCompany = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires this fragment to be hosted by CreatePaperDashboardActivity; any other
        // host throws ClassCastException here.
        createPaperDashboardActivity = (CreatePaperDashboardActivity) getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_template_datail, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pop enter and pop exit navigation animations are reused as the expand and collapse
        // effects of the section lists.
        Animation slideDown = AnimationUtils.loadAnimation(requireActivity(), R.anim.nav_default_pop_enter_anim);
        slideUp = AnimationUtils.loadAnimation(requireActivity(), R.anim.nav_default_pop_exit_anim);

        // Registers this fragment as the app-wide API error handler, so errors reported through
        // MainApp end in onApiErrorReceive.
        MainApp.getInstance().setApiErrorHandler(this);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);

        // Drops any item views cached in the recycled pools before the lists are set up again.
        binding.recyclerView1.getRecycledViewPool().clear();
        binding.recyclerView2.getRecycledViewPool().clear();
        binding.recyclerView3.getRecycledViewPool().clear();

        Bundle bundle = getArguments();

        // Layout managers and dividers are set now; adapters are attached later, only when the
        // template detail response arrives.
        setRecycleView(binding.recyclerView1);
        setRecycleView(binding.recyclerView2);
        setRecycleView(binding.recyclerView3);
        // Runs before any Next press, so pCompany is ready when savePaper builds the request.
        getInstituteInfo();
        binding.homeIcon.setOnClickListener(v -> {
            createPaperDashboardActivity.goToHome();
        });
        ipAddress = createPaperDashboardActivity.getLocalIpAddress();
        // Forces left-to-right layout on the whole window, whatever the locale.
        requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);


        // The tap toggles between states using section1Expanded. When expanding, the arrow is
        // rotated 180 degrees and the list restarts at the top.
        binding.section1layout.setOnClickListener(view1 -> {
            if (!section1Expanded) {
                binding.recyclerView1.scrollToPosition(0);
                binding.section1.setRotation(180);
                section1Expanded = true;
                binding.recyclerView1.startAnimation(slideDown);
                binding.recyclerView1.setVisibility(View.VISIBLE);
            } else {

                // Collapsing is shared with the Next button, which collapses every section before
                // the request is built.
                section1Hide();

            }
        });

        // Same expand and collapse toggle as section 1, using its own flag, arrow and list.
        binding.section2layout.setOnClickListener(view12 -> {
            if (!section2Expanded) {
                binding.recyclerView2.scrollToPosition(0);
                binding.section2.setRotation(180);
                section2Expanded = true;
                binding.recyclerView2.startAnimation(slideDown);
                binding.recyclerView2.setVisibility(View.VISIBLE);
            } else {

                section2Hide();

            }
        });
        // Same toggle for section 3.
        binding.section3layout.setOnClickListener(view13 -> {
            if (!section3Expanded) {
                binding.recyclerView3.scrollToPosition(0);
                binding.section3.setRotation(180);
                section3Expanded = true;
                binding.recyclerView3.startAnimation(slideDown);
                binding.recyclerView3.setVisibility(View.VISIBLE);
            } else {

                section3Hide();

            }
        });
        // Back goes through the activity's onBackPressed, so it acts like the system back button.
        binding.backButtonLayout.setOnClickListener(view14 -> {
            createPaperDashboardActivity.onBackPressed();
        });
        // The search icon swaps the title bar for the search bar; cancel swaps them back.
        binding.searchIcon.setOnClickListener(view15 -> {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.titleLayout.setVisibility(View.GONE);
        });
        binding.searchCancel.setOnClickListener(view16 -> {
            binding.searchLayout.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.VISIBLE);
            // Cancel also empties the search text and hides the keyboard.
            binding.searchText.setText("");
            createPaperDashboardActivity.closeKeyBoard();
        });

        // Without arguments no IDs are set and getPaperType is never called, so no section loads.
        if (bundle != null) {
            binding.titleText.setText(bundle.getString("templateName"));

            bookId = bundle.getString("bookId");
            classId = bundle.getString("classId");
            subjectId = bundle.getString("subjectId");
            chapterIDList = bundle.getStringArrayList("chapterIDList");
            topicIDList = bundle.getStringArrayList("topicIDList");
            templateId = bundle.getString("templateId");
            sourcesIDList = bundle.getStringArrayList("sourceId");


            // Starts the request chain; the two further requests and the section lists follow from
            // its observer.
            getPaperType();
        }

        // All sections are collapsed first, then sendData starts the loader and builds the
        // request.
        binding.buttonNext.setOnClickListener(view1 -> {
            section1Hide();
            section2Hide();
            section3Hide();
            sendData();
        });


    }

    /**
     * Puts section 1 in its collapsed state: list scrolled to the top, arrow back to 0 degrees,
     * flag cleared, list gone, then the collapse animation played.
     */
    private void section1Hide() {
        binding.recyclerView1.scrollToPosition(0);
        binding.section1.setRotation(0);
        section1Expanded = false;
        binding.recyclerView1.setVisibility(View.GONE);

        binding.recyclerView1.startAnimation(slideUp);
    }

    private void section2Hide() {
        binding.recyclerView2.scrollToPosition(0);
        binding.section2.setRotation(0);
        section2Expanded = false;
        binding.recyclerView2.setVisibility(View.GONE);

        binding.recyclerView2.startAnimation(slideUp);
    }

    private void section3Hide() {
        binding.recyclerView3.scrollToPosition(0);
        binding.section3.setRotation(0);
        section3Expanded = false;
        binding.recyclerView3.setVisibility(View.GONE);

        binding.recyclerView3.startAnimation(slideUp);
    }


    /**
     * Gives a list a vertical linear layout, a divider and the default item animator.
     * addItemDecoration adds to any existing decorations, so a second call on the same list would
     * draw a second divider.
     */
    private void setRecycleView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());


    }


    /**
     * Starts the loader and requests the paper types for the class and subject. The loader keeps
     * running on success, because the chain goes on; each failure path stops it and shows a popup.
     */
    private void getPaperType() {
        createPaperDashboardActivity.startLoader();
        createPaperDashboardActivity.filterViewModel.getPaperType(classId, subjectId);
        // The observer is tied to the fragment view, so it is removed with the view and never
        // reaches a destroyed view's binding.
        createPaperDashboardActivity.filterViewModel.getPaperTypeResponse().observe(getViewLifecycleOwner(), baseResponse -> {
            // A null response gets the generic server error; a non-success code or missing data
            // shows the server's own message.
            if (baseResponse != null) {
                if (baseResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (baseResponse.getData() != null) {


                        paperTypeList = baseResponse.getData().getPtype();


                    } else {
                        createPaperDashboardActivity.stopLoader();
                        DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), baseResponse.getMessage(), false);
                    }
                } else {
                    createPaperDashboardActivity.stopLoader();
                    DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), baseResponse.getMessage(), false);
                }
            } else {
                createPaperDashboardActivity.stopLoader();
                DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), getString(R.string.server_error), false);
            }

            // The test reads the field, not this response, so a list stored by an earlier emission
            // also leads on to the category request.
            if (paperTypeList != null) {
                getPaperCategory();

            }
        });

    }

    /**
     * Requests the categories for the same class and subject. It does not start the loader again,
     * because it is still running from getPaperType.
     */
    private void getPaperCategory() {
        createPaperDashboardActivity.filterViewModel.getCategoryType(classId, subjectId);
        createPaperDashboardActivity.filterViewModel.getCategoryTypeResponse().observe(getViewLifecycleOwner(), baseResponse -> {
            if (baseResponse != null) {
                if (baseResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (baseResponse.getData() != null) {


                        paperCategoryList = baseResponse.getData().getPcat();


                    } else {
                        createPaperDashboardActivity.stopLoader();
                        DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), baseResponse.getMessage(), false);
                    }
                } else {
                    createPaperDashboardActivity.stopLoader();
                    DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), baseResponse.getMessage(), false);
                }
            } else {
                createPaperDashboardActivity.stopLoader();
                DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), getString(R.string.server_error), false);
            }

            // The template detail is requested only after both lists are set, since each section
            // adapter receives both.
            if (paperCategoryList != null) {

                templatesDetail();
            }
        });
    }

    /**
     * Requests the rows of the chosen template and builds one adapter for each section present.
     * This observer stops the loader on every response, ending the chain started in getPaperType.
     */
    private void templatesDetail() {

        Log.v(TAG, "templatesDetail");
        createPaperDashboardActivity.filterViewModel.getTemplatesDetail(templateId);


        createPaperDashboardActivity.filterViewModel.getTemplatesDetailResponse().observe(getViewLifecycleOwner(), baseResponse -> {
            createPaperDashboardActivity.stopLoader();
            if (baseResponse != null) {
                if (baseResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (baseResponse.getData() != null) {
                        paperTemplateDetailData = baseResponse.getData().getTemplate_data();

                        // A section header is made visible and titled only when its title is
                        // non-null.
                        if (paperTemplateDetailData.getTitle1() != null) {
                            binding.section1layout.setVisibility(View.VISIBLE);
                            binding.title1.setText(paperTemplateDetailData.getTitle1());
                        }
                        if (paperTemplateDetailData.getTitle2() != null) {
                            binding.section2layout.setVisibility(View.VISIBLE);
                            binding.title2.setText(paperTemplateDetailData.getTitle2());
                        }
                        if (paperTemplateDetailData.getTitle3() != null) {
                            binding.section3layout.setVisibility(View.VISIBLE);
                            binding.title3.setText(paperTemplateDetailData.getTitle3());
                        }

                        // The adapter gets the same list object that is stored in the field.
                        // sendData later reads row values from the field and category choices from
                        // the adapter.
                        if (paperTemplateDetailData.getTemplateDetailData1() != null) {

                            templateDetailData1 = paperTemplateDetailData.getTemplateDetailData1();


                            mAdapter1 = new TemplateDetailAdapter(requireActivity(), templateDetailData1, paperTypeList, paperCategoryList);
                            binding.recyclerView1.setAdapter(mAdapter1);
                            // Item clicks are given an empty listener, so a tap on a row starts no
                            // action here.
                            mAdapter1.setOnItemClickListener(position -> {
                            });
                        }
                        if (paperTemplateDetailData.getTemplateDetailData2() != null) {
                            templateDetailData2 = paperTemplateDetailData.getTemplateDetailData2();

                            mAdapter2 = new TemplateDetailAdapter(requireActivity(), templateDetailData2, paperTypeList, paperCategoryList);
                            binding.recyclerView2.setAdapter(mAdapter2);
                            mAdapter2.setOnItemClickListener(position -> {
                            });
                        }
                        if (paperTemplateDetailData.getTemplateDetailData3() != null) {
                            templateDetailData3 = paperTemplateDetailData.getTemplateDetailData3();
                            mAdapter3 = new TemplateDetailAdapter(requireActivity(), templateDetailData3, paperTypeList, paperCategoryList);
                            binding.recyclerView3.setAdapter(mAdapter3);
                            mAdapter3.setOnItemClickListener(position -> {
                            });
                        }
                    } else {
                        DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), baseResponse.getMessage(), false);
                    }
                } else {
                    DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), baseResponse.getMessage(), false);
                }
            } else {
                DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), getString(R.string.server_error), false);
            }
        });

    }


    /**
     * Flattens every row of the three sections into one set of parallel lists, so index i in each
     * list describes the same row. Section 1 rows come first, then section 2, then section 3. The
     * lists are created before the section 1 branch, so a template without section 1 rows still
     * has lists for the section 2 and 3 loops. Each press of Next starts from fresh lists rather
     * than adding to the previous press.
     */
    private void sendData() {
        // The loader started here is stopped on every exit path of savePaper, or by the request's
        // observer.
        createPaperDashboardActivity.startLoader();
        easyQuestionCounts = new ArrayList<>();
        normalQuestionCounts = new ArrayList<>();
        hardQuestionCounts = new ArrayList<>();
        sectionMarks = new ArrayList<>();
        sectionTitles = new ArrayList<>();
        sectionTypes = new ArrayList<>();
        sectionRemarks = new ArrayList<>();
        sectionTotalTimes = new ArrayList<>();
        sectionTotalMarks = new ArrayList<>();
        sectionTimes = new ArrayList<>();
        sectionAutos = new ArrayList<>();
        vHardQuestionCounts = new ArrayList<>();
        paperTemplateIds = new ArrayList<>();
        bottomInstructions = new ArrayList<>();
        topInstructions = new ArrayList<>();
        paperMediums = new ArrayList<>();
        sources = new ArrayList<>();
        omids = new ArrayList<>();
        sectionRelations = new ArrayList<>();
        sectionNumbers = new ArrayList<>();
        prDates = new ArrayList<>();
        // templateDetailData1 is set in the same branch that creates mAdapter1, so the list is
        // non-null whenever the adapter is.
        if (mAdapter1 != null) {

            // Example: two rows in section 1, three in section 2 and none in section 3 give five
            // entries per list, and index 2 is the first row of section 2.
            for (int i = 0; i < templateDetailData1.size(); i++) {
                easyQuestionCounts.add(templateDetailData1.get(i).getEasy_ques());
                normalQuestionCounts.add(templateDetailData1.get(i).getMedium_ques());
                hardQuestionCounts.add(templateDetailData1.get(i).getDifficult_ques());
                sectionMarks.add(templateDetailData1.get(i).getSec_marks());
                sectionTitles.add(templateDetailData1.get(i).getSec_title());
                sectionTypes.add(templateDetailData1.get(i).getSec_type());
                sectionRemarks.add(templateDetailData1.get(i).getSec_remarks());
                sectionTotalTimes.add(templateDetailData1.get(i).getTotal_time());
                sectionTotalMarks.add(templateDetailData1.get(i).getTotal_marks());
                sectionTimes.add(templateDetailData1.get(i).getSec_time());
                sectionAutos.add(templateDetailData1.get(i).getSec_auto());
                vHardQuestionCounts.add(templateDetailData1.get(i).getVdifficult_ques());
                paperTemplateIds.add(templateDetailData1.get(i).getPtid());
                bottomInstructions.add(templateDetailData1.get(i).getBottom_ins());
                topInstructions.add(templateDetailData1.get(i).getTop_ins());
                paperMediums.add(templateDetailData1.get(i).getPaper_medium());
                sources.add(templateDetailData1.get(i).getSources());
                omids.add(templateDetailData1.get(i).getOmid());
                sectionRelations.add(templateDetailData1.get(i).getSec_relation());
                sectionNumbers.add(templateDetailData1.get(i).getSec_no());
                prDates.add(templateDetailData1.get(i).getRdate());

            }
        }
        if (mAdapter2 != null) {

            for (int i = 0; i < templateDetailData2.size(); i++) {
                easyQuestionCounts.add(templateDetailData2.get(i).getEasy_ques());
                normalQuestionCounts.add(templateDetailData2.get(i).getMedium_ques());
                hardQuestionCounts.add(templateDetailData2.get(i).getDifficult_ques());
                sectionMarks.add(templateDetailData2.get(i).getSec_marks());
                sectionTitles.add(templateDetailData2.get(i).getSec_title());
                sectionTypes.add(templateDetailData2.get(i).getSec_type());
                sectionRemarks.add(templateDetailData2.get(i).getSec_remarks());
                sectionTotalTimes.add(templateDetailData2.get(i).getTotal_time());
                sectionTotalMarks.add(templateDetailData2.get(i).getTotal_marks());
                sectionTimes.add(templateDetailData2.get(i).getSec_time());
                sectionAutos.add(templateDetailData2.get(i).getSec_auto());
                vHardQuestionCounts.add(templateDetailData2.get(i).getVdifficult_ques());
                paperTemplateIds.add(templateDetailData2.get(i).getPtid());
                bottomInstructions.add(templateDetailData2.get(i).getBottom_ins());
                topInstructions.add(templateDetailData2.get(i).getTop_ins());
                paperMediums.add(templateDetailData2.get(i).getPaper_medium());
                sources.add(templateDetailData2.get(i).getSources());
                omids.add(templateDetailData2.get(i).getOmid());
                sectionRelations.add(templateDetailData2.get(i).getSec_relation());
                sectionNumbers.add(templateDetailData2.get(i).getSec_no());
                prDates.add(templateDetailData2.get(i).getRdate());
            }
        }
        Log.v(TAG, "------------------------");
        if (mAdapter3 != null) {

            for (int i = 0; i < templateDetailData3.size(); i++) {
                easyQuestionCounts.add(templateDetailData3.get(i).getEasy_ques());
                normalQuestionCounts.add(templateDetailData3.get(i).getMedium_ques());
                hardQuestionCounts.add(templateDetailData3.get(i).getDifficult_ques());
                sectionMarks.add(templateDetailData3.get(i).getSec_marks());
                sectionTitles.add(templateDetailData3.get(i).getSec_title());
                sectionTypes.add(templateDetailData3.get(i).getSec_type());
                sectionRemarks.add(templateDetailData3.get(i).getSec_remarks());
                sectionTotalTimes.add(templateDetailData3.get(i).getTotal_time());
                sectionTotalMarks.add(templateDetailData3.get(i).getTotal_marks());
                sectionTimes.add(templateDetailData3.get(i).getSec_time());
                sectionAutos.add(templateDetailData3.get(i).getSec_auto());
                vHardQuestionCounts.add(templateDetailData3.get(i).getVdifficult_ques());
                paperTemplateIds.add(templateDetailData3.get(i).getPtid());
                bottomInstructions.add(templateDetailData3.get(i).getBottom_ins());
                topInstructions.add(templateDetailData3.get(i).getTop_ins());
                paperMediums.add(templateDetailData3.get(i).getPaper_medium());
                sources.add(templateDetailData3.get(i).getSources());
                omids.add(templateDetailData3.get(i).getOmid());
                sectionRelations.add(templateDetailData3.get(i).getSec_relation());
                sectionNumbers.add(templateDetailData3.get(i).getSec_no());
                prDates.add(templateDetailData3.get(i).getRdate());
            }
        }
        // Called even when every section is absent; savePaper then finds empty lists and shows the
        // removed-template message.
        savePaper();


    }

    /**
     * Takes the coid of the first saved institute as the company value sent with the paper
     * request.
     */
    private void getInstituteInfo() {
        List<InstituteData> instituteDataList = SharedPrefManager.getInstance(requireActivity()).getInstitutes();
        if (instituteDataList != null) {
            pCompany = instituteDataList.get(0).getCoid();
        }
    }

    /**
     * Builds and posts the question request. The paper-wide values all come from index 0 of the
     * flat lists, which is the first row of the first section that exists.
     */
    private void savePaper() {
        // An empty list means no section had rows, so no request is made and the loader is
        // stopped.
        if (sectionTotalTimes != null && sectionTotalTimes.size() >= 1) {
            Date c = Calendar.getInstance().getTime();

            // The request date is today's date, formatted as year-month-day with the device's
            // default locale.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String today = df.format(c);

            String totalTime = this.sectionTotalTimes.get(0);
            String totalMarks = sectionTotalMarks.get(0);

            String paperTemplateId = paperTemplateIds.get(0);

            String instructionBottom = bottomInstructions.get(0);
            String instructionTop = topInstructions.get(0);


            String paperMedium = paperMediums.get(0);
            String orderId;
            // The saved user's order id is preferred; the first row's omid is used only when the
            // user has none.
            if (SharedPrefManager.getInstance(requireActivity()).getUserInfo().getOrder_id() != null) {
                orderId = SharedPrefManager.getInstance(requireActivity()).getUserInfo().getOrder_id();
            } else {
                orderId = omids.get(0);
            }

            String defaultCategoryId;
            // paperCategoryList is non-null here, since adapters exist only after it was set. If
            // it is empty or its first catid is null, a fixed fallback id is used.
            if (paperCategoryList.size() > 0 && paperCategoryList.get(0).getCatid() != null) {
                defaultCategoryId = paperCategoryList.get(0).getCatid();
            } else {
                defaultCategoryId = "237";
            }

            // One entry per row, in the same section order as the flat lists, so entry i belongs
            // to row i. Only the first selected category of each row is read.
            List<List<String>> categoryList = new ArrayList<>();
            if (mAdapter1 != null) {

                for (int i = 0; i < mAdapter1.selectedCategoryLists.size(); i++) {
                    // A row without a selection stops the whole submit before any request. The
                    // message numbers rows from 1 within the section, so i = 0 reads as item 1.
                    if (mAdapter1.selectedCategoryLists.get(i).size() < 1) {
                        Toast.makeText(requireActivity(), "Select category of item " + (i + 1) + " at Section 1 ", Toast.LENGTH_SHORT).show();
                        createPaperDashboardActivity.stopLoader();
                        return;
                    } else {
                        // A comma-separated catid becomes one list: "12,15" gives ["12", "15"],
                        // while "12" gives the one-element list ["12"].
                        if (mAdapter1.selectedCategoryLists.get(i).get(0).getCatid().contains(",")) {
                            ArrayList<String> stringList = new ArrayList<>(Arrays.asList(mAdapter1.selectedCategoryLists.get(i).get(0).getCatid().split(",")));


                            categoryList.add(stringList);
                        } else {
                            categoryList.add(Collections.singletonList(mAdapter1.selectedCategoryLists.get(i).get(0).getCatid()));
                        }
                    }

                }
            }

            // Same checks and category conversion for section 2; its entries follow those of
            // section 1.
            if (mAdapter2 != null) {

                for (int i = 0; i < mAdapter2.selectedCategoryLists.size(); i++) {
                    if (mAdapter2.selectedCategoryLists.get(i).size() < 1) {
                        Toast.makeText(requireActivity(), "Select category of item " + (i + 1) + " at Section 2 ", Toast.LENGTH_SHORT).show();
                        createPaperDashboardActivity.stopLoader();
                        return;
                    } else {

                        if (mAdapter2.selectedCategoryLists.get(i).get(0).getCatid().contains(",")) {

                            ArrayList<String> stringList = new ArrayList<>(Arrays.asList(mAdapter2.selectedCategoryLists.get(i).get(0).getCatid().split(",")));

                            categoryList.add(stringList);
                        } else {
                            categoryList.add(Collections.singletonList(mAdapter2.selectedCategoryLists.get(i).get(0).getCatid()));
                        }


                    }

                }
            }

            // Same for section 3, whose entries come last.
            if (mAdapter3 != null) {

                for (int i = 0; i < mAdapter3.selectedCategoryLists.size(); i++) {
                    if (mAdapter3.selectedCategoryLists.get(i).size() < 1) {
                        Toast.makeText(requireActivity(), "Select category of item " + (i + 1) + " at Section 3 ", Toast.LENGTH_SHORT).show();
                        createPaperDashboardActivity.stopLoader();
                        return;
                    } else {
                        if (mAdapter3.selectedCategoryLists.get(i).get(0).getCatid().contains(",")) {
                            ArrayList<String> stringList = new ArrayList<>(Arrays.asList(mAdapter3.selectedCategoryLists.get(i).get(0).getCatid().split(",")));

                            categoryList.add(stringList);
                        } else {
                            categoryList.add(Collections.singletonList(mAdapter3.selectedCategoryLists.get(i).get(0).getCatid()));
                        }
                    }

                }
            }


            // Arguments are matched by position to the TempLateDetailPostData2 constructor. Many
            // are Strings or Lists of Strings, so swapping two of the same type still compiles but
            // sends wrong fields.
            TempLateDetailPostData2 sendData = new TempLateDetailPostData2(bookId, classId, subjectId, templateId, chapterIDList, topicIDList, easyQuestionCounts, normalQuestionCounts, hardQuestionCounts, vHardQuestionCounts, sectionMarks, sectionTimes, sectionRemarks, sectionAutos, totalTime, totalMarks, sectionTypes, paperTemplateId, instructionBottom, instructionTop, paperMedium, sourcesIDList, categoryList, orderId, prDates, sectionNumbers, sectionRelations, ipAddress, today, pCompany, sectionTitles);

            // The messaging token and the default category are set after construction, not passed
            // to the constructor.
            sendData.setFcm_token(FirebaseMessaging.getFcmToken(requireActivity()));

            sendData.setDefault_cat(defaultCategoryId);


            // Asks the view model for the generated paper; the answer arrives through the LiveData
            // observed below.
            createPaperDashboardActivity.filterViewModel.getQuestions(sendData);
            // The observer is tied to the fragment view's lifecycle, so it is removed with the view
            // and an answer that comes after the user left does not navigate.
            createPaperDashboardActivity.filterViewModel.getQuestionsResponse().observe(getViewLifecycleOwner(), baseResponse -> {
                if (baseResponse != null) {
                    if (baseResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {

                        // The casts below need the response lists to be ArrayList instances of
                        // Parcelable elements, or they throw ClassCastException.
                        Master master = baseResponse.getData().getMaster();
                        List<Paper> paperList = baseResponse.getData().getPaper();
                        List<AllQuestion> allQuestionList = baseResponse.getData().getAll_questions();

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("master", master);
                        bundle.putParcelableArrayList("paperList", (ArrayList<? extends Parcelable>) paperList);
                        bundle.putParcelableArrayList("allQuestionList", (ArrayList<? extends Parcelable>) allQuestionList);
                        // The master record, the paper list and the full question list go to the
                        // question screen as arguments; the loader is stopped after navigating.
                        navController.navigate(R.id.paperQuestionFragment2, bundle);
                        createPaperDashboardActivity.stopLoader();


                    } else {
                        createPaperDashboardActivity.stopLoader();
                        DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), baseResponse.getMessage(), false);
                        // Besides the popup, code "420" clears the two shared flags
                        // PACKAGE_ACTIVATE and QUESTION_LIMIT in Constants.
                        if (baseResponse.getCode().equalsIgnoreCase("420")){
                            Constants.PACKAGE_ACTIVATE = false;
                            Constants.QUESTION_LIMIT = false;
                        }
                    }
                } else {
                    createPaperDashboardActivity.stopLoader();
                    DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), getString(R.string.server_error), false);
                }
            });



        } else {
            Toast.makeText(requireActivity(), "Template Data is Removed", Toast.LENGTH_SHORT).show();
            createPaperDashboardActivity.stopLoader();
        }
    }


    /**
     * Called through the handler registered with MainApp. It stops the shared loader, so a failed
     * request in the chain does not leave it spinning, and shows the error's message.
     */
    @Override
    public void onApiErrorReceive(APIError error) {
        createPaperDashboardActivity.stopLoader();
        DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(), error.getMsg(), false);
    }
}
