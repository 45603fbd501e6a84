/*
 * Hosts the bottom navigation: each selection replaces the fragment in frameMain with a new
 * instance of that tab's fragment. The first tab is chosen in onCreate by selecting a menu item.
 * Selecting an item fires the same listener, so it also loads the first fragment.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import bradafen.nearbyyou.Fragments.BookingFragment;
import bradafen.nearbyyou.Fragments.HomeFragment;
import bradafen.nearbyyou.Fragments.ProfileFragment;
import bradafen.nearbyyou.Fragments.WishlistFragment;
import bradafen.nearbyyou.R;

/**
 * Hosts the four tabs in frameMain. The "position" extra 2 (My Orders on the confirmation screen)
 * opens the bookings tab; any other start opens Home.
 */
public class MainActivity extends AppCompatActivity {
    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        bottomNavigationView = findViewById(R.id.bottom_navigation);
        // The listener is set before setSelectedItemId below, so that call loads the first
        // fragment. Returning true marks the item selected even for an unmatched id, which loads
        // nothing.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.action_home) {
                loadFragment(new HomeFragment());
            } else if (item.getItemId() == R.id.action_booking) {
                loadFragment(new BookingFragment());
            } else if (item.getItemId() == R.id.action_wishlist) {
                loadFragment(new WishlistFragment());
            } else if (item.getItemId() == R.id.action_profile) {
                loadFragment(new ProfileFragment());
            }
            return true;
        });

        // A missing extra reads as 0 and so opens Home.
        if (getIntent().getIntExtra("position", 0) == 2) {
            bottomNavigationView.setSelectedItemId(R.id.action_booking);
        } else {
            bottomNavigationView.setSelectedItemId(R.id.action_home);
        }
    }

    private void loadFragment(Fragment fragment) {
        // Each switch builds a new fragment, so a tab's state is not kept between switches; commit
        // is applied asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameMain, fragment).commit();
    }
}
