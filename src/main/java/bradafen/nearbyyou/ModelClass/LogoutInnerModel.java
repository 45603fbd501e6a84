package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One logout reply entry.
 */
public class LogoutInnerModel {
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("success")
    private String success;

    public String getMsg() {
        return msg;
    }

    public String getSuccess() {
        return success;
    }
}
