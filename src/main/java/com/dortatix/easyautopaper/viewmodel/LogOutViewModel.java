/*
 * Sends a logout request for a user id through a new Repository; logOutResponse returns its
 * LiveData and is null until logOut has run.
 */
package com.dortatix.easyautopaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.retrofit.Repository;

public class LogOutViewModel extends SharedViewModel {
    private MutableLiveData<BaseResponse> mutableLiveData;
    private Repository repository;

    public LogOutViewModel(@NonNull Application application) {
        super(application);
    }


    //region logOut
    public void logOut(String userId) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        // Only the remote request; local data is cleared elsewhere, e.g. by
        // SharedPrefManager.logout.
        mutableLiveData = this.repository.logOut(userId);
    }

    public MutableLiveData<BaseResponse> logOutResponse() {
        return mutableLiveData;
    }
    //endregion
}
