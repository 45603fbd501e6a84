package bradafen.nearbyyou.ModelClass;

/**
 * One gallery reply entry: a hotel with its h_gallery list, so HGallery is the hotel's own.
 */
public class GetHotelGalleryInner extends GetALlHotelInner {
}
