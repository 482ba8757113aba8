/*
 * Sends profile, password, user-image and institute-image update requests for the UI. Each request
 * method creates a new Repository, passes its arguments straight through and keeps the returned
 * LiveData in one shared field. Each paired getter returns that field, so call a request and then
 * its getter before starting another request.
 */
package com.dortatix.easyautopaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortatix.easyautopaper.datamodel.postdata.UpdatePostData;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.retrofit.Repository;

public class UpdateViewModel extends SharedViewModel{

    /**
     * One slot serves all four requests, so a later request replaces the LiveData that an earlier
     * request's getter would otherwise return.
     */
    private MutableLiveData<BaseResponse> mutableLiveData;
    private Repository repository;

    public UpdateViewModel(@NonNull Application application) {
        super(application);
    }

    public void updateUser(UpdatePostData updatePostData){
        if (mutableLiveData == null){
            mutableLiveData = new MutableLiveData<>();
        }
        repository = new Repository();
        mutableLiveData = repository.updateUser(updatePostData);
    }

    /**
     * Null until one of the request methods has run.
     */
    public MutableLiveData<BaseResponse> updateUserResponse(){
        return mutableLiveData;
    }

    public void updatePassword(UpdatePostData updatePostData){
        if (mutableLiveData == null){
            mutableLiveData = new MutableLiveData<>();
        }
        repository = new Repository();
        mutableLiveData = repository.updatePassword(updatePostData);
    }

    public MutableLiveData<BaseResponse> updatePasswordResponse(){
        return mutableLiveData;
    }

    /**
     * The image path and name go unchanged to the Repository along with the user data.
     */
    public void updateUserImage(UpdatePostData updatePostData, String imagePath, String imageName){
        if (mutableLiveData == null){
            mutableLiveData = new MutableLiveData<>();
        }
        repository = new Repository();
        mutableLiveData = repository.updateUserImage(updatePostData, imagePath, imageName);
    }

    public MutableLiveData<BaseResponse> updateUserImageResponse(){
        return mutableLiveData;
    }

    public void uploadInstituteImage(String instituteId, String imagePath, String imageName){
        if (mutableLiveData == null){
            mutableLiveData = new MutableLiveData<>();
        }
        repository = new Repository();
        mutableLiveData = repository.instituteImage(instituteId, imagePath, imageName);
    }

    /**
     * Returns the same field as every other getter, so it reflects the latest request of any kind,
     * not only institute uploads.
     */
    public MutableLiveData<BaseResponse> uploadInstituteImageResponse(){
        return mutableLiveData;
    }
}
