/*
 * Sends dashboard requests through a new Repository on each call: company types, institute update,
 * packages, user package info, Google package update, customer types, slider info and subscription
 * SMS errors. Each request method replaces the single mutableLiveData field with the LiveData the
 * Repository returns, and every ...Response getter returns that same field. Callers must therefore
 * call a request method, then fetch and observe its response before they start another request.
 * Any getter called before the first request returns null.
 */
package com.dortatix.easyautopaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortatix.easyautopaper.datamodel.postdata.InstitutePostData;
import com.dortatix.easyautopaper.datamodel.postdata.SubscriptionPostData;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.retrofit.Repository;

import java.util.Map;

public class DashboardViewModel extends SharedViewModel {
    /**
     * Shared by every request/response pair here; it always points to the LiveData of the most
     * recent request, so an observer attached earlier does not receive results of later calls.
     */
    private MutableLiveData<BaseResponse> mutableLiveData;
    private Repository repository;

    public DashboardViewModel(@NonNull Application application) {
        super(application);
    }

    //region Edit Paper
        public void getCompanyTypes() {
            if (mutableLiveData == null) {
                mutableLiveData = new MutableLiveData<>();
            }
            this.repository = new Repository();
            // Reassigns the field, so a LiveData fetched from an earlier getter stays tied to the
            // earlier request.
            mutableLiveData = this.repository.getCompanyTypes();
        }
        /**
         * Returns whatever the last request method assigned, e.g. the institute update result if
         * instituteUpdate ran after getCompanyTypes.
         */
        public MutableLiveData<BaseResponse> getCompanyTypesResponse() {
            return mutableLiveData;
        }

        public void instituteUpdate(InstitutePostData postData) {
            if (mutableLiveData == null) {
                mutableLiveData = new MutableLiveData<>();
            }
            this.repository = new Repository();
            mutableLiveData = this.repository.instituteUpdate(postData);
        }
        public MutableLiveData<BaseResponse> instituteUpdateResponse() {
            return mutableLiveData;
        }

    //endregion

    //region Packages
    public void getPackages() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.getPackages();
    }
    public MutableLiveData<BaseResponse> getPackagesResponse() {
        return mutableLiveData;
    }

    /**
     * The caller builds the map and it goes straight to the Repository; this method adds no
     * entries.
     */
    public void getUserPackageInfo(Map<String,String> postData) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.getUserPackageInfo(postData);
    }
    public MutableLiveData<BaseResponse> getUserPackageInfoResponse() {
        return mutableLiveData;
    }

    /**
     * Sends a SubscriptionPostData, the same type SharedPrefManager saves in
     * setServerPaymentPayLoad and rebuilds in loadPackageData.
     */
    public void updatePackagesGoogle(SubscriptionPostData subscriptionPostData) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.updatePackagesGoogle(subscriptionPostData);
    }
    public MutableLiveData<BaseResponse> updatePackagesGoogleResponse() {
        return mutableLiveData;
    }
    //endregion

    //region Customer Types
    public void getCustomerTypes() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.getCustomerTypes();
    }

    public MutableLiveData<BaseResponse> getCustomerTypesResponse() {
        return mutableLiveData;
    }
    //endregion

    //region Slider Info
    public void getSliderInfo() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.getSliderInfoResponse();
    }

    public MutableLiveData<BaseResponse> getSliderInfoResponse() {
        return mutableLiveData;
    }

    public void sendSubscriptionSmsError(Map<String, String> postData) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.sendSubscriptionSmsError(postData);
    }

    public MutableLiveData<BaseResponse> sendSubscriptionSmsErrorResponse() {
        return mutableLiveData;
    }
    //endregion



}
