/*
 * Sends sign-up and customer-type requests for the UI. Each request method creates a new
 * Repository, calls it and stores the LiveData it returns. The matching getter then hands that
 * LiveData back for observing, so call a request method before its getter.
 */
package com.dortatix.easyautopaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortatix.easyautopaper.datamodel.postdata.AuthenticationPost;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.retrofit.Repository;

public class SignUpViewModel extends SharedViewModel {

    /**
     * Both requests write to this one field, so each getter returns the LiveData of whichever
     * request ran last, which need not be its own.
     */
    private MutableLiveData<BaseResponse> mutableLiveData;
    private Repository repository;

    public SignUpViewModel(@NonNull Application application) {
        super(application);
    }

    public void signUp(AuthenticationPost authenticationPost) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        repository = new Repository();
        mutableLiveData = repository.customerRegister(authenticationPost);
    }

    /**
     * Returns null until signUp or getCustomerTypes has run at least once.
     */
    public MutableLiveData<BaseResponse> signUpResponse() {
        return mutableLiveData;
    }

    public void getCustomerTypes() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        repository = new Repository();
        mutableLiveData = repository.getCustomerTypes();
    }

    public MutableLiveData<BaseResponse> getCustomerTypesResponse() {
        return mutableLiveData;
    }

}
