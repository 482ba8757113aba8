/*
 * Collects sign-up details, checks them field by field, sends them through a view model, and
 * reports the server's reply in a popup. A tap on the sign-up button runs the checks. A form that
 * passes is packed into one post object and handed to the view model, and an observer on the reply
 * stops the loader and picks the popup. A separate path fetches customer types, stores them in a
 * shared list, and wires a picker dialog that fills in the type field.
 */
package com.dortatix.easyautopaper.ui.authentication;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.databinding.ActivitySignUpBinding;
import com.dortatix.easyautopaper.datamodel.postdata.AuthenticationPost;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.CustomerTypeData;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;
import com.dortatix.easyautopaper.utils.GenericActivity;
import com.dortatix.easyautopaper.utils.Validations;
import com.dortatix.easyautopaper.viewmodel.SignUpViewModel;

import java.util.List;

public class SignUpActivity extends GenericActivity {

    private final String TAG = "SignUpActivity";
    private ActivitySignUpBinding binding;
    private SignUpViewModel signUpViewModel;
    /**
     * Customer types from the last successful types reply. This stays null until that reply
     * arrives, and setCustomerType reads it to fill the picker.
     */
    List<CustomerTypeData> customerTypeDataList;
    /**
     * Id of the type picked in the dialog; it is empty until the user picks one.
     */
    private String customerTypeId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView inflates the layout, or the views are
        // built with the previous theme.
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        binding.signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkValidation();
            }
        });
        // Scoped to this activity, so the same view model instance comes back after a
        // configuration change.
        signUpViewModel = new ViewModelProvider(this).get(SignUpViewModel.class);
        binding.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextActivity(SignUpActivity.this, LoginActivity.class);
            }
        });
        hideAppBar(this);
        hideStatusBar(this);
    }

    /**
     * Checks run top to bottom and stop at the first failure, which sets its error on that one
     * field; nothing is sent until every check passes. Example: with name, username and a valid
     * email filled, the password "secret" (6 characters) stops at the length check, so
     * confirm-password and phone are not looked at yet.
     */
    private void checkValidation() {
        if (TextUtils.isEmpty(binding.nameEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.nameEditText, Constants.NAME_EMPTY_ERROR);
        } else if (TextUtils.isEmpty(binding.uNameEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.uNameEditText, Constants.UNAME_EMPTY_ERROR);
        } else if (TextUtils.isEmpty(binding.emailEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.emailEditText, Constants.EMAIL_EMPTY_ERROR);
        } else if (!(binding.emailEditText.getText().toString().trim().matches(Constants.emailPattern))) {
            Validations.getInstance().editTextSetError(binding.emailEditText, Constants.VALID_EMAIL_ERROR);
        } else if (TextUtils.isEmpty(binding.passwordEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.passwordEditText, Constants.PASSWORD_EMPTY_ERROR);
        } else if (binding.passwordEditText.getText().toString().trim().length() < 8) {
            Validations.getInstance().editTextSetError(binding.passwordEditText, Constants.PASSWORD_LENGTH_ERROR);
        } else if (TextUtils.isEmpty(binding.confirmPasswordEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.confirmPasswordEditText, Constants.PASSWORD_EMPTY_ERROR);
        } else if (binding.confirmPasswordEditText.getText().length() < 8) {
            Validations.getInstance().editTextSetError(binding.confirmPasswordEditText, Constants.PASSWORD_LENGTH_ERROR);
        } else if (!(binding.passwordEditText.getText().toString().equals(binding.confirmPasswordEditText.getText().toString()))) {
            Validations.getInstance().editTextSetError(binding.confirmPasswordEditText, Constants.PASSWORD_MATCH_ERROR);
        } else if (TextUtils.isEmpty(binding.mobEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.mobEditText, Constants.PHONE_EMPTY_ERROR);
        } else if (binding.mobEditText.getText().length() < 11) {
            Validations.getInstance().editTextSetError(binding.mobEditText, Constants.VALID_PHONE_ERROR);
        } else {
            String name = binding.nameEditText.getText().toString().trim();
            String uName = binding.uNameEditText.getText().toString().trim();
            String email = binding.emailEditText.getText().toString().trim();
            // The password is sent trimmed, as login sends it; the length check above ran on the
            // trimmed text.
            String password = binding.passwordEditText.getText().toString().trim();
            String phone = binding.mobEditText.getText().toString().trim();
            String ipAddress = getLocalIpAddress();
            AuthenticationPost post =
                    new AuthenticationPost(name, uName, email, password, phone, "263", "", "", "", ipAddress);
            post.setApi_source("mobile_app");
            signUpViewModel.signUp(post);
            // The loader started here is stopped by the observer when a reply arrives, whether
            // that reply is a success, an error or null.
            startLoader();
            // Runs on every valid tap; each tap's request has a LiveData of its own, so the
            // observer added here hears only this tap's reply.
            signUpObserver();
        }
    }

    /**
     * Starts the types request, shows the loader, and observes the reply. The loader stops on any
     * reply. The list is stored and the picker wired only when the code matches the success status
     * and both the data and its customer types are present; otherwise nothing else changes.
     */
    private void customerType() {
        signUpViewModel.getCustomerTypes();
        startLoader();
        signUpViewModel.getCustomerTypesResponse().
                observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse dataResponse) {
                        stopLoader();
                        if (dataResponse != null) {
                            if (dataResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                                if (dataResponse.getData() != null) {
                                    if (dataResponse.getData().getCustomer_types() != null) {
                                        customerTypeDataList = dataResponse.getData().getCustomer_types();
                                        setCustomerType();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Maps each reply to one popup. A success shows the server message through the finishing
     * popup, a non-success code shows the server message as an error, and a null reply shows the
     * local server-error string.
     */
    private void signUpObserver() {
        signUpViewModel.signUpResponse().
                observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse signUpResponse) {
                        stopLoader();
                        if (signUpResponse != null) {
                            if (signUpResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                                DialogBoxSingleton.getInstance().showPopupFinishActivity(SignUpActivity.this, signUpResponse.getMessage());
                                // The fields are emptied only when the successful reply also
                                // carried data; a success without data leaves the form filled.
                                if (signUpResponse.getData() != null)
                                    clearEditText();
                            } else
                                DialogBoxSingleton.getInstance().showErrorPopup(SignUpActivity.this, signUpResponse.getMessage(), false);
                        } else
                            DialogBoxSingleton.getInstance().showErrorPopup(SignUpActivity.this, getString(R.string.server_error), false);
                    }
                });
    }

    private void clearEditText() {
        binding.nameEditText.setText("");
        binding.uNameEditText.setText("");
        binding.emailEditText.setText("");
        binding.passwordEditText.setText("");
        binding.mobEditText.setText("");
        binding.instituteEditText.setText("");
    }

    private void setCustomerType() {
        // ArrayAdapter shows each item's toString() in the rows, while the click handler below
        // reads the title and id directly.
        ArrayAdapter<CustomerTypeData> adapter =
                new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_dropdown_item, customerTypeDataList);
        // A later types reply sets the listener again, which replaces the earlier one, and each
        // tap builds a fresh dialog over the current adapter.
        binding.userType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SignUpActivity.this);
                builder.setTitle("Select User Type")
                        .setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the tapped row's position in the adapter, so row 0
                                // gives the first customer type's title and id.
                                binding.userType.setText(adapter.getItem(which).getDdtitle());
                                customerTypeId = adapter.getItem(which).getDdid();
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            }
        });
    }

}
