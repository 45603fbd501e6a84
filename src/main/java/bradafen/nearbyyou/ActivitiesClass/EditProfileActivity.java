/*
 * Edits the user's name, email and photo. On opening, the activity fetches the profile and fills
 * the form with it. A photo comes from the camera or the gallery and is always passed through
 * UCrop, which writes a PNG into the cache directory. The path of that PNG is kept in part_image.
 * On save the form is validated; if a cropped path exists, the data goes as a multipart upload,
 * otherwise as a plain update. Either request closes the screen once the server answers with at
 * least one detail entry. The loader overlay covers the screen during every request.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;

import bradafen.nearbyyou.ModelClass.UserDetailModel;
import bradafen.nearbyyou.ModelClass.UserModel;
import bradafen.nearbyyou.R;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.ActivityEditProfileBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends AppCompatActivity {

    ActivityEditProfileBinding binding;
    /**
     * Filesystem path of the last successful crop; it is null until a crop returns RESULT_OK.
     */
    String part_image;
    RetrofitService retrofitService;
    SavePref savePref;
    /**
     * Set as soon as the photo dialog opens, even if no picture is then chosen. That is why the
     * save handler also checks that part_image is non-null.
     */
    Boolean imgselected = false;

    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result; crop
     * results arrive under UCrop.REQUEST_CROP.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);
        savePref = new SavePref(this);

        binding.toolbar.ivBack.setOnClickListener(v ->onBackPressed());
        binding.toolbar.tvTitle.setText("Edit Profile");
        binding.toolbar.llFilter.setVisibility(View.GONE);
        binding.toolbar.llMap.setVisibility(View.GONE);

        binding.userImage.setOnClickListener(view -> OpenPhotoUploadDialog());
        binding.ivEditImage.setOnClickListener(view -> OpenPhotoUploadDialog());

        binding.btnSave.setOnClickListener(v -> {
            if(validation()){
                if(imgselected && part_image != null){
                    updateUserProfileWithImage();
                }
                else{
                    updateUserProfile();
                }
            }
        });

        // The profile is fetched after the listeners are set, and its answer overwrites whatever
        // is in the fields.
        getUserProfile();
    }

    /**
     * Both dialog buttons dismiss the dialog after launching their intent, so the choice cannot be
     * made twice.
     */
    private void OpenPhotoUploadDialog() {
        imgselected = true;
        final Dialog dialog = new Dialog(EditProfileActivity.this);
        dialog.setContentView(R.layout.gallery_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        Button btnCamera = dialog.findViewById(R.id.btnCamera);
        btnCamera.setOnClickListener(v -> {
            // With no output location given, the camera app returns a small bitmap in the "data"
            // extra, which onActivityResult reads.
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, REQUEST_CAMERA);
            dialog.dismiss();
        });
        Button btnGallery = dialog.findViewById(R.id.btnGallery);
        btnGallery.setOnClickListener(v -> {
            Intent i = new Intent();
            i.setType("image/*");
            // ACTION_GET_CONTENT returns a content Uri rather than a file path, so the result is
            // cropped into a local file before it can be uploaded.
            i.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(i, "Select Picture"), REQUEST_GALLERY);
            dialog.dismiss();
        });
    }

    private void updateUserProfile() {
        showLoader();

        // Fields are sent as typed, untrimmed, even though validation trims them. On this branch
        // no crop has stored a path in part_image.
        retrofitService.updateUserProfile(SavePref.getUserId(), binding.etName.getText().toString(), part_image, binding.etEmail.getText().toString()).enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                // Only the first detail entry's message is shown. The screen closes on any
                // answer; with none (an error status) or on failure it stays open with the
                // entered values.
                if (response.body() == null || response.body().getUserDetailModels().isEmpty()) {
                    hideLoader();
                    Toast.makeText(EditProfileActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(EditProfileActivity.this, response.body().getUserDetailModels().get(0).getMsg(), Toast.LENGTH_SHORT).show();
                hideLoader();
                finish();
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                t.printStackTrace();
                hideLoader();
            }
        });
    }
    /**
     * Wraps a text field as a form-data body so it can travel in the same multipart request as the
     * image part.
     */
    public RequestBody getRequestBody(String s){
        return RequestBody.create(MediaType.parse("multipart/form-data"),s);
    }
    private void updateUserProfileWithImage() {
        showLoader();

        // The file at the cropped path is sent under the form field "imageurl" with the file name
        // "abc". The file is read when the request is sent, so it must still exist in the cache at
        // that point.
        MultipartBody.Part imageurl = MultipartBody.Part.createFormData("imageurl", "abc", RequestBody.create(MediaType.parse("multipart/form-data"), new File(part_image)));

        retrofitService.userProfileImageRegisterWithImage(getRequestBody(SavePref.getUserId()), getRequestBody(binding.etName.getText().toString()), imageurl, getRequestBody(binding.etEmail.getText().toString())).enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                if (response.body() == null || response.body().getUserDetailModels().isEmpty()) {
                    hideLoader();
                    Toast.makeText(EditProfileActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(EditProfileActivity.this, response.body().getUserDetailModels().get(0).getMsg(), Toast.LENGTH_SHORT).show();
                hideLoader();
                finish();
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                t.printStackTrace();
                hideLoader();
            }
        });
    }

    /**
     * The random suffix, from 0 to 999999999, gives each crop its own cache file, so an earlier
     * result is not overwritten.
     */
    private void startCrop(Uri uri) {
        Random random = new Random();
        int randomNumber = random.nextInt(1000000000);
        String destinationFileName = "namecheck" + randomNumber;
        destinationFileName += ".png";

        UCrop uCrop = UCrop.of(uri,
                Uri.fromFile(new File(getCacheDir(), destinationFileName)));

        // UCrop reports back through onActivityResult with UCrop.REQUEST_CROP.
        uCrop.start(EditProfileActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture or a null bundle does nothing, and any earlier photo stays selected.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // Get the image captured by the camera
            Bundle extras = data.getExtras();
            if (extras != null) {
                Bitmap imageBitmap = (Bitmap) extras.get("data");

                // Save the Bitmap to a file and get its file URI
                Uri imageCameraUri = saveImageToExternalStorage(imageBitmap);

                if (imageCameraUri != null) {
                    // The saved file Uri goes through the same crop step as a gallery pick, so
                    // both sources end as a cropped PNG path.
                    startCrop(imageCameraUri);
                } else {
                    // Handle the case where the image couldn't be saved
                    Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // Any result other than RESULT_OK leaves the preview and part_image as they were.
            if (resultCode == RESULT_OK) {
                final Uri resultUri = UCrop.getOutput(data);
                // The file Uri's path is stored for the upload, while Glide shows the preview from
                // the Uri itself.
                String path = resultUri.getPath();
                Glide.with(EditProfileActivity.this)
                        .load(resultUri)
                        .placeholder(R.drawable.ic_no_image)
                        .into(binding.userImage);
                part_image = path;
            }
        } else if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK) {
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                startCrop(selectedImageUri);
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the app's own external files folder. The
     * file name uses the current millisecond count, so two captures in the same millisecond share
     * one file. Any write error is logged and turned into null, which the caller reports with a
     * toast.
     */
    private Uri saveImageToExternalStorage(Bitmap bitmap) {
        // Create a directory to save the image
        File directory = new File(getExternalFilesDir(null), "CameraImages");
        if (!directory.exists()) {
            // mkdirs also creates missing parents; its result is ignored, and a failure shows up
            // as an exception when the stream opens.
            directory.mkdirs();
        }

        // Create a unique file for each image
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        File file = new File(directory, fileName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Compress the bitmap to the file output stream
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            // Get the Uri for the saved image
            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fills the image, name, email and phone from the first user entry. The phone goes into a
     * plain text view, so it is shown but never sent back.
     */
    private void getUserProfile(){
        showLoader();
        retrofitService.getUserProfile(SavePref.getUserId()).enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                // The form is filled from the first user entry; with none the loader is hidden and
                // the user told.
                if (response.body() == null || response.body().getUserDetailModels().isEmpty()) {
                    hideLoader();
                    Toast.makeText(EditProfileActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                UserDetailModel userDetailModel = response.body().getUserDetailModels().get(0);
                Glide.with(EditProfileActivity.this)
                        .load(userDetailModel.getImageurl())
                        .placeholder(R.drawable.ic_no_image)
                        .into(binding.userImage);
                binding.etName.setText(userDetailModel.getName());
                binding.etEmail.setText(userDetailModel.getEmail());
                binding.tvPhoneNo.setText(userDetailModel.getPhone());
                hideLoader();
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                t.printStackTrace();
                hideLoader();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast appears. The name must
     * be non-blank after trimming, and the trimmed email must pass isInvalidEmail.
     */
    private boolean validation() {
        if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
             Toast.makeText(this, "Please Enter Name", Toast.LENGTH_SHORT).show();
             return false;
        }
        else if (isInvalidEmail(binding.etEmail.getText().toString().trim())){
            Toast.makeText(this, "Please Enter Valid Email Id", Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }

    // Returns true when the email is empty or malformed
    public static boolean isInvalidEmail(CharSequence target) {
        // Uses Android's built-in email pattern. Empty text is caught first by TextUtils.isEmpty,
        // so it is rejected without running the matcher.
        return (TextUtils.isEmpty(target) || !Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    public void showLoader(){
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    public void hideLoader(){
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }
}
