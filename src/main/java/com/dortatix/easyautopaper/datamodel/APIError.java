package com.dortatix.easyautopaper.datamodel;

/**
 * Error body of a non-2xx reply, parsed by Repository.setApiErrorResponse and handed to the
 * app-wide ApiErrorHandler.
 */
public class APIError {

    /**
     * The server's error text, the only member read from an error body; null when the body has
     * none.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }
}
