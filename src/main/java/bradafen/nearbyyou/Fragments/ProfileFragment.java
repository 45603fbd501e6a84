/*
 * Shows the signed-in user's profile together with a menu of settings pages, a contact dialog,
 * share and rate links, and logout. onCreateView hides the toolbar's back, filter and map
 * controls, wires each menu row, then starts a profile request and a settings request. onResume
 * requests the profile again, so the first display makes two profile requests and each later
 * resume makes one. The settings reply fills the static settingsDetailModel, which the page rows
 * read, while the contact dialog reads SplashActivity's copy instead. All requests share one
 * loader overlay, so whichever callback finishes first hides it for all.
 */
package bradafen.nearbyyou.Fragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import bradafen.nearbyyou.ActivitiesClass.AllSettingDataActivity;
import bradafen.nearbyyou.ActivitiesClass.EditProfileActivity;
import bradafen.nearbyyou.ActivitiesClass.LoginUserActivity;
import bradafen.nearbyyou.ActivitiesClass.SplashActivity;
import bradafen.nearbyyou.ModelClass.LogoutInnerModel;
import bradafen.nearbyyou.ModelClass.LogoutModel;
import bradafen.nearbyyou.ModelClass.SettingsDetailModel;
import bradafen.nearbyyou.ModelClass.SettingsModel;
import bradafen.nearbyyou.ModelClass.UserDetailModel;
import bradafen.nearbyyou.ModelClass.UserModel;
import bradafen.nearbyyou.R;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.FragmentProfileBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    FragmentProfileBinding binding;
    RetrofitService retrofitService;
    SavePref savePref;

    /**
     * Static field filled by getSettings and shared by all instances. It is null until the first
     * settings response arrives; until then a tap on a page only says that something went wrong.
     */
    public static SettingsDetailModel settingsDetailModel;

    public ProfileFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentProfileBinding.inflate(LayoutInflater.from(getContext()), container, false);
        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);
        savePref = new SavePref(getContext());

        // This screen shows only the title, so the toolbar's back, filter and map controls are
        // hidden.
        binding.toolbar.ivBack.setVisibility(View.GONE);
        binding.toolbar.llFilter.setVisibility(View.GONE);
        binding.toolbar.llMap.setVisibility(View.GONE);

        binding.toolbar.tvTitle.setText("Profile");
        // Editing happens in EditProfileActivity, and onResume re-fetches the profile when this
        // fragment comes back into view.
        binding.ivEdit.setOnClickListener(view ->
                startActivity(new Intent(getContext(), EditProfileActivity.class)));

        binding.btnLogout.setOnClickListener(v -> userLogout());

        // Each page row opens AllSettingDataActivity with an id, a title and that page's text from
        // the settings reply, passed as the "id", "name" and "des" extras.
        binding.rlTerms.setOnClickListener(v -> {
            if (settingsDetailModel == null) {
                Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent i = new Intent(getContext(), AllSettingDataActivity.class);
            i.putExtra("id", "2");
            i.putExtra("name", "Terms & Conditions");
            i.putExtra("des", settingsDetailModel.getAppTermsCondition());
            startActivity(i);
        });
        binding.rlAboutUs.setOnClickListener(v -> {
            if (settingsDetailModel == null) {
                Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent i = new Intent(getContext(), AllSettingDataActivity.class);
            i.putExtra("id", "4");
            i.putExtra("name", "About As");
            i.putExtra("des", settingsDetailModel.getAppAboutUs());
            startActivity(i);
        });
        binding.rlPrivacyPolicy.setOnClickListener(v -> {
            if (settingsDetailModel == null) {
                Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent i = new Intent(getContext(), AllSettingDataActivity.class);
            i.putExtra("id", "3");
            i.putExtra("name", "Privacy Policy");
            i.putExtra("des", settingsDetailModel.getAppPrivacyPolicy());
            startActivity(i);
        });
        // The contact row depends on the splash screen's settings, not on this fragment's reply.
        binding.rlContactUs.setOnClickListener(v -> contactUsData());

        binding.rlShareApp.setOnClickListener(view -> shareApplication());

        binding.rlRateUs.setOnClickListener(view -> rateUsForApplication());

        binding.rtFaq.setOnClickListener(view -> {
            if (settingsDetailModel == null) {
                Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent i = new Intent(getContext(), AllSettingDataActivity.class);
            i.putExtra("id", "4");
            i.putExtra("name", "Faq");
            i.putExtra("des", settingsDetailModel.getApp_faq());
            startActivity(i);
        });

        // Both requests run together and each shows the loader. onResume repeats the profile
        // request right after this.
        getUserProfile();
        getSettings();

        return binding.getRoot();
    }

    /**
     * The contact dialog reads SplashActivity.settingsDetailModel, not this fragment's
     * settingsDetailModel, and does not open while that is null (the splash's and home's settings
     * requests failed).
     */
    private void contactUsData() {
        if (SplashActivity.settingsDetailModel == null) {
            Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            return;
        }

        // A plain Dialog sized to full width. Its cancel button only dismisses it.
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_contacts);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.cancelbtn).setOnClickListener(view -> dialog.dismiss());

        TextView phonetv = dialog.findViewById(R.id.phonetv);
        TextView emailtv = dialog.findViewById(R.id.emailtv);

        // Phone and email are read from the splash settings when the dialog opens, and again
        // inside the tap handlers.
        phonetv.setText(SplashActivity.settingsDetailModel.getAppContact());
        emailtv.setText(SplashActivity.settingsDetailModel.getAppEmail());

        phonetv.setOnClickListener(view -> {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // fromParts builds the tel: URI from the raw number.
            startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", SplashActivity.settingsDetailModel.getAppContact(), null)));
        });

        emailtv.setOnClickListener(view -> {
            try {
                // A mailto: link with empty subject and body. If no app handles it, startActivity
                // throws and the catch shows a toast.
                final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("mailto:" +
                        SplashActivity.settingsDetailModel.getAppEmail()));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(intent);

            } catch (Exception e) {
                Toast.makeText(getActivity(), "Sorry...You don't have any mail app", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        });
        dialog.show();
    }

    /**
     * Opens the store page for this app's package through a chooser titled "Rate Us"; a package
     * a.b gives ...?id=a.b.
     */
    private void rateUsForApplication() {
        final String appPackageName = getActivity().getPackageName();
        Intent new_intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)), "Rate Us");
        new_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(new_intent);
    }

    /**
     * Shares a text message with the app name as subject and a store link for this package. Any
     * exception is swallowed without a message.
     */
    private void shareApplication() {
        try {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String sAux = "\nLet me recommend you this application\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "Share Via"));
        } catch (Exception ignored) {
        }
    }

    /**
     * Keeps only the first entry of the settings list. Later entries are ignored.
     */
    private void getSettings() {
        showLoader();
        retrofitService.getSettings().enqueue(new Callback<SettingsModel>() {
            @Override
            public void onResponse(Call<SettingsModel> call, Response<SettingsModel> response) {
                // An error status (null body) or an empty list keeps the settings as they were.
                if (response.body() == null || response.body().getSettingsDetailModels().isEmpty()) {
                    hideLoader();
                    return;
                }
                // Static, so it outlives this fragment and is reused by later instances until a
                // new reply replaces it.
                settingsDetailModel = response.body().getSettingsDetailModels().get(0);
                hideLoader();

            }

            @Override
            public void onFailure(Call<SettingsModel> call, Throwable t) {
                t.printStackTrace();
                hideLoader();
            }
        });
    }
    /**
     * Local session data is cleared only after the server responds. On failure or an error status
     * the user stays logged in.
     */
    private void userLogout() {
        showLoader();
        retrofitService.userLogout(SavePref.getUserId()).enqueue(new Callback<LogoutModel>() {
            @Override
            public void onResponse(Call<LogoutModel> call, Response<LogoutModel> response) {
                if (response.body() == null) {
                    Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    hideLoader();
                    return;
                }
                Toast.makeText(getContext(), response.body().getLogoutInnerModels().get(0).getMsg(), Toast.LENGTH_LONG).show();
                SavePref.setLoggedIn(false);
                // clearPrefs marks the user logged out and blanks the stored user id, name, email
                // and phone.
                clearPrefs();
                startActivity(new Intent(getActivity(), LoginUserActivity.class));
                // Finishing the host activity removes it from the back stack, so Back from the
                // login screen does not return here.
                getActivity().finish();


                hideLoader();
            }

            @Override
            public void onFailure(Call<LogoutModel> call, Throwable t) {
                t.printStackTrace();
                hideLoader();
            }
        });
    }

    /**
     * Marks the user logged out and sets the four stored user values to empty strings.
     */
    public void clearPrefs() {
        SavePref.setLoggedIn(false);
        SavePref.setUserId("");
        SavePref.setUserName("");
        SavePref.setUserEmail("");
        SavePref.setUserPhone("");
    }

    /**
     * Runs after onCreateView on first display and on each return to this fragment, refreshing the
     * profile each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserProfile();
    }

    private void getUserProfile() {
        showLoader();
        retrofitService.getUserProfile(SavePref.getUserId()).enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                // Nothing is shown once the tab is left, or on an error status or an empty list.
                if (getContext() == null || response.body() == null || response.body().getUserDetailModels().isEmpty()) {
                    hideLoader();
                    return;
                }
                // Only the first user entry is shown.
                UserDetailModel userDetailModel = response.body().getUserDetailModels().get(0);
                // The placeholder shows while the user image loads.
                Glide.with(getContext())
                        .load(userDetailModel.getImageurl())
                        .placeholder(R.drawable.ic_no_image)
                        .into(binding.ivUserImage);
                binding.tvUserName.setText(userDetailModel.getName());
                binding.tvEmailId.setText(userDetailModel.getEmail());
                binding.tvPhone.setText(userDetailModel.getPhone());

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
     * Visible and clickable, so the overlay takes taps meant for the views beneath while a request
     * runs.
     */
    public void showLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    /*
     * Method to hide loader
     */
    public void hideLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }
}
