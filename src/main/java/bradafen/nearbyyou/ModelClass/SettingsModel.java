package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the settings response. The "JSON_DATA" array maps to this list even though the
 * accessors say RegisterDetail.
 */
public class SettingsModel {

    public List<SettingsDetailModel> getRegisterDetailModels() {
        return registerDetailModels;
    }

    public void setRegisterDetailModels(List<SettingsDetailModel> registerDetailModels) {
        this.registerDetailModels = registerDetailModels;
    }

    /**
     * Starts empty, so a missing key gives an empty list, not null.
     */
    @SerializedName("JSON_DATA")
    @Expose
    private List<SettingsDetailModel> registerDetailModels = new ArrayList<SettingsDetailModel>();
}
