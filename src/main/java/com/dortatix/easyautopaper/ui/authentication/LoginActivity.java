/*
 * Signs a user in by one of three routes (email and password, Google through Firebase, or
 * Facebook), and every successful route ends the same way. Each route builds an
 * AuthenticationPost, hands it to LoginViewModel, shows the loader and then attaches an observer.
 * The email route uses verifyLogin; both social routes use socialLogin. On a success code, the
 * observer stores the token and user details through SharedPrefManager and Constants.Auth.
 * userPackageInfo then fetches the current package, sets Constants.PACKAGE_ACTIVATE and opens
 * DashBoardActivity. configureGoogleClient must run in onCreate before onStart reads firebaseAuth.
 */
package com.dortatix.easyautopaper.ui.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.databinding.ActivityLoginBinding;
import com.dortatix.easyautopaper.datamodel.postdata.AuthenticationPost;
import com.dortatix.easyautopaper.datamodel.receivedata.CurrentPackageData;
import com.dortatix.easyautopaper.ui.DashBoardActivity;
import com.dortatix.easyautopaper.ui.password.ForgetPasswordActivity;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;
import com.dortatix.easyautopaper.utils.GenericActivity;
import com.dortatix.easyautopaper.utils.SharedPrefManager;
import com.dortatix.easyautopaper.utils.Validations;
import com.dortatix.easyautopaper.viewmodel.DashboardViewModel;
import com.dortatix.easyautopaper.viewmodel.LoginViewModel;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class LoginActivity extends GenericActivity {

    private ActivityLoginBinding binding;
    private LoginViewModel loginViewModel;

    /**
     * Built in configureGoogleClient and used both to start Google sign-in and to sign out after
     * the social login request is made.
     */
    private GoogleSignInClient googleSignInClient;
    private FirebaseAuth firebaseAuth;
    /**
     * Receives Facebook login results. It is created in onCreate, fed by onActivityResult, and
     * carries the callback that fbRegister registers.
     */
    CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Must run here because onStart dereferences the firebaseAuth field that this call sets.
        configureGoogleClient();
        hideAppBar(this);
        binding.signInG.setOnClickListener(view -> {
            googleSignIn();
        });
        binding.signInFb.setOnClickListener(view -> {
            fbRegister();
        });
        binding.logInButton.setOnClickListener(view -> {
            checkValidation();
        });
        binding.forgetPasswordText.setOnClickListener(view -> {
            nextActivity(this, ForgetPasswordActivity.class);
        });
        binding.signUpText.setOnClickListener(view -> {
            nextActivity(this, SignUpActivity.class);
        });
        // Created after the click listeners are set, but those listeners only fire after onCreate
        // returns, so fbRegister always finds it non-null.
        callbackManager = CallbackManager.Factory.create();
        binding.privacyPolicy.setOnClickListener(view -> {
            nextActivity(this, PrivacyPolicyActivity.class);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only logs the address; an existing Firebase session does not skip the login screen.
        FirebaseUser currentUser = firebaseAuth.getCurrentUser();
        if (currentUser != null) {
            Log.d("GoogleSign", "Currently Signed in getEmail: " + currentUser.getEmail());
        }
    }

    private void checkValidation() {

        // The checks run in order and each returns at the first failure, so a tap shows at most
        // one error. With email and password both empty, only the email field is marked.
        if (TextUtils.isEmpty(binding.emailEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.emailEditText, Constants.EMAIL_EMPTY_ERROR);
            return;
        }

        // The text is trimmed before matching, so surrounding spaces do not fail the pattern; the
        // same trimmed value is what gets sent below.
        if (!binding.emailEditText.getText().toString().trim().matches(Constants.emailPattern)) {
            Validations.getInstance().editTextSetError(binding.emailEditText, Constants.VALID_EMAIL_ERROR);
            return;
        }

        if (TextUtils.isEmpty(binding.passwordEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.passwordEditText, Constants.PASSWORD_EMPTY_ERROR);
            return;
        }

        // Both values are trimmed, so leading or trailing spaces typed into the password are not
        // part of the request.
        AuthenticationPost authenticationPost = new AuthenticationPost(binding.emailEditText.getText().toString().trim(), binding.passwordEditText.getText().toString().trim());
        loginViewModel.verifyLogin(authenticationPost);
        // The loader stays up until the observer's first delivery, which stops it whatever the
        // outcome.
        startLoader();
        loginObserver();
    }

    private void configureGoogleClient() {
        // Requesting an ID token with the web client id makes the signed-in account carry the
        // token that firebaseAuthWithGoogle turns into a Firebase credential; requestEmail adds
        // the address.
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build());
        firebaseAuth = FirebaseAuth.getInstance();

    }


    private void googleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // The result comes back through activityResultLauncher, not through onActivityResult.
        activityResultLauncher.launch(signInIntent);
    }


    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires. Only RESULT_OK is unpacked; any other
     * code, such as the user backing out, just logs the code and data.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Handle the Intent result here
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                    try {
                        // getResult throws ApiException when the Google sign-in failed; the catch
                        // only logs, and no loader is shown.
                        GoogleSignInAccount account = task.getResult(ApiException.class);
                        Log.v("GoogleSign", "Google Sign in Succeeded");
                        firebaseAuthWithGoogle(account);
                    } catch (ApiException e) {
                        Log.v("GoogleSign", "Google sign in failed ApiException ", e);
                    }
                } else {
                    Log.v("GoogleSign", "Google sign in failed getResultCode " + result.getResultCode());
                    Log.v("GoogleSign", "Google sign in failed getData " + result.getData());
                }
            });

    private void googleSignOut() {
        // Signs out of both Firebase and the Google client; the completion listener only logs.
        firebaseAuth.signOut();
        googleSignInClient.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Log.w("GoogleSign", "Signed out of google");
            }
        });
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.d("GoogleSign", "firebaseAuthWithGoogle:" + acct.getId());

        // Only the ID token is used; the access token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Signed in with Firebase; pass the user's details on to the social login
                            FirebaseUser user = firebaseAuth.getCurrentUser();
                            // With a null user nothing further happens and no loader starts.
                            if (user != null) {
                                Log.v("GoogleSign", "signInWithCredential:success: getEmail: " + user.getEmail());
                                // Arguments are name, email, phone and the source label "gmail";
                                // the phone number may be null for Google accounts.
                                AuthenticationPost authenticationSocial = new AuthenticationPost(user.getDisplayName(), user.getEmail(), user.getPhoneNumber(), "gmail");
                                if (user.getPhotoUrl() != null) {
                                    Log.v("GoogleSign", "signInWithCredential:success: getPhotoUrl: " + user.getPhotoUrl().toString());
                                    authenticationSocial.setProfile_pic_app(user.getPhotoUrl().toString());
                                }
                                loginViewModel.socialLogin(authenticationSocial);
                                startLoader();
                                // The post already holds the user's details as strings, so signing
                                // out here does not change what socialLogin was given.
                                googleSignOut();
                                socialLoginObserver();
                            }
                        } else {
                            Log.v("GoogleSign", "signInWithCredential:failure", task.getException());
                        }
                    }
                }
        );
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here is what lets the Facebook SDK deliver the login outcome to the callback
        // registered in fbRegister.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void fbRegister() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        // Registered just after the login is launched; the outcome only arrives later through
        // onActivityResult, so the callback is in place by then.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.w("fbRegister", "onSuccess");
                        getFbUserProfile(loginResult.getAccessToken());
                    }

                    @Override
                    public void onCancel() {
                        Log.w("fbRegister", "onCancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.w("fbRegister", "exception " + exception);
                    }
                });
    }

    private void getFbUserProfile(AccessToken token) {
        GraphRequest request = GraphRequest.newMeRequest(
                token,
                (object, response) -> {
                    try {

                        // getString throws JSONException if a field is absent, for example when no
                        // email is returned. The catch then only prints the stack trace, and no
                        // request or loader starts.
                        String firstName = object.getString("first_name");
                        String lastName = object.getString("last_name");
                        String email = object.getString("email");
                        String id = object.getString("id");
                        // The picture URL is built from the profile id and set on the post as the
                        // app profile picture.
                        String image_url = "https://graph.facebook.com/" + id + "/picture?type=normal";

                        // Uses the same argument order as the Google path: first name only as the
                        // name, the email, an empty phone and the source label "facebook".
                        AuthenticationPost authenticationSocial = new AuthenticationPost(firstName, email, "", "facebook");
                        authenticationSocial.setProfile_pic_app(image_url);
                        loginViewModel.socialLogin(authenticationSocial);
                        // Logs out of Facebook once the post has been built from the profile, so
                        // the request does not depend on the Facebook session.
                        LoginManager.getInstance().logOut();
                        startLoader();
                        socialLoginObserver();


                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                });
        Bundle parameters = new Bundle();
        // Limits the Graph response to these four fields, which are the ones read in the callback.
        parameters.putString("fields", "first_name,last_name,email,id");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Any delivery stops the loader. A null response shows the generic server error, and a
     * non-success code shows the server's message. A success with null data only stops the loader,
     * with no navigation.
     */
    private void loginObserver() {
        loginViewModel.verifyLoginResponse().observe(this, response -> {
            stopLoader();
            Boolean cancelable = false;
            if (response != null) {
                if (response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (response.getData() != null) {
                        // The token is kept both in the static Constants.Auth and in preferences.
                        // The order id is saved only when present, and the user's api_source is
                        // saved as the login type.
                        Constants.Auth = response.getData().getAccess_token();
                        SharedPrefManager.getInstance(this).userInfo(response.getData().getUser(), response.getData().getAccess_token());
                        SharedPrefManager.getInstance(this).saveInstitutes(response.getData().getCompanies());
                        if (response.getData().getOrder_id() != null) {
                            SharedPrefManager.getInstance(this).userOderId(response.getData().getOrder_id());
                        }
                        SharedPrefManager.getInstance(this).userLoginType(response.getData().getUser().getApi_source());
                        // Navigation is left to userPackageInfo, which needs the user info saved
                        // just above.
                        userPackageInfo();
                    }

                } else {
                    DialogBoxSingleton.getInstance().showErrorPopup(this, response.getMessage(), cancelable);
                }
            } else {
                DialogBoxSingleton.getInstance().showErrorPopup(this, getString(R.string.server_error), cancelable);
            }
        });
    }

    /**
     * Handles the result the same way as loginObserver, but for socialLoginResponse; the Google
     * and Facebook routes both end here.
     */
    private void socialLoginObserver() {
        loginViewModel.socialLoginResponse().observe(this, response -> {
            stopLoader();
            Boolean cancelable = false;
            if (response != null) {
                if (response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (response.getData() != null) {
                        Constants.Auth = response.getData().getAccess_token();

                        SharedPrefManager.getInstance(this).userInfo(response.getData().getUser(), response.getData().getAccess_token());
                        SharedPrefManager.getInstance(this).saveInstitutes(response.getData().getCompanies());
                        if (response.getData().getOrder_id() != null) {
                            SharedPrefManager.getInstance(this).userOderId(response.getData().getOrder_id());
                        }
                        SharedPrefManager.getInstance(this).userLoginType(response.getData().getUser().getApi_source());
                        userPackageInfo();
                    }

                } else {
                    DialogBoxSingleton.getInstance().showErrorPopup(this, response.getMessage(), cancelable);
                }
            } else {
                DialogBoxSingleton.getInstance().showErrorPopup(this, getString(R.string.server_error), cancelable);
            }
        });
    }

    private void userPackageInfo() {
        DashboardViewModel dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        Map<String, String> forms = new HashMap<>();
        // Reads csid from the saved user info, so this only works after the observer has stored
        // the user through userInfo.
        forms.put("csid", SharedPrefManager.getInstance(LoginActivity.this.getApplicationContext()).getUserInfo().getId());
        dashboardViewModel.getUserPackageInfo(forms);
        dashboardViewModel.getUserPackageInfoResponse().observe(this, userPackageInfoResponse -> {
            if (userPackageInfoResponse != null) {
                if (userPackageInfoResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS) && userPackageInfoResponse.getData() != null) {
                    CurrentPackageData currentPackageData = userPackageInfoResponse.getData().getCurrentPackage();
                    // True only when the remaining count is non-null and non-empty, pkgid is not
                    // "548", and the parsed count is above zero. Short-circuiting means parseInt
                    // runs only after the earlier checks pass. Examples: "5" with pkgid "12" gives
                    // true, "0" gives false, and "5" with pkgid "548" gives false.
                    if (currentPackageData.getRemaining_questions() != null && !currentPackageData.getRemaining_questions().isEmpty() && !currentPackageData.getPkgid().equals("548") && Integer.parseInt(currentPackageData.getRemaining_questions()) > 0) {
                        Constants.PACKAGE_ACTIVATE = true;
                    } else {
                        Constants.PACKAGE_ACTIVATE = false;
                    }

                } else {
                    // A non-success code or null data clears the flag and shows the server's
                    // message as a toast.
                    Constants.PACKAGE_ACTIVATE = false;
                    showToast(this, userPackageInfoResponse.getMessage());
                }

            }
            // Runs on every delivery, including a null response; in that case PACKAGE_ACTIVATE
            // keeps whatever value it had before the dashboard opens.
            startAndFinishActivity(this, DashBoardActivity.class);
        });
    }
}
