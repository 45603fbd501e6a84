/*
 * Plain holder of an amenity's name, status and image strings. It has no Gson annotations, so Gson
 * matches JSON keys to the field names directly, and skips all three fields when configured to
 * require @Expose.
 */
package bradafen.nearbyyou.ModelClass;

public class HAmenity{
	public String amenitie_name;
	public String amenitie_status;
	public String amenitie_image;

	public String getAmenitie_name() {
		return amenitie_name;
	}

	public void setAmenitie_name(String amenitie_name) {
		this.amenitie_name = amenitie_name;
	}

	public String getAmenitie_status() {
		return amenitie_status;
	}

	public void setAmenitie_status(String amenitie_status) {
		this.amenitie_status = amenitie_status;
	}

	public String getAmenitie_image() {
		return amenitie_image;
	}

	public void setAmenitie_image(String amenitie_image) {
		this.amenitie_image = amenitie_image;
	}
}
