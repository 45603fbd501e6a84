/*
 * Tests the main screen's tabs and the home tab end to end against the server the base class
 * starts, driving Robolectric activities and polling the main looper until replies land. Each test
 * signs in its own phone number, so bookings and notifications made on the server for one user
 * never show up in another test. FakeGeocoder replaces the platform geocoder; its static answers
 * are cleared before every test and filled by the test before the app asks. Address tests follow
 * one path: openPicker starts the picker, the test types or pastes a name, pick taps the first
 * geocoded row, and returnFrom hands the picker's result back to Main. Main is built separately
 * from the picker, so the result only arrives when returnFrom delivers it. Lifecycle tests keep
 * the controller so they can pause, stop and resume the same Main.
 */
package bradafen.nearbyyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.google.zxing.client.android.Intents;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import bradafen.nearbyyou.ActivitiesClass.AddAddressWIthSearchActivity;
import bradafen.nearbyyou.ActivitiesClass.HotelListActivity;
import bradafen.nearbyyou.ActivitiesClass.MainActivity;
import bradafen.nearbyyou.ActivitiesClass.NotificationActivity;
import bradafen.nearbyyou.ActivitiesClass.SearchActivity;
import bradafen.nearbyyou.ActivitiesClass.SingleHotelActivity;
import bradafen.nearbyyou.ActivitiesClass.VerticalCaptureActivity;
import bradafen.nearbyyou.Fragments.BookingFragment;
import bradafen.nearbyyou.Fragments.HomeFragment;
import bradafen.nearbyyou.Fragments.ProfileFragment;
import bradafen.nearbyyou.Fragments.WishlistFragment;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.GoEditText;
import bradafen.nearbyyou.UtilsClass.SavePref;

/** Main tabs, and the home tab's banners, date, addresses, search, notifications, WhatsApp and QR scan. */
@Config(shadows = HomeTest.FakeGeocoder.class)
public class HomeTest extends AppTestCase {

    /** The device's geocoder: every look-up answers the places set here; the last name asked is kept. */
    @Implements(Geocoder.class)
    public static class FakeGeocoder {
        /**
         * Static because Robolectric makes a shadow for each Geocoder the app creates; tests set
         * the answers before that object exists, and every instance reads the same list.
         */
        static List<Address> places = new ArrayList<>();
        /**
         * Records the query the app actually passed, so a test can check that typed or pasted text
         * reached the look-up.
         */
        static String lastName;

        /**
         * The max argument is ignored: every entry in places is returned, however small the limit.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            lastName = name;
            // A copy is returned, so the app changing its list cannot change the answers of later
            // look-ups.
            return new ArrayList<>(places);
        }

        /**
         * Reverse look-ups ignore the coordinates; with places empty the list is empty, which the
         * picker reports as "Address not found".
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return new ArrayList<>(places);
        }
    }

    private static Address place(String line, double lat, double lng) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, line);
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    /**
     * JUnit runs the base class's startBackend first, then this; the static fields outlive a test,
     * so without the reset one test's places would answer the next.
     */
    @Before
    public void resetGeocoder() {
        FakeGeocoder.places = new ArrayList<>();
        FakeGeocoder.lastName = null;
    }

    /**
     * Kept so a test can drive pause, resume, stop and restart on the very Main instance whose
     * views it holds.
     */
    private ActivityController<MainActivity> controller;

    /** Signs the phone in and opens Main on the home tab with the settings loaded. */
    private MainActivity home(String phone) throws Exception {
        // Signing in first puts the user id into SavePref before MainActivity is created, so its
        // first requests go out for that user.
        signIn(phone);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The loader hides once the first replies are handled; tests that read server-driven text,
        // such as the contact number, depend on this wait.
        waitFor(() -> main.findViewById(R.id.loaderlayout).getVisibility() == View.GONE);
        return main;
    }

    private static void idle() {
        // Runs only the tasks already due on the main looper; unlike advance it does not move the
        // clock, so delayed posts stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for a loaderlayout that is actually shown; isShown also checks every
     * ancestor, so a loader inside a hidden parent does not count. A leaf view without that id
     * yields false.
     */
    private static boolean loading(View view) {
        if (view.getId() == R.id.loaderlayout && view.isShown()) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (loading(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static Fragment shown(MainActivity main) {
        // The fragment now in the frameMain container; each tab switch replaces it, so its class
        // tells which tab is showing.
        return main.getSupportFragmentManager().findFragmentById(R.id.frameMain);
    }

    /** Taps From or To and opens the picker that it started for a result. */
    private static AddAddressWIthSearchActivity openPicker(MainActivity main, int id) {
        // Main starts the picker for a result; next consumes the plain started-activity record,
        // while the for-result record stays queued for returnFrom.
        main.findViewById(id).performClick();
        return next(main, AddAddressWIthSearchActivity.class);
    }

    /** Hands the picker's result back to Main as the system does when it finishes. */
    private static void returnFrom(MainActivity main, Activity picker) {
        // The result code and data are final only once the picker has called finish, so that is
        // checked before they are read.
        assertTrue(picker.isFinishing());
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // receiveResult matches the queued request intent to find the request code Main used, then
        // calls Main's onActivityResult with the picker's code and data.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Lets any work Main posted while handling the result run before the test reads labels.
        idle();
    }

    private static void pick(AddAddressWIthSearchActivity picker) throws InterruptedException {
        ListView list = picker.findViewById(R.id.listView);
        // The geocoder answer is listed asynchronously, so the wait idles the looper until the
        // adapter has at least one row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Clicks row 0 the way a tap does: getView builds its view, with position 0 and id 0; with
        // one place set, row 0 is that place.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    private static void book(String userId, int count) throws Exception {
        RetrofitService api = ApiBaseUrl.getClient().create(RetrofitService.class);
        for (int i = 0; i < count; i++) {
            // The dates differ only in their last digit: with count 3 they are 2031-05-10,
            // 2031-05-11 and 2031-05-12. The notification tests expect one new notification per
            // booking.
            api.addBooking(userId, "1", "400", "300", "354", "1", "2031-05-1" + i, "10:00", "", "", "54",
                    "pay_test", "", "LCV", "MH12AB1234", "", "").execute();
        }
    }

    @Test
    public void mainOpensHomeSwitchesTabsAndPositionTwoOpensBookings() throws Exception {
        MainActivity main = home("9100000001");
        assertTrue(shown(main) instanceof HomeFragment);
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        // Both arrays are in the same order, so entry i of tabs must show fragments[i].
        int[] tabs = {R.id.action_booking, R.id.action_wishlist, R.id.action_home, R.id.action_profile};
        Class<?>[] fragments = {BookingFragment.class, WishlistFragment.class, HomeFragment.class, ProfileFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle();
            // The class must match exactly; a subclass of the expected fragment would fail here.
            assertEquals(fragments[i], shown(main).getClass());
            // Each tab's replies land before the next switch.
            waitFor(() -> !loading(shown(main).getView()));
            assertEquals(tabs[i], nav.getSelectedItemId());
        }

        // A separate Main built with the extra position 2 must open on bookings, with the bottom
        // bar's booking item selected to match.
        MainActivity orders = launch(MainActivity.class, new Intent().putExtra("position", 2));
        assertTrue(shown(orders) instanceof BookingFragment);
        assertEquals(R.id.action_booking, ((BottomNavigationView) orders.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    /** The swipe timers' threads started since {@code before}. */
    private static List<Thread> timers(Set<Thread> before) {
        // Timer threads are named "Timer-" followed by a number by java.util.Timer; the snapshot
        // passed in leaves out timers left over from earlier tests or libraries.
        List<Thread> timers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-") && !before.contains(thread)) {
                timers.add(thread);
            }
        }
        return timers;
    }

    @Test
    public void bannersFillTheSliderWithIndicatorAndSwipeOnTheirOwn() throws Exception {
        // The snapshot is taken before Main exists, so only timers created by this Main are
        // counted.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        MainActivity main = home("9100000002");
        ViewPager pager = main.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        // The three banners and the indicator's three child views must agree: one dot per banner.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.indicator)).getChildCount());
        // The swipe is driven by the timer but applied on the main looper, so waitFor's idling
        // lets the page reach 1 on its own.
        waitFor(() -> pager.getCurrentItem() == 1);

        // Stopped, the slider's timer ends; started again, one timer swipes.
        controller.pause().stop();
        // The timer's thread may take a moment to end after the cancel, hence the polling.
        waitFor(() -> timers(before).isEmpty());
        controller.restart().resume();
        // Exactly one: a count of two would mean the old timer kept running beside the new one.
        waitFor(() -> timers(before).size() == 1);
    }

    @Test
    public void dateTodayTomorrowAndPickerStoreThreeForms() throws Exception {
        MainActivity main = home("9100000003");
        Calendar day = Calendar.getInstance();
        // Three forms of one day: the label "dd MMM, yyyy", the stored "dd-MM-yyyy" and the
        // request form "yyyy-MM-dd". Each check formats the same Calendar, so the day is compared,
        // not the time.
        SimpleDateFormat label = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
        SimpleDateFormat stored = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat api = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        assertEquals(label.format(day.getTime()), text(main, R.id.tvDate));
        // On opening, only the label and the request form are checked; the stored form is checked
        // from the tomorrow step on.
        assertEquals(api.format(day.getTime()), SavePref.getSelectForApiDate());

        main.findViewById(R.id.tvTomorrowDate).performClick();
        // Moves the expected day along with the app's tomorrow button.
        day.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(label.format(day.getTime()), text(main, R.id.tvDate));
        assertEquals(stored.format(day.getTime()), SavePref.getSelectDate());
        assertEquals(api.format(day.getTime()), SavePref.getSelectForApiDate());

        main.findViewById(R.id.tvTodayDate).performClick();
        assertEquals(label.format(Calendar.getInstance().getTime()), text(main, R.id.tvDate));

        main.findViewById(R.id.tvDate).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Past days are closed: the earliest day offered is today.
        assertTrue(dialog.getDatePicker().getMinDate() <= System.currentTimeMillis());
        // The minimum date lies within the last minute, so it is taken from the clock when the
        // picker opens, not from an earlier moment.
        assertTrue(dialog.getDatePicker().getMinDate() > System.currentTimeMillis() - 60_000);
        // day is tomorrow here, so adding 9 picks the day ten days after today; the positive
        // button then fires the app's date-set listener.
        day.add(Calendar.DAY_OF_YEAR, 9);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(label.format(day.getTime()), text(main, R.id.tvDate));
        assertEquals(stored.format(day.getTime()), SavePref.getSelectDate());
        assertEquals(api.format(day.getTime()), SavePref.getSelectForApiDate());
    }

    @Test
    public void typedAndPastedAddressesFillFromAndToThenSearchOpensTheRoute() throws Exception {
        MainActivity main = home("9100000004");
        main.findViewById(R.id.btnSearch).performClick();
        // With no start point set, search only toasts and opens nothing.
        assertEquals("Please add from address", ShadowToast.getTextOfLatestToast());

        FakeGeocoder.places.add(place("Panvel, Maharashtra 410206", 18.9894, 73.1175));
        AddAddressWIthSearchActivity from = openPicker(main, R.id.tvFromDate);
        GoEditText field = from.findViewById(R.id.pickuplocationet);
        field.setText("Panvel");
        // The IME search action, not typing, starts the look-up; the progress bar shows at once
        // and hides once the answer is listed.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, from.findViewById(R.id.progressBar).getVisibility());
        pick(from);
        assertEquals("Panvel", FakeGeocoder.lastName);
        assertEquals(View.GONE, from.findViewById(R.id.progressBar).getVisibility());
        assertEquals("Panvel, Maharashtra 410206", SavePref.getFullAddress());
        returnFrom(main, from);
        assertEquals("Panvel, Maharashtra 410206", text(main, R.id.tvFromDate));
        // The latitude is stored as text; 18.9894 reads back as "18.9894".
        assertEquals("18.9894", SavePref.getLocationLatt());

        main.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please add to address", ShadowToast.getTextOfLatestToast());

        // set(0) replaces the only entry, so the next look-up answers Lonavala alone.
        FakeGeocoder.places.set(0, place("Lonavala, Maharashtra 410401", 18.75, 73.407));
        AddAddressWIthSearchActivity to = openPicker(main, R.id.tvToDate);
        ClipboardManager clipboard = (ClipboardManager) to.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("place", "Lonavala"));
        ((GoEditText) to.findViewById(R.id.pickuplocationet)).onTextContextMenuItem(android.R.id.paste);
        pick(to);
        assertEquals("Lonavala", FakeGeocoder.lastName);
        returnFrom(main, to);
        assertEquals("Lonavala, Maharashtra 410401", text(main, R.id.tvToDate));

        // Setting breakfast to "1" before searching shows that a home search clears that filter:
        // it reads "" afterwards, with location type "1".
        SavePref.setFreeBreakfast("1");
        main.findViewById(R.id.btnSearch).performClick();
        // The route's four coordinates go to the list as string extras, each as the text of the
        // picked place's value.
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(HotelListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("18.9894", list.getStringExtra("latFrom"));
        assertEquals("73.1175", list.getStringExtra("longFrom"));
        assertEquals("18.75", list.getStringExtra("latTo"));
        assertEquals("73.407", list.getStringExtra("longTo"));
        assertEquals("", SavePref.getFreeBreakfast());
        assertEquals("1", SavePref.getLocationType());
    }

    @Test
    public void currentLocationFillsAnEndAndBackLeavesItUnset() throws Exception {
        MainActivity main = home("9100000005");
        // Granted up front so the picker's current-location button reads a location instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Back closes the picker and the label keeps its prompt.
        AddAddressWIthSearchActivity picker = openPicker(main, R.id.tvFromDate);
        picker.findViewById(R.id.ivBack).performClick();
        returnFrom(main, picker);
        // The label keeps the text "FROM" after Back.
        assertEquals("FROM", text(main, R.id.tvFromDate));

        // No fix yet: the picker says so and stays open.
        picker = openPicker(main, R.id.tvFromDate);
        picker.findViewById(R.id.tvGetCurrentLocation).performClick();
        // Before any location is simulated there is no fix, so the picker toasts and stays open.
        assertEquals("Current location not available", ShadowToast.getTextOfLatestToast());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.76);
        fix.setLongitude(73.55);
        // Makes the fix the last known GPS location of the picker's location manager.
        shadowOf((LocationManager) picker.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // A fix the geocoder can't name is not returned.
        picker.findViewById(R.id.tvGetCurrentLocation).performClick();
        // Places is still empty here, so the reverse look-up yields nothing and the picker toasts
        // instead of finishing.
        waitFor(() -> "Address not found".equals(ShadowToast.getTextOfLatestToast()));

        FakeGeocoder.places.add(place("Kamshet, Maval 410405", 18.76, 73.55));
        picker.findViewById(R.id.tvGetCurrentLocation).performClick();
        AddAddressWIthSearchActivity open = picker;
        // With one place set, the picker names the fix and finishes on its own; the wait polls
        // until it does.
        waitFor(open::isFinishing);
        // Home's own look-up of the point may find no address.
        FakeGeocoder.places.clear();
        returnFrom(main, picker);
        // Places is empty when Main gets the result, yet the label shows Kamshet, so the label
        // comes from the picker's result.
        assertEquals("Kamshet, Maval 410405", text(main, R.id.tvFromDate));
        assertEquals("18.76", SavePref.getLocationLatt());
        assertEquals("73.55", SavePref.getLocationLongg());
    }

    @Test
    public void notificationBadgeCountsNewOnesAndTheScreenListsAndStoresThem() throws Exception {
        MainActivity main = home("9100000006");
        TextView badge = main.findViewById(R.id.tvNotification);
        // Three bookings give this user three notifications on the server before Main refreshes.
        book(SavePref.getUserId(), 3);
        // A pause and resume makes Main ask for notifications again.
        controller.pause().resume();
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // Server count 3 minus stored count 0 gives the badge "3".
        assertEquals("3", badge.getText().toString());

        main.findViewById(R.id.rlNotification).performClick();
        NotificationActivity screen = next(main, NotificationActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rvNotification);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.tvNoNotification).getVisibility());
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        // Holders are created and bound by hand, without a layout pass; view type 0 is the only
        // type the row uses.
        rows.getAdapter().bindViewHolder(row, 0);
        assertEquals("Booking confirmed", ((TextView) row.itemView.findViewById(R.id.tvTitle)).getText().toString());
        // Opening the screen stores the count it listed, so the next refresh compares against 3.
        assertEquals("3", SavePref.getNotificationCount());

        // Seen: no badge; two more: the badge shows the two.
        controller.pause().resume();
        // Server 3 and stored 3 hide the badge; two more bookings give 5 against 3, so the badge
        // shows "2".
        waitFor(() -> badge.getVisibility() == View.GONE);
        book(SavePref.getUserId(), 2);
        controller.pause().resume();
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());

        // A stored count above the server's shows 0, never a negative number.
        SavePref.setNotificationCount("9");
        controller.pause().resume();
        // Server 5 against stored 9 shows "0" with the badge visible, unlike equal counts, which
        // hide it.
        waitFor(() -> "0".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());

        // An error reply leaves the badge as it was.
        server.failActions(500, "get_notification");
        controller.pause().resume();
        // answered waits until the failed request has been handled, so the badge is read
        // afterwards.
        answered();
        assertEquals("0", badge.getText().toString());
    }

    @Test
    public void noNotificationsShowNoBadgeAndTheEmptyText() throws Exception {
        MainActivity main = home("9100000007");
        // Runs posted work so a late badge update would already be visible before the check.
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.tvNotification).getVisibility());
        main.findViewById(R.id.rlNotification).performClick();
        NotificationActivity screen = next(main, NotificationActivity.class);
        waitFor(() -> screen.findViewById(R.id.tvNoNotification).getVisibility() == View.VISIBLE);
        // Opening the screen with no notifications stores the count "0".
        assertEquals("0", SavePref.getNotificationCount());
    }

    @Test
    public void whatsAppUsesTheSettingsContact() throws Exception {
        MainActivity main = home("9100000008");
        // The contact number shown comes from the settings reply that home waited for.
        assertEquals("919876500000", text(main, R.id.tvWhatsAppText));

        main.findViewById(R.id.btnWhatsApp).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        // Without the app installed, the button toasts and opens its store page instead.
        assertEquals("market://details?id=com.whatsapp", shadowOf(main).getNextStartedActivity().getDataString());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp.w4b";
        // Installing only this package makes the button send to the settings number with empty
        // text.
        shadowOf(main.getPackageManager()).installPackage(whatsApp);
        main.findViewById(R.id.btnWhatsApp).performClick();
        assertEquals("whatsapp://send/?text=&phone=919876500000", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void textSearchListsTheMatchingHotelsAndARowOpensItsHotel() throws Exception {
        MainActivity main = home("9100000010");
        ((EditText) main.findViewById(R.id.etSearchBox)).setText("Maval");
        main.findViewById(R.id.etSearchBox).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        assertEquals("Maval", text(search, R.id.tvTitle));

        RecyclerView rows = search.findViewById(R.id.rvSearchHotels);
        // The two matching hotels arrive from the server; the wait also lets the list lay its rows
        // out.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("Kamshet Rest Point", ((TextView) rows.getChildAt(0).findViewById(R.id.tvHotelName)).getText().toString());
        assertEquals("MIDC Road junction, Talegaon Dabhade, Maval",
                ((TextView) rows.getChildAt(1).findViewById(R.id.tvLocation)).getText().toString());
        rows.getChildAt(1).performClick();
        SingleHotelActivity hotel = next(search, SingleHotelActivity.class);
        // The second row opens hotel "5", passed as a string extra.
        assertEquals("5", hotel.getIntent().getStringExtra("H_ID"));
    }

    @Test
    public void serverErrorsHideTheLoaderOfNotificationsAndSearch() throws Exception {
        // No sign-in is needed; both screens call failing actions from the start.
        server.failActions(500, "get_notification", "search_hotel_by_location_and_name");
        Activity notes = launch(NotificationActivity.class, new Intent());
        Activity search = launch(SearchActivity.class, new Intent().putExtra("searchText", "Maval"));
        // Only the loaders are checked: an error reply must still hide them.
        waitFor(() -> notes.findViewById(R.id.loaderlayout).getVisibility() == View.GONE
                && search.findViewById(R.id.loaderlayout).getVisibility() == View.GONE);
    }

    @Test
    public void scanOpensTheHotelOfTheCodesDigitsElseToasts() throws Exception {
        MainActivity main = home("9100000009");
        // The camera permission is granted first so the click starts the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.btnScanQr).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(VerticalCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Building the capture screen from Main's intent checks that it carries zxing's scan
        // action.
        CaptureActivity scanner = Robolectric.buildActivity(VerticalCaptureActivity.class, scan).setup().get();
        assertEquals(Intents.Scan.ACTION, scanner.getIntent().getAction());

        scanResult(main, Activity.RESULT_OK, "nearbyyou://hotel/3");
        Intent hotel = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleHotelActivity.class.getName(), hotel.getComponent().getClassName());
        assertEquals("3", hotel.getStringExtra("H_ID"));
        assertTrue(hotel.getBooleanExtra("TYPE", false));

        main.findViewById(R.id.btnScanQr).performClick();
        // Consumes the scanner intent so the null check at 555 sees only what the result started.
        shadowOf(main).getNextStartedActivity();
        scanResult(main, Activity.RESULT_OK, "hotel");
        // Text with no digits toasts and starts nothing.
        assertEquals("Invalid QR code scanned", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.btnScanQr).performClick();
        shadowOf(main).getNextStartedActivity();
        // A cancel with no data must still toast.
        scanResult(main, Activity.RESULT_CANCELED, null);
        assertEquals("Scan failed or cancelled", ShadowToast.getTextOfLatestToast());
    }

    /** Answers the scanner that Main started last, as zxing's capture screen does. */
    private static void scanResult(MainActivity main, int code, String contents) {
        // The scanner was started for a result; this takes its request record so the reply matches
        // Main's request code.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Null data stands for a scan that returned no intent; otherwise the contents and a QR
        // format go in, as the capture screen sends them.
        Intent data = contents == null ? null : new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, contents).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE");
        shadowOf(main).receiveResult(request.intent, code, data);
        idle();
    }
}
