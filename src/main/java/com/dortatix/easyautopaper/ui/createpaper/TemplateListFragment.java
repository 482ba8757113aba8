/*
 * Loads the paper templates for a chosen class, subject and book, and passes the user's pick on to
 * the template detail screen. onViewCreated reads the arguments and builds a request that the host
 * activity's filter view model sends. The observed response fills a recycler view adapter, and its
 * click handler packs the same identifiers plus the chosen template's id and name. A search bar
 * takes the title bar's place and filters the adapter as the user types. API failures arrive
 * through onApiErrorReceive, and both that path and the observer stop the activity's loader.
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
import com.dortatix.easyautopaper.adapter.createpaper.template.TemplateListAdapter;
import com.dortatix.easyautopaper.databinding.FragmentTemplateListBinding;
import com.dortatix.easyautopaper.datamodel.APIError;
import com.dortatix.easyautopaper.datamodel.postdata.PaperTemplatesPostData;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.PaperTemplateData;
import com.dortatix.easyautopaper.retrofit.ApiErrorHandler;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;

import java.util.ArrayList;
import java.util.List;

public class TemplateListFragment extends Fragment implements ApiErrorHandler {

    private final String TAG = "TemplateListFragment";
    private FragmentTemplateListBinding binding;
    /**
     * Set by a cast in onCreate, so the fragment must be hosted by CreatePaperDashboardActivity or
     * that cast throws ClassCastException; every listener and the observer go through this
     * reference.
     */
    private CreatePaperDashboardActivity createPaperDashboardActivity;
    private String bookId, classId, subjectId;
    /**
     * Passed unchanged to the detail screen; each is null if its argument was absent.
     */
    private ArrayList<String> chapterIDList, topicIDList, sourcesIDList;
    private NavController navController;
    private List<PaperTemplateData> paperTemplateData;
    /**
     * Stays null until a successful, non-empty response arrives, which is why the search watcher
     * checks it.
     */
    TemplateListAdapter mAdapter;

    public TemplateListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is cast once here, and all later calls reuse this reference.
        createPaperDashboardActivity =(CreatePaperDashboardActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_template_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up from the activity's nav host by id, not from this fragment's
        // own view.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        // Registering with the app-wide singleton is how API failures reach onApiErrorReceive
        // below.
        MainApp.getInstance().setApiErrorHandler(this);
        Bundle bundle = getArguments();

        // Fixed size lets the list skip measuring itself again when its items change.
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
        binding.searchCancel.setOnClickListener(v -> {
            binding.searchLayout.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.VISIBLE);
            // Clearing the text fires the watcher below with an empty string, which is then passed
            // to the adapter's filter.
            binding.searchText.setText("");
            createPaperDashboardActivity.closeKeyBoard();
        });

        // Without arguments no request is sent and the list stays empty, so typing in the search
        // box does nothing because mAdapter stays null.
        if(bundle!= null){
            bookId = bundle.getString("bookId");
            classId = bundle.getString("classId");
            subjectId  = bundle.getString("subjectId");

            chapterIDList = bundle.getStringArrayList("chapterIDList");
            topicIDList = bundle.getStringArrayList("topicIDList");
            sourcesIDList = bundle.getStringArrayList("sourceId");

            // The constructor takes class, subject and book in that order, then a fixed "0", which
            // is not the order the arguments were read in.
            PaperTemplatesPostData paperTemplatesPostData = new PaperTemplatesPostData(classId, subjectId,
                    bookId, "0");

            createPaperDashboardActivity.filterViewModel.getPaperTemplatesList(paperTemplatesPostData);
            // The loader is shown after the request is issued and stopped either in the observer
            // below or in onApiErrorReceive.
            createPaperDashboardActivity.startLoader();
            // The observer is tied to this view's lifecycle, so it is removed when the view is
            // destroyed; the callback reaches into binding and requireActivity, which need a live
            // view.
            createPaperDashboardActivity.filterViewModel.getPaperTemplatesListResponse().observe(getViewLifecycleOwner(), baseResponse -> {
                createPaperDashboardActivity.stopLoader();

                // A null response shows the generic server-error string, while a non-success code
                // or a missing or empty template list shows the server's own message.
                if (baseResponse != null) {
                    if (baseResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {

                        // An empty list counts as a failure, so a popup is shown instead of an
                        // empty screen.
                        if (baseResponse.getData() != null && baseResponse.getData().getPaper_templates() != null
                        && !baseResponse.getData().getPaper_templates().isEmpty()) {

                            // The adapter and the click handler both read this same list.
                            paperTemplateData = baseResponse.getData().getPaper_templates();

                            mAdapter = new TemplateListAdapter(requireActivity(), paperTemplateData);
                            binding.recyclerView.setAdapter(mAdapter);

                            mAdapter.setOnItemClickListener(position -> {
                                // The keys match those read at the start, including "sourceId", so
                                // the detail screen gets the same selection plus the chosen
                                // template.
                                Bundle bundl = new Bundle();
                                bundl.putString("bookId",bookId );
                                bundl.putString("classId",classId);
                                bundl.putString("subjectId",subjectId);
                                bundl.putStringArrayList("chapterIDList",chapterIDList);
                                bundl.putStringArrayList("topicIDList",topicIDList);
                                // The clicked position is used as an index into paperTemplateData
                                // to get the template's id and name.
                                bundl.putString("templateId",paperTemplateData.get(position).getPaperTemplateId());
                                bundl.putString("templateName",paperTemplateData.get(position).getPaperTemplateName());
                                bundl.putStringArrayList("sourceId",sourcesIDList);
                                navController.navigate(R.id.templateDetailFragment, bundl);

                            });
                        }else {
                            DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(),
                                    baseResponse.getMessage(), false);
                        }
                    }else {
                        DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(),
                                baseResponse.getMessage(), false);
                    }
                }else {
                    DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(),
                            getString(R.string.server_error), false);
                }
            });

        }

        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters again with the whole current text, not only the changed
                // characters.
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onApiErrorReceive(APIError apiError) {
        // The loader is stopped before the popup so the spinner does not stay over the error
        // dialog.
        createPaperDashboardActivity.stopLoader();
        DialogBoxSingleton.getInstance().showErrorPopup(requireActivity(),
                apiError.getMsg(), false);
    }
}
