/*
 * Verifies a phone number with a four-digit code typed into four single-character boxes. It can
 * also request a new code once a 30-second countdown ends. onCreate reads the "phone" extra,
 * attaches a GenericTextWatcher to each box and starts callTimer, which disables the resend link
 * until the countdown finishes. The save button joins the boxes into the shared otp field and
 * calls verifyOtpApi. A successful reply stores the user's id, name, email and phone in SavePref
 * and then moves on to the next activity. The resend link calls resendOtpAPICall, which restarts
 * the countdown on success.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bradafen.nearbyyou.ModelClass.Suc_Model;
import bradafen.nearbyyou.ModelClass.Varify_model;
import bradafen.nearbyyou.R;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.ActivityOtpVerificationBinding;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerificationActivity extends AppCompatActivity {

    ActivityOtpVerificationBinding binding;
    RetrofitService retrofitService;
    SavePref savePref;
    /**
     * The number taken from the launching intent. It is also shown in tNumber, and verifyOtpApi
     * sends the text of tNumber.
     */
    String phone;
 /**
  * Set by the save button just before verifyOtpApi reads it. It is the four box contents joined in
  * order, so "5", "0", "7", "2" become "5072".
  */
 private String otp;
 /**
  * Holds the most recent countdown so that onDestroy can cancel it.
  */
 CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpVerificationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);
        savePref = new SavePref(this);

        phone = getIntent().getStringExtra("phone");
        binding.tNumber.setText(phone);
        binding.et1.addTextChangedListener(new GenericTextWatcher(binding.et1));
        binding.et2.addTextChangedListener(new GenericTextWatcher(binding.et2));
        binding.et3.addTextChangedListener(new GenericTextWatcher(binding.et3));
        binding.et4.addTextChangedListener(new GenericTextWatcher(binding.et4));

        // The resend link starts out disabled, because the first countdown begins as soon as the
        // screen opens.
        callTimer();
        binding.saveBtn.setOnClickListener(view -> {
            // All four boxes must hold text. If any box is empty, a toast asks for a valid code
            // and no request is sent.
            if(!binding.et1.getText().toString().isEmpty() && !binding.et2.getText().toString().isEmpty() && !binding.et3.getText().toString().isEmpty() && !binding.et4.getText().toString().isEmpty())
            {
                otp = binding.et1.getText().toString() + binding.et2.getText().toString() + binding.et3.getText().toString() + binding.et4.getText().toString();

                if (otp.equalsIgnoreCase("")) {
                    Toast.makeText(this, "Please Enter OTP", Toast.LENGTH_SHORT).show();
                } else {
                    verifyOtpApi();
                }
            } else {
                Toast.makeText(this, "Please enter a valid otp", Toast.LENGTH_SHORT).show();
            }
        });
        binding.tvResendotp.setOnClickListener(v -> {
           resendOtpAPICall();
        });
    }

    /**
     * Requests a new code by calling userMobileRegister again with the phone number from the
     * intent. Any exception while reading the reply, such as a null body or an empty JSON_DATA
     * list, is caught and reported as "Something went wrong".
     */
    private void resendOtpAPICall() {
        Call<Suc_Model> call = this.retrofitService.userMobileRegister(getIntent().getStringExtra("phone"), "1234");
        call.enqueue(new Callback<Suc_Model>() {
            @Override
            public void onResponse(Call<Suc_Model> call, Response<Suc_Model> response) {
                try {
                    // Only the first JSON_DATA entry is read. The server's msg is shown before the
                    // success flag is checked.
                    Suc_Model.Suc_Model_Inner loginDetailModel = response.body().getJSON_DATA().get(0);
                    Toast.makeText(OtpVerificationActivity.this, loginDetailModel.getMsg(), Toast.LENGTH_SHORT).show();
                    // Success is the string "1", compared ignoring case. onFinish hid mTextField,
                    // so it is made visible again here before the new countdown starts.
                    if (loginDetailModel.getSuccess().equalsIgnoreCase("1")) {
                        binding.mTextField.setVisibility(View.VISIBLE);
                        callTimer();

                    } else {
                        Toast.makeText(OtpVerificationActivity.this, loginDetailModel.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    hideLoader();
                    Toast.makeText(OtpVerificationActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Suc_Model> call, Throwable t) {
                hideLoader();
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends the number shown in tNumber together with the joined otp. The loader stays up for the
     * whole request. It is hidden on failure, on a reply whose success is not "1", or on an
     * exception. On success the screen finishes instead.
     */
    private void verifyOtpApi() {
        showLoader();
        Call<Varify_model> call = retrofitService.userVerifyOtp(binding.tNumber.getText().toString(), otp);
        call.enqueue(new Callback<Varify_model>() {
            @Override
            public void onResponse(Call<Varify_model> call, Response<Varify_model> response) {
                try {
                    // Reads only the first JSON_DATA entry. A null body or an empty list throws
                    // here, and the catch block handles it.
                    Varify_model.Varify_model_Inner loginDetailModel = response.body().getJSON_DATA().get(0);
                    Toast.makeText(OtpVerificationActivity.this, "" + loginDetailModel.getMsg(), Toast.LENGTH_SHORT).show();
                    if (loginDetailModel.getSuccess().equalsIgnoreCase("1")) {
                        // All four user values are stored before either activity is started.
                        savePref.setUserId(loginDetailModel.getUser_id());
                        savePref.setUserName(loginDetailModel.getUser_name());
                        savePref.setUserEmail(loginDetailModel.getEmail());
                        savePref.setUserPhone(loginDetailModel.getPhone());

                        // An empty or missing user name opens UserRegistrationActivity without
                        // setting the logged-in flag. Otherwise the flag is set and MainActivity
                        // opens. finish() keeps this screen off the back stack.
                        if (TextUtils.isEmpty(loginDetailModel.getUser_name())) {
                            startActivity(new Intent(OtpVerificationActivity.this, UserRegistrationActivity.class));
                            finish();
                        } else {
                            savePref.setLoggedIn(true);
                            startActivity(new Intent(OtpVerificationActivity.this, MainActivity.class));
                            finish();
                        }
                        Toast.makeText(OtpVerificationActivity.this, loginDetailModel.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        hideLoader();
                    }
                } catch (Exception e) {
                    hideLoader();
                    Toast.makeText(OtpVerificationActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Varify_model> call, Throwable t) {
                hideLoader();
                t.printStackTrace();
            }
        });
    }

 /**
  * The visible loader is clickable, so touches stop at it and do not reach the boxes and buttons
  * beneath it.
  */
 public void showLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    public void hideLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }

   /**
    * Disables the resend link, hides llResend and starts a CountDownTimer whose ticks update
    * mTextField. onFinish re-enables the link and shows llResend again. It is called from onCreate
    * and after each successful resend.
    */
   public void callTimer() {
        this.binding.tvResendotp.setTextColor(getResources().getColor(R.color.black));
        this.binding.tvResendotp.setClickable(false);
        this.binding.tvResendotp.setFocusable(false);
        this.binding.tvResendotp.setEnabled(false);
        this.binding.llResend.setVisibility(View.GONE);
        try {
            // The timer runs 30000 ms and ticks every 1000 ms.
            this.countDownTimer = new CountDownTimer(30 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        // Formats hours, then the seconds left over after whole minutes. For 25000
                        // ms left, toHours gives 0 and toSeconds gives 25 minus 0, so the text is
                        // "00:25".
                        String timer = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        binding.mTextField.setText("Resend OTP in " + timer);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        binding.tvResendotp.setFocusable(true);
                        binding.tvResendotp.setClickable(true);
                        binding.tvResendotp.setEnabled(true);
                        binding.tvResendotp.setTextColor(getResources().getColor(R.color.black));
                        binding.llResend.setVisibility(View.VISIBLE);
                        binding.mTextField.setVisibility(View.GONE);
                        binding.mTextField.setText("Resend OTP in 00:00");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

 // Moves focus between the four OTP boxes as digits are typed or deleted
 public class GenericTextWatcher implements TextWatcher {
        private View view;

        /**
         * Each watcher remembers the box it is attached to, and afterTextChanged uses that box's
         * id to pick a branch.
         */
        private GenericTextWatcher(View view) {
            this.view = view;
        }

        /**
         * Typing one character moves focus forward (et1 to et2 to et3 to et4). Clearing a box
         * moves focus back (et4 to et3 to et2 to et1). et1 has no backward step and et4 has no
         * forward one. Any length other than 0 or 1 leaves focus where it is.
         */
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            if (view.getId() == binding.et1.getId()) {
                if (text.length() == 1)
                    binding.et2.requestFocus();
            } else if (view.getId() == binding.et2.getId()) {
                if (text.length() == 1)
                    binding.et3.requestFocus();
                else if (text.length() == 0)
                    binding.et1.requestFocus();
            } else if (view.getId() == binding.et3.getId()) {
                if (text.length() == 1)
                    binding.et4.requestFocus();
                else if (text.length() == 0)
                    binding.et2.requestFocus();
            } else if (view.getId() == binding.et4.getId()) {
                if (text.length() == 0)
                    binding.et3.requestFocus();
            }
        }

        /**
         * Required by TextWatcher. Focus is moved only after the text has changed, in
         * afterTextChanged.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
    // The countdown would otherwise outlive the screen and keep it alive until it ends.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }
}
