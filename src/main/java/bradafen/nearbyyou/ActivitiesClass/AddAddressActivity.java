/*
 * Shows the hotels between a from-point and a to-point as map markers. onCreate reads the four
 * coordinate strings from the intent, then starts the asynchronous map load and the Retrofit hotel
 * request side by side. onMapReady stores the map and the reply handler stores the hotel list, and
 * each then calls addMarkers. addMarkers does nothing until both fields are set, so the markers
 * are drawn by whichever callback comes second. ApiBaseUrl posts Retrofit callbacks to the main
 * looper, so both callbacks read and write these fields on the same thread.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import bradafen.nearbyyou.AdapterClass.CustomInfoWindowAdapter;
import bradafen.nearbyyou.ModelClass.GetALlHotelInner;
import bradafen.nearbyyou.ModelClass.GetAllHotel;
import bradafen.nearbyyou.R;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.ActivityAddAddressBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the hotels of the route received from HotelListActivity as markers on a Google map. The
 * hotels are requested at once and the markers are added when both the map and the hotels are
 * there, in whichever order they arrive. A tap on a marker's info window opens that hotel.
 */
public class AddAddressActivity extends AppCompatActivity implements OnMapReadyCallback {

    ActivityAddAddressBinding binding;
    GoogleMap mMap;
    /**
     * Stays null until a reply with a body arrives; addMarkers treats null as "hotels not there
     * yet".
     */
    List<GetALlHotelInner> hotelList;
    /**
     * These are kept as the intent's strings and passed unchanged to getAllHotel; only the
     * from-point is parsed to double, for the camera.
     */
    String latFromStr;
    String longFromStr;
    String latToStr;
    String longToStr;
    RetrofitService retrofitService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAddressBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Must be created before getAllHotels runs further down, which uses it.
        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);

        latFromStr = getIntent().getStringExtra("latFromStr");
        longFromStr = getIntent().getStringExtra("longFromStr");
        latToStr = getIntent().getStringExtra("latToStr");
        longToStr = getIntent().getStringExtra("longToStr");

        /**Button Click**/
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync returns at once; onMapReady runs later and may come before or after the
        // hotel reply.
        mapFragment.getMapAsync(this);

        getAllHotels();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(this));
        mMap.setOnInfoWindowClickListener(this::openHotel);
        // Centres on the from-point at zoom 10; latFromStr and longFromStr must be decimal strings
        // for parseDouble.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(Double.parseDouble(latFromStr), Double.parseDouble(longFromStr)), 10));
        // Draws the markers here when the hotels arrived before the map.
        addMarkers();
    }

    private void getAllHotels() {
        // The loader covers the screen and swallows taps until either callback hides it.
        showLoader();
        retrofitService.getAllHotel(latFromStr, longFromStr, latToStr, longToStr, SavePref.getUserId())
                .enqueue(new Callback<GetAllHotel>() {
                    @Override
                    public void onResponse(Call<GetAllHotel> call, Response<GetAllHotel> response) {
                        // A reply without a body leaves hotelList null, so no markers are drawn;
                        // the loader is hidden in both branches.
                        if (response.body() != null) {
                            hotelList = response.body().getALlHotelInnerList();
                            // Draws the markers here when the map was ready before the reply.
                            addMarkers();
                        }
                        hideLoader();
                    }

                    @Override
                    public void onFailure(Call<GetAllHotel> call, Throwable t) {
                        t.printStackTrace();
                        hideLoader();
                    }
                });
    }

    /**
     * Runs once the map and the hotels are both there; each marker carries its hotel as tag, which
     * CustomInfoWindowAdapter and openHotel read.
     */
    private void addMarkers() {
        // Either input still missing means the other callback will call again later.
        if (mMap == null || hotelList == null) {
            return;
        }
        for (GetALlHotelInner hotel : hotelList) {
            // Each hotel's h_lat and h_long must be numeric strings, or parseDouble throws.
            Marker marker = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(hotel.getH_lat()), Double.parseDouble(hotel.getH_long())))
                    .title(hotel.getH_name()));
            // The tag is set only on a marker that addMarker actually returned.
            if (marker != null) {
                marker.setTag(hotel);
            }
        }
    }

    /**
     * Opens the hotel tagged on the tapped marker's info window, as a row of the hotel list does.
     */
    void openHotel(Marker marker) {
        // The cast relies on addMarkers having tagged every marker with its GetALlHotelInner.
        GetALlHotelInner hotel = (GetALlHotelInner) marker.getTag();
        Intent intent = new Intent(this, SingleHotelActivity.class);
        // Hotel id and distance travel as the H_ID and H_DISTANCE extras of the opened screen.
        intent.putExtra("H_ID", hotel.getH_id());
        intent.putExtra("H_DISTANCE", hotel.getH_distance());
        startActivity(intent);
    }

    public void showLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        // A clickable overlay consumes touches, so views under it get no taps while loading.
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    public void hideLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }
}
