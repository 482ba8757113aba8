package com.dortatix.easyautopaper.utils;

import java.util.regex.Pattern;

/**
 * Values shared across the app: the server's address, the session state set at login or start,
 * and the messages of the form checks.
 */
public class Constants {

    /**
     * The server's base URL; every Api path is relative to it. It points at this machine, where
     * the stub server listens; a test or the start command sets it to the port the server got.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";

    /**
     * Where the server serves uploaded pictures; a stored picture path ("profile-pic/...") is
     * appended to it. Set together with BASE_URL.
     */
    public static String PROFILE_IMAGE_BASE_URL = BASE_URL;

    // Session state: the access token sent with every request, and whether the user's package
    // still has questions.
    public static String Auth;
    /**
     * Static: lost when the process ends, so it must be set again on the next start.
     */
    public static boolean PACKAGE_ACTIVATE = false;
    public static boolean QUESTION_LIMIT = false;

    /**
     * Compared as text with BaseResponse's code.
     */
    public static final String SUCCESS_STATUS = "200";

    // Hebrew, Arabic and Urdu letters: a title holding one is aligned to the right.
    public static final Pattern RTL_CHARACTERS = Pattern.compile("[\\u0590-\\u08FF\\uFB1D-\\uFDFF\\uFE70-\\uFEFF]");

    public static final String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+(\\.[a-z]+)+";

    public static final String EMAIL_EMPTY_ERROR = "Please enter your email";
    public static final String VALID_EMAIL_ERROR = "Please enter a valid email";
    public static final String PASSWORD_EMPTY_ERROR = "Please enter your password";
    public static final String PASSWORD_LENGTH_ERROR = "Password must be at least 8 characters";
    public static final String PASSWORD_MATCH_ERROR = "Passwords do not match";
    public static final String NAME_EMPTY_ERROR = "Please enter your name";
    public static final String UNAME_EMPTY_ERROR = "Please enter a user name";
    public static final String PHONE_EMPTY_ERROR = "Please enter your mobile number";
    public static final String VALID_PHONE_ERROR = "Please enter a valid mobile number";
    public static final String INSTITUTE_EMPTY_ERROR = "Please enter the institute name";
    public static final String CODE_EMPTY_ERROR = "Please enter the code sent to your email";
}
