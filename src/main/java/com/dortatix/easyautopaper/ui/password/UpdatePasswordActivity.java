/*
 * Lets a signed-in user change their password. It validates the old, new and confirm fields in
 * order, then sends the stored user id with the trimmed old and new passwords through
 * UpdateViewModel. On success it stores the returned user in SharedPrefManager with the existing
 * access token and closes. For social-login accounts whose stored password matches the default,
 * onCreate hides the old-password inputs and fills in the default, so validation passes and the
 * request still carries an old password.
 */
package com.dortatix.easyautopaper.ui.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.databinding.ActivityUpdatePasswordBinding;
import com.dortatix.easyautopaper.datamodel.postdata.UpdatePostData;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;
import com.dortatix.easyautopaper.utils.GenericActivity;
import com.dortatix.easyautopaper.utils.SharedPrefManager;
import com.dortatix.easyautopaper.utils.Validations;
import com.dortatix.easyautopaper.viewmodel.UpdateViewModel;

public class UpdatePasswordActivity extends GenericActivity {
    private ActivityUpdatePasswordBinding binding;
    private UpdateViewModel updateViewModel;
    private UpdatePostData updatePostData;
    private String TAG = "UpdatePasswordActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_password);
        updateViewModel = new ViewModelProvider(this).get(UpdateViewModel.class);
        hideAppBar(this);

        binding.backButton.setOnClickListener(view -> onBackPressed());
        binding.updatePassword.setOnClickListener(view -> checkValidation());


        // Social-login accounts still carry the default password: hide the old-password field and prefill it
        if (md5("12345678910").equals(SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getCspassword()) && "social-app".equals(SharedPrefManager.getInstance(getApplicationContext()).getLoginType())) {
            binding.oldPasswordText.setVisibility(View.GONE);
            binding.oldPasswordTextInputLayout.setVisibility(View.GONE);
            binding.oldPasswordEditText.setText("12345678910");
        }
    }

    private void checkValidation() {

        // Checks stop at the first failing field, so one error is shown per tap; the old password
        // has no length rule.
        if (TextUtils.isEmpty(binding.oldPasswordEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.oldPasswordEditText, Constants.PASSWORD_EMPTY_ERROR);
            return;
        }
        if (TextUtils.isEmpty(binding.newPasswordEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.newPasswordEditText, Constants.PASSWORD_EMPTY_ERROR);
            return;
        } else if (binding.newPasswordEditText.getText().toString().trim().length() < 8) {
            Validations.getInstance().editTextSetError(binding.newPasswordEditText, Constants.PASSWORD_LENGTH_ERROR);
            return;
        }

        if (TextUtils.isEmpty(binding.confirmPasswordEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.confirmPasswordEditText, Constants.PASSWORD_EMPTY_ERROR);
            return;
        } else if (binding.confirmPasswordEditText.getText().length() < 8) {
            Validations.getInstance().editTextSetError(binding.confirmPasswordEditText, Constants.PASSWORD_LENGTH_ERROR);
            return;
        } else if (!binding.newPasswordEditText.getText().toString().equals(binding.confirmPasswordEditText.getText().toString())) {
            Validations.getInstance().editTextSetError(binding.confirmPasswordEditText, Constants.PASSWORD_MATCH_ERROR);
            return;
        }

        // Only trimmed values are sent; the id comes from the user info already stored in
        // preferences.
        updatePostData = new UpdatePostData(SharedPrefManager.getInstance(this).getUserInfo().getId(),
                binding.oldPasswordEditText.getText().toString().trim(),
                binding.newPasswordEditText.getText().toString().trim());
        updateViewModel.updatePassword(updatePostData);
        startLoader();

        updateViewModel.updatePasswordResponse().observe(this, response -> {
            stopLoader();
            if (response != null) {
                if (response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (response.getData() != null) {
                        showToast(this, response.getMessage());

                        Log.v(TAG, "updateUserResponse  " + response.getData());
                        // The access token is read back from preferences and passed on unchanged,
                        // so only the stored user record is replaced.
                        SharedPrefManager.getInstance(this).userInfo(response.getData().getUser(), SharedPrefManager.getInstance(this).getAccessToken());
                        finish();

                    }
                } else {
                    DialogBoxSingleton.getInstance().showErrorPopup(this, response.getMessage(), false);
                }
            } else {
                // A null response is shown as a generic server error; a non-success code shows the
                // server's message instead.
                DialogBoxSingleton.getInstance().showErrorPopup(this, getString(R.string.server_error), false);
            }
        });
    }
}
