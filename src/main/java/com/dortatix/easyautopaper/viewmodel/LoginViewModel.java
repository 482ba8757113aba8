/*
 * Sends credential login and social login requests, both carrying an AuthenticationPost, through a
 * new Repository each time. The two calls share one mutableLiveData field, so verifyLoginResponse
 * and socialLoginResponse both return the LiveData of whichever login ran last, and both return
 * null before either has run.
 */
package com.dortatix.easyautopaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortatix.easyautopaper.datamodel.postdata.AuthenticationPost;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.retrofit.Repository;

public class LoginViewModel extends SharedViewModel {
    private MutableLiveData<BaseResponse> mutableLiveData;
    private Repository repository;

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }


    //region VerifyLogin
    public void verifyLogin(AuthenticationPost authenticationPost) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.customerLogin(authenticationPost);
    }

    public MutableLiveData<BaseResponse> verifyLoginResponse() {
        return mutableLiveData;
    }
    //endregion

    //region SocialLogin
    public void socialLogin(AuthenticationPost authenticationPost) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        // Takes the same post type as verifyLogin but calls customerSocialLogin instead of
        // customerLogin.
        mutableLiveData = this.repository.customerSocialLogin(authenticationPost);
    }

    public MutableLiveData<BaseResponse> socialLoginResponse() {
        return mutableLiveData;
    }
    //endregion

}
