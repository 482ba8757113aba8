/*
 * Runs a three-step password reset on one screen: the user enters an email, then a code, then a
 * new password. Each successful step hides the current input and button and shows the next pair.
 * Each step validates its field locally, calls the matching ForgetPasswordViewModel request, shows
 * the loader and observes that request's response LiveData. The response then stops the loader and
 * advances, finishes the activity or shows an error popup. The email field is read again in the
 * code and password steps, so it must still hold the address verified first.
 */
package com.dortatix.easyautopaper.ui.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dortatix.easyautopaper.MainApp;
import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.databinding.ActivityForgetPasswordBinding;
import com.dortatix.easyautopaper.datamodel.APIError;
import com.dortatix.easyautopaper.retrofit.ApiErrorHandler;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;
import com.dortatix.easyautopaper.utils.GenericActivity;
import com.dortatix.easyautopaper.utils.Validations;
import com.dortatix.easyautopaper.viewmodel.ForgetPasswordViewModel;

public class ForgetPasswordActivity extends GenericActivity implements ApiErrorHandler {

    private ActivityForgetPasswordBinding binding;
    private ForgetPasswordViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        viewModel = new ViewModelProvider(this).get(ForgetPasswordViewModel.class);
        // Registering here routes API errors to onApiErrorReceive, which also stops the loader, so
        // a failed request reported that way does not leave the loader showing.
        MainApp.getInstance().setApiErrorHandler(this);
        hideAppBar(this);

        binding.backButton.setOnClickListener(view -> onBackPressed());
        binding.verifyEmailButton.setOnClickListener(view -> emailValidation());
        binding.verifyCodeButton.setOnClickListener(view -> codeValidation());
        binding.resetPasswordButton.setOnClickListener(view -> passwordValidation());

    }

    private void emailValidation() {

        // The empty check runs before the pattern check, so an empty field gets the empty-input
        // message rather than the format one. The pattern is tested against the trimmed text.
        if (TextUtils.isEmpty(binding.emailEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.emailEditText, Constants.EMAIL_EMPTY_ERROR);
            return;
        } else if (!binding.emailEditText.getText().toString().trim().matches(Constants.emailPattern)) {
            Validations.getInstance().editTextSetError(binding.emailEditText, Constants.VALID_EMAIL_ERROR);
            return;
        }

        viewModel.verifyEmail(binding.emailEditText.getText().toString().trim());
        startLoader();

        viewModel.verifyEmailResponse().observe(this, response -> {
            stopLoader();
            if (response != null) {
                // A success code with null data leaves the screen on this step with only the
                // loader stopped; any other code shows the server's own message.
                if (response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (response.getData() != null) {

                        binding.verifyEmailLayout.setVisibility(View.GONE);
                        binding.verifyCodeLayout.setVisibility(View.VISIBLE);
                        binding.verifyEmailButton.setVisibility(View.GONE);
                        binding.verifyCodeButton.setVisibility(View.VISIBLE);

                    }
                } else {
                    DialogBoxSingleton.getInstance().showErrorPopup(this, response.getMessage(), false);
                }
            } else {
                // A null response is shown as a generic server error rather than a server message.
                DialogBoxSingleton.getInstance().showErrorPopup(this, getString(R.string.server_error), false);
            }
        });
    }


    private void codeValidation() {
        if (TextUtils.isEmpty(binding.otpEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.otpEditText, Constants.CODE_EMPTY_ERROR);
            return;
        }
        // The email sent with the code comes from the now hidden email field, which still holds
        // the address accepted in the first step.
        viewModel.verifyOtp(binding.emailEditText.getText().toString().trim(), binding.otpEditText.getText().toString().trim());
        startLoader();

        viewModel.verifyOtpResponse().observe(this, response -> {
            stopLoader();
            if (response != null) {
                if (response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (response.getData() != null) {

                        binding.verifyCodeLayout.setVisibility(View.GONE);
                        binding.passwordLayout.setVisibility(View.VISIBLE);
                        binding.verifyCodeButton.setVisibility(View.GONE);
                        binding.resetPasswordButton.setVisibility(View.VISIBLE);

                    }
                } else {
                    DialogBoxSingleton.getInstance().showErrorPopup(this, response.getMessage(), false);
                }
            } else {
                DialogBoxSingleton.getInstance().showErrorPopup(this, getString(R.string.server_error), false);
            }
        });
    }


    private void passwordValidation() {
        if (TextUtils.isEmpty(binding.passwordEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.passwordEditText, Constants.PASSWORD_EMPTY_ERROR);
            return;
        } else if (binding.passwordEditText.getText().toString().trim().length() < 8) {
            Validations.getInstance().editTextSetError(binding.passwordEditText, Constants.PASSWORD_LENGTH_ERROR);
            return;
        }
        // The trimmed password is what gets sent, matching the length rule above.
        viewModel.resetPassword(binding.emailEditText.getText().toString().trim(), binding.passwordEditText.getText().toString().trim());
        startLoader();

        viewModel.resetPasswordResponse().observe(this, response -> {
            stopLoader();
            if (response != null) {
                if (response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (response.getData() != null) {
                        showToast(ForgetPasswordActivity.this, response.getMessage());
                        // The activity closes only on a success code with non-null data, after
                        // toasting the server's message.
                        finish();

                    }
                } else {
                    DialogBoxSingleton.getInstance().showErrorPopup(this, response.getMessage(), false);
                }
            } else {
                DialogBoxSingleton.getInstance().showErrorPopup(this, getString(R.string.server_error), false);
            }
        });
    }

    @Override
    public void onApiErrorReceive(APIError error) {
        // Stopping the loader here keeps it from staying up when a request ends through the error
        // handler instead of a response.
        stopLoader();
        DialogBoxSingleton.getInstance().showErrorPopup(this, error.getMsg(), false);
    }
}
