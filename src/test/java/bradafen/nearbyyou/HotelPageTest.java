/*
 * Drives the single hotel page, the payment step and the confirmation screen through Robolectric
 * against the test server inherited from AppTestCase. Each page test stores the chosen date in
 * SavePref, launches SingleHotelActivity with a hotel id in the intent, waits until the loader
 * layout is gone, then reads views, clicks controls and checks toasts and started intents. Server
 * state is seeded and checked directly through the Retrofit client, bypassing the UI. The
 * PayingCheckout shadow replaces Razorpay's checkout in two tests and reports what it was given
 * through static fields. A package-manager entry for the Maps app decides whether a direction
 * button starts a map intent or shows a toast.
 */
package bradafen.nearbyyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import bradafen.nearbyyou.ActivitiesClass.BookConfirmationActivity;
import bradafen.nearbyyou.ActivitiesClass.MainActivity;
import bradafen.nearbyyou.ActivitiesClass.ReviewActivity;
import bradafen.nearbyyou.ActivitiesClass.SingleHotelActivity;
import bradafen.nearbyyou.ActivitiesClass.SplashActivity;
import bradafen.nearbyyou.ActivitiesClass.ViewAllActivity;
import bradafen.nearbyyou.ModelClass.OrderDetailsInner;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;

/** The single hotel page, booking and payment, and the confirmation screen. */
public class HotelPageTest extends AppTestCase {

    /** Pays at once: hands the app a payment id, as Razorpay's checkout does after a payment. */
    @Implements(Checkout.class)
    public static class PayingCheckout {
        /**
         * Static so the test can read what the app passed without reaching the shadow instance; it
         * holds the value from the last setKeyID call.
         */
        static String key;
        /**
         * Checkout options from the last open call; the paid-booking test reads the amount from
         * it.
         */
        static JSONObject options;

        /**
         * Records the key instead of handing it to the real checkout.
         */
        @Implementation
        protected void setKeyID(String keyId) {
            key = keyId;
        }

        /**
         * Records the options, then reports success straight away on the same thread. The cast
         * only works if the launching activity implements PaymentResultListener; any other
         * activity would throw ClassCastException here.
         */
        @Implementation
        protected void open(Activity activity, JSONObject opts) {
            options = opts;
            ((PaymentResultListener) activity).onPaymentSuccess("pay_test_1");
        }
    }

    /**
     * Builds a fresh service from ApiBaseUrl's client on each call, so tests talk to the same
     * server the app uses.
     */
    private static RetrofitService api() {
        return ApiBaseUrl.getClient().create(RetrofitService.class);
    }

    /**
     * Tests pass different offsets, so bookings seeded in one test don't change the stock another
     * test reads for its own date.
     */
    private static LocalDate day(int daysAhead) {
        return LocalDate.now().plusDays(daysAhead);
    }

    /** The date as HomeFragment stores it, then the hotel page as the hotel list opens it. */
    private static SingleHotelActivity open(String hotelId, LocalDate date, Intent intent) throws Exception {
        // The page reads the date in two forms: dd-MM-yyyy for display, and LocalDate's ISO form
        // (yyyy-MM-dd) for API calls. Both must be set before launch, because the activity reads
        // them while it loads.
        SavePref.setSelectDate(date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        SavePref.setSelectForApiDate(date.toString());
        // Extras the caller already put on the intent, such as H_DISTANCE or TYPE, are kept;
        // setClass only sets the target.
        intent.setClass(RuntimeEnvironment.getApplication(), SingleHotelActivity.class);
        intent.putExtra("H_ID", hotelId);
        SingleHotelActivity a = launch(SingleHotelActivity.class, intent);
        // The page hides loaderlayout once its fetch is done, so view texts are only checked after
        // it reaches GONE.
        waitFor(() -> idle(a));
        return a;
    }

    /**
     * The default distance extra is shown as "12.5 Km" on the page.
     */
    private static SingleHotelActivity open(String hotelId, LocalDate date) throws Exception {
        return open(hotelId, date, new Intent().putExtra("H_DISTANCE", "12.5"));
    }

    /**
     * True once the loader is GONE; INVISIBLE still counts as busy.
     */
    private static boolean idle(Activity a) {
        return a.findViewById(R.id.loaderlayout).getVisibility() == View.GONE;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Compares the resource id the shown drawable was inflated from, which tells like and unlike
     * icons apart without comparing bitmaps.
     */
    private static int shownRes(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * Each call adds one booking for the hotel and date, so one more slot reads as booked; the
     * amounts and the truck number are fixed and only seed the count.
     */
    private static void book(String userId, String hotelId, LocalDate date) throws Exception {
        api().addBooking(userId, hotelId, "300", "250", "295.0", "2", date.toString(), "08:00 PM",
                "0", "0", "45.0", "pay_seed", "abc", "LCV", "MH01AA0001", "", "").execute();
    }

    /**
     * Registers an activity in the Maps package that handles VIEW intents with https data, so the
     * app's check for the Maps app finds it. Until this runs, direction buttons show the install
     * toast instead.
     */
    private static void registerMaps() {
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        try {
            // The shadow method declares a checked exception; it is rethrown as AssertionError so
            // the callers don't have to declare it.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void hotelPageShowsHotelForDateWithPricesStockAndWishlist() throws Exception {
        String user = signIn("9000016001");
        LocalDate date = day(201);
        SingleHotelActivity a = open("1", date);

        assertEquals("Panvel Junction Truck Plaza", text(a, R.id.tvHotelName));
        assertEquals("NH48 (Mumbai-Pune Highway)", text(a, R.id.tvRoadName));
        assertEquals("12.5 Km", text(a, R.id.tvDistance));
        assertEquals("Free Breakfast : Poha, tea and bread-omelette, 6 to 10 AM", text(a, R.id.tvBreakFast));
        assertEquals(View.VISIBLE, a.findViewById(R.id.llFassai).getVisibility());
        assertEquals("11519998000101", text(a, R.id.tvFassaiNo));
        assertEquals("0 Booked Out Of 30", text(a, R.id.tvStock));
        assertEquals(date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(a, R.id.tvSelectDate));

        // The first truck type is selected: price, discount, 18% GST on the discount, payable.
        RecyclerView trucks = a.findViewById(R.id.rvTruck);
        // Hotel 1 has three truck types; the first is selected on load.
        assertEquals(3, trucks.getAdapter().getItemCount());
        assertEquals("₹ 400", text(a, R.id.tvTotalAmount));
        assertEquals("₹ 300", text(a, R.id.tvDisAmount));
        // GST is 18% of the discounted amount, not of the list price: 300 × 0.18 = 54.0, and 300 +
        // 54.0 = 354.0 payable.
        assertEquals("₹ 54.0", text(a, R.id.tvGstAmount));
        assertEquals("₹ 354.0", text(a, R.id.tvPayableAmount));
        // Picking the third type reprices it: GST 135.0 means a discounted 750 (750 × 0.18 = 135),
        // and 750 + 135.0 = 885.0.
        trucks.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvTruckType).performClick();
        assertEquals("₹ 900", text(a, R.id.tvTotalAmount));
        assertEquals("₹ 135.0", text(a, R.id.tvGstAmount));
        assertEquals("₹ 885.0", text(a, R.id.tvPayableAmount));

        // A new date fetches the hotel again: one slot is now booked on it.
        LocalDate other = day(202);
        // Seeded before the date is picked, so the refetch for that date sees one booked slot.
        book(user, "1", other);
        click(a, R.id.tvSelectDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from zero while LocalDate months run from one, hence the minus
        // one.
        picker.updateDate(other.getYear(), other.getMonthValue() - 1, other.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> idle(a));
        assertEquals(other.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(a, R.id.tvSelectDate));
        assertEquals("1 Booked Out Of 30", text(a, R.id.tvStock));

        // The heart adds the hotel to the wishlist on the server, and a second tap removes it.
        ImageView heart = a.findViewById(R.id.ivFav);
        assertEquals(R.drawable.unlike, shownRes(heart));
        heart.performClick();
        waitFor(() -> idle(a));
        assertEquals("Added to wishlist", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.like, shownRes(heart));
        // Reads the wishlist from the server, not from the page, to show that the tap reached the
        // API.
        assertEquals("1", api().getHotelWishlist(user).execute().body().getALlHotelInnerList().get(0).getH_id());
        heart.performClick();
        waitFor(() -> idle(a));
        assertEquals("Removed from wishlist", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.unlike, shownRes(heart));
    }

    @Test
    public void viewAllShowsGalleryAndReviewsAndDirectionOpen() throws Exception {
        signIn("9000016002");
        SingleHotelActivity a = open("3", day(203));

        click(a, R.id.tvViewAll);
        ViewAllActivity gallery = next(a, ViewAllActivity.class);
        waitFor(() -> idle(gallery));
        // Hotel 3 has two gallery images.
        assertEquals(2, ((RecyclerView) gallery.findViewById(R.id.rvGallery)).getAdapter().getItemCount());

        click(a, R.id.llReviews);
        Intent reviews = shadowOf(a).getNextStartedActivity();
        assertEquals(ReviewActivity.class.getName(), reviews.getComponent().getClassName());
        // The reviews screen gets the rating exactly as the page shows it, and the reviews as a
        // string extra.
        assertEquals(text(a, R.id.rating), reviews.getStringExtra("Total_Rating"));
        assertTrue(reviews.getStringExtra("All_Reviews").contains("Clean and safe parking."));

        // Without the Maps app it says so.
        click(a, R.id.btnDirection);
        // No activity handles the map intent yet, so the button only shows a toast.
        assertEquals("Please install Google Maps", ShadowToast.getTextOfLatestToast());
        registerMaps();
        click(a, R.id.btnDirection);
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", map.getPackage());
        // The map query is the hotel's latitude and longitude joined by a comma.
        assertEquals("https://www.google.com/maps/search/?api=1&query=18.75,73.407", map.getDataString());
    }

    @Test
    public void proceedChecksTruckNoTermsAndFreeSlotsThenPaymentFailsUnpaid() throws Exception {
        String user = signIn("9000016003");
        LocalDate full = day(204);
        // Two seeded bookings fill hotel 2's two slots on this date.
        book(user, "2", full);
        book(user, "2", full);
        SingleHotelActivity a = open("2", full);
        assertEquals("2 Booked Out Of 2", text(a, R.id.tvStock));

        // The checks run in order: truck number, then terms, then free slots, and each stops at
        // the first failure.
        click(a, R.id.btnProceed);
        assertEquals("Please Enter Truck No", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.etTruckNo)).setText("MH04XY9999");
        click(a, R.id.btnProceed);
        assertEquals("Please agree with terms & condition", ShadowToast.getTextOfLatestToast());
        click(a, R.id.checkbox);
        click(a, R.id.btnProceed);
        assertEquals("Slot is not available for selected date, Please change the date to book.",
                ShadowToast.getTextOfLatestToast());
        // With no free slot, the payment dialog never opens.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // On a date with free slots the payment dialog opens; the billing stand-in answers unpaid.
        SingleHotelActivity b = open("2", day(205));
        ((TextView) b.findViewById(R.id.etTruckNo)).setText("MH04XY9999");
        click(b, R.id.checkbox);
        click(b, R.id.btnProceed);
        // The newest dialog is the payment dialog that Proceed opened.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        pay.findViewById(R.id.payment).performClick();
        waitFor(() -> idle(b));
        assertFalse(pay.isShowing());
        // The message carries the error code and text from the payment service.
        assertEquals("Payment failed: 0 No payment service on this machine", ShadowToast.getTextOfLatestToast());
        // A failed payment must not leave an order with this truck number on the server.
        assertTrue(api().getOngoingOrder(user).execute().body().orderDetailsInners().stream()
                .noneMatch(o -> "MH04XY9999".equals(o.getTruck_no())));
    }

    @Test
    @Config(shadows = PayingCheckout.class)
    public void paidBookingIsAddedAndConfirmed() throws Exception {
        String user = signIn("9000016004");
        // The Razorpay key reaches SavePref only through the splash's settings fetch; "0" is what
        // the test treats as not yet stored.
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        waitFor(() -> !"0".equals(SavePref.getRazorpayKey(splash)));
        LocalDate date = day(206);
        SingleHotelActivity a = open("1", date);
        ((TextView) a.findViewById(R.id.etTruckNo)).setText("KA01TR4321");
        ((TextView) a.findViewById(R.id.etLName)).setText("Blue Dart");
        click(a, R.id.checkbox);
        click(a, R.id.btnProceed);
        ShadowDialog.getLatestDialog().findViewById(R.id.payment).performClick();
        // The confirmation is started after the booking call returns, so the test waits for the
        // start instead of for the loader.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);

        assertEquals("rzp_test_PLACEHOLDER", PayingCheckout.key);
        // The checkout amount is in paise: the 354.0 payable of the first truck type × 100 =
        // 35400.
        assertEquals("35400", PayingCheckout.options.getString("amount"));
        assertEquals("Booking confirmed successfully", ShadowToast.getTextOfLatestToast());

        BookConfirmationActivity done = next(a, BookConfirmationActivity.class);
        assertEquals("Panvel Junction Truck Plaza", text(done, R.id.tvHotelName));
        assertEquals("Plot 12, Old Mumbai-Pune Road, near Panvel bus depot, Panvel", text(done, R.id.tvHotelAddress));
        // Slot text is the ISO date, " | " and the fixed 08:00 PM slot time.
        assertEquals(date + " | 08:00 PM", text(done, R.id.tvSlotDate));

        List<OrderDetailsInner> orders = api().getOngoingOrder(user).execute().body().orderDetailsInners();
        // Finds the order by the truck number typed on the page; other orders of this user may
        // exist.
        OrderDetailsInner order = orders.stream().filter(o -> "KA01TR4321".equals(o.getTruck_no())).findFirst().orElse(null);
        assertNotNull(order);
        assertEquals("1", order.getH_id());
        assertEquals(date.toString(), order.getO_date());
        assertEquals("LCV", order.getTruck_type());
        assertEquals("Blue Dart", order.getLogistics_name());
        // The stored final amount matches the payable shown on the page for the first truck type.
        assertEquals("354.0", order.getO_txtfinalamount());
        assertEquals("pay_test_1", order.payment_id);
    }

    @Test
    @Config(shadows = PayingCheckout.class)
    public void serverErrorsHideTheLoaderOfTheGalleryAndAFailedPaidBookingIsTold() throws Exception {
        signIn("9000016006");
        // A 500 on the gallery fetch must still hide the gallery's loader, or waitFor below would
        // never return.
        server.failActions(500, "get_hotel_gallery");
        ViewAllActivity gallery = launch(ViewAllActivity.class, new Intent().putExtra("Hotel_id", "3"));
        waitFor(() -> idle(gallery));

        // An error status, then a dropped connection, for the booking after the payment.
        for (int status : new int[] {500, 0}) {
            // Status 0 stands for a dropped connection rather than an HTTP status; each round sets
            // the failure before opening a fresh page.
            server.failActions(status, "add_booking");
            SingleHotelActivity a = open("1", day(208));
            ((TextView) a.findViewById(R.id.etTruckNo)).setText("KA01TR0000");
            click(a, R.id.checkbox);
            click(a, R.id.btnProceed);
            ShadowDialog.getLatestDialog().findViewById(R.id.payment).performClick();
            // String.valueOf keeps the check from throwing when no toast has been shown yet, since
            // it turns null into "null".
            waitFor(() -> idle(a) && String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Booking failed: "));
            // After a failed booking, no confirmation screen is started even though payment
            // succeeded.
            assertEquals(null, shadowOf(a).getNextStartedActivity());
        }
    }

    @Test
    public void confirmationLeadsHomeToMyOrdersAndToDirections() throws Exception {
        // The confirmation screen works from extras alone, so no sign-in or server data is needed
        // here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookConfirmationActivity.class)
                .putExtra("H_NAME", "Kamshet Rest Point").putExtra("H_ADDRESS", "Kamshet, Maval")
                .putExtra("H_LAT", "18.76").putExtra("H_LONG", "73.55")
                .putExtra("O_DATE", "2030-01-02").putExtra("O_TIME", "08:00 PM");
        BookConfirmationActivity done = launch(BookConfirmationActivity.class, intent);
        assertEquals("2030-01-02 | 08:00 PM", text(done, R.id.tvSlotDate));
        // Back is swallowed on this screen: the activity keeps running.
        done.onBackPressed();
        assertFalse(done.isFinishing());

        // Without the Maps app it says so.
        click(done, R.id.btnDirection);
        assertEquals("Please install Google Maps", ShadowToast.getTextOfLatestToast());
        registerMaps();
        click(done, R.id.btnDirection);
        assertEquals("https://www.google.com/maps/search/?api=1&query=18.76,73.55",
                shadowOf(done).getNextStartedActivity().getDataString());

        click(done, R.id.btnGoHomepage);
        Intent home = shadowOf(done).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Home is reached without a position extra, and My Orders with position 2; both buttons
        // finish the screen.
        assertFalse(home.hasExtra("position"));
        assertTrue(done.isFinishing());

        // A second instance is launched because the first one finished on the Home button.
        BookConfirmationActivity again = launch(BookConfirmationActivity.class, intent);
        click(again, R.id.btnGoMyOrder);
        Intent orders = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), orders.getComponent().getClassName());
        // getIntExtra falls back to 0, so 2 can only come from the extra the button sets.
        assertEquals(2, orders.getIntExtra("position", 0));
        assertTrue(again.isFinishing());
    }

    @Test
    public void qrEntryHidesDistanceUnknownHotelClosesAndNoBreakfastHidesFssai() throws Exception {
        signIn("9000016005");
        // TYPE true is the QR entry: the distance is hidden, since no H_DISTANCE is given on this
        // path.
        SingleHotelActivity qr = open("2", day(207), new Intent().putExtra("TYPE", true));
        assertEquals(View.GONE, qr.findViewById(R.id.tvDistance).getVisibility());
        assertEquals(View.GONE, qr.findViewById(R.id.llFassai).getVisibility());
        // tvBreakfast and tvBreakFast are two different view ids; one is hidden while the other
        // shows the Not served text.
        assertEquals(View.GONE, qr.findViewById(R.id.tvBreakfast).getVisibility());
        assertEquals("Free Breakfast : Not served", text(qr, R.id.tvBreakFast));

        // An unknown hotel id gives a toast and finishes the page instead of showing it.
        SingleHotelActivity unknown = open("999", day(207), new Intent().putExtra("TYPE", true));
        assertEquals("Invalid QR code scanned", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());
    }
}
