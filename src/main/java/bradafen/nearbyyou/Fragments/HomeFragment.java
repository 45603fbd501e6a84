/*
 * Runs a home screen: it loads app settings once when the view is created, fetches banners on each
 * start to drive an auto-advancing slider, and refreshes a notification badge on each resume. The
 * user picks a stay date from today, tomorrow or a calendar, and picks two addresses in a separate
 * activity. Those addresses come back through onActivityResult under request codes 10 and 11, and
 * the search button passes their coordinates on to a hotel list. Each chosen date goes to the date
 * label and to SavePref in two more formats. A QR scan turns the digits of the scanned text into a
 * hotel id, and a contact button opens WhatsApp with the number from the loaded settings.
 */
package bradafen.nearbyyou.Fragments;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import bradafen.nearbyyou.ActivitiesClass.AddAddressWIthSearchActivity;
import bradafen.nearbyyou.ActivitiesClass.HotelListActivity;
import bradafen.nearbyyou.ActivitiesClass.NotificationActivity;
import bradafen.nearbyyou.ActivitiesClass.SearchActivity;
import bradafen.nearbyyou.ActivitiesClass.SingleHotelActivity;
import bradafen.nearbyyou.ActivitiesClass.SplashActivity;
import bradafen.nearbyyou.ActivitiesClass.VerticalCaptureActivity;
import bradafen.nearbyyou.AdapterClass.SliderAdapter;
import bradafen.nearbyyou.ModelClass.BannerModel;
import bradafen.nearbyyou.ModelClass.NotificationModel;
import bradafen.nearbyyou.ModelClass.SettingsModel;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.FragmentHomeBinding;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    /**
     * Set in onCreateView; every click listener and network callback writes views through it, so
     * they all rely on the view having been created first.
     */
    FragmentHomeBinding binding;
    RetrofitService retrofitService;
    SavePref savePref;
    /**
     * Both the page listener and the auto-swipe runnable write it.
     */
    private int currentPage = 0;
    /**
     * Built with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment; getBanners posts each slider step through it.
     */
    Handler handler = new Handler();
    /**
     * Slider step, rebuilt on each banner reply; onStop removes any pending posts of it.
     */
    Runnable Update;
    Timer swipeTimer;
    /**
     * Coordinates as text from the address picker, null until an address comes back; the search
     * button passes them on as extras.
     */
    String latFromStr, longFromStr, latToStr, longToStr;

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<ScanOptions> scanQRLauncher =
            registerForActivityResult(new ScanContract(), result -> {
                // Null contents means the scanner returned without reading a code, for example
                // when the user backs out.
                if (result.getContents() != null) {
                    String scannedContent = result.getContents();
                    // Keeps only the digits, so a scanned text of "hotel_id=123" yields "123";
                    // text with no digits yields an empty string, which openOrderActivity rejects.
                    String hotelId = extractNumberUsingStringMethods(scannedContent); // e.g., "123"
                    openOrderActivity(hotelId);
                } else {
                    Toast.makeText(getContext(), "Scan failed or cancelled", Toast.LENGTH_LONG).show();
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returned with attachToParent false because the fragment manager adds the returned root
        // view itself.
        binding = FragmentHomeBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // Stores today's date before the user touches any date control, so a selected date exists
        // for the search.
        getTodayDate();
        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);
        savePref = new SavePref(getActivity());
        binding.btnSearch.setOnClickListener(v -> {
            // A label still reading "FROM" or "TO" counts as no address picked; onActivityResult
            // replaces the text with the picked address.
            if (binding.tvFromDate.getText().toString().equals("FROM")) {
                Toast.makeText(getContext(), "Please add from address", Toast.LENGTH_LONG).show();
            } else if (binding.tvToDate.getText().toString().equals("TO")) {
                Toast.makeText(getContext(), "Please add to address", Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(getContext(), HotelListActivity.class);
                intent.putExtra("latFrom", latFromStr);
                intent.putExtra("longFrom", longFromStr);
                intent.putExtra("latTo", latToStr);
                intent.putExtra("longTo", longToStr);
                // Resets these two preferences before every search: an empty breakfast filter and
                // location type "1".
                SavePref.setFreeBreakfast("");
                SavePref.setLocationType("1");
                startActivity(intent);
            }
        });

        binding.rlNotification.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), NotificationActivity.class));
        });

        binding.btnWhatsApp.setOnClickListener(v -> {
            openWhatsApp();
        });

        binding.tvTodayDate.setOnClickListener(v -> {
            getTodayDate();
        });

        binding.tvTomorrowDate.setOnClickListener(v -> {
            getTomorrowDate();
        });

        binding.tvDate.setOnClickListener(v -> {
            showDatePickerDialog();
        });

        binding.tvFromDate.setOnClickListener(v -> {
            // Request code 10 marks the from address and 11 below marks the to address;
            // onActivityResult tells the two replies apart by these codes.
            startActivityForResult(new Intent(getContext(), AddAddressWIthSearchActivity.class), 10);
        });

        binding.tvToDate.setOnClickListener(v -> {
            startActivityForResult(new Intent(getContext(), AddAddressWIthSearchActivity.class), 11);
        });

        binding.etSearchBox.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("searchText", binding.etSearchBox.getText().toString());
            startActivity(intent);
        });

        binding.btnScanQr.setOnClickListener(v -> {
            scanQRCode();
        });

        // Keeps currentPage equal to the page the user swiped to, so the auto-swipe continues from
        // there.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Shows the loader overlay until the settings reply or failure hides it again.
        getSettings();
        return binding.getRoot();
    }

    private void scanQRCode() {
        ScanOptions options = new ScanOptions();
        options.setPrompt("Scan a QR code");
        options.setBeepEnabled(true);
        options.setBarcodeImageEnabled(true);
        options.setOrientationLocked(true);
        // Capture runs in VerticalCaptureActivity with orientation locked; the result is delivered
        // to scanQRLauncher's callback.
        options.setCaptureActivity(VerticalCaptureActivity.class);
        scanQRLauncher.launch(options);
    }

    private void getNotification() {
        // Asks for the user's notification total with a fixed second argument "2"; the badge then
        // compares it with the count kept in SavePref.
        retrofitService.getNotification(SavePref.getUserId(), "2").enqueue(new Callback<NotificationModel>() {
            @Override
            public void onResponse(Call<NotificationModel> call, Response<NotificationModel> response) {
                // An error status leaves the body null; the badge then stays as it was.
                if (response.body() == null) {
                    return;
                }
                // Both counts arrive as numeric strings. For total "7" and stored "4" the strings
                // differ, so the badge shows 3; a total below the stored count shows 0 instead of
                // a negative number, and equal strings hide the badge.
                int totalCount = Integer.parseInt(response.body().getTotalCount());
                int storedCount = Integer.parseInt(savePref.getNotificationCount());
                if (!savePref.getNotificationCount().equalsIgnoreCase(response.body().getTotalCount())) {
                    binding.tvNotification.setVisibility(View.VISIBLE);
                    int newCount = totalCount - storedCount;
                    if (newCount >= 0) {
                        binding.tvNotification.setText(newCount + "");
                    } else {
                        binding.tvNotification.setText("0");
                    }
                } else {
                    binding.tvNotification.setVisibility(View.GONE);
                }

                // A stored count of "0" replaces the difference with the full total, so total "5"
                // shows 5; visibility was already decided above.
                if (savePref.getNotificationCount().equalsIgnoreCase("0")) {
                    binding.tvNotification.setText(response.body().getTotalCount() + "");
                }
            }

            @Override
            public void onFailure(Call<NotificationModel> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including each return from an activity this fragment started, so
        // the badge is recomputed each time.
        getNotification();
    }

    /**
     * Digits from anywhere in the text are joined in order, so "a1b2" gives "12";
     * Character.isDigit also accepts non-ASCII digits.
     */
    public static String extractNumberUsingStringMethods(String input) {
        StringBuilder number = new StringBuilder();
        for (char c : input.toCharArray()) {
            if (Character.isDigit(c)) {
                number.append(c);
            }
        }
        return number.toString();
    }

    private void openOrderActivity(String hotelId) {
        // A null or empty id, such as a code with no digits, gets a toast instead of navigation.
        if (hotelId != null && !hotelId.isEmpty()) {
            Intent intent = new Intent(getContext(), SingleHotelActivity.class);
            intent.putExtra("H_ID", hotelId);
            intent.putExtra("TYPE", true);
            startActivity(intent);
        } else {
            Toast.makeText(getContext(), "Invalid QR code scanned", Toast.LENGTH_LONG).show();
        }
    }

    private void getTodayDate() {
        // Formats now to a full date-time string and parses it back, which drops the milliseconds;
        // displayFormattedDate uses only the day, so the shown date is today.
        Date currentDate = new Date();

        // Format the date
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);

        // Set the default time zone
        dateFormat.setTimeZone(TimeZone.getDefault());

        // Convert the date to a formatted string
        String formattedDate = dateFormat.format(currentDate);

        // If parsing fails the error is only logged, and the label and saved dates keep their
        // earlier values.
        try {
            Date parsedDate = dateFormat.parse(formattedDate);
            displayFormattedDate(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void getTomorrowDate() {
        // Add one day to the current date
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries over month and year ends, so the last day of December becomes the
        // first of January of the next year.
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        // Get the tomorrow date
        Date tomorrowDate = calendar.getTime();

        // Format the tomorrow date
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);

        // Set the default time zone
        dateFormat.setTimeZone(TimeZone.getDefault());

        // Convert the date to a formatted string
        String formattedDate = dateFormat.format(tomorrowDate);

        // Same format-and-parse round trip as getTodayDate, with the same effect on a
        // ParseException.
        try {
            Date parsedDate = dateFormat.parse(formattedDate);
            displayFormattedDate(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void showDatePickerDialog() {
        // Get the current date
        Calendar calendar = Calendar.getInstance();
        // Month is zero-based here, matching what DatePickerDialog expects and returns.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create a DatePickerDialog and set the minimum date to the current date
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                (view, year1, month1, dayOfMonth) -> {
                    // Reuses the calendar that set the minimum date; set changes only year, month
                    // and day, so the chosen Date keeps the current clock time.
                    calendar.set(year1, month1, dayOfMonth);
                    Date selectedDate = calendar.getTime();
                    displayFormattedDate(selectedDate);
                    Log.d(TAG, "Dateeee:::::: " + selectedDate);
                }, year, month, day);
        // Read when the dialog is built, before any selection changes the calendar, so days before
        // today cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Writes one date in three patterns: day, short month name and year on the label; "dd-MM-yyyy"
     * as the selected date; and "yyyy-MM-dd" as the API date, all formatted with the default
     * locale.
     */
    private void displayFormattedDate(Date date) {
        // Format the date
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
        String formattedDate1 = dateFormat1.format(date);


        // Display the formatted date
        binding.tvDate.setText(formattedDate1);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String formattedDate = dateFormat.format(date);
        SavePref.setSelectDate(formattedDate);

        SimpleDateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String formattedDate3 = dateFormat3.format(date);
        SavePref.setSelectForApiDate(formattedDate3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes store the picked coordinates as the current location in SavePref, so
        // whichever address was picked last wins.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    binding.tvFromDate.setText(data.getStringExtra("address"));
                    latFromStr = data.getStringExtra("lat");
                    longFromStr = data.getStringExtra("long");
                    Log.d(TAG, "AddressssssH:::::-->>> " + (data.getStringExtra("address")));
                    Log.d(TAG, "AddressssssH:::::-->>> " + (data.getStringExtra("lat")));
                    Log.d(TAG, "AddressssssH:::::-->>> " + data.getStringExtra("long"));
                    // An empty latitude leaves the stored location as it was and skips geocoding.
                    if (!latFromStr.equalsIgnoreCase("")) {
                        SavePref.setLocationLatt(latFromStr);
                        SavePref.setLocationLongg(longFromStr);
                        // Geocoder.getFromLocation blocks the calling thread until the lookup
                        // finishes.
                        getAddress(Double.parseDouble(latFromStr), Double.parseDouble(longFromStr));
                    }
                }
            }
        } else if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    binding.tvToDate.setText(data.getStringExtra("address"));
                    latToStr = data.getStringExtra("lat");
                    longToStr = data.getStringExtra("long");
                    Log.d(TAG, "AddressssssH:::::>>> " + (data.getStringExtra("address")));
                    Log.d(TAG, "AddressssssH:::::>>> " + (data.getStringExtra("lat")));
                    Log.d(TAG, "AddressssssH:::::>>> " + data.getStringExtra("long"));
                    if (!latToStr.equalsIgnoreCase("")) {
                        SavePref.setLocationLatt(latToStr);
                        SavePref.setLocationLongg(longToStr);
                        getAddress(Double.parseDouble(latToStr), Double.parseDouble(longToStr));
                    }
                }
            }
        }
    }

    /**
     * This returns the first address line of the first geocoder match, or null when the geocoder
     * throws IOException or finds no address.
     */
    public String getAddress(double lat, double lng) {
        String address = null;
        // Address text comes back in the device's default locale.
        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            // Asks for at most one match; an empty list makes get(0) throw
            // IndexOutOfBoundsException, which the catch handles.
            address = addresses.get(0).getAddressLine(0);
        } catch (IOException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return address;
    }

    private void getBanners() {
        retrofitService.getBanners().enqueue(new Callback<BannerModel>() {
            @Override
            public void onResponse(Call<BannerModel> call, Response<BannerModel> response) {
                // A later reply replaces the timer of an earlier one.
                if (swipeTimer != null) {
                    swipeTimer.cancel();
                }
                // A reply that lands after onStop schedules no timer; the next start fetches again.
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    return;
                }
                // Any exception in building the slider, such as from a null body, is only logged.
                try {
                    Update = () -> {
                        try {
                            // When currentPage equals the banner count the pager wraps to page 0;
                            // otherwise it moves to currentPage and the counter is increased after
                            // being read. With 3 banners it reaches page 2, and the next count of
                            // 3 wraps to page 0; onPageSelected also sets currentPage to each page
                            // selected.
                            if (currentPage == response.body().getBannerDetailModels().size()) {
                                binding.viewPager.setCurrentItem(0, true);
                            } else {
                                binding.viewPager.setCurrentItem(currentPage++, true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    };
                    // The timer fires first after 1000 ms and then every 5000 ms on its own
                    // thread. It only posts Update to the handler so that the ViewPager is changed
                    // on the handler's thread, not the timer thread. onStop cancels it.
                    swipeTimer = new Timer();
                    swipeTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handler.post(Update);
                        }
                    }, 1000, 5000);
                    // Gives the pager its adapter and then binds the indicator to that pager.
                    binding.viewPager.setAdapter(new SliderAdapter(getActivity(), response.body().getBannerDetailModels()));
                    binding.indicator.setViewPager(binding.viewPager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BannerModel> call, Throwable t) {
                t.printStackTrace();
                // Hides the loader on failure as well, though only getSettings shows it.
                hideLoader();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // This stops the swipe timer and drops queued posts of Update that have not run yet.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        handler.removeCallbacks(Update);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banners are fetched on every start, so each start schedules a new timer for onStop to
        // cancel.
        getBanners();
    }

    private void getSettings() {
        // The overlay stays visible until exactly one of the two callbacks below hides it.
        showLoader();
        retrofitService.getSettings().enqueue(new Callback<SettingsModel>() {
            @Override
            public void onResponse(Call<SettingsModel> call, Response<SettingsModel> response) {
                try {
                    SettingsModel settingsModel = response.body();
                    // Keeps the first settings entry in a static field on SplashActivity, which
                    // openWhatsApp reads for the contact number; a null body or empty list throws,
                    // and the catch only hides the loader, leaving any earlier value in place.
                    SplashActivity.settingsDetailModel = settingsModel.getSettingsDetailModels().get(0);
                    binding.tvWhatsAppText.setText(SplashActivity.settingsDetailModel.getAppContact());
                    hideLoader();
                } catch (Exception e) {
                    hideLoader();
                }
            }

            @Override
            public void onFailure(Call<SettingsModel> call, Throwable t) {
                t.printStackTrace();
                hideLoader();
            }
        });
    }

    public void showLoader() {
        // Setting the overlay clickable makes it take touches, so views beneath it get no clicks
        // while it is shown.
        this.binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        this.binding.loaderlayout.loaderlayout.setClickable(true);
    }

    public void hideLoader() {
        // Clearing clickable lets touches reach the views beneath once the overlay is gone.
        this.binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        this.binding.loaderlayout.loaderlayout.setClickable(false);
    }

    /**
     * Tries the main WhatsApp package first, then the business package, and otherwise opens the
     * store page for the main package.
     */
    private void openWhatsApp() {
        try {

            if (!whatsappInstalledOrNot("com.whatsapp")) {
                if (whatsappInstalledOrNot("com.whatsapp.w4b")) {
                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);

                        String url = "whatsapp://send/?text=" + "" + "&phone=" + SplashActivity.settingsDetailModel.getAppContact();
                        sendIntent.setData(Uri.parse(url));
                        startActivity(sendIntent);

                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getContext(), "Please install WhatsApp", Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        // Any other exception, including one from reading the contact number,
                        // shows this message.
                        Toast.makeText(getContext(), "Error while encoding your text message", Toast.LENGTH_SHORT).show();


                    }
                } else {
                    // The store link goes through startActivity directly; if no app handles it,
                    // the outer catch silences the exception.
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.whatsapp"));
                    Toast.makeText(getActivity(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    startActivity(goToMarket);
                }
            } else {
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);

                    String url = "whatsapp://send/?text=" + "" + "&phone=" + SplashActivity.settingsDetailModel.getAppContact();
                    sendIntent.setData(Uri.parse(url));
                    startActivity(sendIntent);

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), "Please install WhatsApp", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Error while encoding your text message", Toast.LENGTH_SHORT).show();

                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not found, which this
     * method returns as false.
     */
    private boolean whatsappInstalledOrNot(String packageName) {
        PackageManager packageManager = getActivity().getPackageManager();
        boolean app_installed = false;
        try {
            // GET_ACTIVITIES only widens the info returned; success alone decides the result.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
