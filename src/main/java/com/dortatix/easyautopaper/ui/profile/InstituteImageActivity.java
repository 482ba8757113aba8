/*
 * The screen works in three steps that must come in order. The select button asks for storage and
 * camera permission through TedPermission and, once granted, offers camera or gallery.
 * onActivityResult writes the result into one cache file and previews it. upload sends that file
 * with the institute id through UpdateViewModel and observes the reply. The logoFile field carries
 * the picked picture from the second step to the third, and upload refuses to run while it is
 * null.
 */
package com.dortatix.easyautopaper.ui.profile;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.databinding.ActivityInstituteImageBinding;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;
import com.dortatix.easyautopaper.utils.GenericActivity;
import com.dortatix.easyautopaper.utils.SharedPrefManager;
import com.dortatix.easyautopaper.viewmodel.UpdateViewModel;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Picks the logo of the institute given by the "instituteId" extra (camera or gallery, after the
 * same permission check as the profile picture), uploads it, stores the institutes the server
 * answers and closes.
 */
public class InstituteImageActivity extends GenericActivity {
    private final String TAG = "InstituteImageActivity";
    private ActivityInstituteImageBinding binding;
    private UpdateViewModel updateViewModel;
    private String instituteId;
    /** The picked logo, copied into the app's cache so it can be uploaded as a file. */
    private File logoFile;

    /**
     * Request codes that tell the camera and gallery results apart in onActivityResult; they only
     * need to differ from each other.
     */
    int PICK_IMAGE = 123;
    int CAMERA_REQUEST = 124;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_institute_image);
        updateViewModel = new ViewModelProvider(this).get(UpdateViewModel.class);
        hideAppBar(this);
        // Read once; upload sends it unchanged, which is null if the extra was not given.
        instituteId = getIntent().getStringExtra("instituteId");

        binding.backButton.setOnClickListener(v -> onBackPressed());
        // Permission is checked on each tap, and the picker dialog opens only when every listed
        // permission is granted.
        binding.selectImageButton.setOnClickListener(v -> TedPermission.with(this)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        showImagePickerDialog();
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        showToast(InstituteImageActivity.this, "Permission Denied\n" + deniedPermissions);
                    }
                })
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting]  [Permission]")
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .check());
        binding.uploadButton.setOnClickListener(v -> upload());
    }

    private void showImagePickerDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.image_picker_dialog);
        dialog.findViewById(R.id.takePhoto).setOnClickListener(v -> {
            // No output uri is passed, which is why the result handler reads a bitmap from the
            // extras instead of a file.
            startActivityForResult(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.choose).setOnClickListener(v -> {
            // The gallery answers with a content uri in data.getData(), which the result handler
            // opens through the content resolver.
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_IMAGE);
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result keeps the previous logoFile and preview untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // A fixed name means each new pick overwrites the same cache file, so only the latest logo
        // is kept and later uploaded.
        File file = new File(getCacheDir(), "institute-logo.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == PICK_IMAGE) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    // The file is copied in 8 KB chunks, writing only the n bytes each read
                    // returned. A 20000-byte image goes out as 8192, 8192 and 3616 bytes.
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else if (requestCode == CAMERA_REQUEST) {
                // The camera answers only a thumbnail, in the "data" extra.
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // Set only after the write finished without throwing, so upload never sees a file from
            // a failed pick.
            logoFile = file;
            // The same uri again would not reload, so a second pick clears the preview first.
            binding.instituteImage.setImageURI(null);
            binding.instituteImage.setImageURI(Uri.fromFile(file));
        } catch (Exception e) {
            Log.v(TAG, "image Exception " + e);
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

    private void upload() {
        if (logoFile == null) {
            showToast(this, "Please choose a logo first");
            return;
        }
        // The name is always "institute-logo.jpg", from the fixed cache file above.
        updateViewModel.uploadInstituteImage(instituteId, logoFile.getPath(), logoFile.getName());
        // The loader is started after the request and stopped at the top of the observer, whatever
        // the reply is.
        startLoader();
        updateViewModel.uploadInstituteImageResponse().observe(this, response -> {
            stopLoader();
            // A null reply is shown as the generic server error string.
            if (response == null) {
                DialogBoxSingleton.getInstance().showErrorPopup(this, getString(R.string.server_error), false);
            } else if (response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS) && response.getData() != null
                    && response.getData().getCompanies() != null) {
                SharedPrefManager.getInstance(this).saveInstitutes(response.getData().getCompanies());
                showToast(this, response.getMessage());
                finish();
            } else {
                // Shows the server's message, or DialogBoxSingleton's default error text if that
                // message is null.
                DialogBoxSingleton.getInstance().showErrorPopup(this, response.getMessage(), false);
            }
        });
    }
}
