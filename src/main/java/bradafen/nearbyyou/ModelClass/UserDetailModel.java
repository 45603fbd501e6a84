/*
 * A Gson model for one user entry, filled from the keys named in @SerializedName. A key missing
 * from the reply leaves its field null, and only getters are offered.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One user profile entry, with the reply's message.
 */
public class UserDetailModel {
    @Expose
    @SerializedName("msg")
    private String msg;
    /**
     * The JSON key user_name is exposed through getName.
     */
    @Expose
    @SerializedName("user_name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    /**
     * Holds the image URL string exactly as the reply gives it.
     */
    @Expose
    @SerializedName("imageurl")
    private String imageurl;

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getImageurl() {
        return imageurl;
    }
}
