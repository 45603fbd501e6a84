package bradafen.nearbyyou.UtilsClass;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import bradafen.nearbyyou.ModelClass.SettingsDetailModel;

import java.lang.reflect.Type;

import static android.content.Context.MODE_PRIVATE;

public class SavePref {

    public static final String PREFS_NAME = "PSDreamsPrefs";
    private static Context context;

    public SavePref(Context context) {
        this.context = context;
    }

    public static Boolean getFirstTime() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getBoolean("FirstTime", false);
    }

    public static void setFirstTime(Boolean onOff) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("FirstTime", onOff);
        editor.apply();
    }


    public static Boolean getLoggedIn() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getBoolean("LoggedIn", false);
    }

    public static void setLoggedIn(Boolean onOff) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("LoggedIn", onOff);
        editor.apply();

    }


    public static void setUserId(String login) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("s_id", login);
        editor.apply();
    }

    public static String getUserId() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("s_id", "0");
    }



    public static String getUserPhone() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("UserPhone", "");
    }

    public static void setUserPhone(String login) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("UserPhone", login);
        editor.apply();
    }


    public static String getUserName() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("UserName", "");
    }

    public static void setUserName(String login) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("UserName", login);
        editor.apply();
    }


    public static String getUserEmail() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("UserEmail", "");
    }

    public static void setUserEmail(String login) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("UserEmail", login);
        editor.apply();
    }

    public static String getNotificationCount() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("NotificationCount", "0");
    }

    public static void setNotificationCount(String id) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("NotificationCount", id);
        editor.apply();
    }


    public static SettingsDetailModel getSettingsDetailModel() {
        SharedPreferences appSharedPrefs = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        Gson gson = new Gson();
        Type type = new TypeToken<SettingsDetailModel>() {
        }.getType();
        SettingsDetailModel companyModel = gson.fromJson(appSharedPrefs.getString("SettingsDetailModel", null), type);
        return companyModel;
    }

    public static void setSettingsDetailModel(SettingsDetailModel wongBakerModel) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        Gson gson = new Gson();
        String wongBakerModelstr = gson.toJson(wongBakerModel);
        editor.putString("SettingsDetailModel", wongBakerModelstr);
        editor.apply();
    }

    public static String getSelectDate() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("SelectDate", "");
    }

    public static void setSelectDate(String login) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("SelectDate", login);
        editor.apply();
    }

    public static String getSelectForApitDate() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("ApiSelectDate", "");
    }

    public static void setSelectForApiDate(String login) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("ApiSelectDate", login);
        editor.apply();
    }

    public static String getLocationLatt() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("LocationLatt", "");
    }

    public static void setLocationLatt(String login) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("LocationLatt", login);
        editor.apply();
    }

    public static String getLocationLongg() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("LocationLongg", "");
    }

    public static void setLocationLongg(String login) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("LocationLongg", login);
        editor.apply();
    }

    public static String getFullAddress() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("FullAddress", "");
    }

    public static void setFullAddress(String login) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("FullAddress", login);
        editor.apply();
    }



    public static void setmapkey(String id, Context context) {
        SharedPreferences settings = context.getSharedPreferences(
                PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("mapkey", id);
        editor.apply();
    }

    public static String getmapkey(Context context) {
        SharedPreferences settings = context.getSharedPreferences(
                PREFS_NAME, MODE_PRIVATE);
        return settings.getString("mapkey", "0");
    }


    public static void setRazorpayKey(String id, Context context) {
        SharedPreferences settings = context.getSharedPreferences(
                PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("razorpayKey", id);
        editor.apply();
    }

    public static String getRazorpayKey(Context context) {
        SharedPreferences settings = context.getSharedPreferences(
                PREFS_NAME, MODE_PRIVATE);
        return settings.getString("razorpayKey", "0");
    }

    public static String getFreeBreakfast() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("free_breakfast", "1");
    }

    public static void setFreeBreakfast(String login) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("free_breakfast", login);
        editor.apply();
    }

    public static String getLocationType() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("location_type", "1");
    }

    public static void setLocationType(String login) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("location_type", login);
        editor.apply();
    }

    public static String getPaymentMode() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString("PaymentMode", "0");
    }

    public static void setPaymentMode(String login) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("PaymentMode", login);
        editor.apply();
    }




}
