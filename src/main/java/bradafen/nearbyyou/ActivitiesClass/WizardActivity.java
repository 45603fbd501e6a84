/*
 * Runs a three-page intro and then sends the user to LoginUserActivity. Each page change in the
 * ViewPager updates the button text and the skip link. Reaching the last page, or tapping skip,
 * sets SavePref's first-time flag to true, which makes SplashActivity bypass this screen on later
 * launches.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import bradafen.nearbyyou.R;
import bradafen.nearbyyou.AdapterClass.WizardAdapter;
import bradafen.nearbyyou.ModelClass.WizardModel;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.ActivityWizardBinding;

import java.util.ArrayList;

public class WizardActivity extends AppCompatActivity {

    ActivityWizardBinding binding;
    /**
     * The pager shows pages in list order, and the listener and button handlers below treat
     * position 2 as the last page.
     */
    ArrayList<WizardModel> wizardModels = new ArrayList<>();
    SavePref savePref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWizardBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.bg_main));

        savePref = new SavePref(this);

        wizardModels.add(new WizardModel("Welcome to YAAN!", "Find secure nighttime parking at highway hotels. Enjoy a restful night and a free breakfast for one. Experience comfort and convenience with YAAN!"));

        wizardModels.add(new WizardModel("Discover and Book", "Discover hotels with secure parking and various amenities. Our easy-to-use app helps you find the perfect spot quickly."));

        wizardModels.add(new WizardModel("Manage Your Schedule", "Book parking spots, manage your schedule, and enjoy a stress-free journey. Let YAAN make your rest stops safer and more comfortable."));


        binding.viewPager.setAdapter(new WizardAdapter(WizardActivity.this, wizardModels));
        binding.indicator.setViewPager(binding.viewPager);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and 1 share the same setup, and any later position is treated as the
                // last page.
                if (position == 0) {
                    binding.btnNext.setText("Next");
                    binding.tvSkip.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    binding.btnNext.setText("Next");
                    binding.tvSkip.setVisibility(View.VISIBLE);
                } else {
                    binding.btnNext.setText("Get Started");
                    // INVISIBLE rather than GONE keeps the space the skip link occupies.
                    binding.tvSkip.setVisibility(View.INVISIBLE);
                    // The flag is set as soon as the last page is shown. A user who reaches it and
                    // leaves without tapping "Get Started" also skips the wizard on the next
                    // launch.
                    savePref.setFirstTime(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.tvSkip.setOnClickListener(v -> {
            startActivity(new Intent(WizardActivity.this, LoginUserActivity.class));
            // Skipping sets the same flag as reaching the last page does.
            savePref.setFirstTime(true);
            finish();
        });

        binding.btnNext.setOnClickListener(v -> {
            // Next moves forward one page at a time. On the last page the flag is already set, so
            // the button only opens login.
            if (binding.viewPager.getCurrentItem() == 0) {
                binding.viewPager.setCurrentItem(1);
            } else if (binding.viewPager.getCurrentItem() == 1) {
                binding.viewPager.setCurrentItem(2);
            } else {
                startActivity(new Intent(WizardActivity.this, LoginUserActivity.class));
                finish();
            }
        });
    }
}
