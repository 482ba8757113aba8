/*
 * Backs a three-step password reset, each step sent through a new Repository: verifyEmail, then
 * verifyOtp with the email and the code, then resetPassword with the email and the new password.
 * All three store their result in one shared mutableLiveData field, so each step's response must
 * be fetched and observed before the next step is called.
 */
package com.dortatix.easyautopaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.retrofit.Repository;

public class ForgetPasswordViewModel extends SharedViewModel {
    /**
     * Holds only the latest step's LiveData; a getter called before any step returns null.
     */
    private MutableLiveData<BaseResponse> mutableLiveData;
    private Repository repository;

    public ForgetPasswordViewModel(@NonNull Application application) {
        super(application);
    }


    //region Verify Email
    public void verifyEmail(String email) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.verifyEmail(email);
    }

    public MutableLiveData<BaseResponse> verifyEmailResponse() {
        return mutableLiveData;
    }
    //endregion

    //region verifyOtp
    public void verifyOtp(String email, String otp) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.verifyOtp(email, otp);
    }

    public MutableLiveData<BaseResponse> verifyOtpResponse() {
        return mutableLiveData;
    }
    //endregion

    //region Reset Password
    public void resetPassword(String email, String password) {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        this.repository = new Repository();
        mutableLiveData = this.repository.resetPassword(email, password);
    }

    public MutableLiveData<BaseResponse> resetPasswordResponse() {
        return mutableLiveData;
    }
    //endregion

}
