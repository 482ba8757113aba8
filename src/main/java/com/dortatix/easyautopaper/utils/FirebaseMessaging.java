package com.dortatix.easyautopaper.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * The app's messaging service: Firebase Cloud Messaging hands it the device's token, which it
 * keeps in the app's preferences for the requests that send an fcm_token.
 */
public class FirebaseMessaging extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMessaging";
    private static final String PREF_NAME = "firebase_messaging";
    private static final String TOKEN = "fcm_token";

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.v(TAG, "onNewToken");
        // This is the file and key that getFcmToken reads. apply() updates the in-memory copy at
        // once and writes to disk later, so a read right after this already sees the new token.
        getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(TOKEN, token).apply();
    }

    /**
     * The token Firebase last gave this device, "" while none has come.
     */
    public static String getFcmToken(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(TOKEN, "");
    }
}
