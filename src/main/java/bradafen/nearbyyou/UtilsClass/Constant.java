/*
 * Holds the server base URL and the folder URL for images.
 */
package bradafen.nearbyyou.UtilsClass;

public class Constant {
    public static final String baseurl = "https://parking.example/admin/";
    public static final String imageUrl = "https://parking.example/admin/images/";
}
