/*
 * Collects a name, an email and an optional cropped profile photo, validates them, and registers
 * the user with the server. A photo comes from the camera or the gallery into onActivityResult,
 * passes through UCrop, and the cropped file's path lands in part_image. The save button then
 * calls uploadFile, which sends the image in a multipart request, or signUpApi, which sends no
 * image. Both requests disable the button and show the loader until a reply or failure; on success
 * they store the login flag, name and email in SavePref and open MainActivity. Media and camera
 * permissions are requested once in onCreate, with the set chosen by API level.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.yalantis.ucrop.UCrop;

import bradafen.nearbyyou.R;
import bradafen.nearbyyou.ModelClass.UpdateDetailModel;
import bradafen.nearbyyou.ModelClass.UpdateModel;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.ActivityRegistrationBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRegistrationActivity extends AppCompatActivity {

    ActivityRegistrationBinding binding;
    SavePref savePref;
    RetrofitService retrofitService;
    /**
     * Only ever set to true, when the photo dialog opens; nothing in this class sets it back to
     * false.
     */
    Boolean imgselected = false;
    private static final int REQUEST_CAMERA = 1;
    /**
     * These codes must differ from UCrop.REQUEST_CROP, which onActivityResult checks alongside
     * them.
     */
    private static final int REQUEST_GALLERY = 2;
    /**
     * Path of the latest cropped image in the cache directory; null until a crop succeeds.
     */
    String part_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegistrationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);

        savePref = new SavePref(this);

        // The phone number from SavePref is only displayed; neither request validates it or sends
        // it.
        binding.tvPhone.setText(SavePref.getUserPhone());

        // From Android 13 (TIRAMISU), READ_MEDIA_IMAGES replaces the storage permissions for
        // reading images, so each branch asks for the set its API level uses, plus CAMERA. The
        // result does not enable or disable the photo buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            newMediaPermission();
        }else {
            oldMediaPermission();
        }

        binding.editProfileBtn.setOnClickListener(view -> {

            // When validation returns false it has already shown a toast for the first bad field.
            if (validation()) {
                // the dialog may have been closed without a cropped image
                if (imgselected && part_image != null) {
                    uploadFile();
                } else {
                    signUpApi();
                }
            }

        });

        binding.addimage.setOnClickListener(view -> OpenPhotoUploadDialog());
        binding.userimage.setOnClickListener(view -> OpenPhotoUploadDialog());

    }

    private void OpenPhotoUploadDialog() {
        imgselected = true;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.gallery_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();

        Button btnCamera = dialog.findViewById(R.id.btnCamera);
        btnCamera.setOnClickListener(v -> {
            // Without EXTRA_OUTPUT the camera app returns only a small thumbnail Bitmap in the
            // "data" extra. onActivityResult saves it to a file before cropping.
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, REQUEST_CAMERA);

            dialog.dismiss();
        });

        Button btnGallery = dialog.findViewById(R.id.btnGallery);
        btnGallery.setOnClickListener(v -> {
            Intent i = new Intent();
            i.setType("image/*");
            i.setAction(Intent.ACTION_GET_CONTENT);

            startActivityForResult(Intent.createChooser(i, "Select Picture"), REQUEST_GALLERY);

            dialog.dismiss();

        });
    }

    /**
     * Sends a plain string as a form text field of the multipart request rather than as a file.
     */
    public RequestBody getRequestBody(String value) {
        return RequestBody.create(MediaType.parse(MultipartBody.FORM.toString()), value);
    }

    private void uploadFile() {
        showLoader();
        binding.editProfileBtn.setEnabled(false);
        // The image goes under the field name "imageurl" with the fixed file name "abc". The
        // caller has already checked that part_image is not null.
        MultipartBody.Part part = MultipartBody.Part.createFormData("imageurl", "abc", RequestBody.create(MediaType.parse("multipart/form-data"), new File(part_image)));
        // Text parts in order: user id, name, email and an empty string. Name and email go
        // untrimmed, although validation trimmed them.
        retrofitService.userProfileImageRegister(getRequestBody(SavePref.getUserId()),
                getRequestBody(binding.etname.getText().toString()),
                getRequestBody(binding.etemail.getText().toString()),
                getRequestBody(""),
                part).enqueue(new Callback<UpdateModel>() {
            @Override
            public void onResponse(Call<UpdateModel> call, Response<UpdateModel> response) {

                // Disabling the button for the request stops a second tap from sending a
                // duplicate. Both callbacks enable it again so the user can retry.
                binding.editProfileBtn.setEnabled(true);

                try {
                    // A null body, an empty list or a missing success field is caught below. Then
                    // the loader is hidden and the user told.
                    UpdateDetailModel registerDetailModel = response.body().getUpdateDetailModels().get(0);
                    // Only "1", in any case, counts as success. Anything else shows the server's
                    // msg and keeps the user on the form.
                    if (registerDetailModel.getSuccess().equalsIgnoreCase("1")) {
                        SavePref.setLoggedIn(true);
                        SavePref.setUserName(registerDetailModel.getUser_name());
                        SavePref.setUserEmail(registerDetailModel.getEmail());
                        startActivity(new Intent(UserRegistrationActivity.this, MainActivity.class));
                        finish();
                        Toast.makeText(UserRegistrationActivity.this, "Registration Successful", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(UserRegistrationActivity.this, registerDetailModel.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    hideLoader();

                }catch (Exception e)
                {
                    hideLoader();
                    Toast.makeText(UserRegistrationActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UpdateModel> call, Throwable t) {
                binding.editProfileBtn.setEnabled(true);
                hideLoader();
                t.printStackTrace();
            }
        });
    }

    public void oldMediaPermission() {
        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        String rationale = getString(R.string.msg_rationale);
        Permissions.Options options = new Permissions.Options()
                .setRationaleDialogTitle(getString(R.string.txt_info))
                .setSettingsDialogTitle(getString(R.string.txt_warning));

        Permissions.check(this, PERMISSIONS, rationale, options, new PermissionHandler() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // Asked once: the form works without a photo, and asking again on each denial
                // would bring the prompt back endlessly.
            }
        });
    }

    public void newMediaPermission() {
        String[] PERMISSIONS = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};

        String rationale = getString(R.string.msg_rationale);
        Permissions.Options options = new Permissions.Options()
                .setRationaleDialogTitle(getString(R.string.txt_info))
                .setSettingsDialogTitle(getString(R.string.txt_warning));

        Permissions.check(this, PERMISSIONS, rationale, options, new PermissionHandler() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
            }
        });
    }

    private boolean validation() {
        // Trimming means a name of only spaces counts as empty. The name is checked first, so at
        // most one toast shows.
        if (TextUtils.isEmpty(binding.etname.getText().toString().trim())) {
            Toast.makeText(UserRegistrationActivity.this, "Please Enter Name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (isInvalidEmail(binding.etemail.getText().toString().trim())) {
            Toast.makeText(UserRegistrationActivity.this, "Please Enter Valid Email Id", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Returns true when the target is empty or does not match EMAIL_ADDRESS.
     */
    public static boolean isInvalidEmail(CharSequence target) {
        return TextUtils.isEmpty(target) || (!Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    public void showLoader() {
        // A clickable overlay consumes taps, so the form beneath cannot be used while a request is
        // pending.
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    public void hideLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }

    private void startCrop(Uri uri) {
        // nextInt(1000000000) yields 0 to 999,999,999 and gives names such as
        // "namecheck123456.png", so successive crops rarely share an output file.
        int rnd = new Random().nextInt(1000000000);
        String destinationFileName = "namecheck" + rnd;
        destinationFileName += ".png";
        // UCrop writes into the cache directory and returns here through onActivityResult with
        // UCrop.REQUEST_CROP.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop.start(UserRegistrationActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {

            Bundle extras = data.getExtras();
            if (extras != null) {
                Bitmap imageBitmap = (Bitmap) extras.get("data");
                // Saved to a file first because startCrop takes a Uri, not a Bitmap.
                Uri imageCameraUri = saveImageToExternalStorage(imageBitmap);
                if (imageCameraUri != null) {
                    startCrop(imageCameraUri);
                } else {
                    Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (requestCode == UCrop.REQUEST_CROP) {

            // A cancelled or failed crop leaves part_image and the shown image as they were.
            if (resultCode == RESULT_OK) {

                Uri resultUri = UCrop.getOutput(data);
                // getPath works because startCrop built the output as a file Uri. uploadFile later
                // opens this path as a File.
                String path = resultUri.getPath();
                Glide.with(UserRegistrationActivity.this).load(resultUri).
                        placeholder(R.drawable.ic_no_image).
                        into(binding.userimage);

                part_image = path;

            }

        } else if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK) {

            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                startCrop(selectedImageUri);
            }
        }
    }

    private Uri saveImageToExternalStorage(Bitmap bitmap) {
        // The app-specific external directory needs no storage permission. The result of mkdirs is
        // not checked, so a missing directory shows up as a stream failure caught below.
        File directory = new File(getExternalFilesDir(null), "CameraImages");
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // Names from the millisecond clock keep captures from overwriting each other unless two
        // fall in the same millisecond.
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        File file = new File(directory, fileName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            // A null return makes onActivityResult show "Failed to save image" instead of
            // cropping.
            return null;
        }
    }

    private void signUpApi() {
        showLoader();
        binding.editProfileBtn.setEnabled(false);
        // On this path part_image is always null, because a crop can only finish after the dialog
        // has set imgselected. The response handling matches uploadFile's.
        retrofitService.userProfileRegister(SavePref.getUserId(),
                binding.etname.getText().toString(),
                binding.etemail.getText().toString(),
                "",
                part_image).enqueue(new Callback<UpdateModel>() {
            @Override
            public void onResponse(Call<UpdateModel> call, Response<UpdateModel> response) {

                binding.editProfileBtn.setEnabled(true);

                try {
                    UpdateDetailModel registerDetailModel = response.body().getUpdateDetailModels().get(0);
                    if (registerDetailModel.getSuccess().equalsIgnoreCase("1")) {
                        SavePref.setLoggedIn(true);
                        SavePref.setUserName(registerDetailModel.getUser_name());
                        SavePref.setUserEmail(registerDetailModel.getEmail());
                        startActivity(new Intent(UserRegistrationActivity.this, MainActivity.class));
                        finish();
                        Toast.makeText(UserRegistrationActivity.this, "Registration Successful", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(UserRegistrationActivity.this, registerDetailModel.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    hideLoader();

                }catch (Exception e)
                {
                    hideLoader();
                    Toast.makeText(UserRegistrationActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UpdateModel> call, Throwable t) {
                binding.editProfileBtn.setEnabled(true);
                hideLoader();
                t.printStackTrace();
            }
        });
    }
}
