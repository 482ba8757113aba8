/*
 * Persists the signed-in user's profile, access token, login source, cached institute list,
 * payment acknowledgement flags, a pending subscription payload, a theme value and a dashboard
 * message flag in one private SharedPreferences file named by SHARED_PREF_NAME. Callers get one
 * process-wide instance through getInstance. Every accessor reopens that same file by name, so all
 * methods share one key space. Setters write through an Editor and apply(), which updates the
 * in-memory values at once and writes to disk in the background. Getters return null, false or a
 * fixed default for keys never written, and logout wipes the whole file, not only the login keys.
 */
package com.dortatix.easyautopaper.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortatix.easyautopaper.datamodel.postdata.SubscriptionPostData;
import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.InstituteData;
import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.LoginData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefManager {

    /**
     * Public and not final: assigning another name makes every later read and write, including
     * isLoggedIn and logout, use a different preferences file.
     */
    public String SHARED_PREF_NAME="login";
    /**
     * Holds the Context given to the first getInstance call for the life of the process.
     */
    private static SharedPrefManager mInstance;
    /**
     * userInfo stores each LoginData field under these key strings and getUserInfo reads them
     * back; changing a string leaves values saved under the old one unreachable.
     */
    private final String KEY_ID="id";
    private final String KEY_NAME="name";
    private final String KEY_UNAME="uname";
    private final String KEY_EMAIL="email";
    private final String KEY_CSNO="cscno1";
    private final String KEY_TYPE="cstype";
    private final String KEY_ADDRESS="csaddress";
    private final String KEY_CITY="cscity";
    private final String KEY_PASSWORD="cspassword";
    private final Context mCtx;
    /**
     * Written only by userInfo, and only when a non-empty token is passed.
     */
    private final String KEY_ACCESS_TOKEN="accessToken";
    private final String KEY_PROFILE_IMAGE="profile_pic_app";
    /**
     * Stored on its own by userOderId, but returned as the last LoginData value built by
     * getUserInfo.
     */
    private final String KEY_ODER_ID="order_id";
    private final String KEY_LOGIN_TYPE="api_source";
    /**
     * Both acknowledgement flags read as false until they are set, and again after logout.
     */
    private final String KEY_GOOGLE_PAY_ACK="googlePaymentAck";
    private final String KEY_SERVER_PAY_ACK="serverPaymentAck";



    private SharedPrefManager(Context context){
        mCtx=context;
    }

    /**
     * Synchronized so concurrent first calls create a single instance; the context argument of any
     * later call is ignored, so the first caller's Context serves every preference access.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {

        if (mInstance==null){
            mInstance=new SharedPrefManager(context);
        }
        return mInstance;
    }

    /**
     * Login state comes only from a stored email: a profile saved by userInfo with a null email
     * counts as logged out, and logout makes this false by clearing the key.
     */
    public boolean isLoggedIn() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_EMAIL, null) != null;
    }



    /**
     * clear() removes every key in the file, so institutes, theme (back to "1"), payment flags,
     * the payload and the dashboard flag reset as well as the user data.
     */
    public void logout() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();

    }


    /**
     * Overwrites all ten profile keys in one edit; a null value passed to putString removes that
     * key, so a LoginData with a null email makes isLoggedIn return false.
     */
    public void userInfo(LoginData loginData, String accessToken) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_ID, loginData.getId());
        editor.putString(KEY_NAME, loginData.getCsname());
        editor.putString(KEY_UNAME, loginData.getCsusername());
        editor.putString(KEY_EMAIL,loginData.getCsemail());
        editor.putString(KEY_CSNO, loginData.getCscno1());
        editor.putString(KEY_TYPE, loginData.getCstype());
        editor.putString(KEY_ADDRESS, loginData.getCsaddress());
        editor.putString(KEY_CITY, loginData.getCscity());
        editor.putString(KEY_PASSWORD, loginData.getCspassword());
        editor.putString(KEY_PROFILE_IMAGE,loginData.getProfile_pic_app());

        // A null or empty token keeps the earlier one: userInfo(data, "") leaves getAccessToken
        // returning the previously saved token.
        if (accessToken!=null && !accessToken.isEmpty()) {
            editor.putString(KEY_ACCESS_TOKEN, accessToken);

        }
        editor.apply();
    }

    /**
     * Saved apart from userInfo; getUserInfo later puts this value into the LoginData it builds.
     */
    public void userOderId(String orderId) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(KEY_ODER_ID,orderId);
        editor.apply();
    }

    public void userLoginType(String loginType) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(KEY_LOGIN_TYPE,loginType);
        editor.apply();
    }

    /**
     * Null until userLoginType has been called, and again after logout.
     */
    public String getLoginType()
    {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return  sharedPreferences.getString(KEY_LOGIN_TYPE, null);
    }


    /**
     * Builds a new LoginData on each call from the eleven stored strings, order id last; a key
     * never written gives null for that field, and the argument order must match the LoginData
     * constructor.
     */
    public LoginData getUserInfo() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);


        return new LoginData(sharedPreferences.getString(KEY_ID, null),
                sharedPreferences.getString(KEY_NAME, null),
                sharedPreferences.getString(KEY_UNAME, null),
                sharedPreferences.getString(KEY_EMAIL, null),
                sharedPreferences.getString(KEY_CSNO, null),
                sharedPreferences.getString(KEY_TYPE, null),
                sharedPreferences.getString(KEY_ADDRESS, null),
                sharedPreferences.getString(KEY_CITY, null),
                sharedPreferences.getString(KEY_PASSWORD, null),
                sharedPreferences.getString(KEY_PROFILE_IMAGE,null),
                sharedPreferences.getString(KEY_ODER_ID,null)
        );
    }


    /**
     * Null when no token has been saved, or after logout.
     */
    public String getAccessToken() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_ACCESS_TOKEN,null);
    }



    /**
     * Serializes the whole list to one JSON string under "jsonInstitute", replacing any earlier
     * list rather than merging with it.
     */
    public void saveInstitutes(List<InstituteData> institutes){
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(institutes);
        editor.putString("jsonInstitute", json);
        editor.apply();
    }

    public List<InstituteData> getInstitutes(){
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("jsonInstitute", null);
        // The TypeToken subclass keeps the generic element type so Gson builds InstituteData
        // objects; with nothing saved the JSON is null and Gson returns null, so callers must
        // handle a null list.
        Type type = new TypeToken<ArrayList<InstituteData>>() {}.getType();
        return gson.fromJson(json, type);
    }




    public void setGooglePayAck(boolean isConfirm) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_GOOGLE_PAY_ACK, isConfirm);
        editor.apply();
    }

    public boolean getGooglePayAck() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(KEY_GOOGLE_PAY_ACK,false);
    }

    public void setServerPayAck(boolean isConfirm) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_SERVER_PAY_ACK, isConfirm);
        editor.apply();
    }

    public boolean getServerPayAck() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(KEY_SERVER_PAY_ACK,false);
    }

    /**
     * Stores the five payload fields under separate keys so loadPackageData can rebuild the object
     * later; a second call overwrites the first payload.
     */
    public void setServerPaymentPayLoad(SubscriptionPostData subscriptionPostData) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("csId", subscriptionPostData.getCsid());
        editor.putString("packageId",subscriptionPostData.getPackage_id());
        editor.putString("receiveAmount",subscriptionPostData.getReceived_amount());
        editor.putString("packageAmount",subscriptionPostData.getPackage_amount());
        editor.putString("ip",subscriptionPostData.getIp());
        editor.apply();
    }
    /**
     * Reads the five keys written by setServerPaymentPayLoad, in the order the
     * SubscriptionPostData constructor takes them; unset keys come back as null.
     */
    public SubscriptionPostData loadPackageData() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return new SubscriptionPostData(sharedPreferences.getString("csId", null),
                sharedPreferences.getString("packageId", null),
                sharedPreferences.getString("packageAmount", null),
                sharedPreferences.getString("receiveAmount", null),
                sharedPreferences.getString("ip", null)
        );
    }

    public void setTheme(String theme) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("theme",theme);
        editor.apply();
    }
    public String getTheme() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Returns "1" when no theme has been stored, including after logout.
        return sharedPreferences.getString("theme","1");
    }

    public void setDashboardMessageAck(boolean isDismiss) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("setDashboardMessage", isDismiss);
        editor.apply();
    }
    public boolean getDashboardMessageAck() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // False until set, and again after logout.
        return sharedPreferences.getBoolean("setDashboardMessage", false);
    }



}
