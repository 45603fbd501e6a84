/*
 * Gson wrapper for a logout reply: JSON_DATA becomes a list of LogoutInnerModel, empty instead of
 * null when the key is absent.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LogoutModel {

    @Expose
    @SerializedName("JSON_DATA")
    private List<LogoutInnerModel> logoutInnerModels = new ArrayList<>();

    public List<LogoutInnerModel> getLogoutInnerModels() {
        return logoutInnerModels;
    }

    public void setLogoutInnerModels(List<LogoutInnerModel> logoutInnerModels) {
        this.logoutInnerModels = logoutInnerModels;
    }
}
