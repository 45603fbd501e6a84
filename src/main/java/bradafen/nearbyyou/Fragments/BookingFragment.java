/*
 * Builds the booking screen: a two-tab pager for ongoing and completed bookings, with the selected
 * tab's title in black and the others in white, plus a notification icon that opens the
 * notification list. On every resume it asks the server for the user's notification total and
 * shows a badge computed against the count saved in preferences. That request uses the Retrofit
 * service and binding created in onCreateView, so it relies on onResume running after the view
 * exists.
 */
package bradafen.nearbyyou.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bradafen.nearbyyou.ActivitiesClass.NotificationActivity;
import bradafen.nearbyyou.ModelClass.NotificationModel;
import bradafen.nearbyyou.R;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.FragmentBookingBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingFragment extends Fragment {
    FragmentBookingBinding binding;
    RetrofitService retrofitService;
    SavePref savePref;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle bundle) {
        binding = FragmentBookingBinding.inflate(LayoutInflater.from(getContext()), container, false);
        savePref = new SavePref(getContext());
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("ONGOING");
        arrayList.add("COMPLETED");
        // The two titles fix the page count at two and label the tabs. getItem maps index 0 to the
        // ongoing page and any other index to the completed page.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), arrayList);
        binding.viewpager.setAdapter(viewPagerAdapter);
        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);
        binding.tabViewPager.setViewPager(binding.viewpager);
        // The first tab is coloured by hand because the page listener below runs only on later
        // page changes, not for the page shown at start.
        TextView t = (TextView) binding.tabViewPager.getTabAt(0);
        t.setTextColor(getResources().getColor(R.color.black));
        binding.rlNotification.setOnClickListener(view -> startActivity(new Intent(getContext(), NotificationActivity.class)));
        binding.tabViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int count = viewPagerAdapter.getCount();
                // Every tab is reset to white and then the selected one is set to black, so
                // exactly one tab is black after each change. The casts assume each tab view is a
                // TextView.
                for (int i = 0; i < count; i++) {
                    TextView textView = (TextView) binding.tabViewPager.getTabAt(i);
                    textView.setTextColor(getResources().getColor(R.color.white));
                }
                TextView textView = (TextView) binding.tabViewPager.getTabAt(position);
                textView.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return binding.getRoot();
    }

    private void getNotification() {
        retrofitService.getNotification(SavePref.getUserId(), "2").enqueue(new Callback<NotificationModel>() {
            @Override
            public void onResponse(Call<NotificationModel> call, Response<NotificationModel> response) {
                // An error status leaves the body null; the badge then stays as it was.
                if (response.body() == null) {
                    return;
                }
                // Both counts are numeric strings. A non-numeric count throws here.
                int notificationComingCount = Integer.parseInt(response.body().getTotalCount());
                int notificationPrevCount = Integer.parseInt(savePref.getNotificationCount());
                // This compares the strings, not the numbers. With a saved count of "4" and a
                // total of "7" they differ, so the badge shows 7 - 4 = 3. A saved "5" and a total
                // of "2" give -3, which is shown as "0". Equal strings hide the badge. This method
                // only reads the saved count and never updates it.
                if (!savePref.getNotificationCount().equalsIgnoreCase(response.body().getTotalCount())) {
                    binding.tvNotification.setVisibility(View.VISIBLE);
                    int diffValue = notificationComingCount - notificationPrevCount;
                    if (diffValue >= 0) {
                        binding.tvNotification.setText("" + diffValue);
                    } else {
                        binding.tvNotification.setText("0");
                    }
                } else {
                    binding.tvNotification.setVisibility(View.GONE);
                }
                // With a saved count of "0", the badge text becomes the full total, which matches
                // the difference already set. If the total is also "0", the badge stays hidden
                // with text "0".
                if (savePref.getNotificationCount().equalsIgnoreCase("0")) {
                    binding.tvNotification.setText("" + response.body().getTotalCount());
                }

            }

            @Override
            public void onFailure(Call<NotificationModel> call, Throwable t) {
                // On a network failure the badge keeps its previous state.
                t.printStackTrace();

            }
        });
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        ArrayList<String> arrayList;

        public ViewPagerAdapter(FragmentManager fragmentManager, ArrayList<String> arrayList) {
            super(fragmentManager);
            this.arrayList = arrayList;
        }

        @Override
        public Fragment getItem(int position) {
            // The pager calls this only when it needs a page, so a page it has destroyed is
            // rebuilt as a new fragment.
            Fragment fragment = null;
            if (position == 0){
                fragment = new OngoingFragment();
            } else {
                fragment = new CompletedFragment();
            }
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // set the title for the tab
            return arrayList.get(position);
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Fetching here re-checks the count each time the fragment returns to the foreground, for
        // example after the notification screen closes.
        getNotification();
    }
}
