/*
 * Application subclass that stores a static reference to itself in onCreate, keeps two settable
 * holders and creates a shared HTTP logging interceptor.
 */
package com.dortatix.easyautopaper;

import android.app.Application;

import com.dortatix.easyautopaper.interfaces.QuestionCounts;
import com.dortatix.easyautopaper.retrofit.ApiErrorHandler;

import okhttp3.logging.HttpLoggingInterceptor;

public class MainApp extends Application {

    private static MainApp mInstance;

    private ApiErrorHandler apiErrorHandler;
    /**
     * Both fields start null, and only the setters below assign them.
     */
    private QuestionCounts questionCounts;

    /**
     * Public, mutable and static; it is null until onCreate runs and is replaced on each onCreate.
     */
    public static HttpLoggingInterceptor loggingInterceptor;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        loggingInterceptor = new HttpLoggingInterceptor();
        // Request line and status only, so credentials and tokens in bodies stay out of the log
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

    }

    /**
     * Returns null if called before onCreate has stored the instance.
     */
    public static synchronized MainApp getInstance() {
        return mInstance;
    }

    public ApiErrorHandler getApiErrorHandler() {
        return apiErrorHandler;
    }

    public void setApiErrorHandler(ApiErrorHandler apiErrorHandler) {
        this.apiErrorHandler = apiErrorHandler;
    }

 public QuestionCounts getQuestionCounts() {
        return questionCounts;
    }

    public void setQuestionCounts(QuestionCounts questionCounts) {
        this.questionCounts = questionCounts;
    }
}
