/*
 * Wraps a user response; Gson fills userDetailModels from the "JSON_DATA" array.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserModel {

    public List<UserDetailModel> getUserDetailModels() {
        return userDetailModels;
    }

    public void setUserDetailModels(List<UserDetailModel> userDetailModels) {
        this.userDetailModels = userDetailModels;
    }

    /**
     * Starts empty, so a missing key gives an empty list instead of null.
     */
    @SerializedName("JSON_DATA")
    @Expose
    private List<UserDetailModel> userDetailModels = new ArrayList<UserDetailModel>();
}
