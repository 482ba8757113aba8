/*
 * Shows the launch screen, checks the Play store for an app update, and then routes the user
 * onward. The update check runs first, and every branch of it ends in nextActivity. That call
 * comes at once when there is no usable update or the flow fails to start. Otherwise it comes from
 * onActivityResult once the update flow returns. nextActivity sends logged-out users to login
 * after a short delay. For logged-in users it first loads their package and sets the shared
 * Constants flags before opening the dashboard. The install listener is registered only for the
 * flexible path, and it is removed after a download, after a failed start, or when the activity is
 * destroyed.
 */
package com.dortatix.easyautopaper.ui;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.datamodel.receivedata.CurrentPackageData;
import com.dortatix.easyautopaper.ui.authentication.LoginActivity;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.GenericActivity;
import com.dortatix.easyautopaper.utils.SharedPrefManager;
import com.dortatix.easyautopaper.viewmodel.DashboardViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends GenericActivity {


    /**
     * Tags the update flow request so that onActivityResult can tell its result apart from other
     * results.
     */
    private final int REQ_CODE_VERSION_UPDATE = 530;
    /**
     * Created in checkForAppUpdate and may be null before that runs, which is why
     * unregisterInstallStateUpdListener checks it.
     */
    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;
    /**
     * Holds the root content view that anchors the Snackbar asking the user to restart.
     */
    private View parentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideAppBar(SplashActivity.this);
        hideStatusBar(SplashActivity.this);

        parentLayout = findViewById(android.R.id.content);
        setTheme();
        DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Resets the shared question limit flag on every launch before any other screen can read
        // it.
        Constants.QUESTION_LIMIT = false;
        fullScreenCall();
        checkForAppUpdate();
    }

    private void checkForAppUpdate() {
        // Create instance of 'AppUpdateManager'
        appUpdateManager = AppUpdateManagerFactory.create(SplashActivity.this);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Only the DOWNLOADED status triggers the restart prompt; every other install state is
        // ignored.
        installStateUpdatedListener = installState -> {

            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                // An update has been downloaded.
                // Start install UI & unregister listener.
                popupSnackBarForCompleteUpdateAndUnregister();
            }
        };


        // Navigation happens at once when no update is available, or none of the allowed types,
        // or when the update flow cannot start; otherwise it waits for onActivityResult.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                showToast(SplashActivity.this, "Making the update request");

                // Flexible is tried first, so immediate is used only when flexible is not allowed
                // for this update.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // Register listener & start flexible update flow, unregister listener
                    appUpdateManager.registerListener(installStateUpdatedListener);
                    startAppUpdateFlexible(appUpdateInfo);

                } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    startAppUpdateImmediate(appUpdateInfo);
                } else {
                    nextActivity();
                }
            } else {
                nextActivity();
            }

        });

        // If the update info cannot be fetched, startup goes on as if no update were available.
        appUpdateInfoTask.addOnFailureListener(e -> nextActivity());
    }

    //For Immediate Update
    private void startAppUpdateImmediate(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    SplashActivity.this,
                    REQ_CODE_VERSION_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            // If the immediate flow cannot start, no result arrives, so the splash screen moves on
            // here.
            e.printStackTrace();
            nextActivity();
        }
    }

    //For Flexible Update
    private void startAppUpdateFlexible(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    SplashActivity.this,
                    REQ_CODE_VERSION_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            // The flow never started, so the listener is removed to avoid leaking it, and the
            // splash screen moves on.
            unregisterInstallStateUpdListener();
            nextActivity();
        }
    }

    /**
     * The Snackbar is LENGTH_INDEFINITE, so it stays until the user taps Restart, which calls
     * completeUpdate to install the downloaded update.
     */
    private void popupSnackBarForCompleteUpdateAndUnregister() {
        Snackbar snackbar =
                Snackbar.make(parentLayout, getString(R.string.update_downloaded), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.restart, view -> {
            appUpdateManager.completeUpdate();
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();

        // The listener is removed once the download finishes, so later install states do not show
        // the prompt again.
        unregisterInstallStateUpdListener();
    }

    /**
     * Needed only for FLEXIBLE update
     */
    private void unregisterInstallStateUpdListener() {
        if (appUpdateManager != null && installStateUpdatedListener != null)
            appUpdateManager.unregisterListener(installStateUpdatedListener);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener if it is still registered, so the update manager does not keep
        // calling into a destroyed activity.
        unregisterInstallStateUpdListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted here: RESULT_OK, cancellation or failure each shows a toast
        // and then calls nextActivity.
        if (requestCode == REQ_CODE_VERSION_UPDATE) {
            if (resultCode != RESULT_OK) { //RESULT_OK / RESULT_CANCELED / RESULT_IN_APP_UPDATE_FAILED
                showToast(SplashActivity.this,"Update failed!");
            }

            if (resultCode == RESULT_OK) { //RESULT_OK / RESULT_CANCELED / RESULT_IN_APP_UPDATE_FAILED
                showToast(SplashActivity.this,"Update Starting Once Update completed you will be notify");
            }

            nextActivity();
        }
    }

    /**
     * Chooses the route from the login state kept in SharedPrefManager.
     */
    private void nextActivity() {
        if (SharedPrefManager.getInstance(SplashActivity.this).isLoggedIn()) {
            // Copies the stored access token into the shared Constants.Auth before any
            // authenticated request is made.
            Constants.Auth = SharedPrefManager.getInstance(this).getAccessToken();
            userPackageInfo();

        } else {
            // Logged-out users wait 500 ms on the main looper before LoginActivity replaces this
            // screen.
            new Handler(Looper.getMainLooper()).postDelayed(() -> startAndFinishActivity(SplashActivity.this, LoginActivity.class), 500);
        }
    }

    public void fullScreenCall() {
        View decorView = getWindow().getDecorView();
        // Hides the navigation bar, and IMMERSIVE_STICKY lets it reappear briefly on a swipe
        // before it hides again.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }

    // package info
    private void userPackageInfo() {
        // The ViewModel is scoped to this activity, and the request is sent before the observer is
        // attached, so the observer sees the response once it is posted.
        DashboardViewModel viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        Map<String, String> param = new HashMap<>();
        // The user id from SharedPrefManager is sent as "csid", which is the key the package
        // lookup expects.
        param.put("csid", SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getId());
        viewModel.getUserPackageInfo(param);
        viewModel.getUserPackageInfoResponse().observe(this, response -> {
            if (response != null) {
                // Only a success code with non-null data is read for the package; any other
                // response clears the flag and shows the server message.
                if (response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS) && response.getData() != null) {
                    CurrentPackageData currentPackageData = response.getData().getCurrentPackage();
                    // All four checks must pass for the package to count as active. For example,
                    // remaining "12" with pkgid "3" gives true, while remaining "0", an empty
                    // value, or pkgid "548" gives false.
                    if (currentPackageData.getRemaining_questions() != null && !currentPackageData.getRemaining_questions().isEmpty() && !currentPackageData.getPkgid().equals("548") && Integer.parseInt(currentPackageData.getRemaining_questions()) > 0) {
                        Constants.PACKAGE_ACTIVATE = true;
                    } else {
                        Constants.PACKAGE_ACTIVATE = false;
                    }

                } else {
                    Constants.PACKAGE_ACTIVATE = false;
                    showToast(SplashActivity.this, response.getMessage());
                }
            }
            // The dashboard opens for every emission, including a null response, which leaves
            // PACKAGE_ACTIVATE unchanged.
            startAndFinishActivity(SplashActivity.this, DashBoardActivity.class);
        });
    }
}
