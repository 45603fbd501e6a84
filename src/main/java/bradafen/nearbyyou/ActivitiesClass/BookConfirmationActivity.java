/*
 * Confirms a booking from intent extras: hotel name, address, and the slot as date and time. Back
 * navigation is blocked twice: the toolbar back icon is hidden and the system back press is
 * ignored. The user therefore leaves through the home or my-orders button, and each of these
 * starts MainActivity and finishes this screen. The direction button parses the hotel coordinates
 * and passes them to openMap.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import bradafen.nearbyyou.databinding.ActivityBookConfirmationBinding;

public class BookConfirmationActivity extends AppCompatActivity {

    ActivityBookConfirmationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookConfirmationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.toolbar.tvTitle.setText("Order Confirmation");
        binding.toolbar.ivBack.setVisibility(View.GONE);
        binding.toolbar.llFilter.setVisibility(View.GONE);
        binding.toolbar.llMap.setVisibility(View.GONE);

        binding.tvHotelName.setText(getIntent().getStringExtra("H_NAME"));
        binding.tvHotelAddress.setText(getIntent().getStringExtra("H_ADDRESS"));
        // The two extras are joined with a bar, so O_DATE "Mon" and O_TIME "10:00" read "Mon |
        // 10:00".
        binding.tvSlotDate.setText(getIntent().getStringExtra("O_DATE")+" | "+getIntent().getStringExtra("O_TIME"));

        binding.btnDirection.setOnClickListener(v -> {
            // Coordinates arrive as strings and are parsed only on tap, so a missing or
            // non-numeric value throws at that moment, not when the screen opens.
            double latitude = Double.parseDouble(getIntent().getStringExtra("H_LAT"));
            double longitude = Double.parseDouble(getIntent().getStringExtra("H_LONG"));
            openMap(this, latitude, longitude);
        });

        binding.btnGoHomepage.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });

        binding.btnGoMyOrder.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            // Unlike the home button, this passes position 2 to MainActivity.
            intent.putExtra("position", 2);
            startActivity(intent);
            finish();
        });

    }

    /**
     * Opens the Google Maps app with a lat,long search query; for example, 12.5 and 77.25 give
     * query=12.5,77.25. Toasts instead when nothing in that package resolves the intent.
     */
    public static void openMap(Context context, double latitude, double longitude) {
        String googleUrl = "https://www.google.com/maps/search/?api=1&query=" + latitude + "," + longitude;
        Uri gmmIntentUri = Uri.parse(googleUrl);

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");

        if (mapIntent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "Please install Google Maps", Toast.LENGTH_SHORT).show();
            return;
        }

        ContextCompat.startActivity(context, mapIntent, null);
    }

    /**
     * The empty body swallows the system back press, so this screen can be left only through its
     * buttons.
     */
    @Override
    public void onBackPressed() {

    }
}
