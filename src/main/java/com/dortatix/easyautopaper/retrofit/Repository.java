/*
 * Turns each server request of the app into an observable result: a public method builds the
 * request body, enqueues the matching call on the one shared Api instance, and hands back a fresh
 * MutableLiveData that the Retrofit callback fills later. Most methods put the response body or
 * null into that LiveData. Five of them (verifyEmail, getPaperTemplates, getTemplatesDetail,
 * getMyPaper, getSourceList) check isSuccessful first and send any non-2xx reply through
 * setApiErrorResponse to the handler held by MainApp instead. The two image uploads use
 * toRequestBody and makePart to build multipart bodies. Construction is the only setup, and the
 * methods can then be called in any order.
 */
package com.dortatix.easyautopaper.retrofit;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dortatix.easyautopaper.MainApp;
import com.dortatix.easyautopaper.datamodel.APIError;
import com.dortatix.easyautopaper.datamodel.postdata.AuthenticationPost;
import com.dortatix.easyautopaper.datamodel.postdata.CreatePaperPost;
import com.dortatix.easyautopaper.datamodel.postdata.InstitutePostData;
import com.dortatix.easyautopaper.datamodel.postdata.PaperTemplatesPostData;
import com.dortatix.easyautopaper.datamodel.postdata.SubscriptionPostData;
import com.dortatix.easyautopaper.datamodel.postdata.TempLateDetailPostData2;
import com.dortatix.easyautopaper.datamodel.postdata.TopicPostData;
import com.dortatix.easyautopaper.datamodel.postdata.UpdatePostData;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps each Api call in its own MutableLiveData that the caller observes. Every method returns at once,
 * and the value arrives later, when Retrofit calls back. A null value means the request failed
 * before any response came back, or the server answered with no parsable body.
 */
public class Repository {

    /**
     * Log tag for every request and error line below; makePart logs under a tag of its own.
     */
    private final String TAG = "Repository";

    /**
     * Built once in the constructor and shared by every request method, so all calls go through
     * the one service proxy that Configuration creates.
     */
    private final Api api;

    /**
     * No request is sent here. Each method below can be called any number of times, and each call
     * gets a new, independent LiveData; nothing is cached between calls.
     */
    public Repository() {
        api = Configuration.createService(Api.class);
        Log.v(TAG, "token configured");
    }

    /**
     * Sends the post object as given. A non-2xx reply is not told apart here: Retrofit's body() is
     * null for it, so observers see the same null as for a network failure.
     */
    public MutableLiveData<BaseResponse> customerLogin(AuthenticationPost authenticationPost) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        // enqueue sends the request off the calling thread and returns at once, which is why the
        // LiveData is returned while it still has no value.
        api.customerLogin(authenticationPost).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "customerLogin response " + response.code());
                // setValue may only be called on the main thread, so this relies on Retrofit
                // delivering callbacks there, which is its default on Android.
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "customerLogin Throwable " + t.getMessage());
                // Setting null instead of leaving the value unset lets an observer leave a waiting
                // state. The Throwable itself is only logged, so observers get no cause.
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Same flow as customerLogin, against a different endpoint, with the same AuthenticationPost
     * type carrying the data.
     */
    public MutableLiveData<BaseResponse> customerSocialLogin(AuthenticationPost authenticationPost) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.customerSocialLogin(authenticationPost).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "customerSocialLogin response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "customerSocialLogin Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Same shape as customerLogin; a rejected registration with a non-2xx status reaches observers
     * as null, like a lost connection.
     */
    public MutableLiveData<BaseResponse> customerRegister(AuthenticationPost authenticationPost) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.customerRegister(authenticationPost).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "customerRegister response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "customerRegister Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Wraps userId in a one-entry map under "user_id"; a null userId is stored as a null value,
     * since HashMap accepts null values.
     */
    public MutableLiveData<BaseResponse> logOut(String userId) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        Map<String, String> json = new HashMap<>();
        json.put("user_id", userId);
        api.logOut(json).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "logOut response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "logOut Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Checks isSuccessful. A 2xx reply sets the body, but any other reply goes to
     * setApiErrorResponse and this LiveData never gets a value, so a caller must also rely on the
     * app's error handler to learn of it.
     */
    public MutableLiveData<BaseResponse> verifyEmail(String email) {
        Map<String, String> json = new HashMap<>();
        json.put("email", email);
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.verifyEmail(json).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "verifyEmail response " + response.code());
                if (response.isSuccessful()) {
                    jsonData.setValue(response.body());
                } else {
                    Log.v(TAG, "verifyEmail setApiErrorResponse " + response);
                    // Response's toString does not read the error body, so the body is still
                    // unread when it is passed on for parsing.
                    setApiErrorResponse(response);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "verifyEmail Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Sends email and otp as two map entries. Unlike verifyEmail, a non-2xx reply reaches
     * observers as null and nothing goes to the error handler.
     */
    public MutableLiveData<BaseResponse> verifyOtp(String email, String otp) {
        Map<String, String> json = new HashMap<>();
        json.put("email", email);
        json.put("otp", otp);
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.verifyOtp(json).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "verifyOtp response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "verifyOtp Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Both values go in one map under "email" and "password"; a non-2xx reply gives null, as in
     * verifyOtp.
     */
    public MutableLiveData<BaseResponse> resetPassword(String email, String password) {
        Map<String, String> json = new HashMap<>();
        json.put("email", email);
        json.put("password", password);
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.resetPassword(json).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "resetPassword response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "resetPassword Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Takes no input, so no map or post object is built for this request.
     */
    public MutableLiveData<BaseResponse> classList() {

        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.classList().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "classList response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Here the value is set before the log line; observers are not affected by that
                // order, since both run in the same callback.
                jsonData.setValue(null);
                Log.v(TAG, "classList Throwable " + t.getMessage());
            }
        });

        return jsonData;
    }

    /**
     * Keyed by "class_id". The string is passed unchanged, so it must already be in the form the
     * server expects.
     */
    public MutableLiveData<BaseResponse> subjectList(String class_id) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        Map<String, String> json = new HashMap<>();
        json.put("class_id", class_id);
        api.subjectList(json).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "subjectList response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "subjectList Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });

        return jsonData;
    }

    /**
     * Needs both class_id and subject_id; a missing one is still put into the map, as a null
     * value.
     */
    public MutableLiveData<BaseResponse> bookList(String class_id, String subject_id) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        Map<String, String> json = new HashMap<>();
        json.put("class_id", class_id);
        json.put("subject_id", subject_id);
        api.bookList(json).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "bookList response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "bookList Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });

        return jsonData;
    }

    /**
     * A single "book_id" entry; a non-2xx reply gives null, as in the other list requests.
     */
    public MutableLiveData<BaseResponse> chapterList(String book_id) {
        Map<String, String> json = new HashMap<>();
        json.put("book_id", book_id);
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.chapterList(json).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "chapterList response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "chapterList Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Unlike the list methods above, the filter comes as a TopicPostData object instead of a map
     * built here.
     */
    public MutableLiveData<BaseResponse> topicList(TopicPostData topicPostData) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.topicList(topicPostData).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "topicList response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "topicList Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Sends UpdatePostData as a whole. updateUserImage takes only csid, contact_no and name from
     * the same type and adds an image part.
     */
    public MutableLiveData<BaseResponse> updateUser(UpdatePostData updatePostData) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.updateUser(updatePostData).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "updateUser response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "updateUser Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * The upload is multipart. Text fields go as text/plain parts and the image as an "image"
     * part. If filePath is null, makePart returns null, and the call is made with a null part.
     */
    public MutableLiveData<BaseResponse> updateUserImage(UpdatePostData updatePostData, String filePath, String imageName) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        // The file is not read here. OkHttp reads it while writing the request, so a missing or
        // unreadable file shows up later, through onFailure.
        MultipartBody.Part part = makePart(filePath, imageName, "image");
        Map<String, RequestBody> map = new HashMap<>();
        // Each field becomes its own text/plain part keyed by its form name. The getters are read
        // now, so later changes to updatePostData do not reach this request.
        map.put("csid", toRequestBody(updatePostData.getCsid()));
        map.put("contact_no", toRequestBody(updatePostData.getContact_no()));
        map.put("name", toRequestBody(updatePostData.getName()));
        api.updateProfileImage(map, part).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "updateImage response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "updateImage Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Same multipart shape as updateUserImage, but the only text part beside the image is "coid".
     */
    public MutableLiveData<BaseResponse> instituteImage(String coid, String filePath, String imageName) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        MultipartBody.Part part = makePart(filePath, imageName, "image");
        Map<String, RequestBody> map = new HashMap<>();
        map.put("coid", toRequestBody(coid));
        api.instituteImage(map, part).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "updateImage response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "updateImage Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Reuses the UpdatePostData type of updateUser; the Api and the server decide which of its
     * fields matter here.
     */
    public MutableLiveData<BaseResponse> updatePassword(UpdatePostData updatePostData) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.updatePassword(updatePostData).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "updatePassword response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "updatePassword Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Checks isSuccessful like verifyEmail. A non-2xx reply sets nothing here and reaches only the
     * app's error handler.
     */
    public MutableLiveData<BaseResponse> getPaperTemplates(PaperTemplatesPostData paperTemplatesPostData) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.getPaperTemplates(paperTemplatesPostData).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getPaperTemplates response " + response.code());
                if (response.isSuccessful()) {
                    jsonData.setValue(response.body());
                } else {
                    setApiErrorResponse(response);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getPaperTemplates Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }


    /**
     * Puts the template id under "ptid"; it has the same success check and error routing as
     * getPaperTemplates.
     */
    public MutableLiveData<BaseResponse> getTemplatesDetail(String ptid) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        map.put("ptid", ptid);
        api.getTemplateDetails(map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getTemplatesDetail response " + response.code());
                if (response.isSuccessful()) {
                    jsonData.setValue(response.body());
                } else {
                    setApiErrorResponse(response);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getTemplatesDetail Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Same two keys as bookList, but any non-2xx reply yields null here and the error handler is
     * not called.
     */
    public MutableLiveData<BaseResponse> getPaperType(String class_id, String subject_id) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        map.put("class_id", class_id);
        map.put("subject_id", subject_id);
        api.getPaperType(map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getPaperType response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getPaperType Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Same request shape as getPaperType on another endpoint, with "class_id" and "subject_id" in
     * one map.
     */
    public MutableLiveData<BaseResponse> getCategoryType(String class_id, String subject_id) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        map.put("class_id", class_id);
        map.put("subject_id", subject_id);
        api.getCategoryType(map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getCategoryType response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getCategoryType Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * No parameters; failure and non-2xx replies both end as null, as in classList.
     */
    public MutableLiveData<BaseResponse> getCustomerTypes() {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.getCustomerTypes().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getCustomerTypes response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                jsonData.setValue(null);
                Log.v(TAG, "getCustomerTypes Throwable " + t.getMessage());
            }
        });
        return jsonData;
    }

    /**
     * Same parameterless shape as getCustomerTypes.
     */
    public MutableLiveData<BaseResponse> getCompanyTypes() {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.getCompanyTypes().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getCompanyTypes response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                jsonData.setValue(null);
                Log.v(TAG, "getCompanyTypes Throwable " + t.getMessage());
            }
        });
        return jsonData;
    }

    /**
     * Sends CreatePaperPost as given. A null value here does not prove that no paper was made,
     * because onFailure also fires when the connection drops after the request went out.
     */
    public MutableLiveData<BaseResponse> createPaper(CreatePaperPost createPaperPost) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.createPaper(createPaperPost).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "createPaper response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "createPaper Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }


    /**
     * Sends the TempLateDetailPostData2 object unchanged; the body or null goes straight to
     * observers.
     */
    public MutableLiveData<BaseResponse> getQuestions(TempLateDetailPostData2 tempLateDetailPostData2) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.getQuestions(tempLateDetailPostData2).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getQuestions response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getQuestions Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Sends text data only; the institute picture goes through instituteImage.
     */
    public MutableLiveData<BaseResponse> instituteUpdate(InstitutePostData institutePostData) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.instituteUpdate(institutePostData).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "instituteUpdate response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                jsonData.setValue(null);
                Log.v(TAG, "instituteUpdate Throwable " + t.getMessage());
            }
        });
        return jsonData;
    }

    /**
     * The caller builds the map, so its keys are not checked here. Success is checked and errors
     * are routed as in getPaperTemplates.
     */
    public MutableLiveData<BaseResponse> getMyPaper(Map<String, String> map) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.getMyPaper(map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getMyPaper response " + response.code());
                if (response.isSuccessful()) {
                    jsonData.setValue(response.body());
                } else {
                    setApiErrorResponse(response);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getMyPaper Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Caller-built map as in getMyPaper, but without the success check, so an error status gives
     * null.
     */
    public MutableLiveData<BaseResponse> getPDF(Map<String, String> map) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.getPDF(map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getPDF response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getPDF Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }


    /**
     * Takes a caller-built map; the reply body, or null, goes straight to observers.
     */
    public MutableLiveData<BaseResponse> getUserPackageInfo(Map<String, String> json) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.getUserPackageInfo(json).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getUserPackageInfo response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getUserPackageInfo Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }


    /**
     * No parameters; the log line has no space between "code" and the number.
     */
    public MutableLiveData<BaseResponse> getSliderInfoResponse() {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.getSliderInfoResponse().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getSliderInfoResponse response code" + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getSliderInfoResponse Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Sends SubscriptionPostData as given. A null here does not prove that the server did not
     * record it, since onFailure also fires when the connection drops after the request was sent.
     */
    public MutableLiveData<BaseResponse> updatePackagesGoogle(SubscriptionPostData subscriptionPostData) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.updatePackagesGoogle(subscriptionPostData).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "updatePackagesGoogle response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "updatePackagesGoogle Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Takes a caller-built map; non-2xx replies and failures both end as null.
     */
    public MutableLiveData<BaseResponse> sendSubscriptionSmsError(Map<String, String> map) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.sendSubscriptionSmsError(map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "updatePackagesGoogle response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "updatePackagesGoogle Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Parameterless request that sets the body, or null.
     */
    public MutableLiveData<BaseResponse> getPdfLanguages() {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.getPdfLanguages().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getPdfLanguages response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getPdfLanguages Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Same parameterless shape as getPdfLanguages.
     */
    public MutableLiveData<BaseResponse> getPdfVersions() {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.getPdfVersions().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getPdfVersions response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getPdfVersions Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * The fifth method with the isSuccessful check: a non-2xx reply sets nothing here and goes to
     * the app's error handler.
     */
    public MutableLiveData<BaseResponse> getSourceList(Map<String, String> map) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.getSourceList(map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getSourceList response " + response.code());
                if (response.isSuccessful()) {
                    jsonData.setValue(response.body());
                } else {
                    Log.v(TAG, "verifyEmail setApiErrorResponse " + response);
                    setApiErrorResponse(response);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getSourceList Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Parameterless; the body, or null, goes to observers.
     */
    public MutableLiveData<BaseResponse> getSubjectTitle() {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.getSubjectTitle().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getSubjectTitle response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getSubjectTitle Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Parameterless; non-2xx replies and failures both end as null.
     */
    public MutableLiveData<BaseResponse> getPackages() {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.getPackages().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getPackages response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getPackages Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Takes a caller-built map; a non-2xx reply gives null and nothing goes to the error handler.
     */
    public MutableLiveData<BaseResponse> getAvailableQuestion(Map<String, String> map) {
        MutableLiveData<BaseResponse> jsonData = new MutableLiveData<>();
        api.getAvailableQuestion(map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.v(TAG, "getAvailableQuestion response " + response.code());
                jsonData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.v(TAG, "getAvailableQuestion Throwable " + t.getMessage());
                jsonData.setValue(null);
            }
        });
        return jsonData;
    }

    /**
     * Public and static, so no Repository instance is needed. The string is encoded as UTF-8, so
     * "42" gives a two-byte body; the two uploads use it for each text field.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }


    // The part type is used both as the form field name and as the media type prefix.
    MultipartBody.Part makePart(String filePath, String fileName, String type) {
        // Stays null when there is no file, and the upload methods then pass it to the Api as is.
        MultipartBody.Part part = null;
        if (filePath != null) {
            File file = new File(filePath);

            // Logs under its own tag, not TAG, so these lines show up apart from the request logs.
            Log.v("file.getName", "fileName " + fileName);

            RequestBody requestFile = RequestBody.create(file, MediaType.parse(type + "/*"));
            // The name sent is fileName, not the name of the file on disk: with fileName
            // "avatar.jpg" the server sees avatar.jpg, whatever filePath ends with.
            part = MultipartBody.Part.createFormData(type, fileName, requestFile);
        }
        return part;
    }

    /**
     * Parses a non-2xx error body as APIError and hands it to the handler held by MainApp. A reply
     * with no error body is dropped without notice; an empty body or one that is not JSON reaches
     * the handler as an APIError with no message.
     */
    public void setApiErrorResponse(Response<BaseResponse> response) {
        // A new Gson each call. A TypeToken of the non-generic APIError gives the same Type as
        // APIError.class.
        Gson gson = new Gson();
        Type type = new TypeToken<APIError>() {}.getType();
        if (response.errorBody() != null) {
            // charStream reads the error body, which can only be read once, so this is its sole
            // consumer. Gson gives null for an empty body and throws for one that is not JSON,
            // such as an HTML error page.
            APIError apiError = null;
            try {
                // Gson wraps read errors in JsonIOException, a subclass of JsonParseException, so
                // a broken stream also takes the catch path.
                apiError = gson.fromJson(response.errorBody().charStream(), type);
            } catch (JsonParseException e) {
                // Handled below like an empty body.
            }
            if (apiError == null) {
                // Replacing null with an empty APIError means the handler is always given an
                // object whenever an error body was present.
                apiError = new APIError();
            }
            // One app-wide handler receives every routed error, so the error is not tied to the
            // call or LiveData that caused it. The handler runs on the same thread as the callback
            // that got here.
            MainApp.getInstance().getApiErrorHandler().onApiErrorReceive(apiError);
            Log.v(TAG, "verifyEmail setApiErrorResponse " + apiError.getMsg());
        }
    }

}
