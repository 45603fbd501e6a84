/*
 * Gson wrapper for a banner reply: the JSON_DATA array becomes a list of BannerDetailModel
 * entries. The list starts empty, so when the key is absent the getter returns an empty list
 * rather than null.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BannerModel {

    @Expose
    @SerializedName("JSON_DATA")
    private List<BannerDetailModel> bannerDetailModels = new ArrayList<>();

    public List<BannerDetailModel> getBannerDetailModels() {
        return bannerDetailModels;
    }

    public void setBannerDetailModels(List<BannerDetailModel> bannerDetailModels) {
        this.bannerDetailModels = bannerDetailModels;
    }

}
