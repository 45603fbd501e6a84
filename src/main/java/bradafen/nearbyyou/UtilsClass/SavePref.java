/*
 * Keeps the user session, chosen location, date choices and server settings in one private
 * SharedPreferences file. Each value sits under a fixed string key, is read with a default when
 * absent, and is written through an editor saved with apply(). Most accessors are static and read
 * the Context stored by the constructor. The map key and payment key accessors take a Context on
 * each call instead. The settings model is stored as one JSON string produced by Gson.
 */
package bradafen.nearbyyou.UtilsClass;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import bradafen.nearbyyou.ModelClass.SettingsDetailModel;

import java.lang.reflect.Type;

import static android.content.Context.MODE_PRIVATE;

public class SavePref {

    /**
     * Every key below lives in this one file. Under a different name the file would start empty,
     * and every getter would return its default.
     */
    public static final String PREFS_NAME = "PSDreamsPrefs";
    /**
     * Static, so every instance shares it, and each new SavePref replaces the Context used by the
     * static accessors. Until one is constructed it is null, and those accessors throw
     * NullPointerException.
     */
    private static Context context;

    public SavePref(Context context) {
        this.context = context;
    }

    /**
     * Returns false when the flag was never written, the same as an explicit false.
     */
    public static Boolean getFirstTime() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getBoolean("FirstTime", false);
    }

    public static void setFirstTime(Boolean onOff) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getFirstTime call straight after sees the new value.
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("FirstTime", onOff);
        editor.apply();
    }


    public static Boolean getLoggedIn() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getBoolean("LoggedIn", false);
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public static void setLoggedIn(Boolean onOff) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("LoggedIn", onOff);
        editor.apply();

    }


    /**
     * Stored under the key s_id. In SharedPreferences, putString with a null value removes the
     * key, so setUserId(null) makes getUserId return "0" again.
     */
    public static void setUserId(String userId) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("s_id", userId);
        editor.apply();
    }

    /**
     * Returns the string "0" when no id is stored, so callers get a non-null value even before any
     * id is saved.
     */
    public static String getUserId() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("s_id", "0");
    }



    /**
     * Phone, name and email default to an empty string rather than null when unset.
     */
    public static String getUserPhone() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("UserPhone", "");
    }

    public static void setUserPhone(String phone) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("UserPhone", phone);
        editor.apply();
    }


    public static String getUserName() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("UserName", "");
    }

    public static void setUserName(String name) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("UserName", name);
        editor.apply();
    }


    public static String getUserEmail() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("UserEmail", "");
    }

    public static void setUserEmail(String email) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("UserEmail", email);
        editor.apply();
    }

    /**
     * The count is kept as a String defaulting to "0", so callers parse it themselves when they
     * need a number.
     */
    public static String getNotificationCount() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("NotificationCount", "0");
    }

    public static void setNotificationCount(String count) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("NotificationCount", count);
        editor.apply();
    }


    /**
     * Rebuilds the model from the JSON saved by setSettingsDetailModel. When nothing was saved,
     * the stored string is null and Gson returns null, so callers receive a null model.
     */
    public static SettingsDetailModel getSettingsDetailModel() {
        SharedPreferences appSharedPrefs = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        Gson gson = new Gson();
        Type type = new TypeToken<SettingsDetailModel>() {
        }.getType();
        return gson.fromJson(appSharedPrefs.getString("SettingsDetailModel", null), type);
    }

    /**
     * Serialises the whole model into one string, replacing any earlier copy. Fields that Gson
     * skips by default, such as transient ones, are not kept.
     */
    public static void setSettingsDetailModel(SettingsDetailModel settingsDetailModel) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        Gson gson = new Gson();
        String settingsDetailModelJson = gson.toJson(settingsDetailModel);
        editor.putString("SettingsDetailModel", settingsDetailModelJson);
        editor.apply();
    }

    /**
     * SelectDate and ApiSelectDate are two independent keys, and setting one leaves the other as
     * it was.
     */
    public static String getSelectDate() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("SelectDate", "");
    }

    public static void setSelectDate(String date) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("SelectDate", date);
        editor.apply();
    }

    public static String getSelectForApiDate() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("ApiSelectDate", "");
    }

    public static void setSelectForApiDate(String date) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("ApiSelectDate", date);
        editor.apply();
    }

    /**
     * Latitude and longitude are strings under separate keys and default to empty. Passing an
     * unset value to Double.parseDouble throws NumberFormatException.
     */
    public static String getLocationLatt() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("LocationLatt", "");
    }

    public static void setLocationLatt(String latitude) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("LocationLatt", latitude);
        editor.apply();
    }

    public static String getLocationLongg() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("LocationLongg", "");
    }

    public static void setLocationLongg(String longitude) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("LocationLongg", longitude);
        editor.apply();
    }

    public static String getFullAddress() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("FullAddress", "");
    }

    public static void setFullAddress(String address) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("FullAddress", address);
        editor.apply();
    }



    /**
     * These use the Context passed in, not the static one, so they work before any SavePref is
     * constructed. The default is "0" when unset.
     */
    public static void setmapkey(String key, Context context) {
        SharedPreferences settings = context.getSharedPreferences(
                PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("mapkey", key);
        editor.apply();
    }

    public static String getmapkey(Context context) {
        SharedPreferences settings = context.getSharedPreferences(
                PREFS_NAME, MODE_PRIVATE);
        return settings.getString("mapkey", "0");
    }


    /**
     * Follows the same pattern as the map key, with a Context on each call and "0" when no key is
     * stored.
     */
    public static void setRazorpayKey(String key, Context context) {
        SharedPreferences settings = context.getSharedPreferences(
                PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("razorpayKey", key);
        editor.apply();
    }

    public static String getRazorpayKey(Context context) {
        SharedPreferences settings = context.getSharedPreferences(
                PREFS_NAME, MODE_PRIVATE);
        return settings.getString("razorpayKey", "0");
    }

    /**
     * free_breakfast and location_type both default to "1" when unset, unlike the "0" defaults
     * used for the id, count and payment mode.
     */
    public static String getFreeBreakfast() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("free_breakfast", "1");
    }

    public static void setFreeBreakfast(String freeBreakfast) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("free_breakfast", freeBreakfast);
        editor.apply();
    }

    public static String getLocationType() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("location_type", "1");
    }

    public static void setLocationType(String locationType) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("location_type", locationType);
        editor.apply();
    }

    /**
     * Returns "0" when no payment mode was ever stored.
     */
    public static String getPaymentMode() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("PaymentMode", "0");
    }

    public static void setPaymentMode(String paymentMode) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("PaymentMode", paymentMode);
        editor.apply();
    }




}
