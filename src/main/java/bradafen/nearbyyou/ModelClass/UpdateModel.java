package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the update response. Gson fills the list from "JSON_DATA" through the field,
 * whatever the Login accessors are called.
 */
public class UpdateModel {

    public List<UpdateDetailModel> getLoginDetailModels() {
        return loginDetailModels;
    }

    public void setLoginDetailModels(List<UpdateDetailModel> loginDetailModels) {
        this.loginDetailModels = loginDetailModels;
    }

    @SerializedName("JSON_DATA")
    @Expose

    private List<UpdateDetailModel> loginDetailModels = new ArrayList<UpdateDetailModel>();

}
