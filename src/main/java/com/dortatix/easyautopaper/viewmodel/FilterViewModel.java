/*
 * Feeds the paper-building screens: class, subject, book, chapter and topic lists, paper templates
 * and their detail, paper and category types, questions, paper creation, source lists and
 * available questions. Every request builds a new Repository and stores the LiveData it returns in
 * the single mutableLiveData field, and every ...Response getter hands back that field. Because
 * the field is shared, the steps of a cascade such as class, then subject, then book must run one
 * at a time: make the request, get its response, observe it, then move on.
 */
package com.dortatix.easyautopaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortatix.easyautopaper.datamodel.postdata.CreatePaperPost;
import com.dortatix.easyautopaper.datamodel.postdata.PaperTemplatesPostData;
import com.dortatix.easyautopaper.datamodel.postdata.TempLateDetailPostData2;
import com.dortatix.easyautopaper.datamodel.postdata.TopicPostData;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.retrofit.Repository;

import java.util.Map;

public class FilterViewModel extends SharedViewModel {
    /**
     * Always the LiveData of the latest request; before any request it is null, so calling a
     * getter first returns null.
     */
    private MutableLiveData<BaseResponse> mutableLiveData;
    private Repository repository;

    public FilterViewModel(@NonNull Application application) {
        super(application);
    }


    public void classList() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        // A new Repository on every call; the field keeps only the most recent one.
        this.repository = new Repository();
        mutableLiveData = this.repository.classList();
    }

    /**
     * Returns the shared field, so after a later subjectList call this gives the subject list
     * LiveData, not the class list.
     */
    public MutableLiveData<BaseResponse> classListResponse() {
        return mutableLiveData;
    }


    /**
     * bookList, getPaperType and getCategoryType each take a classId together with a subjectId;
     * this call takes the classId alone.
     */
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

    public void bookList(String classId, String subjectId) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.bookList(classId, subjectId);
    }



    public MutableLiveData<BaseResponse> bookListResponse() {
        return mutableLiveData;
    }

    /**
     * Takes only a bookId, so no class or subject id is passed with this request.
     */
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


    /**
     * Topic filters come in one TopicPostData object rather than as separate ids.
     */
    public void topicList(TopicPostData topicPostData) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.topicList(topicPostData);
    }

    public MutableLiveData<BaseResponse> topicListResponse() {
        return mutableLiveData;
    }



    //region Paper Templates
    public void getPaperTemplatesList(PaperTemplatesPostData paperTemplatesPostData) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.getPaperTemplates(paperTemplatesPostData);
    }
    public MutableLiveData<BaseResponse> getPaperTemplatesListResponse() {
        return mutableLiveData;
    }


    //endregion

    //region Paper Template Detail
    public void getTemplatesDetail(String id) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.getTemplatesDetail(id);
    }
    public MutableLiveData<BaseResponse> getTemplatesDetailResponse() {
        return mutableLiveData;
    }

    //endregion

    //region Paper Types
    public void getPaperType(String classId, String subjectId) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        // getPaperType and getCategoryType take the same arguments but call different Repository
        // methods, and both results land in the shared field, so run them one after another, not
        // together.
        mutableLiveData = this.repository.getPaperType(classId, subjectId);
    }
    public MutableLiveData<BaseResponse> getPaperTypeResponse() {
        return mutableLiveData;
    }
    //endregion

    //region Category Types
    public void getCategoryType(String classId, String subjectId) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.getCategoryType(classId, subjectId);
    }
    public MutableLiveData<BaseResponse> getCategoryTypeResponse() {
        return mutableLiveData;
    }
    //endregion

    //region Questions
    public void getQuestions(TempLateDetailPostData2 postData) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        // Question filters come in one TempLateDetailPostData2 object.
        mutableLiveData = this.repository.getQuestions(postData);
    }
    public MutableLiveData<BaseResponse> getQuestionsResponse() {
        return mutableLiveData;
    }
    //endregion

    //region Create Paper Api
    public void sendCreatePaperData(CreatePaperPost paperPostData) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        // Submits the assembled paper through Repository.createPaper; its LiveData, read through
        // getCreatePaperDataResponse, replaces whatever list LiveData the field held before.
        mutableLiveData = this.repository.createPaper(paperPostData);
    }
    public MutableLiveData<BaseResponse> getCreatePaperDataResponse() {
        return mutableLiveData;
    }
    //endregion

    //region Std: Question List
    public void getSourceList(Map<String,String> postData) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.getSourceList(postData);
    }
    public MutableLiveData<BaseResponse> getSourceListResponse() {
        return mutableLiveData;
    }

    /**
     * Like getSourceList, takes a caller-built map of string parameters that goes to the
     * Repository unchanged.
     */
    public void getAvailableQuestion(Map<String,String> postData) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.getAvailableQuestion(postData);
    }
    public MutableLiveData<BaseResponse> getAvailableQuestionResponse() {
        return mutableLiveData;
    }

    //endregion


}
