/*
 * Gson model for one amenity in a list reply, with id, name, image url and status as strings, plus
 * an unmapped isSelected flag.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllAmenitiesInner {

    @Expose
    @SerializedName("amenitie_id")
    private String amenitie_id;

    @Expose
    @SerializedName("amenitie_name")
    private String amenitie_name;

    /**
     * The image comes from key imageurl here, while the hotel's nested amenity uses
     * amenitie_image.
     */
    @Expose
    @SerializedName("imageurl")
    private String imageurl;

    @Expose
    @SerializedName("amenitie_status")
    private String amenitie_status;

    boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAmenitie_id() {
        return amenitie_id;
    }

    public void setAmenitie_id(String amenitie_id) {
        this.amenitie_id = amenitie_id;
    }

    public String getAmenitie_name() {
        return amenitie_name;
    }

    public void setAmenitie_name(String amenitie_name) {
        this.amenitie_name = amenitie_name;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getAmenitie_status() {
        return amenitie_status;
    }

    public void setAmenitie_status(String amenitie_status) {
        this.amenitie_status = amenitie_status;
    }
}
