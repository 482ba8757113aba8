/*
 * Shows the signed-in user's profile from SharedPrefManager and lets the name, username and mobile
 * fields be edited in place, sent through UpdateViewModel, and reloaded from the stored user once
 * the save succeeds. Fields are made read-only by removing their KeyListeners; an edit icon puts
 * the saved listener back, and a save icon removes it again before an UpdatePostData is built. The
 * fields name, uName and contactNo, filled by showText, supply the values for the fields that are
 * not being saved. A profile picture goes through a TedPermission check, a picker dialog,
 * onActivityResult, getFilePath and then updateImage. Logout, the institute limit and a theme
 * chooser that returns to the dashboard are handled here as well.
 */
package com.dortatix.easyautopaper.ui.profile;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.adapter.InstituteAdapter;
import com.dortatix.easyautopaper.databinding.ActivityProfileBinding;
import com.dortatix.easyautopaper.datamodel.FileModel;
import com.dortatix.easyautopaper.datamodel.postdata.UpdatePostData;
import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.InstituteData;
import com.dortatix.easyautopaper.ui.DashBoardActivity;
import com.dortatix.easyautopaper.ui.SplashActivity;
import com.dortatix.easyautopaper.ui.password.UpdatePasswordActivity;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.DialogBoxSingleton;
import com.dortatix.easyautopaper.utils.GenericActivity;
import com.dortatix.easyautopaper.utils.SharedPrefManager;
import com.dortatix.easyautopaper.viewmodel.LogOutViewModel;
import com.dortatix.easyautopaper.viewmodel.UpdateViewModel;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.Objects;

/**
 * Relies on GenericActivity helpers such as showToast, startLoader, stopLoader, nextActivity,
 * startAndFinishActivity and setGlideImage for feedback and navigation.
 */
public class ProfileActivity extends GenericActivity {
    private final String TAG = "ProfileActivity";
    private ActivityProfileBinding binding;
    /**
     * name, uName and contactNo hold the values last loaded by showText, and csId is the user id
     * read in onCreate. Every UpdatePostData is built from these, so a save sends the stored
     * values for the fields it does not change.
     */
    private String contactNo, name, uName, csId;
    /**
     * The fields' original key listeners, kept so that an edit icon can make its field typeable
     * again after makeNoEditAble has set the listener to null.
     */
    private KeyListener keyListenerMob, keyListenerName, keyListenerUserName;
    /**
     * Rebuilt before each request by the save handlers and by updateImage, then handed to the view
     * model.
     */
    private UpdatePostData updatePostData;
    private LogOutViewModel logOutViewModel;
    private UpdateViewModel updateViewModel;
    /**
     * Holds the last picked or captured bitmap across results, so a later result that sets nothing
     * still shows the earlier bitmap again.
     */
    private Bitmap profileBitmap;
    /**
     * Replaced by getInstituteInfo on every resume and read by the institute click handler to
     * enforce the limit.
     */
    List<InstituteData> instituteData;
    /**
     * Assigned near the end of onCreate and passed to TedPermission by getStoragePermission. It
     * receives the grant or denial result.
     */
    PermissionListener permissionlistener;

    /**
     * Request codes that onActivityResult compares against to tell a gallery pick from a camera
     * capture.
     */
    int PICK_IMAGE = 123;
    int CAMERA_REQUEST = 124;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        logOutViewModel = new ViewModelProvider(ProfileActivity.this).get(LogOutViewModel.class);
        updateViewModel = new ViewModelProvider(ProfileActivity.this).get(UpdateViewModel.class);
        hideAppBar(ProfileActivity.this);

        // The listeners must be captured before makeNoEditAble runs. Capturing them afterwards
        // would store null, and the edit icons could then never make a field typeable again.
        keyListenerName = binding.nameEditText.getKeyListener();
        keyListenerUserName = binding.uNameEditText.getKeyListener();
        keyListenerMob = binding.mobEditText.getKeyListener();
        makeNoEditAble();
        csId = SharedPrefManager.getInstance(this).getUserInfo().getId();

        binding.backButton.setOnClickListener(v ->
                onBackPressed()
        );
        binding.passwordEditIcon.setOnClickListener(v ->
                nextActivity(ProfileActivity.this, UpdatePasswordActivity.class)
        );

        // Swaps the edit icon for the save icon and restores typing. Nothing is sent to the server
        // until the save icon is pressed.
        binding.nameEditIcon.setOnClickListener(v -> {
            binding.nameSaveIcon.setVisibility(View.VISIBLE);
            binding.nameEditIcon.setVisibility(View.GONE);
            binding.nameEditText.setKeyListener(keyListenerName);
            openKeyBoard(binding.nameEditText);
        });

        binding.nameSaveIcon.setOnClickListener(v -> {
            // The check uses the untrimmed text, so a value such as "  " passes it and is sent as
            // an empty string after the trim.
            if (TextUtils.isEmpty(binding.nameEditText.getText().toString())) {
                showToast(this, "Field can not be empty");
                return;
            }
            binding.nameSaveIcon.setVisibility(View.GONE);
            binding.nameEditIcon.setVisibility(View.VISIBLE);
            binding.nameEditText.setKeyListener(null);
            closeKeyBoard();
            binding.nameEditText.clearFocus();
            // Only the name comes from its field. uName and contactNo are the stored values, so
            // text typed into another field that was not saved is not sent.
            updatePostData = new UpdatePostData(csId, binding.nameEditText.getText().toString().trim(), uName, contactNo);
            update();
        });

        binding.uNameEditIcon.setOnClickListener(v -> {
            binding.uNameSaveIcon.setVisibility(View.VISIBLE);
            binding.uNameEditIcon.setVisibility(View.GONE);
            binding.uNameEditText.setKeyListener(keyListenerUserName);
            openKeyBoard(binding.uNameEditText);
        });

        binding.uNameSaveIcon.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.uNameEditText.getText().toString())) {
                showToast(this, "Field can not be empty");
                return;
            }
            binding.uNameSaveIcon.setVisibility(View.GONE);
            binding.uNameEditIcon.setVisibility(View.VISIBLE);
            binding.uNameEditText.setKeyListener(null);
            closeKeyBoard();
            binding.uNameEditText.clearFocus();
            // Same flow as the name save, but here the username comes from its field while the
            // name and contact number come from the stored values.
            updatePostData = new UpdatePostData(csId, name, binding.uNameEditText.getText().toString().trim(), contactNo);
            update();
        });

        binding.mobEditIcon.setOnClickListener(v -> {
            binding.mobSaveIcon.setVisibility(View.VISIBLE);
            binding.mobEditIcon.setVisibility(View.GONE);
            binding.mobEditText.setKeyListener(keyListenerMob);
            openKeyBoard(binding.mobEditText);
        });
        binding.mobSaveIcon.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.mobEditText.getText().toString())) {
                showToast(this, "Field can not be empty");
                return;
            }
            binding.mobSaveIcon.setVisibility(View.GONE);
            binding.mobEditIcon.setVisibility(View.VISIBLE);
            binding.mobEditText.setKeyListener(null);
            closeKeyBoard();
            binding.mobEditText.clearFocus();
            // Sends the trimmed mobile text together with the stored name and username.
            updatePostData = new UpdatePostData(csId, name, uName, binding.mobEditText.getText().toString().trim());
            update();
        });

        Log.v("PACKAGE_ACTIVATE","PACKAGE_ACTIVATE "+Constants.PACKAGE_ACTIVATE);
        // With PACKAGE_ACTIVATE off, the institute section is hidden, so its click handler cannot
        // be reached.
        if (!Constants.PACKAGE_ACTIVATE) {
            binding.instituteEditLayout.setVisibility(View.GONE);
        }

        binding.instituteEditLayout.setOnClickListener(v -> {
            // Opens the update screen only when 1 or 2 institutes are stored. For example, a size
            // of 2 opens it, while a size of 3, a size of 0 or null shows the limit toast.
            if ((null != instituteData && instituteData.size() > 0) && instituteData.size() < 3) {
                nextActivity(ProfileActivity.this, InstituteUpdateActivity.class);
            } else {
                showToast(ProfileActivity.this, "You reach your limit to add more institute");
            }
        });

        // Every outcome, whether success, an error code or a null response, clears the stored
        // session and opens SplashActivity. Only a success also shows the server message.
        binding.logOutButton.setOnClickListener(v -> {
            startLoader();
            logOutViewModel.logOut(SharedPrefManager.getInstance(this).getUserInfo().getId());
            logOutViewModel.logOutResponse().observe(ProfileActivity.this, logOutResponse -> {
                stopLoader();
                if (logOutResponse != null) {
                    if (logOutResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                        SharedPrefManager.getInstance(this).logout();
                        startAndFinishActivity(this, SplashActivity.class);
                        showToast(this, logOutResponse.getMessage());

                    } else {
                        SharedPrefManager.getInstance(this).logout();
                        startAndFinishActivity(this, SplashActivity.class);

                    }
                } else {
                    SharedPrefManager.getInstance(this).logout();
                    startAndFinishActivity(this, SplashActivity.class);

                }
            });
        });

        // Permissions are checked first. The picker dialog opens only from
        // permissionlistener.onPermissionGranted.
        binding.profileImageLayout.setOnClickListener(v -> {
            getStoragePermission();
        });

        permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                showImagePickerDialog();
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                Toast.makeText(ProfileActivity.this, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }
        };
        binding.changeTheme.setOnClickListener(v -> {
            showChangeThemePopup(ProfileActivity.this);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        showText();
        showImage();
    }

    private void makeNoEditAble() {
        binding.nameEditText.setKeyListener(null);
        binding.uNameEditText.setKeyListener(null);
        binding.mobEditText.setKeyListener(null);
        binding.passwordEditText.setKeyListener(null);
        binding.emailEditText.setKeyListener(null);
        binding.instituteEditText.setKeyListener(null);
    }

    /**
     * The work is posted to a main-thread Handler, so it runs after the current click has been
     * handled. It toggles forced soft input for the window and then focuses the given field.
     */
    private void openKeyBoard(EditText editText) {
        Handler handler = new Handler();
        handler.post(() -> {
            final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInputFromWindow(
                    editText.getApplicationWindowToken(),
                    InputMethodManager.SHOW_FORCED, 0);
            editText.requestFocus();
        });
    }

    private void showText() {
        // A null login type is replaced with "" so that the equalsIgnoreCase calls below never run
        // on null.
        String loginType = SharedPrefManager.getInstance(ProfileActivity.this).getLoginType();
        if (loginType == null) {
            loginType = "";
        }

        binding.passwordEditText.setText(SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getCspassword());

        // For a social-app login whose stored number equals this literal, the field shows empty.
        // contactNo then becomes "", and that empty value is what later saves send.
        if (loginType.equalsIgnoreCase("social-app") && SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getCscno1().equalsIgnoreCase("12345678")) {
            contactNo = "";
        } else {
            contactNo = SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getCscno1();
        }

        name = SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getCsname();
        uName = SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getCsusername();
        binding.nameEditText.setText(name);
        binding.uNameEditText.setText(uName);
        binding.mobEditText.setText(contactNo);
        binding.emailEditText.setText(SharedPrefManager.getInstance(getApplicationContext()).getUserInfo().getCsemail());
        // Institutes are reloaded together with the text, so each resume picks up changes made in
        // InstituteUpdateActivity.
        getInstituteInfo();

    }

    /**
     * Calls size() directly, so getInstitutes is expected to return a list and not null. An
     * adapter is attached only when that list is not empty.
     */
    private void getInstituteInfo() {
        instituteData = SharedPrefManager.getInstance(ProfileActivity.this).getInstitutes();
        if (instituteData.size() > 0) {
            InstituteAdapter adapter = new InstituteAdapter(ProfileActivity.this, instituteData);
            binding.recyclerViewInstitute.setHasFixedSize(false);
            binding.recyclerViewInstitute.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerViewInstitute.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerViewInstitute.setAdapter(adapter);
        }

    }

    /**
     * Starts the request, shows the loader and observes the response. On success with a user, it
     * stores that user with the current access token, stores the order id if one is present,
     * updates the login type and reloads the fields.
     */
    private void update() {
        updateViewModel.updateUser(updatePostData);
        startLoader();
        // Each save observes the LiveData of its own request, so one response runs this handler
        // once.
        updateViewModel.updateUserResponse().observe(this, updateUserResponse -> {
            stopLoader();
            if (updateUserResponse != null) {
                if (updateUserResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    // A success code whose data or user is null only stops the loader. No message
                    // is shown and nothing is stored.
                    if (updateUserResponse.getData() != null && updateUserResponse.getData().getUser() != null) {
                        // Replaces the stored user but keeps the existing access token, because
                        // the token is read back and passed along unchanged.
                        SharedPrefManager.getInstance(this).userInfo(updateUserResponse.getData().getUser(), SharedPrefManager.getInstance(this).getAccessToken());
                        if (updateUserResponse.getData().getOrder_id() != null) {
                            SharedPrefManager.getInstance(this).userOderId(updateUserResponse.getData().getOrder_id());
                        }
                        // Stores the login type from the returned api_source, which showText and
                        // showImage then use.
                        SharedPrefManager.getInstance(this).userLoginType(updateUserResponse.getData().getUser().getApi_source());
                        // Reloading from the stored user keeps this save in the values the next save sends.
                        showText();
                        showToast(this, updateUserResponse.getMessage());

                    }

                } else {
                    // A non-success code shows the server's message in an error popup, while a
                    // null response shows the generic server error string.
                    DialogBoxSingleton.getInstance().showErrorPopup(this, updateUserResponse.getMessage(), false);

                }
            } else {
                DialogBoxSingleton.getInstance().showErrorPopup(this, getString(R.string.server_error), false);

            }
        });

    }

    /**
     * Asks for storage read, storage write and camera together. TedPermission shows the denied
     * message when the user refuses, and the listener then toasts the list of denied permissions.
     */
    private void getStoragePermission() {
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting]  [Permission]")
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .check();
    }

    /**
     * Offers two choices. Each one starts an activity for a result and dismisses the dialog, so
     * the reply arrives in onActivityResult.
     */
    private void showImagePickerDialog() {
        final Dialog dialog = new Dialog(ProfileActivity.this);
        dialog.setContentView(R.layout.image_picker_dialog);

        dialog.findViewById(R.id.takePhoto).setOnClickListener(v -> {
            // With no output uri set, the camera app returns only a small bitmap in the "data"
            // extra, which onActivityResult reads.
            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, CAMERA_REQUEST);
            dialog.dismiss();
        });

        dialog.findViewById(R.id.choose).setOnClickListener(v -> {
            Intent gallery = new Intent(Intent.ACTION_PICK);
            gallery.setType("image/*");
            startActivityForResult(gallery, PICK_IMAGE);
            dialog.dismiss();
        });

        dialog.show();
        // The width is set after show so that the dialog spans the screen width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Any exception in either branch stops the loader and shows a generic toast, so a failed
        // path lookup or decode never crashes the activity.
        try {
            if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
                Uri filePath = data.getData();

                // The upload starts before the bitmap is decoded, so the request is already sent
                // even if decoding later throws into the catch.
                FileModel fileModel = getFilePath(filePath);
                updateImage(fileModel.getFilePath(), fileModel.getFileName());

                // From Android P onward ImageDecoder decodes the content uri. Older versions use
                // MediaStore.Images.Media.getBitmap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    profileBitmap = ImageDecoder.decodeBitmap(
                            ImageDecoder.createSource(getContentResolver(), Objects.requireNonNull(filePath)));
                } else {
                    profileBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                }

            }

            if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
                // The camera thumbnail is written into MediaStore by getImageUri to get a content
                // uri, which getFilePath can then resolve like a gallery pick.
                profileBitmap = (Bitmap) Objects.requireNonNull(data).getExtras().get("data");
                Uri imageUri = getImageUri(ProfileActivity.this, Objects.requireNonNull(profileBitmap));
                FileModel fileModel = getFilePath(imageUri);
                updateImage(fileModel.getFilePath(), fileModel.getFileName());

            }

            // Shows the new bitmap as a local preview at once, while showImage later reloads the
            // picture from the server path after the upload succeeds.
            if (profileBitmap != null) {
                binding.profileImage.setImageBitmap(profileBitmap);
            }
        } catch (Exception e) {
            stopLoader();
            Toast.makeText(ProfileActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            Log.v(TAG, "image Exception " + e);
        }
    }

    /**
     * Works out a file path, a display name and a size in kilobytes for the uri. Document uris are
     * rewritten first, and the final path comes from the uri's scheme.
     */
    public FileModel getFilePath(Uri uri) {
        String filePath = null;
        FileModel fileModel = new FileModel();
        String selection = null;
        String[] selectionArgs = null;
        // Document uris are resolved to a file path or to a queryable content uri
        if (DocumentsContract.isDocumentUri(getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // A document id such as "primary:Pictures/a.jpg" splits into the volume and the
                // relative path. Only split[1] is used, which gives the external storage directory
                // followed by "/Pictures/a.jpg".
                final String[] split = docId.split(":");
                filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The document id is parsed as a long and appended to the public downloads uri. A
                // non-numeric id throws NumberFormatException, which the catch in onActivityResult
                // handles.
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // An id such as "image:42" selects the images collection and queries it with _id=?
                // and the argument "42". The selection is set for every media document, including
                // types that leave uri unchanged.
                final String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {

            // For the photos authority the last path segment is taken as the path. The query below
            // still runs and overwrites it when it returns a row.
            if (isGooglePhotosUri(uri))
                filePath = uri.getLastPathSegment();
            String[] projection = {MediaStore.Images.Media.DATA};
            // Reads the DATA column of the first row. A failed query or a missing column is only
            // logged, and filePath keeps its earlier value.
            try (Cursor cursor = getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file uri already carries the path, so it is used as is.
            filePath = uri.getPath();
        }
        fileModel.setFilePath(filePath);
        // The name is looked up from the current uri, which for downloads and media documents is
        // the rewritten uri and not the one that was picked.
        fileModel.setFileName(getFileName(uri));
        // The size is in kilobytes by integer division, so 2500 bytes gives 2. If no path was
        // found, new File(null) throws NullPointerException to the caller.
        fileModel.setFileSize(new File(filePath).length() / 1024);
        return fileModel;
    }

    /**
     * Each of these four checks compares only the uri authority with one fixed provider authority,
     * so the scheme and path play no part.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * A match here only makes getFilePath try the last path segment before its query.
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * Returns the DISPLAY_NAME of the first row for content uris. Any other scheme, a null cursor
     * or an empty result gives null.
     */
    public String getFileName(Uri filePath) {
        String result = null;
        if (filePath.getScheme().equals("content")) {
            try (Cursor cursor = getContentResolver().query(filePath, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    Log.v(TAG, "result file " + result);
                }
            }
        }
        return result;
    }


    /**
     * insertImage saves the bitmap into the MediaStore images collection under a title that
     * includes the current time in milliseconds. The returned uri string is then parsed into a
     * Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title" + System.currentTimeMillis(), null);
        return Uri.parse(path);
    }

    /**
     * Sends the stored profile values together with the image path and name. On success it stores
     * the returned user and reloads the picture, but unlike update it does not refresh the text
     * fields or the login type.
     */
    private void updateImage(String imageFilePath, String imageName) {
        updatePostData = new UpdatePostData(csId, name, uName, contactNo);
        updateViewModel.updateUserImage(updatePostData, imageFilePath, imageName);
        startLoader();
        updateViewModel.updateUserImageResponse().observe(ProfileActivity.this, updateUserImageResponse -> {
            stopLoader();
            if (updateUserImageResponse != null) {

                if (updateUserImageResponse.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                    if (updateUserImageResponse.getData() != null) {
                        Log.v(TAG, "instituteData  " + updateUserImageResponse.getData());
                        SharedPrefManager.getInstance(this).userInfo(updateUserImageResponse.getData().getUser(), SharedPrefManager.getInstance(this).getAccessToken());
                        showToast(this, updateUserImageResponse.getMessage());
                        showImage();
                    }
                } else {
                    DialogBoxSingleton.getInstance().showErrorPopup(this, updateUserImageResponse.getMessage(), false);

                }
            } else {
                DialogBoxSingleton.getInstance().showErrorPopup(this, getString(R.string.server_error), false);

            }
        });
    }

    /**
     * An empty or missing stored picture loads the base url alone. For a social-app login, a value
     * without "profile-pic/" is used as a full url. Any other value is appended to the base url,
     * so "profile-pic/a.jpg" becomes the base followed by "profile-pic/a.jpg".
     */
    private void showImage() {
        if (SharedPrefManager.getInstance(this).getUserInfo().getProfile_pic_app() == null || SharedPrefManager.getInstance(this).getUserInfo().getProfile_pic_app().isEmpty()) {
            setGlideImage(
                    this,
                    Constants.PROFILE_IMAGE_BASE_URL,
                    binding.profileImage);
        } else {
            String imageURl = SharedPrefManager.getInstance(this).getUserInfo().getProfile_pic_app();
            if ("social-app".equals(SharedPrefManager.getInstance(getApplicationContext()).getLoginType()) && !imageURl.contains("profile-pic/")) {
                setGlideImage(
                        this,
                        imageURl,
                        binding.profileImage);
            } else {
                setGlideImage(
                        this,
                        Constants.PROFILE_IMAGE_BASE_URL + imageURl,
                        binding.profileImage);
            }
        }
    }

    @Override
    public void onBackPressed() {
        startAndFinishActivity(this, DashBoardActivity.class);
    }

    /**
     * The dialog cannot be dismissed by back or by touching outside it. Tapping a theme stores it
     * at once, before OK is pressed, so closing the dialog still keeps the last choice.
     */
    public void showChangeThemePopup(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dilaog_theme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView closeDialog = dialog.findViewById(R.id.closeDialog);
        AppCompatButton ok = dialog.findViewById(R.id.ok);
        ImageView theme1 = dialog.findViewById(R.id.theme1);
        ImageView theme2 = dialog.findViewById(R.id.theme2);
        ImageView theme3 = dialog.findViewById(R.id.theme3);

        String theme = SharedPrefManager.getInstance(ProfileActivity.this).getTheme();
        // Marks the stored theme as selected. Any value other than "1", "2" or "3" leaves the
        // icons as the layout defines them.
        switch (theme) {
            case "1":
                theme1.setImageResource(R.drawable.ic_subtraction_1);
                theme2.setImageResource(R.drawable.ic_group_1006);
                theme3.setImageResource(R.drawable.ic_group_1006);
                break;

            case "2":
                theme2.setImageResource(R.drawable.ic_subtraction_1);
                theme1.setImageResource(R.drawable.ic_group_1006);
                theme3.setImageResource(R.drawable.ic_group_1006);
                break;

            case "3":
                theme3.setImageResource(R.drawable.ic_subtraction_1);
                theme1.setImageResource(R.drawable.ic_group_1006);
                theme2.setImageResource(R.drawable.ic_group_1006);
                break;

        }


        theme1.setOnClickListener(v -> {
            SharedPrefManager.getInstance(context).setTheme("1");
            // The OK button is restyled to match the chosen theme: themes 1 and 3 get white text,
            // and theme 2 gets black text on its own background.
            ok.setBackgroundDrawable(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.round_button2_theme_2));
            ok.setTextColor(getResources().getColor(R.color.white));
            theme1.setImageResource(R.drawable.ic_subtraction_1);
            theme2.setImageResource(R.drawable.ic_group_1006);
            theme3.setImageResource(R.drawable.ic_group_1006);
        });

        theme2.setOnClickListener(v -> {
            SharedPrefManager.getInstance(context).setTheme("2");
            ok.setBackgroundDrawable(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.round_button2));
            ok.setTextColor(getResources().getColor(R.color.black));
            theme1.setImageResource(R.drawable.ic_group_1006);
            theme2.setImageResource(R.drawable.ic_subtraction_1);
            theme3.setImageResource(R.drawable.ic_group_1006);

        });

        theme3.setOnClickListener(v -> {
            SharedPrefManager.getInstance(context).setTheme("3");
            ok.setBackgroundDrawable(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.round_button2_theme_3));
            ok.setTextColor(getResources().getColor(R.color.white));
            theme1.setImageResource(R.drawable.ic_group_1006);
            theme2.setImageResource(R.drawable.ic_group_1006);
            theme3.setImageResource(R.drawable.ic_subtraction_1);

        });

        closeDialog.setOnClickListener(view -> dialog.dismiss());

        // OK opens the dashboard and finishes this activity. The theme has already been stored by
        // the tap that chose it.
        ok.setOnClickListener(view -> {
            startAndFinishActivity(ProfileActivity.this, DashBoardActivity.class);
            dialog.dismiss();
        });

        dialog.show();
        Window window = dialog.getWindow();
        // A transparent window background means only the layout's own drawing shows around the
        // dialog content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
