/*
 * Shows the splash screen while fetching server settings, then routes to the next screen after a
 * fixed 2.5 second delay. getSettings runs asynchronously and writes isVersionValid and the static
 * settingsDetailModel, and the delayed lambda reads them. Nothing makes the lambda wait for the
 * reply, so a reply slower than 2.5 seconds leaves the version treated as valid. The route depends
 * on the launch intent's "type" extra, SavePref's first-time and logged-in flags, and the version
 * check.
 */
package bradafen.nearbyyou.ActivitiesClass;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import bradafen.nearbyyou.ModelClass.SettingsDetailModel;
import bradafen.nearbyyou.ModelClass.SettingsModel;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.ActivitySplashBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding binding;
    SavePref savePref;
    RetrofitService retrofitService;
    String versionName;
    /**
     * Defaults to true, so only a parsed server version above the installed one blocks routing.
     * Failed, slow or unparseable settings let routing go ahead.
     */
    Boolean isVersionValid=true;
    public static SettingsDetailModel settingsDetailModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        savePref = new SavePref(this);
        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);

        try {
            // Stays null if the lookup fails. The split in getSettings then throws into its empty
            // catch, leaving the version valid.
            versionName = this.getApplicationContext().getPackageManager().getPackageInfo(this.getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        getSettings();

        new Handler().postDelayed(() -> {
            // Java renders a null extra as "null", so a missing "type" gives "nullabc". A value
            // such as "42" gives "42abc" and takes the else branch.
            String intent_data = getIntent().getStringExtra("type") + "abc";

            if (isVersionValid) {

                String type = getIntent().getStringExtra("type");
                Log.d(TAG, "Typeeeeee:::: " + type);
                // No return follows this finish. A non-null type therefore also fails the
                // "nullabc" test below, and for a logged-in user it starts BookingDetailsActivity
                // after NotificationActivity.
                if (type != null) {
                    Intent intent = new Intent(SplashActivity.this, NotificationActivity.class);
                    intent.putExtra("type", getIntent().getStringExtra("type"));
                    startActivity(intent);
                    finish();
                }

                if (intent_data.equalsIgnoreCase("nullabc")) {

                    // This flag is false until the wizard reaches its last page or is skipped;
                    // WizardActivity sets it to true at either point.
                    if (!SavePref.getFirstTime()) {
                        startActivity(new Intent(SplashActivity.this, WizardActivity.class));
                        finish();
                    } else {

                        if (SavePref.getLoggedIn()) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(SplashActivity.this, LoginUserActivity.class));
                            finish();
                        }
                    }

                } else {
                    // Any other "type" value is passed on as the booking's "O_ID". Signed out, the
                    // notifications alone open.
                    if (SavePref.getLoggedIn()) {
                        Intent intent = new Intent(SplashActivity.this, BookingDetailsActivity.class);
                        intent.putExtra("O_ID", getIntent().getStringExtra("type"));
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                }
            } else {
                Intent intent = new Intent(SplashActivity.this, ForceUpdateActivity.class);
                startActivity(intent);
                finish();
            }
        }, 2500);
    }

    private void getSettings() {
        retrofitService.getSettings().enqueue(new Callback<SettingsModel>() {
            @Override
            public void onResponse(Call<SettingsModel> call, Response<SettingsModel> response) {
               try {
                   // Only the first row is used. A null body or an empty list throws here into the
                   // empty catch.
                   settingsDetailModel = response.body().getSettingsDetailModels().get(0);
                   String[] appversion = settingsDetailModel.getAppVersion().split("\\."), versionname = versionName.split("\\.");
                   int compare = 0;
                   // Runs until a part differs, reading 0 past the end of the shorter array. A
                   // non-numeric part such as "1.0-beta" makes parseInt throw, leaving
                   // isVersionValid unchanged.
                   for (int i = 0; compare == 0 && i < Math.max(appversion.length, versionname.length); i++) {
                       compare = Integer.compare(i < appversion.length ? Integer.parseInt(appversion[i]) : 0, i < versionname.length ? Integer.parseInt(versionname[i]) : 0);
                   }
                   // Valid when the server's version is not above the installed one, compared part
                   // by part as whole numbers (a missing part counts as 0). For example, server
                   // "1.9" and installed "1.10" pass, while server "1.0.1" and installed "1.0" force
                   // an update.
                   isVersionValid = compare <= 0;
                   // Both keys are saved only if everything above succeeded, so any earlier
                   // exception leaves them unsaved.
                   SavePref.setmapkey(settingsDetailModel.getMapApiKey(), SplashActivity.this);
                   SavePref.setRazorpayKey(settingsDetailModel.getRazorpayKey(),SplashActivity.this);
               }catch (Exception e)
               {

               }
            }

            @Override
            public void onFailure(Call<SettingsModel> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
