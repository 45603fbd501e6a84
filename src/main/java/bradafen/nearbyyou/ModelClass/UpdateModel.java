package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the update response. Gson fills the list from "JSON_DATA" through the field.
 */
public class UpdateModel {

    public List<UpdateDetailModel> getUpdateDetailModels() {
        return updateDetailModels;
    }

    public void setUpdateDetailModels(List<UpdateDetailModel> updateDetailModels) {
        this.updateDetailModels = updateDetailModels;
    }

    @SerializedName("JSON_DATA")
    @Expose

    private List<UpdateDetailModel> updateDetailModels = new ArrayList<UpdateDetailModel>();

}
