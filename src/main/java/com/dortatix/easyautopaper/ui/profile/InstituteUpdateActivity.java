/*
 * Collects an institute's details in a form, checks them, and sends them through the dashboard
 * view model to be saved. On success it stores the returned institute list and opens the image
 * screen for the last institute in it. On creation it requests institute types, and only when that
 * reply arrives does it request customer types, so the two loaders run one after the other. Each
 * type reply fills a list that backs a pick dialog on a text field. The chosen customer type id is
 * kept in a field and read when the form is submitted.
 */
package com.dortatix.easyautopaper.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.databinding.ActivityInstituteUpdateBinding;
import com.dortatix.easyautopaper.datamodel.postdata.InstitutePostData;
import com.dortatix.easyautopaper.datamodel.receivedata.BaseResponse;
import com.dortatix.easyautopaper.datamodel.receivedata.InstituteType;
import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.CustomerTypeData;
import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.InstituteData;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;
import com.dortatix.easyautopaper.utils.GenericActivity;
import com.dortatix.easyautopaper.utils.SharedPrefManager;
import com.dortatix.easyautopaper.utils.Validations;
import com.dortatix.easyautopaper.viewmodel.DashboardViewModel;

import java.util.List;

public class InstituteUpdateActivity extends GenericActivity {
    private ActivityInstituteUpdateBinding binding;
    private DashboardViewModel dashboardViewModel;
    /**
     * Filled from shared preferences after a successful save and used only to find the last stored
     * institute.
     */
    List<InstituteData> instituteData;
    List<CustomerTypeData> customerTypeDataList;
    /**
     * Stays null if the type request fails, which is why the submit step checks it before reading
     * from it.
     */
    private List<InstituteType> instituteTypeList;
    /**
     * Starts empty, takes the first customer type's id when types load, and is replaced when the
     * user picks one; it is sent as it stands, even if empty.
     */
    private String customerTypeId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the layout is inflated so the inflated views use it.
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_institute_update);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // Starts the chain: institute types first, then customer types from inside that reply's
        // observer.
        getInstituteType();

        binding.saveButton.setOnClickListener(view -> {
            checkValidation();
        });
    }

    private void getInstituteType() {
        dashboardViewModel.getCompanyTypes();
        startLoader();
        // The loader started above is stopped here whatever the reply holds.
        dashboardViewModel.getCompanyTypesResponse().observe(this, (BaseResponse instituteTypeResponse) -> {
            stopLoader();
            // On a failed or empty reply the list stays null and the type field gets no click
            // listener.
            if (instituteTypeResponse != null && instituteTypeResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                if (instituteTypeResponse.getData() != null && instituteTypeResponse.getData().getCompany_types() != null) {
                    instituteTypeList = instituteTypeResponse.getData().getCompany_types();
                    setInstituteType();
                }
            }
            // Called outside the success check, so customer types are requested even when
            // institute types fail.
            customerType();
        });
    }

    private void setInstituteType() {

        ArrayAdapter<InstituteType> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, instituteTypeList);
        binding.instituteType.setOnClickListener(view -> {
            new AlertDialog.Builder(InstituteUpdateActivity.this).setTitle("Select Institute Type").setAdapter(spinnerAdapter, (dialog, which) -> {
                // Only the title is kept; no institute type id is stored, so the submit step sends
                // this text.
                binding.instituteType.setText(spinnerAdapter.getItem(which).getDdtitle());
                dialog.dismiss();
            }).create().show();
        });
    }

    /**
     * Checks run in order and stop at the first failing field, so an empty name with a bad email
     * shows only the name error.
     */
    private void checkValidation() {
        if (TextUtils.isEmpty(binding.instituteNameEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.instituteNameEditText, Constants.INSTITUTE_EMPTY_ERROR);
            return;
        }
        if (TextUtils.isEmpty(binding.emailEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.emailEditText, Constants.EMAIL_EMPTY_ERROR);
            return;
        }
        if (!binding.emailEditText.getText().toString().trim().matches(Constants.emailPattern)) {
            Validations.getInstance().editTextSetError(binding.emailEditText, Constants.VALID_EMAIL_ERROR);
            return;
        }
        if (TextUtils.isEmpty(binding.mobEditText.getText())) {
            Validations.getInstance().editTextSetError(binding.mobEditText, Constants.PHONE_EMPTY_ERROR);
            return;
        }
        // Counts raw characters before trimming, so "03001234567" (11) passes while "0300123456"
        // (10) is rejected.
        if (binding.mobEditText.getText().length() < 11) {
            Validations.getInstance().editTextSetError(binding.mobEditText, Constants.VALID_PHONE_ERROR);
            return;
        }
        String name = binding.instituteNameEditText.getText().toString().trim();
        String email = binding.emailEditText.getText().toString().trim();
        String phone = binding.mobEditText.getText().toString().trim();
        // Optional fields left blank are sent as a single space rather than an empty string.
        String owner_name = TextUtils.isEmpty(binding.instituteOwnerNameEditText.getText()) ? " " : binding.instituteOwnerNameEditText.getText().toString().trim();
        // With nothing picked, the first loaded type's title is sent, or an empty string if the
        // types never loaded.
        String type = TextUtils.isEmpty(binding.instituteType.getText()) ? (instituteTypeList != null && instituteTypeList.size() > 0 ? instituteTypeList.get(0).getDdtitle() : "") : binding.instituteType.getText().toString().trim();
        String address = TextUtils.isEmpty(binding.instituteAddressEditText.getText()) ? " " : binding.instituteAddressEditText.getText().toString().trim();
        String city = TextUtils.isEmpty(binding.instituteCityEditText.getText()) ? " " : binding.instituteCityEditText.getText().toString().trim();

        InstitutePostData institutePostData = new InstitutePostData(name, owner_name, email, phone, type, address, city, customerTypeId);
        dashboardViewModel.instituteUpdate(institutePostData);
        startLoader();
        // A new observer is attached on every save tap, to the LiveData of that tap's request
        // alone, so a reply opens the image screen once.
        instituteUpdateObserver();
    }

    private void instituteUpdateObserver() {
        dashboardViewModel.instituteUpdateResponse().observe(this, (BaseResponse instituteUpdate) -> {
            stopLoader();
            if (instituteUpdate != null) {
                if (instituteUpdate.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    // A success code without a company list goes to the error popup with the
                    // server's message.
                    if (instituteUpdate.getData() != null && instituteUpdate.getData().getCompanies() != null) {
                        SharedPrefManager.getInstance(this).saveInstitutes(instituteUpdate.getData().getCompanies());
                        Toast.makeText(this, instituteUpdate.getMessage(), Toast.LENGTH_SHORT).show();
                        instituteData = SharedPrefManager.getInstance(this).getInstitutes();
                        // The last entry in the stored list is taken as the institute just saved,
                        // and its coid is passed on as the "instituteId" extra.
                        if (instituteData.size() > 0) {
                            String instituteId = instituteData.get(instituteData.size() - 1).getCoid();
                            Intent intent = new Intent(InstituteUpdateActivity.this, InstituteImageActivity.class);
                            intent.putExtra("instituteId", instituteId);
                            startActivity(intent);
                        }
                        // Runs even when the stored list is empty, so the screen closes without
                        // opening the image screen.
                        finish();

                    } else {
                        DialogBoxSingleton.getInstance().showErrorPopup(InstituteUpdateActivity.this, instituteUpdate.getMessage(), false);
                    }
                } else {
                    DialogBoxSingleton.getInstance().showErrorPopup(InstituteUpdateActivity.this, instituteUpdate.getMessage(), false);
                }
            } else {
                // A null reply means no usable server answer, so a generic error string is shown
                // instead of a message.
                DialogBoxSingleton.getInstance().showErrorPopup(InstituteUpdateActivity.this, getString(R.string.server_error), false);
            }
        });
    }

    private void customerType() {
        dashboardViewModel.getCustomerTypes();
        startLoader();
        dashboardViewModel.getCustomerTypesResponse().observe(this, (BaseResponse userTypeResponse) -> {
            stopLoader();
            // On failure the id stays empty and the user type field gets no click listener.
            if (userTypeResponse != null && userTypeResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                if (userTypeResponse.getData() != null && userTypeResponse.getData().getCustomer_types() != null) {
                    customerTypeDataList = userTypeResponse.getData().getCustomer_types();
                    // Defaults to the first entry's id so a submit without a pick still carries a
                    // customer type.
                    customerTypeId = customerTypeDataList.get(0).getDdid();
                    setCustomerType();
                }
            }
        });
    }

    private void setCustomerType() {
        // Uses the same dialog pattern as the institute type, but this one also records the picked
        // item's id.
        ArrayAdapter<CustomerTypeData> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, customerTypeDataList);
        binding.userType.setOnClickListener(view -> {
            new AlertDialog.Builder(InstituteUpdateActivity.this).setTitle("Select User Type").setAdapter(spinnerAdapter, (dialog, which) -> {
                binding.userType.setText(spinnerAdapter.getItem(which).getDdtitle());
                // Replaces the default id, so the id sent matches the title shown in the field.
                customerTypeId = spinnerAdapter.getItem(which).getDdid();
                dialog.dismiss();
            }).create().show();
        });
    }
}
