/*
 * Turns typed text or the device position into an address that the caller receives as an activity
 * result. searchAddress and getCurrentLocation each run a blocking Geocoder call on the
 * single-thread executor, then post the outcome back with runOnUiThread. On the UI thread,
 * addressList and the list adapter are replaced in the same step, so a row position indexes the
 * matching Address. sendAddress stores the address line through SavePref, sets the result and
 * finishes. onDestroy shuts the executor down.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import bradafen.nearbyyou.R;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.ActivityAddAddressWithSearchBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Picks an address for HomeFragment: the text typed (keyboard search action) or pasted into
 * pickuplocationet is looked up with the Geocoder and the matches are listed; a tapped match, or
 * the device's last known location, is returned as RESULT_OK with the "address", "lat" and "long"
 * strings.
 */
public class AddAddressWIthSearchActivity extends AppCompatActivity {
    ActivityAddAddressWithSearchBinding binding;
    SavePref savePref;
    /**
     * Each search replaces this list rather than appending to it, and it is kept in step with the
     * rows shown.
     */
    List<Address> addressList = new ArrayList<>();
    // One look-up at a time, in the order asked, so the last text's matches are listed last.
    ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAddressWithSearchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        savePref = new SavePref(this);

        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // No actionId check, so any editor action starts a look-up; returning true consumes the
        // action.
        binding.pickuplocationet.setOnEditorActionListener((v, actionId, event) -> {
            searchAddress(binding.pickuplocationet.getText().toString());
            return true;
        });

        binding.pickuplocationet.addListener(() -> {
            searchAddress(binding.pickuplocationet.getText().toString());
        });

        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // The list and the adapter are built from the same result in the same order, so
            // position picks the tapped row's Address.
            Address address = addressList.get(position);
            sendAddress(address.getAddressLine(0), address.getLatitude(), address.getLongitude());
        });

        binding.tvGetCurrentLocation.setOnClickListener(v -> {
            // Both fine and coarse location are requested; only onGranted is handled, so a denial
            // does nothing here.
            String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            Permissions.check(this, PERMISSIONS, null, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    getCurrentLocation();
                }
            });
        });
    }

    private void searchAddress(String text) {
        // Blank text returns before the progress bar is shown and leaves the previous matches
        // listed.
        if (text.trim().isEmpty()) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        executor.execute(() -> {
            List<Address> addresses = new ArrayList<>();
            try {
                // Asks for at most 5 matches. An IOException or a null result leaves an empty
                // list, which clears the shown rows.
                List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocationName(text, 5);
                if (found != null) {
                    addresses = found;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An effectively final copy, so the UI lambda can capture it.
            List<Address> result = addresses;
            runOnUiThread(() -> {
                // Replacing the list and the adapter together keeps a row's position valid for
                // addressList.
                addressList = result;
                ArrayList<String> lines = new ArrayList<>();
                for (Address address : result) {
                    lines.add(address.getAddressLine(0));
                }
                binding.listView.setAdapter(new ArrayAdapter<>(this, R.layout.custom_address_item, lines));
                binding.progressBar.setVisibility(View.GONE);
            });
        });
    }

    private void getCurrentLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Uses only cached fixes and makes no new location request: GPS first, then network. Null
        // from both ends here with a toast.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            Toast.makeText(this, "Current location not available", Toast.LENGTH_SHORT).show();
            return;
        }
        // Read before the background work; these device coordinates are what get sent, not the
        // geocoded Address's.
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        showLoader();
        executor.execute(() -> {
            List<Address> addresses = null;
            try {
                // A single result is enough because only its first address line is used.
                addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(lat, lng, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            List<Address> result = addresses;
            runOnUiThread(() -> {
                hideLoader();
                // A null result means the look-up threw; an empty one means no address was found
                // for the point.
                if (result == null || result.isEmpty()) {
                    Toast.makeText(this, "Address not found", Toast.LENGTH_SHORT).show();
                } else {
                    sendAddress(result.get(0).getAddressLine(0), lat, lng);
                }
            });
        });
    }

    private void sendAddress(String address, double lat, double lng) {
        SavePref.setFullAddress(address);
        Intent intent = new Intent();
        intent.putExtra("address", address);
        // Coordinates go out as strings via String.valueOf, e.g. 12.5 becomes "12.5".
        intent.putExtra("lat", String.valueOf(lat));
        intent.putExtra("long", String.valueOf(lng));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets queued look-ups run to the end but rejects new tasks.
        executor.shutdown();
    }

    public void showLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    public void hideLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }
}
