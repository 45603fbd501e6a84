/*
 * Supplies the map's info window for hotel markers by reading the hotel stored as the marker's
 * tag, writing its name and showing its banner. The banner comes from a stored bitmap if one
 * arrived before. Otherwise Glide loads it asynchronously, stores it, and hides and reshows the
 * window so the map redraws it with the image. One inflated view is shared by every marker and
 * refilled on each render.
 */
package bradafen.nearbyyou.AdapterClass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import bradafen.nearbyyou.ModelClass.GetALlHotelInner;
import bradafen.nearbyyou.R;

import java.util.HashMap;
import java.util.Map;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private final View mWindow;
    private final Context mContext;
    /**
     * Keeps each marker's banner bitmap once it has arrived, so a later render of that marker shows it
     * again without another load. Entries are only ever added, never removed.
     */
    private final Map<Marker, Bitmap> markerImageLoadedMap = new HashMap<>();

    public CustomInfoWindowAdapter(Context context) {
        this.mContext = context;
        // Inflated once with no parent, and both callbacks return this same view, so its text and
        // image hold whatever the last rendered marker set.
        this.mWindow = LayoutInflater.from(context).inflate(R.layout.custom_info_window, null);
    }

    private void renderWindowText(final Marker marker, View view) {
        // The tag must be a GetALlHotelInner or null. A tag of another type throws here, and a
        // null tag leaves the view as the previous render left it.
        GetALlHotelInner hotel = (GetALlHotelInner) marker.getTag();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView imageView = view.findViewById(R.id.iv_image);

        if (hotel != null) {
            tvTitle.setText(hotel.getH_name());
            Bitmap loaded = markerImageLoadedMap.get(marker);
            if (loaded != null) {
                imageView.setImageBitmap(loaded);
                return; // Image already loaded
            }
            // The banner is decoded at 100 by 100 pixels. The dummy drawable shows while loading
            // and on error, and both Glide caches stay on so a repeated address can reuse earlier
            // results.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_dummy)
                    .error(R.drawable.ic_dummy)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(100, 100)
                    .skipMemoryCache(false);
            Glide.with(mContext)
                    .asBitmap()
                    .load(hotel.getH_banner())
                    .apply(options)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                imageView.setImageBitmap(resource);
                                // The map draws the info window as a static image, so setting the
                                // bitmap alone does not change what is on screen. Hiding and
                                // showing the window again calls getInfoWindow, which shows the
                                // kept bitmap and returns early for this marker.
                                markerImageLoadedMap.put(marker, resource);
                                // Refresh InfoWindow to reflect new image
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    // Trace: the first render of marker A starts a load. When it
                                    // arrives the bitmap is stored, and if A's window is still
                                    // open, hiding and showing it calls getInfoWindow again, which
                                    // now finds the bitmap and returns early, so no second load
                                    // starts. If the window was closed meanwhile, nothing is
                                    // redrawn, but the next open uses the stored bitmap.
                                    if (marker.isInfoWindowShown()) {
                                        marker.hideInfoWindow();
                                        marker.showInfoWindow();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            imageView.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            imageView.setImageResource(R.drawable.ic_dummy);
                        }
                    });
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Because this returns a view, the map uses it as the whole window and does not call
        // getInfoContents.
        renderWindowText(marker, mWindow);
        return mWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        renderWindowText(marker, mWindow);
        return mWindow;
    }
}
