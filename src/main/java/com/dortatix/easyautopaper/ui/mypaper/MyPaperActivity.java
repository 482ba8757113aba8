/*
 * Shows the signed-in user's generated papers as a paged list and lets them filter, open, download
 * or share each one. setListData sends the shared `fields` map with start/end offsets and the
 * current filter values to MyPaperViewModel, and its observer adds each returned page to
 * myPaperDataList, advancing the offsets by ten. The search icon loads classes and opens
 * filterPopup, whose class, subject, book and chapter spinners each fetch the next level when a
 * choice is made; Apply then reloads the list from offset zero with APPLY_FILTER set, so that
 * response replaces the rows instead of appending. Tapping a row goes through showPaperPopup,
 * which rebuilds `fields` for a PDF request, and then through getPdf, which views, shares or hands
 * the returned URL to DownloadManager. A broadcast receiver registered by downloadFile opens the
 * finished file.
 */
package com.dortatix.easyautopaper.ui.mypaper;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.MainApp;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.adapter.MultiSelectionSpinner;
import com.dortatix.easyautopaper.adapter.MyPaperAdapter;
import com.dortatix.easyautopaper.databinding.ActivityMyPaperBinding;
import com.dortatix.easyautopaper.datamodel.APIError;
import com.dortatix.easyautopaper.datamodel.receivedata.MyPaperData;
import com.dortatix.easyautopaper.datamodel.receivedata.PdfLanguageData;
import com.dortatix.easyautopaper.datamodel.receivedata.PdfVersionsData;
import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.InstituteData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.BookListData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.ChapterListData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.ClassListData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.SubjectLisData;
import com.dortatix.easyautopaper.retrofit.ApiErrorHandler;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;
import com.dortatix.easyautopaper.utils.FirebaseMessaging;
import com.dortatix.easyautopaper.utils.GenericActivity;
import com.dortatix.easyautopaper.utils.SharedPrefManager;
import com.dortatix.easyautopaper.viewmodel.MyPaperViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registered with MainApp as the API error handler in onCreate, so request failures reported there
 * arrive at onApiErrorReceive on this screen.
 */
public class MyPaperActivity extends GenericActivity implements ApiErrorHandler {

    private final String TAG = MyPaperActivity.class.getSimpleName();
    private ActivityMyPaperBinding binding;
    private MyPaperViewModel myPaperViewModel;
    private List<MyPaperData> myPaperDataList;
    private MyPaperAdapter myPaperAdapter;
    /**
     * Paging window sent as paginate_start and paginate_end; each successful non-empty list
     * response adds `difference` to both, so requests go 0/10, then 10/20, then 20/30.
     */
    private int start = 0, end = 10;
    private final int difference = 10;
    /**
     * Upper bound the scroll listener checks start against; it starts at 20 so a second page may
     * be asked for before any response, then each response overwrites it with the server's
     * total_rows.
     */
    private int totalRow = 20;
    /**
     * False until the first non-empty page has built the adapter; after that, pages only notify
     * the existing adapter. Apply sets it back to false so the filtered result gets a fresh
     * adapter.
     */
    private boolean FIRST_API_HIT = false;
    /**
     * Set while a list request is waiting for its response, so reaching the bottom again does not
     * send a duplicate page request.
     */
    private boolean IS_LOADING = false;
    /**
     * Request map shared by two flows: setListData fills it with list parameters, and
     * showPaperPopup replaces it with PDF parameters that getPdf later sends. Whichever ran last
     * decides what the map holds.
     */
    private Map<String, String> fields;
    private List<InstituteData> instituteData;
    private List<PdfVersionsData> versionsData;
    private List<PdfLanguageData> languagesData;
    /**
     * Request code passed to requestPermissions for the storage permission.
     */
    private final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 123;
    Spinner spinnerClass;
    Spinner spinnerSubject;
    Spinner spinnerBook;
    MultiSelectionSpinner spinnerChapter;
    /**
     * FROM and TO tell the single date listener in filterPopup which field the open picker fills;
     * APPLY_FILTER makes the next list response clear the old rows before adding new ones.
     */
    private Boolean FROM = false, TO = false,APPLY_FILTER = false;
    /**
     * Single-item placeholder spinner shown in place of the multi-select chapter spinner until a
     * book's chapters have loaded.
     */
    Spinner spinnerChapterTemp;
    private List<ClassListData> classList;
    /**
     * Filter values sent with every list request; resetFilterFlag sets them all back to empty. The
     * two date filters hold the picked date wrapped in single quotes.
     */
    private String classFilter = "", subjectFilter = "", bookFilter = "", toDateFilter = "", fromDateFilter = "",chaptersId ="";
    /**
     * Spinner positions of the chosen class, subject and book, kept so a reopened filter dialog
     * can select them again; position 0 is the placeholder entry.
     */
    private int tempClassFilterId, tempSubjectFilterId, tempBookFilterId;
    /**
     * Picked dates as plain yyyy-MM-dd text, without the quotes of the request values, used to
     * refill the date fields and by isFilterApply.
     */
    private String tempToDateFilter = "", tempFromDateFilter = "";
    private List<SubjectLisData> subjectLisData;
    private ArrayAdapter<SubjectLisData> adapterSubTitleAdapter;
    private List<BookListData> bookListData;
    private ArrayAdapter<BookListData> adapterBookTitleAdapter;
    private ArrayList<ChapterListData> chapterListData;
    /**
     * Tracks whether downloadFile has registered the receiver, so onDestroy unregisters only then;
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private boolean downloadReceiverRegistered = false;


    /**
     * Builds the screen and starts three loads at once: the first page of papers plus the version
     * and language lists that the download dialog needs later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_paper);
        // Makes this activity receive API errors, which stop the loader and show their message.
        MainApp.getInstance().setApiErrorHandler(this);
        myPaperViewModel = new ViewModelProvider(this).get(MyPaperViewModel.class);
        hideAppBar(this);

        binding.backButtonLayout.setOnClickListener(v -> onBackPressed());

        // The search icon does not open the search field; it fetches the class list, and the
        // filter dialog opens only once that request succeeds.
        binding.searchIcon.setOnClickListener(v ->
                getClassList()
        );

        // Clearing the text also fires onTextChanged with an empty string, so the adapter filter
        // shows all loaded rows again.
        binding.searchCancel.setOnClickListener(view -> {
            binding.searchLayout.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.searchText.setText("");
            closeKeyBoard();
        });

        myPaperDataList = new ArrayList<>();
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Requests the first page with start 0, end 10 and no filters.
        setListData();
        getVersion();
        getLanguage();

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false only when the list cannot move further down, so
                // together with SCROLL_STATE_IDLE the next page loads once the user has stopped at
                // the bottom.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Clears APPLY_FILTER first so this page is appended to the rows already shown
                    // instead of replacing them, while any filter values stay in the request.
                    if (start < totalRow && !IS_LOADING) {
                        APPLY_FILTER = false;
                        setListData();
                    }
                }
            }
        });

        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Filters only the rows already loaded, through the adapter's own Filter; no
                // request is sent, and pages loaded later are not covered by the typed text until
                // it changes.
                if (myPaperAdapter != null) {
                    myPaperAdapter.getFilter().filter(cs);
                }
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadReceiverRegistered) {
            unregisterReceiver(attachmentDownloadCompleteReceive);
        }
    }

    /**
     * Builds a fresh list request from the current offsets and filters, shows the loader and
     * handles the reply. Callers set start, end and APPLY_FILTER beforehand; the offsets advance
     * only when a non-empty page arrives.
     */
    private void setListData() {
        fields = new HashMap<>();
        fields.put("paginate_start", String.valueOf(start));
        fields.put("paginate_end", String.valueOf(end));
        fields.put("csid", SharedPrefManager.getInstance(this).getUserInfo().getId());
        fields.put("classid", classFilter);
        fields.put("subjectid", subjectFilter);
        fields.put("bookid", bookFilter);
        fields.put("chaptersId", chaptersId);
        fields.put("sdate", fromDateFilter);
        fields.put("edate", toDateFilter);
        myPaperViewModel.getMyPaper(fields);
        startLoader();
        // Cleared again at the top of the observer whatever the response holds, so a failed
        // request does not block later scroll loads.
        IS_LOADING = true;
        // getMyPaper has just put this request's own LiveData in place, so this block runs once,
        // for this request's response.
        myPaperViewModel.getMyPaperResponse().observe(this, baseResponse -> {
            stopLoader();
            IS_LOADING = false;
            // Three outcomes: a success code with papers appends or replaces rows; a success code
            // with no papers shows the message; any other code either drops the filter or shows
            // the message.
            if (baseResponse != null) {
                if (baseResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (baseResponse.getData() != null && baseResponse.getData().getPapers_list() != null && !baseResponse.getData().getPapers_list().isEmpty()) {

                        // Only a filter or reset load empties the old rows here; a scroll load
                        // keeps them and appends.
                        if(APPLY_FILTER) {
                            if (myPaperDataList != null && myPaperDataList.size() > 0) {
                                myPaperDataList.clear();
                            }
                        }
                            // total_rows must be a decimal integer string, or parseInt throws
                            // NumberFormatException. With 25 total rows, start goes 10, 20, 30 and
                            // the scroll listener stops asking after the third page.
                            totalRow = Integer.parseInt(baseResponse.getData().getTotal_rows());
                            myPaperDataList.addAll(baseResponse.getData().getPapers_list());
                            start = start + difference;
                            end = end + difference;
                            if (FIRST_API_HIT) {
                                // Marks every current row as changed, which covers rows just
                                // appended to the list the adapter was built with.
                                myPaperAdapter.notifyItemRangeChanged(0, myPaperAdapter.getItemCount());
                            } else {
                                FIRST_API_HIT = true;
                                setAdapterData();
                            }


                    } else {
                        // A filter that matches no paper empties the rows it replaces.
                        if (APPLY_FILTER) {
                            myPaperDataList.clear();
                            setAdapterData();
                        }
                        DialogBoxSingleton.getInstance().showErrorPopup(this, baseResponse.getMessage(), false);
                    }
                } else {
                    // A filtered request that fails drops every filter value and APPLY_FILTER; the
                    // reset popup appears only when there were rows to clear, otherwise nothing is
                    // shown for this reply.
                    if(APPLY_FILTER) {
                        resetFilterFlag();
                        if (myPaperDataList != null && myPaperDataList.size() > 0) {
                            myPaperDataList.clear();
                            setAdapterData();
                            showResetFilterPopup(this, baseResponse.getMessage());
                        }
                    }else {
                        DialogBoxSingleton.getInstance().showErrorPopup(this, baseResponse.getMessage(), false);
                    }
                }
            } else {
                // A null response, with no code to check, is reported with the generic server
                // error text.
                DialogBoxSingleton.getInstance().showErrorPopup(this, getString(R.string.server_error), false);
            }
        });
    }

    /**
     * Clears the request filter values and APPLY_FILTER, but leaves the remembered spinner
     * positions and date texts; callers that want those cleared do so themselves.
     */
    private void resetFilterFlag() {
        classFilter = "";
        subjectFilter = "";
        fromDateFilter = "";
        toDateFilter = "";
        chaptersId="";
        bookFilter ="";
        APPLY_FILTER = false;
    }

    /**
     * Creates a new adapter over myPaperDataList and attaches it; the item listeners read from
     * that same list, so positions match what is shown.
     */
    private void setAdapterData() {
        myPaperAdapter = new MyPaperAdapter(this, myPaperDataList);
        binding.recyclerView.setAdapter(myPaperAdapter);
        myPaperAdapter.setOnItemClickListener(new MyPaperAdapter.OnItemClickListener() {
            @Override
            public void onViewClick(int position) {
                // The type text passed here becomes the dialog title, the button label and, in
                // getPdf, the action chosen.
                showPaperPopup("View", myPaperDataList, position);
            }

            @Override
            public void onDownloadClick(int position) {
                showPaperPopup("Download", myPaperDataList, position);
            }

            @Override
            public void onShareClick(int position) {
                showPaperPopup("Share", myPaperDataList, position);
            }
        });
    }

    /**
     * Sends the PDF request from the `fields` that showPaperPopup and its dialog filled, then acts
     * on the returned file URL according to type. position indexes myPaperDataList for the share
     * text and the download file name.
     */
    private void getPdf(String type, int position) {
        if (!checkPermission()) {
            return;
        }
        myPaperViewModel.getPDF(fields);
        startLoader();
        // As with the list request, this observes this request's own LiveData, so its response
        // opens, downloads or shares once, with this call's type and position.
        myPaperViewModel.getPDFResponse().observe(this, baseResponse -> {
            stopLoader();
            if (baseResponse != null) {
                if (baseResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (baseResponse.getData() != null && baseResponse.getData().getFile() != null && !baseResponse.getData().getFile().isEmpty()) {
                        String url = baseResponse.getData().getFile();
                        // Matched case-insensitively, so the "View", "Download" and "Share" the
                        // item listeners pass all match; any other type receives the URL and does
                        // nothing with it.
                        if (type.equalsIgnoreCase("share")) {
                            shareLink(url, myPaperDataList, position);
                        } else if (type.equalsIgnoreCase("view")) {
                            // The URL is handed to PdfViewerActivity under the "url" extra.
                            Intent intent = new Intent(this, PdfViewerActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        } else if (type.equalsIgnoreCase("download")) {
                            // Storage permission is checked once more before downloading; if it is
                            // missing, the second call asks for it again and this URL is not
                            // downloaded.
                            if (checkPermission()) {
                                startDownloadProcess(url, position);
                            } else {
                                checkPermission();
                            }
                        }

                    } else {
                        DialogBoxSingleton.getInstance().showErrorPopup(this, baseResponse.getMessage(), false);
                    }
                } else {
                    DialogBoxSingleton.getInstance().showErrorPopup(this, baseResponse.getMessage(), false);
                }
            } else {
                DialogBoxSingleton.getInstance().showErrorPopup(this, getString(R.string.server_error), false);
            }
        });
    }


    /**
     * This receiver is registered in downloadFile on every download and unregistered when the
     * activity is destroyed. It reacts to any completed download broadcast, then looks up that id.
     */
    private BroadcastReceiver attachmentDownloadCompleteReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                // A broadcast without the id extra gives 0, whose query then finds no row and
                // opens nothing.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                Log.d(TAG, "ACTION_DOWNLOAD_COMPLETE ");
                Toast.makeText(MyPaperActivity.this, "Downloading Complete ", Toast.LENGTH_LONG).show();
                openDownloadedAttachment(context, downloadId);
                // Ends the loader that startDownloadProcess started, since the download itself
                // runs outside this activity.
                stopLoader();
            }
        }
    };

    /**
     * Shows the loader until a completed-download broadcast arrives, then builds the saved file
     * name from the row's class title, subject title and chapters.
     */
    private void startDownloadProcess(String url, int position) {
        startLoader();
        // A chapters value of "-1" names the file for all chapters; otherwise the value is used as
        // it stands. For class "9", subject "Physics" and chapters "3,4" the name ends
        // "_9_Physics_Chapter 3,4.pdf".
        String fileName = myPaperDataList.get(position).getChapters().equalsIgnoreCase("-1") ? "All Chapters " : "Chapter " + myPaperDataList.get(position).getChapters();
        downloadFile(url, getString(R.string.app_name) + "_" + myPaperDataList.get(position).getClass_title() + "_" + myPaperDataList.get(position).getStitle() + "_" + fileName + ".pdf");
    }

    /**
     * Shares a text message, not the file: class, subject, the chapters or an all-chapters note,
     * then the PDF URL, offered through a system chooser.
     */
    private void shareLink(String url, List<MyPaperData> data, int position) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        String shareMessage = "Paper Generated of class " + data.get(position).getClass_title();
        shareMessage = shareMessage + "\n of Subject " + data.get(position).getStitle();
        // "-1" in chapters stands for every chapter of the book, the same rule
        // startDownloadProcess uses for file names.
        shareMessage = data.get(position).getChapters().equalsIgnoreCase("-1") ? shareMessage + "\n which include all chapters of the book " :
                shareMessage + "\n which include following chapter " + data.get(position).getChapters();
        shareMessage = shareMessage + "\nPaper Pdf url: " + url;
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_using)));
    }

    /**
     * Returns whether writing to external storage may proceed. Below API 23 (M) the install-time
     * grant is assumed and it returns true; from M on it returns true only when the permission is
     * already granted.
     */
    public boolean checkPermission() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion >= android.os.Build.VERSION_CODES.M) {
            Log.v("Folder", "currentAPIVersion " + currentapiVersion);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // When Android reports the user has declined before, an explanation dialog comes
                // first and the permission is requested only if they press Yes; otherwise the
                // system prompt is shown at once.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("Write Storage permission is necessary to Download Images and Videos!!!");
                    alertBuilder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
                    });
                    AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
                }
                // Returns false right after asking, before the user answers, so the action that
                // called this stops and must be started again once the permission is granted.
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Registers the completion receiver, then queues the download with DownloadManager, which
     * saves it under the public Downloads folder with fileName as both file name and notification
     * title.
     */
    private void downloadFile(String url, String fileName) {
        // Registered on every download, and not unregistered when one completes, so it stays
        // active for each download until onDestroy.
        this.registerReceiver(attachmentDownloadCompleteReceive, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        downloadReceiverRegistered = true;
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(url));
        // Allows Wi-Fi and mobile data and metered networks, but not roaming, so a download queued
        // while roaming waits.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setAllowedOverMetered(true);
        request.setAllowedOverRoaming(false);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // The id enqueue returns is not kept; the receiver reads the id from the completion
        // broadcast instead.
        downloadManager.enqueue(request);
        Log.d(TAG, "downloadFile mkdir again ");
    }


    /**
     * Looks up the finished download by id and opens it only if its status is successful and it
     * has a local URI; any other status, or no row for the id, opens nothing.
     */
    private void openDownloadedAttachment(final Context context, final long downloadId) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            // The status, local URI and media type columns are read from the first row, since
            // filtering by one id matches at most that download.
            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            String downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            String downloadMimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
            Log.d(TAG, "downloadLocalUri " + downloadLocalUri);
            Log.d(TAG, "downloadMimeType " + downloadMimeType);
            if ((downloadStatus == DownloadManager.STATUS_SUCCESSFUL) && downloadLocalUri != null) {
                openDownloadedAttachment(context, Uri.parse(downloadLocalUri), downloadMimeType);
            }
        }
        // Closed on every path, whether or not a row matched.
        cursor.close();
    }

    /**
     * Opens the saved file with whatever app handles its media type; a null URI does nothing.
     */
    private void openDownloadedAttachment(final Context context, Uri attachmentUri, final String attachmentMimeType) {
        if (attachmentUri != null) {
            if (ContentResolver.SCHEME_FILE.equals(attachmentUri.getScheme())) {
                File file = new File(attachmentUri.getPath());
                attachmentUri = FileProvider.getUriForFile(this, "com.dortatix.easyautopaper.provides", file);
            }

            Intent openAttachmentIntent = new Intent(Intent.ACTION_VIEW);
            openAttachmentIntent.setDataAndType(attachmentUri, attachmentMimeType);
            // Grants the receiving app read access to the content URI, which it could not open
            // otherwise.
            openAttachmentIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // With no installed app for this media type, startActivity throws
            // ActivityNotFoundException, and a toast is shown instead.
            try {
                context.startActivity(openAttachmentIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.unable_to_open_file), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Gathers what the PDF request needs before getPdf runs: stored institutes, the version and
     * language lists, exam title and answer-key choice. It stops with a toast if permission,
     * institutes, versions or languages are missing.
     */
    public void showPaperPopup(String type, List<MyPaperData> data, int position) {
        if (!checkPermission()) {
            return;
        }
        instituteData = SharedPrefManager.getInstance(this).getInstitutes();
        if (instituteData == null || instituteData.isEmpty()) {
            Toast.makeText(this, "No institute Available ", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty version or language list triggers a fresh fetch, but this tap still ends; the
        // user has to tap again once the list has arrived.
        if(versionsData == null || versionsData.isEmpty()){
            getVersion();
            Toast.makeText(this, "No version Available ", Toast.LENGTH_SHORT).show();
            return;
        }

        if(languagesData == null || languagesData.isEmpty()){
            getLanguage();
            Toast.makeText(this, "No Medium available Available ", Toast.LENGTH_SHORT).show();
            return;
        }

        // Replaces the list request map, so `fields` now holds the PDF request; the next list load
        // rebuilds its own map.
        fields = new HashMap<>();
        fields.put("show-paper", "1");
        fields.put("fcm_token", FirebaseMessaging.getFcmToken(this));
        // tplid and pprid come from the tapped row, which identifies the template and paper for
        // the PDF request.
        fields.put("tplid", data.get(position).getPtid());
        fields.put("pprid", data.get(position).getPid());
        fields.put("csid", SharedPrefManager.getInstance(this).getUserInfo().getId());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dilaog_paper_downlod_option);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView title = dialog.findViewById(R.id.title);
        Spinner instituteSpinner = dialog.findViewById(R.id.instituteSpinner);
        Spinner version = dialog.findViewById(R.id.instituteVersion);
        Spinner medium = dialog.findViewById(R.id.instituteMedium);
        AppCompatButton sendBtn = dialog.findViewById(R.id.sendBtn);
        EditText examTitle = dialog.findViewById(R.id.examTitle);
        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        AppCompatButton closeBtn = dialog.findViewById(R.id.closeBtn);
        title.setText(type + " Paper");

        ArrayAdapter<InstituteData> instituteAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, instituteData);
        instituteAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<PdfVersionsData> versionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, versionsData);
        versionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<PdfLanguageData> mediumAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, languagesData);
        mediumAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sendBtn.setText(type);
        instituteSpinner.setAdapter(instituteAdapter);
        version.setAdapter(versionAdapter);
        medium.setAdapter(mediumAdapter);

        // Android's Spinner reports its initial selection after layout, so coid, ver and medium
        // are put with the first entries even when the user changes nothing, and later choices
        // overwrite them.
        instituteSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                fields.put("coid", instituteData.get(position).getCoid());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        version.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                fields.put("ver", versionsData.get(position).getKey());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        medium.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                fields.put("medium", languagesData.get(position).getKey());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Fills the last two request values from the dialog, then sends the request with the type
        // and row position this dialog was opened for.
        sendBtn.setOnClickListener(v -> {
            if (TextUtils.isEmpty(examTitle.getText())) {
                fields.put("etitle", "");
            } else {
                fields.put("etitle", examTitle.getText().toString().trim());
            }
            int selectedId = radioGroup.getCheckedRadioButtonId();
            RadioButton selectedRadioButton = dialog.findViewById(selectedId);
            // The answer key value is the checked radio button's label, lower-cased with
            // Locale.ROOT so it does not change with the device language.
            fields.put("answer_key", selectedRadioButton.getText().toString().toLowerCase(Locale.ROOT));
            getPdf(type, position);
            dialog.dismiss();
        });

        dialog.show();
        // The transparent window background leaves only the layout's own background drawn; width
        // fills the screen and height follows the content.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Fetches the PDF version options into versionsData; any reply other than a success code with
     * a list leaves the previous value in place.
     */
    private void getVersion() {
        myPaperViewModel.getPDFVersion();
        myPaperViewModel.getPDFVersionResponse().observe(this, baseResponse -> {
            if (baseResponse != null) {
                if (baseResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (baseResponse.getData() != null && baseResponse.getData().getVersions() != null) {
                        versionsData = baseResponse.getData().getVersions();

                    }
                }
            }
        });
    }


    /**
     * Same as getVersion for the medium options, stored in languagesData.
     */
    private void getLanguage() {
        myPaperViewModel.getPDFLanguage();
        myPaperViewModel.getPDFLanguageResponse().observe(this, baseResponse -> {
            if (baseResponse != null) {
                if (baseResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (baseResponse.getData() != null && baseResponse.getData().getLanguages() != null) {
                        languagesData = baseResponse.getData().getLanguages();

                    }
                }
            }
        });
    }

    /**
     * Loads the class list for the filter dialog and opens it only after a successful response; a
     * failed or empty-data reply closes the loader with no dialog and no message.
     */
    private void getClassList() {
        myPaperViewModel.classList();
        startLoader();
        myPaperViewModel.classListResponse().observe(this, baseResponse -> {
            stopLoader();
            if (baseResponse != null) {
                if (baseResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (baseResponse.getData() != null && baseResponse.getData().getClasses() != null) {
                        classList = new ArrayList<>();
                        // Placeholder at index 0 with id "-1", so spinner position 0 always means
                        // no class chosen, matching tempClassFilterId 0.
                        classList.add(new ClassListData("-1", "Select Class"));
                        classList.addAll(baseResponse.getData().getClasses());
                        filterPopup();
                    }
                }
            }
        });
    }

    @Override
    public void onApiErrorReceive(APIError error) {
        stopLoader();
        DialogBoxSingleton.getInstance().showPopupFinishActivity(this, error.getMsg());
    }

    /**
     * Builds the filter dialog each time it opens, from the current classList and the remembered
     * positions and dates. The subject, book and chapter lists start as placeholders and are
     * filled by the listeners that each selection triggers.
     */
    public void filterPopup() {
        // The spinners and date pickers below set the request filters as they change. Apply and
        // Reset keep them; closing the dialog any other way puts back the ones the list was loaded
        // with, so the next page asks for the same papers.
        String[] loaded = {classFilter, subjectFilter, bookFilter, chaptersId, fromDateFilter, toDateFilter, tempFromDateFilter, tempToDateFilter};
        int[] loadedIds = {tempClassFilterId, tempSubjectFilterId, tempBookFilterId};
        // Cleared so Apply builds it again only from the chapters chosen in this dialog instead of
        // adding to the previous string.
        chaptersId ="";
        Calendar myCalendar = Calendar.getInstance();
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dilaog_my_paper_filter);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(d -> {
            classFilter = loaded[0];
            subjectFilter = loaded[1];
            bookFilter = loaded[2];
            chaptersId = loaded[3];
            fromDateFilter = loaded[4];
            toDateFilter = loaded[5];
            tempFromDateFilter = loaded[6];
            tempToDateFilter = loaded[7];
            tempClassFilterId = loadedIds[0];
            tempSubjectFilterId = loadedIds[1];
            tempBookFilterId = loadedIds[2];
        });

        AppCompatButton closeBtn = dialog.findViewById(R.id.closeBtn);
        AppCompatButton apply = dialog.findViewById(R.id.applyBtn);
        AppCompatButton reset = dialog.findViewById(R.id.restBtn);
        TextView fromDate = dialog.findViewById(R.id.fromDate);
        TextView toDate = dialog.findViewById(R.id.toDate);
        spinnerClass = dialog.findViewById(R.id.spinnerClass);
        spinnerSubject = dialog.findViewById(R.id.spinnerSubject);
        spinnerBook = dialog.findViewById(R.id.spinnerBook);
        spinnerChapter = dialog.findViewById(R.id.spinnerChapter);
        spinnerChapterTemp = dialog.findViewById(R.id.spinnerChapterTemp);


        // Until a book's chapters load, only this one-item spinner shows, so the chapter row is
        // never empty.
        List<String> dummyChapter = new ArrayList<>();
        dummyChapter.add("Select Chapter");
        ArrayAdapter<String> adapterChapterDummy = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dummyChapter);
        adapterChapterDummy.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerChapterTemp.setAdapter(adapterChapterDummy);

        ArrayAdapter<ClassListData> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, classList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerClass.setAdapter(dataAdapter);

        // The subject and book lists start as one placeholder each with id "-1", the value their
        // listeners check to tell no selection from a real one.
        subjectLisData = new ArrayList<>();
        subjectLisData.add(new SubjectLisData("-1", "", "Select Subject", "", ""));
        bookListData = new ArrayList<>();
        bookListData.add(new BookListData("-1", "Select Book", ""));
        adapterSubTitleAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, subjectLisData);
        adapterSubTitleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSubject.setAdapter(adapterSubTitleAdapter);

        adapterBookTitleAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, bookListData);
        adapterBookTitleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBook.setAdapter(adapterBookTitleAdapter);
        chapterListData = new ArrayList<>();

        // Both date fields share myCalendar, so after a start date is picked the end picker opens
        // on that date.
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DATE, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            if (FROM) {
                fromDate.setText(sdf.format(myCalendar.getTime()));
                tempFromDateFilter = fromDate.getText().toString();
                // The request value wraps the date in single quotes, while tempFromDateFilter
                // keeps the same text without them for redisplay.
                fromDateFilter = "'" + fromDate.getText().toString().trim() + "'";
            }

            if (TO) {
                toDate.setText(sdf.format(myCalendar.getTime()));
                tempToDateFilter = toDate.getText().toString();
                toDateFilter = "'" + toDate.getText().toString().trim() + "'";
            }
        };

        closeBtn.setOnClickListener(v -> {
            // cancel() rather than dismiss(), so the cancel listener restores the filter values
            // from when the dialog opened.
            dialog.cancel();
        });
        // Clears every filter, spinner position and date, empties the rows and loads again from
        // offset 0. FIRST_API_HIT stays as it is, so once a page had loaded the result reuses the
        // existing adapter.
        reset.setOnClickListener(v -> {
            tempClassFilterId = 0;
            tempSubjectFilterId = 0;
            tempBookFilterId = 0;
            tempToDateFilter = "";
            tempFromDateFilter = "";
            resetFilterFlag();
            if (myPaperDataList != null && myPaperDataList.size() > 0) {
                myPaperDataList.clear();
            }
            start = 0;
            end = difference;
            binding.filterIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_filter_unfilled));
            setListData();
            dialog.dismiss();
        });

        apply.setOnClickListener(v -> {
            // tempClassFilterId indexes classList, and index 0 is the "-1" placeholder, so Apply
            // is refused until a real class is chosen.
            if(classList.get(tempClassFilterId).getClsId().equals("-1")){
                showToast(this,"Select Class First");
                return;
            }
            // Reloading from offset 0 with APPLY_FILTER set makes the response replace the rows,
            // and the cleared FIRST_API_HIT makes it build a new adapter.
            FIRST_API_HIT = false;
            start = 0;
            end = difference;
            APPLY_FILTER = true;
            // A start date with no end date gets today as the end, quoted the same way by
            // getCurrentDate.
            if(!fromDateFilter.isEmpty() && toDateFilter.isEmpty()){
                toDateFilter = getCurrentDate();
            }
            binding.filterIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.filter));
            // Chapters are joined only when a book's chapters were loaded. Selected ids 4 and 7
            // give "4,7"; the All Chapters entry adds its id "-1" if selected.
            if (chapterListData.size() > 0) {
                ArrayList<ChapterListData> selected = spinnerChapter.getSelectedItems();
                for (int j = 0; j < selected.size(); j++) {
                    if (chaptersId.isEmpty()) {
                        chaptersId = selected.get(j).getBkdId();
                    } else {
                        chaptersId = chaptersId + "," + selected.get(j).getBkdId();
                    }
                }
            }
            setListData();
            dialog.dismiss();
        });
        // Sets FROM so the shared date listener writes the start field.
        fromDate.setOnClickListener(v -> {
            FROM = true;
            TO = false;
            new DatePickerDialog(this, dateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DATE)).show();
        });
        toDate.setOnClickListener(v -> {
            // The end date requires a start date first, because the end picker uses myCalendar,
            // still set to the start date, as its minimum.
            if (fromDateFilter.isEmpty()) {
                Toast.makeText(this, "First Select Start Date", Toast.LENGTH_SHORT).show();
                return;
            }
            FROM = false;
            TO = true;
            DatePickerDialog datePickerDialog =
                    new DatePickerDialog(this, dateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DATE));
            // Sets the earliest allowed end date to the picked start date.
            datePickerDialog.getDatePicker().setMinDate(myCalendar.getTimeInMillis());
            datePickerDialog.show();
        });

        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (isFilterApply()) {
            // Reselecting the saved class position lets the class listener, attached below, reload
            // subjects when the spinner reports the selection; the subject and book loads then
            // restore their own positions.
            spinnerClass.setSelection(tempClassFilterId);
            reset.setVisibility(View.VISIBLE);
            // With a filter active, Reset replaces Close; the dialog can still be cancelled by
            // back or an outside touch, which restores the loaded values.
            closeBtn.setVisibility(View.GONE);
            fromDate.setText(tempFromDateFilter);
            toDate.setText(tempToDateFilter);
        }

        spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // A real class stores its id and position, moves the subject spinner back to its
                // first entry and fetches that class's subjects. The placeholder sets the position
                // to 0 and leaves only the subject placeholder.
                if (!classList.get(position).getClsId().equals("-1")) {
                    classFilter = classList.get(position).getClsId();
                    tempClassFilterId = position;
                    if (subjectLisData != null && subjectLisData.size() > 0) {
                        spinnerSubject.setSelection(0);
                    }
                    getSubjectTitle();

                } else {
                    tempClassFilterId = 0;
                    subjectLisData.clear();
                    subjectLisData.add(new SubjectLisData("-1", "", "Select Subject", "", ""));
                    adapterSubTitleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only logs; this spinner is a placeholder and its selection sets no filter.
        spinnerChapterTemp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Log.v(TAG, "spinnerChapterDummy " + chapterListData.size());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.v(TAG, "spinnerChapterDummy onNothingSelected " + chapterListData.size());

            }
        });
    }

    /**
     * Fetches subjects for classFilter, rebuilds subjectLisData with its placeholder first,
     * removes repeated ids and then attaches the subject listener, so subject choices act only
     * once a list has loaded.
     */
    private void getSubjectTitle() {
        myPaperViewModel.subjectList(classFilter);
        startLoader();
        myPaperViewModel.subjectListResponse().observe(this, baseResponse -> {
            stopLoader();
            if (baseResponse != null) {
                if (baseResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (baseResponse.getData() != null && baseResponse.getData().getSubjects() != null) {
                        subjectLisData.clear();
                        subjectLisData.add(new SubjectLisData("-1", "", "Select Subject", "", ""));
                        subjectLisData.addAll(baseResponse.getData().getSubjects());

                        // keep only the first entry of each subject id
                        List<SubjectLisData> tempData = new ArrayList<>();
                        // For each index counts how many entries up to and including it share its
                        // subject id; a count of 1 marks the first one. For ids -1, 5, 8, 5 the
                        // counts are 1, 1, 1, 2, leaving -1, 5, 8.
                        for (int i = 0; i < subjectLisData.size(); i++) {
                            int recordOccurrence = 0;
                            for (int j = 0; j <= i; j++) {
                                if (subjectLisData.get(j).getSubjectId().equals(subjectLisData.get(i).getSubjectId())) {
                                    ++recordOccurrence;
                                }
                            }

                            if (recordOccurrence == 1) {
                                tempData.add(subjectLisData.get(i));
                            }

                        }
                        subjectLisData.clear();
                        subjectLisData.addAll(tempData);

                        adapterSubTitleAdapter.notifyDataSetChanged();
                        // When reopening with a filter active, selects the saved subject position
                        // again, which goes on to reload books through the listener.
                        if (isFilterApply()) {
                            spinnerSubject.setSelection(tempSubjectFilterId);
                        }
                        // setOnItemSelectedListener replaces any listener from an earlier load, so
                        // each reload leaves one subject listener.
                        spinnerSubjectListener();
                    }
                }
            }
        });
    }

    private void spinnerSubjectListener() {
        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {


                // A real subject stores its id and position, moves the book spinner to its first
                // entry and fetches books. The placeholder clears the subject filter and leaves
                // only the book placeholder.
                if (subjectLisData.size() > 0 &&

                        !subjectLisData.get(position).getSubjectId().equals("-1")) {
                    subjectFilter = subjectLisData.get(position).getSubjectId();
                    tempSubjectFilterId = position;

                    if (bookListData != null && bookListData.size() > 0) {
                        spinnerBook.setSelection(0);
                    }
                    getBookTitle();

                } else {
                    tempSubjectFilterId = 0;
                    subjectFilter = "";

                    bookListData.clear();
                    bookListData.add(new BookListData("-1", "Select Book", ""));
                    adapterBookTitleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Fetches books for the chosen class and subject, rebuilds bookListData with its placeholder
     * first and attaches the book listener. A reply without data leaves the list as it was.
     */
    private void getBookTitle() {
        myPaperViewModel.bookList(classFilter, subjectFilter);
        startLoader();
        myPaperViewModel.bookListResponse().observe(this, baseResponse -> {
            stopLoader();
            if (baseResponse != null) {
                if (baseResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (baseResponse.getData() != null) {
                        bookListData.clear();
                        bookListData.add(new BookListData("-1", "Select Book", ""));
                        // A null books list leaves only the placeholder.
                        List<BookListData> books = baseResponse.getData().getBooks();
                        if (books != null) {
                            bookListData.addAll(books);
                        }

                        adapterBookTitleAdapter.notifyDataSetChanged();
                        // Restores the saved book position only when isFilterApply is true; that
                        // check looks at class, subject and dates, not at the book position
                        // itself.
                        if (isFilterApply()) {
                            spinnerBook.setSelection(tempBookFilterId);
                        }
                        spinnerBookListener();
                    }
                }
            }
        });
    }

    private void spinnerBookListener() {
        spinnerBook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Each selection shows the chapter placeholder first, so chapters from an earlier
                // book are not shown while new ones load.
                showChapterPlaceholder();

                if (!bookListData.get(position).getBkId().equals("-1")) {
                    bookFilter = bookListData.get(position).getBkId();
                    tempBookFilterId = position;
                    getChapterTitle();

                } else {
                    bookFilter = "";
                    chaptersId = "";
                    tempBookFilterId = 0;

                    // Choosing the placeholder book also empties the chapter list, so Apply skips
                    // joining chapter ids.
                    if (chapterListData.size() > 0) {
                        chapterListData.clear();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fetches chapters for bookFilter and fills the multi-select spinner, with an All Chapters
     * entry with id "-1" first.
     */
    private void getChapterTitle() {
        myPaperViewModel.chapterList(bookFilter);
        startLoader();
        myPaperViewModel.chapterListResponse().observe(this, baseResponse -> {
            stopLoader();
            if (baseResponse != null) {
                if (baseResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (baseResponse.getData() != null) {
                        chapterListData.clear();
                        List<ChapterListData> chapterListDataTemp = baseResponse.getData().getChapters();
                        chapterListData.add(new ChapterListData("-1", "All Chapters", "All", false));
                        if (chapterListDataTemp != null) {
                            chapterListData.addAll(chapterListDataTemp);
                        }

                        spinnerChapter.setItems(chapterListData);
                        // The list always holds at least the All Chapters entry here, so the
                        // multi-select spinner always replaces the placeholder and starts with
                        // that entry selected.
                        if (chapterListData.size() > 0) {
                            spinnerChapterTemp.setVisibility(View.GONE);
                            spinnerChapter.setVisibility(View.VISIBLE);
                            spinnerChapter.setSelectionFirstItem(chapterListData.get(0));
                        }
                    }
                }
            }
        });
    }


    /**
     * Shows the one-item placeholder and hides the multi-select chapter spinner, the reverse of
     * what getChapterTitle does once chapters arrive.
     */
    private void showChapterPlaceholder() {
        spinnerChapterTemp.setVisibility(View.VISIBLE);
        spinnerChapter.setVisibility(View.GONE);
    }

    /**
     * True when a class or subject position other than 0, or either picked date text, is
     * remembered; filterPopup and the subject and book loads use it to restore earlier choices.
     */
    private boolean isFilterApply() {
        boolean checkfilter = false;
        if (tempClassFilterId != 0) checkfilter = true;
        if (tempSubjectFilterId != 0) checkfilter = true;
        if (!tempFromDateFilter.isEmpty()) checkfilter = true;
        if (!tempToDateFilter.isEmpty()) checkfilter = true;
        return checkfilter;
    }

    /**
     * Shown when a filtered request returns a non-success code; it cannot be dismissed without
     * pressing Reset. A null message shows the generic error text instead.
     */
    public void showResetFilterPopup(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dilaog_popup);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView errorBody = dialog.findViewById(R.id.errorBody);
        errorBody.setText((message == null) ? context.getString(R.string.error) : message);
        Button button = dialog.findViewById(R.id.next);
        button.setText("Reset");
        // resetFilterFlag has already cleared the request filters before this popup appears, so
        // this button clears the remembered positions and dates, switches the icon back and
        // reloads with no filters at the current start and end.
        button.setOnClickListener(v -> {
            tempClassFilterId = 0;
            tempSubjectFilterId = 0;
            tempToDateFilter = "";
            tempFromDateFilter = "";
            binding.filterIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_filter_unfilled));
            setListData();
            dialog.dismiss();
        });
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Today's date for the end filter, wrapped in single quotes like picked dates; the pattern has
     * a trailing space, so the quoted text ends with a space before the closing quote.
     */
    private String getCurrentDate() {
        Calendar currentDate = Calendar.getInstance();
        return "'" + DateFormat.format("yyyy-MM-dd ", currentDate.getTime().getTime()).toString() + "'";

    }


}
