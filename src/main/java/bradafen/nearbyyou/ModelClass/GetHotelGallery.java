/*
 * Gson wrapper that turns a reply's JSON_DATA array into a list of GetHotelGalleryInner, starting
 * empty so a missing key yields no entries instead of null.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetHotelGallery{

	@Expose
	@SerializedName("JSON_DATA")
	private List<GetHotelGalleryInner> getHotelGalleryInners = new ArrayList<>();

	public List<GetHotelGalleryInner> getGetHotelGalleryInners(){
		return getHotelGalleryInners;
	}

	public void setGetHotelGalleryInners(List<GetHotelGalleryInner> getHotelGalleryInners){
		this.getHotelGalleryInners = getHotelGalleryInners;
	}
}
