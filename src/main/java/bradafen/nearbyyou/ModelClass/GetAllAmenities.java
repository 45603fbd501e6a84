/*
 * Gson wrapper for an amenities reply: JSON_DATA becomes a list of GetAllAmenitiesInner, empty
 * rather than null when the key is absent.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetAllAmenities {

    @Expose
    @SerializedName("JSON_DATA")
    private List<GetAllAmenitiesInner> getAllAmenitiesInners = new ArrayList<>();


    public List<GetAllAmenitiesInner> getAllAmenitiesInners() {
        return getAllAmenitiesInners;
    }

    public void setGetAllAmenitiesInners(List<GetAllAmenitiesInner> getAllAmenitiesInners) {
        this.getAllAmenitiesInners = getAllAmenitiesInners;
    }
}
