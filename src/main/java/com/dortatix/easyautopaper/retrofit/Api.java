/*
 * Declares the Retrofit endpoints of the backend, and every one of them returns a
 * Call<BaseResponse>, so callers unwrap the same envelope type for every request. Paths are
 * relative and resolve against the base URL of the Retrofit instance that creates this interface.
 * Three body styles appear. Methods marked FormUrlEncoded send a map as form fields. Methods
 * taking a Body object or map let the Retrofit converter serialize the whole argument. Multipart
 * methods send text parts from a map plus one file part. Each Call must be executed or enqueued
 * before anything is sent.
 */
package com.dortatix.easyautopaper.retrofit;

import com.dortatix.easyautopaper.datamodel.postdata.AuthenticationPost;
import com.dortatix.easyautopaper.datamodel.postdata.CreatePaperPost;
import com.dortatix.easyautopaper.datamodel.postdata.InstitutePostData;
import com.dortatix.easyautopaper.datamodel.postdata.PaperTemplatesPostData;
import com.dortatix.easyautopaper.datamodel.postdata.SubscriptionPostData;
import com.dortatix.easyautopaper.datamodel.postdata.TempLateDetailPostData2;
import com.dortatix.easyautopaper.datamodel.postdata.TopicPostData;
import com.dortatix.easyautopaper.datamodel.postdata.UpdatePostData;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface Api {

    //Login Register
    @POST("customer-login")
    Call<BaseResponse> customerLogin(@Body AuthenticationPost loginBody);

    @POST("customer-social-login")
    Call<BaseResponse> customerSocialLogin(@Body AuthenticationPost socialBody);

    @POST("customer-register")
    Call<BaseResponse> customerRegister(@Body AuthenticationPost registerBody);

    /**
     * FormUrlEncoded requires at least one field, so each map key becomes a form field name and
     * each value its field value.
     */
    @FormUrlEncoded
    @POST("reset-password")
    Call<BaseResponse> resetPassword(@FieldMap Map<String, String> value);

    /**
     * verifyEmail posts to the forgot-password route, and it carries whatever the caller puts in
     * the map.
     */
    @FormUrlEncoded
    @POST("forgot-password")
    Call<BaseResponse> verifyEmail(@FieldMap Map<String, String> email);

    @FormUrlEncoded
    @POST("verify-otp")
    Call<BaseResponse> verifyOtp(@FieldMap Map<String, String> otpData);

    @POST("update-password")
    Call<BaseResponse> updatePassword(@Body UpdatePostData updatePasswordData);

    /**
     * This route takes a plain map as its body rather than form fields, so the map is serialized
     * by the converter as a single object.
     */
    @POST("customer-logout")
    Call<BaseResponse> logOut(@Body Map<String, String> value);

    @POST("update-user")
    Call<BaseResponse> updateUser(@Body UpdatePostData updatePostData);

    /**
     * This GET request has no parameters, and its result arrives wrapped in BaseResponse like
     * every other call here.
     */
    @GET("get-sliders")
    Call<BaseResponse> getSliderInfoResponse();

    @POST("get-paper-templates")
    Call<BaseResponse> getPaperTemplates(@Body PaperTemplatesPostData postData);

    @FormUrlEncoded
    @POST("get-template-details")
    Call<BaseResponse> getTemplateDetails(@FieldMap Map<String, String> tempCode);

    @POST("get-paper-questions")
    Call<BaseResponse> getQuestions(@Body TempLateDetailPostData2 templateDetailPostData2);

    @POST("save-paper")
    Call<BaseResponse> createPaper(@Body CreatePaperPost createPaperPost);

    /**
     * The map argument is converted into the request body, so key names must match what the server
     * expects.
     */
    @POST("get-available-questions")
    Call<BaseResponse> getAvailableQuestion(@Body Map<String, String> postData);

    @POST("my-papers-list")
    Call<BaseResponse> getMyPaper(@Body Map<String, String> postData);

    /**
     * These GET lookups take no input, while the subject, book and chapter lists that follow are
     * filtered by form fields.
     */
    @GET("get-class-list")
    Call<BaseResponse> classList();

    @GET("get-all-subjects")
    Call<BaseResponse> getSubjectTitle();


    @FormUrlEncoded
    @POST("get-subject-list")
    Call<BaseResponse> subjectList(@FieldMap Map<String, String> subjectList);

    @FormUrlEncoded
    @POST("get-book-list")
    Call<BaseResponse> bookList(@FieldMap Map<String, String> bookList);

    @FormUrlEncoded
    @POST("get-chapter-list")
    Call<BaseResponse> chapterList(@FieldMap Map<String, String> chapterList);


    /**
     * The topic list is the only one of the list lookups that posts a typed object instead of a
     * form map.
     */
    @POST("get-topic-list")
    Call<BaseResponse> topicList(@Body TopicPostData postData);

    @FormUrlEncoded
    @POST("get-distinct-ptype")
    Call<BaseResponse> getPaperType(@FieldMap Map<String, String> paperList);

    @FormUrlEncoded
    @POST("get-distinct-pcat")
    Call<BaseResponse> getCategoryType(@FieldMap Map<String, String> paperList);

    @POST("get-source-list")
    Call<BaseResponse> getSourceList(@Body Map<String, String> sourceList);


    /**
     * The PDF request returns a BaseResponse like the other calls, not a raw byte stream, so
     * callers read the result from the envelope.
     */
    @POST("generate-paper-pdf")
    Call<BaseResponse> getPDF(@Body Map<String, String> pdfParams);


    /**
     * Multipart needs both arguments: each map entry becomes a named text part, and the file is
     * sent as a separate part.
     */
    @Multipart
    @POST("update-user-image")
    Call<BaseResponse> updateProfileImage(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    @GET("get-pdf-languages")
    Call<BaseResponse> getPdfLanguages();

    @GET("get-pdf-varsions")
    Call<BaseResponse> getPdfVersions();

    @GET("get-packages")
    Call<BaseResponse> getPackages();

    /**
     * Sends a SubscriptionPostData object as the body of a package update request.
     */
    @POST("update-packages-from-google")
    Call<BaseResponse> updatePackagesGoogle(@Body SubscriptionPostData postData);

    /**
     * Takes a free-form map as its body, so the caller chooses the keys.
     */
    @POST("sms-send-google-package-denied")
    Call<BaseResponse> sendSubscriptionSmsError(@Body Map<String, String> errorMessage);

    @GET("get-customer-types")
    Call<BaseResponse> getCustomerTypes();

    @GET("get-company-types")
    Call<BaseResponse> getCompanyTypes();

    /**
     * SplashActivity calls this route with a map holding the key "csid" set to the stored user id.
     */
    @POST("get-user-current-package")
    Call<BaseResponse> getUserPackageInfo(@Body Map<String, String> sliderResponse);

    /**
     * Uses the same multipart shape as updateProfileImage: text parts from a map plus one file
     * part.
     */
    @Multipart
    @POST("institute-image-update")
    Call<BaseResponse> instituteImage(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * Posts an InstitutePostData object as the body of the institute update.
     */
    @POST("institute-update")
    Call<BaseResponse> instituteUpdate(@Body InstitutePostData institutePostData);

    /**
     * Sends the post as a JSON body, like customerLogin.
     */
    @POST("rider-location-save")
    Call<BaseResponse> login(@Body AuthenticationPost loginBody);
}
