/*
 * A Gson model for one settings entry. Gson fills each field from the JSON key in its
 * @SerializedName, and a key missing from the reply leaves that field null. The class has getters
 * only, so values come solely from parsing.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One settings entry: app version, contact, keys and the HTML of the settings pages.
 */
public class SettingsDetailModel {
    @Expose
    @SerializedName("app_version")
    private String appVersion;
    @Expose
    @SerializedName("app_contact")
    private String appContact;
    @Expose
    @SerializedName("app_email")
    private String appEmail;
    @Expose
    @SerializedName("app_privacy_policy")
    private String appPrivacyPolicy;
    @Expose
    @SerializedName("app_terms_condition")
    private String appTermsCondition;
    @Expose
    @SerializedName("app_about_us")
    private String appAboutUs;
    /**
     * This field keeps a snake_case name, and its getter is getApp_faq.
     */
    @Expose
    @SerializedName("app_faq")
    private String app_faq;
    @Expose
    @SerializedName("map_api_key")
    private String mapApiKey;
    @Expose
    @SerializedName("razorpay_key")
    private String razorpayKey;

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppContact() {
        return appContact;
    }

    public String getAppEmail() {
        return appEmail;
    }

    public String getAppPrivacyPolicy() {
        return appPrivacyPolicy;
    }

    public String getAppTermsCondition() {
        return appTermsCondition;
    }

    public String getAppAboutUs() {
        return appAboutUs;
    }

    public String getApp_faq() {
        return app_faq;
    }

    public String getMapApiKey() {
        return mapApiKey;
    }

    public String getRazorpayKey() {
        return razorpayKey;
    }
}
