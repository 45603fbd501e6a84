/*
 * Takes a ten-character phone number and sends it to the mobile registration endpoint. When the
 * server reports success, it opens OTP verification with that number and closes itself. The terms
 * and privacy links open a settings text screen, filled from the settings model that
 * SplashActivity holds in a static field. While the request is pending, the save button is
 * disabled and the loader covers the screen. Back closes all of the task's activities rather than
 * returning to an earlier screen.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bradafen.nearbyyou.ModelClass.Suc_Model;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.databinding.ActivityLoginBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginUserActivity extends AppCompatActivity {
    ActivityLoginBinding binding;
    RetrofitService retrofitService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);
        setUpUi();
    }

    private void setUpUi() {
        binding.tvTerms.setOnClickListener(v -> {
            Intent termsIntent = new Intent(this, AllSettingDataActivity.class);
            // Id "2" and a title are passed with the text. The privacy link below does the same
            // with id "3".
            termsIntent.putExtra("id", "2");
            termsIntent.putExtra("name", "Terms & Conditions");
            // Reads the static SplashActivity.settingsDetailModel, which stays null when the
            // splash's settings request failed.
            if (SplashActivity.settingsDetailModel == null) {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            termsIntent.putExtra("des", SplashActivity.settingsDetailModel.getAppTermsCondition());
            startActivity(termsIntent);
        });
        binding.tvPrivacyPolicy.setOnClickListener(v -> {

            Intent privacyIntent = new Intent(this, AllSettingDataActivity.class);
            privacyIntent.putExtra("id", "3");
            privacyIntent.putExtra("name", "Privacy Policy");
            if (SplashActivity.settingsDetailModel == null) {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            privacyIntent.putExtra("des", SplashActivity.settingsDetailModel.getAppPrivacyPolicy());
            startActivity(privacyIntent);
        });

        binding.saveBtn.setOnClickListener(v -> {
            if (validation()) {
                postLoginCall();
            }
        });
    }

    private boolean validation() {
        // The length is checked on the trimmed text, so " 123456789" does not pass as 10
        // characters.
        if (TextUtils.isEmpty(binding.etphone.getText().toString().trim()) || !(binding.etphone.getText().toString().trim().length() == 10)) {
            Toast.makeText(this, "Please Enter Valid Number", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void showLoader() {
        // Made clickable so the overlay takes the touches while the login request runs.
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    public void hideLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }

    private void postLoginCall() {
        showLoader();
        // Disabled so repeated taps cannot send a second request. Both callbacks enable it again.
        binding.saveBtn.setEnabled(false);
        retrofitService.userMobileRegister(binding.etphone.getText().toString().trim(), "1234")
                .enqueue(new Callback<Suc_Model>() {
                    @Override
                    public void onResponse(Call<Suc_Model> call, Response<Suc_Model> response) {
                        binding.saveBtn.setEnabled(true);
                        // A missing body or an empty JSON_DATA throws here; the loader is hidden
                        // and the user told.
                        try {
                            final Suc_Model.Suc_Model_Inner loginDetailModel = response.body().getJSON_DATA().get(0);
                            String message = loginDetailModel.getMsg();
                            Toast.makeText(LoginUserActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                            // Success means a case-insensitive "1". This path does not hide the
                            // loader because the activity finishes right after starting OTP
                            // verification.
                            if (loginDetailModel.getSuccess().equalsIgnoreCase("1")) {
                                Intent intent = new Intent(LoginUserActivity.this, OtpVerificationActivity.class);
                                intent.putExtra("phone", binding.etphone.getText().toString().trim());
                                startActivity(intent);
                                Toast.makeText(LoginUserActivity.this, loginDetailModel.getMsg(), Toast.LENGTH_SHORT).show();
                                // Finishing removes the login screen from the back stack, so back
                                // from the OTP screen does not return here.
                                finish();
                            } else {
                                hideLoader();
                                Toast.makeText(LoginUserActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            hideLoader();
                            Toast.makeText(LoginUserActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Suc_Model> call, Throwable t) {
                        binding.saveBtn.setEnabled(true);
                        // A network or parsing failure only restores the button and the loader. No
                        // message is shown to the user in this case.
                        hideLoader();
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the task, so back leaves
        // the app's screens instead of returning to earlier ones.
        finishAffinity();
    }
}
