/*
 * Serves the saved-papers screen: the user's papers, PDF generation, PDF languages and versions,
 * and class, subject, subject title, book and chapter lists. Every request stores the Repository's
 * returned LiveData in the single mutableLiveData field that all ...Response getters return, so
 * each response must be read and observed before the next request. This class declares no
 * repository field, so this.repository is the field inherited from SharedViewModel. Every request
 * except getMyPaper replaces that field with a new Repository.
 */
package com.dortatix.easyautopaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.retrofit.Repository;

import java.util.Map;

public class MyPaperViewModel extends SharedViewModel {
    /**
     * Shared by every request here and null until the first one; it points only to the most recent
     * request's LiveData.
     */
    private MutableLiveData<BaseResponse> mutableLiveData;

    public MyPaperViewModel(@NonNull Application application) {
        super(application);
    }


    //region MyPapers
    // Uses the repository inherited from SharedViewModel as it currently stands
    public void getMyPaper(Map<String, String> postData) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        // Every other request here stores its new Repository in this same inherited field, so this
        // call reuses whichever instance the latest request left, e.g. the one from getPDF if
        // getPDF ran before.
        mutableLiveData = this.repository.getMyPaper(postData);
    }

    public MutableLiveData<BaseResponse> getMyPaperResponse() {
        return mutableLiveData;
    }
    //endregion


    //region Generate PDF
    public void getPDF(Map<String, String> pdfParams) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        // This assignment also replaces the repository that a later getMyPaper call will use.
        this.repository = new Repository();
        mutableLiveData = this.repository.getPDF(pdfParams);
    }

    /**
     * Returns the shared field, so after getPDFLanguage or getPDFVersion it gives that result
     * instead of the PDF one.
     */
    public MutableLiveData<BaseResponse> getPDFResponse() {
        return mutableLiveData;
    }
    //endregion

    //region get PDF Language
    public void getPDFLanguage() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.getPdfLanguages();
    }

    public MutableLiveData<BaseResponse> getPDFLanguageResponse() {
        return mutableLiveData;
    }
    //endregion

    //region get PDF Versions
    public void getPDFVersion() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.getPdfVersions();
    }

    public MutableLiveData<BaseResponse> getPDFVersionResponse() {
        return mutableLiveData;
    }
    //endregion


    //region classList
    public void classList() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.classList();
    }

    public MutableLiveData<BaseResponse> classListResponse() {
        return mutableLiveData;
    }
    //endregion

    //region subjectList
    public void subjectList(String classId) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.subjectList(classId);
    }

    public MutableLiveData<BaseResponse> subjectListResponse() {
        return mutableLiveData;
    }
    //endregion

    //region getSubjectTitle
    public void getSubjectTitle() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        // Takes no ids, unlike subjectList, which needs a classId.
        mutableLiveData = this.repository.getSubjectTitle();
    }

    public MutableLiveData<BaseResponse> getSubjectTitleResponse() {
        return mutableLiveData;
    }
    //endregion

    //bookList
    public void bookList(String classId,String subjectId) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.bookList(classId,subjectId);
    }

    public MutableLiveData<BaseResponse> bookListResponse() {
        return mutableLiveData;
    }

    public void chapterList(String bookId) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.chapterList(bookId);
    }

    public MutableLiveData<BaseResponse> chapterListResponse() {
        return mutableLiveData;
    }

}
