/*
 * Covers the path a user takes before reaching the main screen: the splash fetches settings,
 * stores the map and Razorpay keys and routes by the first-time and logged-in flags, the server's
 * app version and a notification type. Then come the wizard pages, the login screen that requests
 * a one-time code, the OTP screen that sends new users to registration and known users to main,
 * and the registration form with an optional camera or gallery photo cropped through uCrop. Tests
 * run against the server inherited from AppTestCase, reading codes with otpFor, changing settings
 * with setSetting and forcing failures with failActions. They check results through started
 * intents, toasts, SavePref values and direct Retrofit calls.
 */
package bradafen.nearbyyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import bradafen.nearbyyou.ActivitiesClass.AllSettingDataActivity;
import bradafen.nearbyyou.ActivitiesClass.BookingDetailsActivity;
import bradafen.nearbyyou.ActivitiesClass.ForceUpdateActivity;
import bradafen.nearbyyou.ActivitiesClass.LoginUserActivity;
import bradafen.nearbyyou.ActivitiesClass.MainActivity;
import bradafen.nearbyyou.ActivitiesClass.NotificationActivity;
import bradafen.nearbyyou.ActivitiesClass.OtpVerificationActivity;
import bradafen.nearbyyou.ActivitiesClass.SplashActivity;
import bradafen.nearbyyou.ActivitiesClass.UserRegistrationActivity;
import bradafen.nearbyyou.ActivitiesClass.WizardActivity;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;

import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

/** Splash routing, wizard, login, OTP and registration. */
public class OnboardingTest extends AppTestCase {

    /**
     * A fresh service on the app's own client, used to request codes and read profiles directly.
     */
    private static RetrofitService api() {
        return ApiBaseUrl.getClient().create(RetrofitService.class);
    }

    /** Starts the splash, lets the settings land, then runs its 2.5 s timer. */
    private static SplashActivity splash(Intent intent) throws Exception {
        // The model is static and survives between launches; clearing it first makes the waitFor
        // below see this launch's fetch and not an earlier one.
        SplashActivity.settingsDetailModel = null;
        SplashActivity splash = launch(SplashActivity.class, intent);
        waitFor(() -> SplashActivity.settingsDetailModel != null);
        // Routing waits for the timer as well as the settings, so both are needed before a start
        // can be read.
        advance(2500);
        return splash;
    }

    /**
     * getNextStartedActivity removes the newest start, so each call consumes one.
     */
    private static String nextClass(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Peeks without consuming, so a later next or nextClass still finds the start.
     */
    private static void waitForStart(Activity from) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
    }

    /**
     * Puts one character in each of the four boxes; the code must have at least four characters or
     * substring throws.
     */
    private static void typeCode(OtpVerificationActivity otp, String code) {
        int[] ids = {R.id.et1, R.id.et2, R.id.et3, R.id.et4};
        for (int i = 0; i < 4; i++) {
            ((TextView) otp.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void splashStoresKeysAndRoutesByFirstTimeAndLogin() throws Exception {
        SplashActivity first = splash(new Intent());
        // Both keys come from the settings the splash fetched.
        assertEquals("MAP_API_KEY_PLACEHOLDER", SavePref.getmapkey(first));
        assertEquals("rzp_test_PLACEHOLDER", SavePref.getRazorpayKey(first));
        // On the very first launch the first-time flag is unset, which routes to the wizard; the
        // splash then finishes.
        next(first, WizardActivity.class);
        assertTrue(first.isFinishing());

        SavePref.setFirstTime(true);
        next(splash(new Intent()), LoginUserActivity.class);

        SavePref.setLoggedIn(true);
        // Logged in goes to main, so this check comes after the first-time flag is set.
        assertEquals(MainActivity.class.getName(), nextClass(splash(new Intent())));
    }

    @Test
    public void serverVersionAboveInstalledForcesUpdate() throws Exception {
        try {
            // The finally block restores "1.0" so later tests are not forced to update by this
            // server setting.
            server.setSetting("app_version", "1.1");
            ForceUpdateActivity update = next(splash(new Intent()), ForceUpdateActivity.class);
            update.findViewById(R.id.downloadbtn).performClick();
            Intent store = shadowOf(update).getNextStartedActivity();
            // The download button opens the app's store page with a VIEW intent.
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=bradafen.nearbyyou",
                    store.getDataString());

            // A lower server version than the installed "1.0" lets the app go on.
            server.setSetting("app_version", "0.9");
            // The first part 0 is below the installed 1, so there is no update.
            next(splash(new Intent()), WizardActivity.class);
            // Compared part by part: a third part above the installed "1.0" forces the update.
            server.setSetting("app_version", "1.0.1");
            next(splash(new Intent()), ForceUpdateActivity.class);
        } finally {
            server.setSetting("app_version", "1.0");
        }
    }

    @Test
    public void notificationTypeOpensNotificationsAndThatOrder() throws Exception {
        signIn("9000000401");
        // The type extra "7" is passed on to both started screens.
        SplashActivity splash = splash(new Intent().putExtra("type", "7"));
        // Started activities come back newest first.
        Intent details = shadowOf(splash).getNextStartedActivity();
        assertEquals(BookingDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The type also serves as the order id for the booking details screen.
        assertEquals("7", details.getStringExtra("O_ID"));
        Intent notifications = shadowOf(splash).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), notifications.getComponent().getClassName());
        assertEquals("7", notifications.getStringExtra("type"));

        // Signed out, the order can't be shown: the notifications alone.
        SavePref.setLoggedIn(false);
        SplashActivity signedOut = splash(new Intent().putExtra("type", "7"));
        assertEquals(NotificationActivity.class.getName(), nextClass(signedOut));
        assertNull(shadowOf(signedOut).getNextStartedActivity());
    }

    @Test
    public void wizardPagesThenGetStartedOrSkipLeadToLogin() {
        WizardActivity wizard = launch(WizardActivity.class, new Intent());
        androidx.viewpager.widget.ViewPager pager = wizard.findViewById(R.id.viewPager);
        TextView next = wizard.findViewById(R.id.btnNext);
        // Three pages and three indicator dots.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((android.view.ViewGroup) wizard.findViewById(R.id.indicator)).getChildCount());
        assertEquals("Welcome to YAAN!",
                ((TextView) pager.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        // The flag reads false after the first page turn and true once the last page is reached.
        assertFalse(SavePref.getFirstTime());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Get Started", next.getText().toString());
        // On the last page the skip link is INVISIBLE, not GONE, and the button text changes.
        assertEquals(View.INVISIBLE, wizard.findViewById(R.id.tvSkip).getVisibility());
        assertTrue(SavePref.getFirstTime());
        next.performClick();
        next(wizard, LoginUserActivity.class);

        // Reset so the skip path can be seen setting the flag back to true.
        SavePref.setFirstTime(false);
        WizardActivity skipped = launch(WizardActivity.class, new Intent());
        skipped.findViewById(R.id.tvSkip).performClick();
        next(skipped, LoginUserActivity.class);
        assertTrue(SavePref.getFirstTime());
    }

    @Test
    public void loginChecksNumberRequestsCodeAndShowsPages() throws Exception {
        SavePref.setFirstTime(true);
        // Setting the first-time flag before the splash routes to login, and the splash run fills
        // the settings the terms and privacy pages read.
        LoginUserActivity login = next(splash(new Intent()), LoginUserActivity.class);
        TextView phone = login.findViewById(R.id.etphone);

        login.findViewById(R.id.tvTerms).performClick();
        AllSettingDataActivity terms = next(login, AllSettingDataActivity.class);
        assertEquals("Terms & Conditions", ((TextView) terms.findViewById(R.id.tvTitle)).getText().toString());
        // The page text comes from the splash's settings, not from a separate fetch.
        assertTrue(((TextView) terms.findViewById(R.id.txt_detail)).getText().toString()
                .contains("Slots are booked per day."));
        login.findViewById(R.id.tvPrivacyPolicy).performClick();
        AllSettingDataActivity privacy = next(login, AllSettingDataActivity.class);
        assertTrue(((TextView) privacy.findViewById(R.id.txt_detail)).getText().toString()
                .startsWith("Privacy Policy"));
        // Without the splash's settings a page says so instead of crashing.
        SplashActivity.settingsDetailModel = null;
        login.findViewById(R.id.tvTerms).performClick();
        // The page isn't started: the toast is shown on the login screen instead.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());

        // Five digits fail the local length check before any request, so nothing starts.
        phone.setText("98765");
        login.findViewById(R.id.saveBtn).performClick();
        assertEquals("Please Enter Valid Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        phone.setText("9000000402");
        login.findViewById(R.id.saveBtn).performClick();
        waitForStart(login);
        OtpVerificationActivity otp = next(login, OtpVerificationActivity.class);
        assertEquals("9000000402", ((TextView) otp.findViewById(R.id.t_number)).getText().toString());
        // A ten-digit number sends a code request, which the server records.
        assertTrue(server.otpFor("9000000402") != null);
    }

    @Test
    public void loginStaysWhenTheServerRefusesTheNumber() throws Exception {
        LoginUserActivity login = launch(LoginUserActivity.class, new Intent());
        // Ten characters pass the app's check; the server refuses the inner space.
        ((TextView) login.findViewById(R.id.etphone)).setText("90000 0040");
        login.findViewById(R.id.saveBtn).performClick();
        View loader = login.findViewById(R.id.loaderlayout);
        waitFor(() -> loader.getVisibility() == View.GONE);
        assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The button is enabled again after a refusal, so the user can retry.
        assertTrue(login.findViewById(R.id.saveBtn).isEnabled());

        // A dropped connection also leaves the button for another try.
        server.failActions(0, "user_mobile_register");
        ((TextView) login.findViewById(R.id.etphone)).setText("9000000408");
        login.findViewById(R.id.saveBtn).performClick();
        waitFor(() -> loader.getVisibility() == View.GONE);
        assertTrue(login.findViewById(R.id.saveBtn).isEnabled());
    }

    @Test
    public void otpBoxesMoveFocusAndWrongCodeStays() throws Exception {
        // Asks the server for a code first, as the login screen would before opening this one.
        api().userMobileRegister("9000000403", "1234").execute();
        OtpVerificationActivity otp = launch(OtpVerificationActivity.class,
                new Intent().putExtra("phone", "9000000403"));
        TextView et1 = otp.findViewById(R.id.et1), et2 = otp.findViewById(R.id.et2),
                et3 = otp.findViewById(R.id.et3), et4 = otp.findViewById(R.id.et4);
        // Typing a digit moves focus to the next box, and clearing a box moves it back to the
        // previous one.
        et1.requestFocus();
        et1.setText("1");
        assertTrue(et2.isFocused());
        et2.setText("2");
        assertTrue(et3.isFocused());
        et3.setText("3");
        assertTrue(et4.isFocused());
        et4.setText("");
        assertTrue(et3.isFocused());
        et3.setText("");
        assertTrue(et2.isFocused());
        et2.setText("");
        assertTrue(et1.isFocused());

        // With empty boxes the check fails locally, before any request.
        otp.findViewById(R.id.saveBtn).performClick();
        assertEquals("Please enter a valid otp", ShadowToast.getTextOfLatestToast());

        String code = server.otpFor("9000000403");
        // Adds one modulo 10000 and pads to four digits, so the typed code always differs from the
        // real one: 0412 becomes 0413, and 9999 wraps to 0000. The server code must be numeric.
        typeCode(otp, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        otp.findViewById(R.id.saveBtn).performClick();
        View loader = otp.findViewById(R.id.loaderlayout);
        waitFor(() -> loader.getVisibility() == View.GONE);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(otp).getNextStartedActivity());
        // A wrong code keeps the screen open and starts nothing.
        assertFalse(otp.isFinishing());
    }

    @Test
    public void otpSendsNewUserToRegistrationAndKnownUserToMain() throws Exception {
        api().userMobileRegister("9000000404", "1234").execute();
        OtpVerificationActivity otp = launch(OtpVerificationActivity.class,
                new Intent().putExtra("phone", "9000000404"));
        // Granted before registration opens, so that screen does not start a permission prompt
        // that would come first in the started list.
        grantPhotoPermissions();
        typeCode(otp, server.otpFor("9000000404"));
        otp.findViewById(R.id.saveBtn).performClick();
        waitForStart(otp);
        UserRegistrationActivity registration = next(otp, UserRegistrationActivity.class);
        assertEquals("9000000404", ((TextView) registration.findViewById(R.id.tvPhone)).getText().toString());
        // The user id is stored, but the user isn't logged in until the form is posted.
        assertNotEquals("0", SavePref.getUserId());
        assertFalse(SavePref.getLoggedIn());

        // The seeded user has a name.
        api().userMobileRegister("9876543210", "1234").execute();
        OtpVerificationActivity known = launch(OtpVerificationActivity.class,
                new Intent().putExtra("phone", "9876543210"));
        typeCode(known, server.otpFor("9876543210"));
        known.findViewById(R.id.saveBtn).performClick();
        waitForStart(known);
        assertEquals(MainActivity.class.getName(), nextClass(known));
        assertTrue(SavePref.getLoggedIn());
        assertEquals("Ravi Kumar", SavePref.getUserName());
    }

    @Test
    public void resendIsOfferedAfterTheCountdownAndSendsANewCode() throws Exception {
        api().userMobileRegister("9000000405", "1234").execute();
        OtpVerificationActivity otp = launch(OtpVerificationActivity.class,
                new Intent().putExtra("phone", "9000000405"));
        TextView countdown = otp.findViewById(R.id.mTextField);
        View resend = otp.findViewById(R.id.tv_resendotp), llResend = otp.findViewById(R.id.llResend);
        // After 10 s the countdown shows 19 or 20 seconds left; the regex accepts both because the
        // tick may fall on either side of the second.
        advance(10_000);
        assertTrue(countdown.getText().toString().matches("Resend OTP in 00:(19|20)"));
        assertEquals(View.GONE, llResend.getVisibility());
        assertFalse(resend.isEnabled());

        // Past the end of the countdown the timer text hides and the resend row appears.
        advance(21_000);
        assertEquals(View.VISIBLE, llResend.getVisibility());
        assertEquals(View.GONE, countdown.getVisibility());
        assertTrue(resend.isEnabled());

        resend.performClick();
        // A resend hides the row again and restarts the countdown; the server then holds the new
        // code, which is the one typed below.
        waitFor(() -> llResend.getVisibility() == View.GONE);
        assertEquals("OTP sent to 9000000405", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertFalse(resend.isEnabled());
        String code = server.otpFor("9000000405");
        typeCode(otp, code);
        otp.findViewById(R.id.saveBtn).performClick();
        waitForStart(otp);
        assertEquals(UserRegistrationActivity.class.getName(), nextClass(otp));
    }

    /** Registration asks for these when it opens. */
    private static void grantPhotoPermissions() {
        // Both permissions the registration screen asks for are granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    }

    /** A user who has just verified a new number, as OtpVerificationActivity leaves it. */
    private static UserRegistrationActivity newUserRegistration(String phone) throws Exception {
        grantPhotoPermissions();
        // signIn leaves a logged-in user, so the flag is cleared to match what the OTP screen
        // leaves for a new number.
        signIn(phone);
        SavePref.setLoggedIn(false);
        return launch(UserRegistrationActivity.class, new Intent());
    }

    @Test
    public void registrationChecksFieldsThenPostsTheFormAndLogsIn() throws Exception {
        UserRegistrationActivity registration = newUserRegistration("9000000406");
        TextView name = registration.findViewById(R.id.etname), email = registration.findViewById(R.id.etemail);
        View save = registration.findViewById(R.id.editProfileBtn);
        // The checks run in order, name then email; "asha@" fails the email check, and nothing is
        // started.
        save.performClick();
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());
        name.setText("Asha");
        email.setText("asha@");
        save.performClick();
        assertEquals("Please Enter Valid Email Id", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(registration).getNextStartedActivity());

        email.setText("asha@example.com");
        save.performClick();
        waitForStart(registration);
        assertEquals(MainActivity.class.getName(), nextClass(registration));
        // A successful post logs the user in and stores the name and email from the form.
        assertEquals("Registration Successful", ShadowToast.getTextOfLatestToast());
        assertTrue(SavePref.getLoggedIn());
        assertEquals("Asha", SavePref.getUserName());
        assertEquals("asha@example.com", SavePref.getUserEmail());
    }

    @Test
    public void registrationWithCameraOrGalleryPhotoCropsAndUploads() throws Exception {
        UserRegistrationActivity registration = newUserRegistration("9000000407");
        ShadowActivity shadow = shadowOf(registration);
        ((TextView) registration.findViewById(R.id.etname)).setText("Imran");
        ((TextView) registration.findViewById(R.id.etemail)).setText("imran@example.com");
        View save = registration.findViewById(R.id.editProfileBtn), loader = registration.findViewById(R.id.loaderlayout);
        // A dropped connection leaves the button for another try, first without a photo.
        server.failActions(0, "user_profile_register_update");
        save.performClick();
        waitFor(() -> loader.getVisibility() == View.GONE);
        assertTrue(save.isEnabled());

        // Gallery: the picked image goes to the crop screen.
        registration.findViewById(R.id.userimage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGallery).performClick();
        // The gallery button starts a chooser; the GET_CONTENT intent it wraps sits in the
        // chooser's EXTRA_INTENT.
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The file only needs to exist so its URI can be handed to the crop screen; its contents
        // aren't read as an image here.
        File picked = new File(registration.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The picked URI, returned as the chooser's result, starts UCropActivity for a result.
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(UCropActivity.class.getName(),
                shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Camera: the photo is saved, cropped and sent as multipart.
        registration.findViewById(R.id.addimage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCamera).performClick();
        // The camera button closes the photo dialog before starting the capture.
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera result carries a small bitmap in the data extra, which the app saves and
        // sends to the crop screen.
        shadow.receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // Runs the real crop activity on the crop intent; its result intent is then returned to
        // the registration screen as the crop result.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        // Starts for a result are also listed as plain starts: drop them.
        while (shadow.getNextStartedActivity() != null) {
        }
        // The failure set earlier still holds, so this save with the photo fails too and
        // re-enables the button.
        save.performClick();
        waitFor(() -> loader.getVisibility() == View.GONE);
        assertTrue(save.isEnabled());
        // With no action names listed, the next save reaches the server and succeeds.
        server.failActions(0);
        save.performClick();
        waitForStart(registration);
        assertEquals(MainActivity.class.getName(), nextClass(registration));
        assertTrue(SavePref.getLoggedIn());
        String image = api().getUserProfile(SavePref.getUserId()).execute().body()
                .getUserDetailModels().get(0).getImageurl();
        // The image is stored under /images/user_ on the server; the URL doubles as the failure
        // message.
        assertTrue(image, image.contains("/images/user_"));
    }

    @Test
    public void registrationAsksForPhotoPermissionsOnce() throws Exception {
        // Without granted permissions the screen starts the permissions library's activity on
        // open.
        UserRegistrationActivity registration = launch(UserRegistrationActivity.class, new Intent());
        Intent ask = shadowOf(registration).getNextStartedActivity();
        PermissionsActivity prompt = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        // Building that activity starts the system permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(registration).getNextStartedActivity().getAction());
        // Denying the camera permission starts no new prompt.
        prompt.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // Denied, the form goes on without a photo; no prompt again.
        assertNull(shadowOf(registration).getNextStartedActivity());
    }
}
