package com.dortatix.easyautopaper.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.dortatix.easyautopaper.MainApp;
import com.dortatix.easyautopaper.utils.Constants;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for the server at Constants.BASE_URL. The access token in
 * Constants.Auth is read when the service is built, so a Repository made after login sends it.
 */
public class Configuration {

    public static <S> S createService(Class<S> serviceClass) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(MainApp.loggingInterceptor);
        // The token is read once, here. A token set later reaches only services created
        // afterwards.
        String token = Constants.Auth;
        // Before login there is no token, and requests go out without an Authorization header.
        if (token != null) {
            client.addInterceptor(chain -> {
                Request request = chain.request().newBuilder()
                        .header("Authorization", "Bearer " + token)
                        .build();
                return chain.proceed(request);
            });
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                // Repository sets LiveData values in the callbacks, which must run on the main
                // thread.
                .callbackExecutor(mainThread::post)
                .build();
        return retrofit.create(serviceClass);
    }
}
