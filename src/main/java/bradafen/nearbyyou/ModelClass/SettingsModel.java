/*
 * Gson writes settingsDetailModels directly by reflection, so its setter is used only by
 * application code.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the settings response. The "JSON_DATA" array maps to this list.
 */
public class SettingsModel {

    public List<SettingsDetailModel> getSettingsDetailModels() {
        return settingsDetailModels;
    }

    public void setSettingsDetailModels(List<SettingsDetailModel> settingsDetailModels) {
        this.settingsDetailModels = settingsDetailModels;
    }

    /**
     * Begins empty, so a missing "JSON_DATA" key yields an empty list rather than null. A JSON
     * null still sets it to null.
     */
    @SerializedName("JSON_DATA")
    @Expose
    private List<SettingsDetailModel> settingsDetailModels = new ArrayList<SettingsDetailModel>();
}
