/*
 * Gson model for one banner entry: the keys b_id, b_name, b_image and b_status map straight onto
 * four string fields with plain getters and setters. @Expose only matters when the Gson in use is
 * built to exclude fields without it.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerDetailModel {

    @Expose
    @SerializedName("b_id")
    private String b_id;

    @Expose
    @SerializedName("b_name")
    private String b_name;

    @Expose
    @SerializedName("b_image")
    private String b_image;

    /**
     * Status arrives as a string, not a number or boolean, so any check on it compares text.
     */
    @Expose
    @SerializedName("b_status")
    private String b_status;

    public String getB_id() {
        return b_id;
    }

    public void setB_id(String b_id) {
        this.b_id = b_id;
    }

    public String getB_name() {
        return b_name;
    }

    public void setB_name(String b_name) {
        this.b_name = b_name;
    }

    public String getB_image() {
        return b_image;
    }

    public void setB_image(String b_image) {
        this.b_image = b_image;
    }

    public String getB_status() {
        return b_status;
    }

    public void setB_status(String b_status) {
        this.b_status = b_status;
    }
}
