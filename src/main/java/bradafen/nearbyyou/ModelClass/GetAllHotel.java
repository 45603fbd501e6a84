/*
 * Gson wrapper for a hotel list reply: JSON_DATA becomes a list of GetALlHotelInner.
 * WishlistFragment calls isEmpty on it, and the empty default keeps that working when the key is
 * absent.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetAllHotel {

    @Expose
    @SerializedName("JSON_DATA")
    private List<GetALlHotelInner> getALlHotelInners = new ArrayList<>();

    public List<GetALlHotelInner> getALlHotelInnerList() {
        return getALlHotelInners;
    }

    public void setALlHotelInnerList(List<GetALlHotelInner> getALlHotelInners) {
        this.getALlHotelInners = getALlHotelInners;
    }
}
