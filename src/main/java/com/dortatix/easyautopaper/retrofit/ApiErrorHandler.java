/*
 * Declares a callback through which an APIError is passed to its handler.
 */
package com.dortatix.easyautopaper.retrofit;

import com.dortatix.easyautopaper.datamodel.APIError;

public interface ApiErrorHandler {
    void onApiErrorReceive(APIError apiError);
}
