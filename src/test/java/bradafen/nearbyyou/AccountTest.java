/*
 * Drives the main screen's bookings, wishlist and profile tabs and the booking details and edit
 * profile screens under Robolectric. Tests create their data through api(), the same Retrofit
 * service the app uses. Each test signs in a user, adds data with calls such as book, opens a
 * screen through tab, bookings or launch, and waits for lists, toasts and dialogs before
 * asserting. The controller field holds the last main activity built, so later pause and resume
 * calls reload that same screen. Helpers such as rows, row, sheet and started reduce each wait or
 * lookup to one call.
 */
package bradafen.nearbyyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import bradafen.nearbyyou.ActivitiesClass.AllSettingDataActivity;
import bradafen.nearbyyou.ActivitiesClass.BookingDetailsActivity;
import bradafen.nearbyyou.ActivitiesClass.EditProfileActivity;
import bradafen.nearbyyou.ActivitiesClass.LoginUserActivity;
import bradafen.nearbyyou.ActivitiesClass.MainActivity;
import bradafen.nearbyyou.ActivitiesClass.NotificationActivity;
import bradafen.nearbyyou.ActivitiesClass.SingleHotelActivity;
import bradafen.nearbyyou.ActivitiesClass.SplashActivity;
import bradafen.nearbyyou.Fragments.CompletedFragment;
import bradafen.nearbyyou.Fragments.OngoingFragment;
import bradafen.nearbyyou.Fragments.ProfileFragment;
import bradafen.nearbyyou.ModelClass.UserDetailModel;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;

/** The bookings, wishlist and profile tabs, booking details and edit profile. */
public class AccountTest extends AppTestCase {
    /**
     * Ids of the logistics name and number rows, their labels and the two dividers; tests expect
     * all six to share one visibility when both logistics values are set or both are empty.
     */
    private static final int[] LOGISTICS = {R.id.tv7, R.id.tvLogisticsName, R.id.view, R.id.view1, R.id.tv8, R.id.tvLogisticsNo};
    private ActivityController<MainActivity> controller;

    /**
     * Builds a new Retrofit service on each call, so tests write and read server data through the
     * app's own endpoints, outside any activity.
     */
    private static RetrofitService api() {
        return ApiBaseUrl.getClient().create(RetrofitService.class);
    }

    /**
     * Formats today in the device locale as year-month-day, the form book sends and the lists show
     * before the slot time, as in today() + " | 08:00 PM".
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** Books the hotel for the user on that date, as the hotel page does after payment; the order id. */
    private static String book(String userId, String hotel, String date, String amount, String logisticsName,
                               String logisticsNo) throws Exception {
        // The fixed arguments give every booking the 400, 72.0 and 472.0 that the details screen
        // shows as discounted, GST and payable amounts (400 plus 72.0 is 472.0). execute runs the
        // call synchronously, and the order id comes from the first order in the reply.
        return api().addBooking(userId, hotel, amount, "400", "472.0", "2", date, "08:00 PM", "0", "0", "72.0",
                "pay_test", "abc", "LCV", "MH12AB1234", logisticsName, logisticsNo)
                .execute().body().orderDetailsInners().get(0).getO_id();
    }

    /** Main opened by the bottom navigation on that tab; the tab's fragment. */
    private Fragment tab(int item) {
        // The activity is kept in controller so a test can later pause, resume or check it
        // finishing; idling the main looper after the click lets the tab's fragment transaction
        // run before frameMain is read.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.frameMain);
    }

    /** The bookings tab (Main's "position" 2) on that page; its list fragment. */
    private <T extends Fragment> T bookings(int page, Class<T> type) {
        // The "position" extra opens Main straight on the bookings tab; the pager is then moved to
        // page 0 for ongoing or 1 for completed, and idling lets it create its child fragments.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 2)).setup();
        Fragment bookings = controller.get().getSupportFragmentManager().findFragmentById(R.id.frameMain);
        ((ViewPager) bookings.getView().findViewById(R.id.viewpager)).setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager may hold both lists at once, so the type, not the page, picks the result; no
        // match fails the test with an AssertionError.
        for (Fragment f : bookings.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list once its adapter holds that many rows and they are laid out. */
    private static RecyclerView rows(View root, int id, int count) throws InterruptedException {
        RecyclerView list = root.findViewById(id);
        // Waiting until no layout is pending and at least one child exists lets row look up view
        // holders at once; a count that never matches keeps this waiting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && !list.isLayoutRequested() && list.getChildCount() > 0);
        return list;
    }

    /** The row at that position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling and idling let the list bind a holder for that position, since
        // findViewHolderForAdapterPosition only finds holders that are laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Asserts the texts of views given as id, text, id, text... */
    private static void texts(View root, Object... idsAndTexts) {
        // Reads the arguments in pairs, so an odd count ends with an index out of bounds; each id
        // is unboxed from Integer and its view's text compared with the next argument.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            assertEquals(idsAndTexts[i + 1], text(root, (Integer) idsAndTexts[i]));
        }
    }

    private static void visibility(View root, int visibility, int... ids) {
        for (int id : ids) {
            // Checks every given id; the first view with another visibility fails the assertion.
            assertEquals(visibility, root.findViewById(id).getVisibility());
        }
    }

    private static View sheet() {
        // Takes the most recent dialog Robolectric recorded, asserts it is still showing and
        // returns its decor view, so findViewById reaches the sheet's content.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private static Intent started() {
        // Pops the next intent the application started, so each call consumes one; once none are
        // left it gives null, which the profile error test asserts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void waitToast(String text) throws InterruptedException {
        // Waits until the newest toast carries that text, for toasts that appear only after a
        // reply arrives.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- bookings tab

    @Test
    public void bookingsTabShowsOngoingAndCompletedTabsAndTheBadge() throws Exception {
        // Booking for today puts exactly one order in the ongoing list, the count rows then waits
        // for.
        book(signIn("9300000001"), "3", today(), "500", "", "");
        SavePref.setNotificationCount("0");
        OngoingFragment ongoing = bookings(0, OngoingFragment.class);
        View root = ongoing.getParentFragment().getView();
        rows(ongoing.getView(), R.id.rvOngoing, 1);
        SmartTabLayout tabs = root.findViewById(R.id.tabViewPager);
        // The tabs of this SmartTabLayout are TextViews, so their text and color can be read
        // directly.
        TextView first = (TextView) tabs.getTabAt(0), second = (TextView) tabs.getTabAt(1);
        assertEquals("ONGOING", first.getText().toString());
        assertEquals("COMPLETED", second.getText().toString());
        // Opaque black marks the selected tab and opaque white the other; tapping the second tab
        // swaps the two colors.
        int black = 0xFF000000, white = 0xFFFFFFFF;
        assertEquals(Arrays.asList(black, white), Arrays.asList(first.getCurrentTextColor(), second.getCurrentTextColor()));
        // One booking sent one notification; with none seen yet the badge shows the server total.
        TextView badge = root.findViewById(R.id.tvNotification);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        // Idling after the tap lets the pager move to page 1 and the tab colors update before the
        // asserts.
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) root.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(Arrays.asList(white, black), Arrays.asList(first.getCurrentTextColor(), second.getCurrentTextColor()));

        // The notification area starts the notification screen, read back through started.
        root.findViewById(R.id.rlNotification).performClick();
        assertEquals(NotificationActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void badgeCountsOnlyWhatArrivedSinceTheStoredCount() throws Exception {
        String userId = signIn("9300000002");
        // Three bookings on 2031-01-01, 2031-01-02 and 2031-01-03, one per i, give a server count
        // of 3.
        for (int i = 1; i <= 3; i++) {
            book(userId, "3", "2031-01-0" + i, "500", "", "");
        }
        // With 1 already seen, the badge shows 3 minus 1, so "2".
        SavePref.setNotificationCount("1");
        TextView badge = bookings(0, OngoingFragment.class).getParentFragment().getView().findViewById(R.id.tvNotification);
        waitFor(() -> "2".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);
        // All seen: no badge. A stored count above the server's shows 0.
        SavePref.setNotificationCount("3");
        // Pausing and resuming the same main activity makes the bookings tab fetch the count again
        // against the new stored value.
        controller.pause().resume();
        waitFor(() -> badge.getVisibility() == View.GONE);
        SavePref.setNotificationCount("5");
        controller.pause().resume();
        waitFor(() -> badge.getVisibility() == View.VISIBLE && "0".equals(badge.getText().toString()));
    }

    @Test
    public void bookingsTabSurvivesErrorReplies() throws Exception {
        book(signIn("9300000012"), "3", today(), "500", "", "");
        // The three actions the bookings tab calls get failures, so both lists and the badge meet
        // error replies.
        server.failActions(500, "get_notification", "get_ongoing_order_details", "get_completed_order_details");
        Fragment bookings = bookings(1, CompletedFragment.class).getParentFragment();
        answered();
        // Both pages still exist after the errors: the pager has built the ongoing and the
        // completed list.
        assertEquals(2, bookings.getChildFragmentManager().getFragments().size());
        for (Fragment list : bookings.getChildFragmentManager().getFragments()) {
            visibility(list.getView(), View.GONE, R.id.loaderlayout);
        }
        visibility(bookings.getView(), View.GONE, R.id.tvNotification);
    }

    @Test
    public void ongoingRowOpensItsDetailsAndDirections() throws Exception {
        // Both logistics values are set, so every logistics row on the details screen is expected
        // to show.
        String orderId = book(signIn("9300000003"), "3", today(), "500", "Sharma Logistics", "9822000000");
        View row = row(rows(bookings(0, OngoingFragment.class).getView(), R.id.rvOngoing, 1), 0);
        // Price shows the payable 472.0, not the 500 amount, after a rupee sign and a space.
        texts(row, R.id.tvBookingId, orderId, R.id.tvName, "Lonavala Truckers' Inn",
                R.id.tvDate, today() + " | 08:00 PM", R.id.tvPrice, "\u20b9 472.0");
        // Ongoing orders can't be rated yet.
        visibility(row, View.GONE, R.id.btnAddRate);

        row.performClick();
        // The row's intent carries the order id as O_ID; launching details with that very intent
        // checks the screen the row would open.
        Intent details = started();
        assertEquals(orderId, details.getStringExtra("O_ID"));
        View screen = launch(BookingDetailsActivity.class, details).findViewById(android.R.id.content);
        waitFor(() -> text(screen, R.id.tvBookingId).equals(orderId));
        texts(screen, R.id.tvName, "Lonavala Truckers' Inn",
                R.id.tvAddress, "Survey 45, Old Pune Road, Valvan, Lonavala", R.id.tvDistance, "0 Km",
                R.id.tvSlotDate, today() + " | 08:00 PM", R.id.tvTruckType, "LCV", R.id.tvTruckNo, "MH12AB1234",
                R.id.tvLogisticsName, "Sharma Logistics", R.id.tvLogisticsNo, "9822000000",
                R.id.tvTotalAmount, "\u20b9 500", R.id.tvDisAmount, "\u20b9 400",
                R.id.tvGstAmount, "\u20b9 72.0", R.id.tvTotalPayable, "\u20b9 472.0");
        visibility(screen, View.VISIBLE, LOGISTICS);

        // Without the Maps app it says so.
        row.findViewById(R.id.btnDirection).performClick();
        assertEquals("Please install Google Maps", ShadowToast.getTextOfLatestToast());
        // Directions open the hotel's coordinates in the Maps app.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(row.getContext().getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(row.getContext().getPackageManager()).addIntentFilterForActivity(maps, filter);
        row.findViewById(R.id.btnDirection).performClick();
        Intent map = started();
        // The link is a map search on the hotel's coordinates, and the intent names the Maps
        // package.
        assertEquals("https://www.google.com/maps/search/?api=1&query=18.75,73.407", map.getDataString());
        assertEquals("com.google.android.apps.maps", map.getPackage());

        // A rated order keeps its directions.
        api().addRatings(SavePref.getUserId(), "3", "", orderId, "4.0", "4.0", "4.0", "4.0", "4.0").execute();
        View rated = row(rows(bookings(0, OngoingFragment.class).getView(), R.id.rvOngoing, 1), 0);
        rated.findViewById(R.id.btnDirection).performClick();
        assertEquals(map.getDataString(), started().getDataString());
    }

    @Test
    public void bookingDetailsHideEmptyLogisticsRowsAndShowWholeAmounts() throws Exception {
        String userId = signIn("9300000004");
        // Hotel 1 booked for 499.90 with no logistics, then again with a logistics name but an
        // empty number.
        String none = book(userId, "1", today(), "499.90", "", "");
        String nameOnly = book(userId, "1", today(), "500", "Sharma Logistics", "");

        View screen = launch(BookingDetailsActivity.class, new Intent().putExtra("O_ID", none))
                .findViewById(android.R.id.content);
        waitFor(() -> text(screen, R.id.tvBookingId).equals(none));
        visibility(screen, View.GONE, LOGISTICS);
        TextView total = screen.findViewById(R.id.tvTotalAmount);
        // 499.90 shows as 499: the fraction is dropped rather than rounded up to 500, and the
        // total is struck through.
        assertEquals("\u20b9 499", total.getText().toString());
        assertTrue((total.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // A name without a number keeps the name row and its divider, and hides the number's.
        View other = launch(BookingDetailsActivity.class, new Intent().putExtra("O_ID", nameOnly))
                .findViewById(android.R.id.content);
        waitFor(() -> text(other, R.id.tvBookingId).equals(nameOnly));
        // The name row, its label and the divider stay; the second divider, the number label and
        // the number hide.
        visibility(other, View.VISIBLE, R.id.tv7, R.id.tvLogisticsName, R.id.view);
        visibility(other, View.GONE, R.id.view1, R.id.tv8, R.id.tvLogisticsNo);
    }

    @Test
    public void bookingDetailsOfAnUnknownOrderOrAServerErrorHideTheLoader() throws Exception {
        // No test booked an order with id 999, yet the loader must still hide; the second launch
        // repeats this with a failing details action.
        Activity unknown = launch(BookingDetailsActivity.class, new Intent().putExtra("O_ID", "999"));
        waitFor(() -> unknown.findViewById(R.id.loaderlayout).getVisibility() == View.GONE);
        server.failActions(500, "get_single_order_details");
        Activity failed = launch(BookingDetailsActivity.class, new Intent().putExtra("O_ID", "1"));
        waitFor(() -> failed.findViewById(R.id.loaderlayout).getVisibility() == View.GONE);
    }

    @Test
    public void completedOrderIsRatedInFourStepsAndThenOffersViewRating() throws Exception {
        // A slot date in the past puts the order in the completed list, where the row offers
        // rating but no directions.
        String orderId = book(signIn("9300000005"), "3", "2024-03-01", "500", "", "");
        RecyclerView list = rows(bookings(1, CompletedFragment.class).getView(), R.id.rvCompleted, 1);
        visibility(row(list, 0), View.GONE, R.id.btnDirection);
        TextView button = row(list, 0).findViewById(R.id.btnAddRate);
        assertEquals("Add Rate", button.getText().toString());

        button.performClick();
        View sheet = sheet();
        int[] bars = {R.id.rateShowFood, R.id.rateShowSafety, R.id.rateShowClean, R.id.rateShowOther};
        String[] asks = {"Food", "Safety", "Cleanliness", "Other Service"};
        float[] stars = {4f, 3.5f, 5f, 2.5f};
        // Each save with bars still empty names the first missing one, in the order Food, Safety,
        // Cleanliness, Other Service, and keeps the sheet open; setting that bar moves the check
        // to the next.
        for (int i = 0; i < bars.length; i++) {
            sheet.findViewById(R.id.saveButton).performClick();
            assertEquals("Please Give " + asks[i] + " Ratings", ShadowToast.getTextOfLatestToast());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ((RatingBar) sheet.findViewById(bars[i])).setRating(stars[i]);
        }
        // The comment may stay empty.
        sheet.findViewById(R.id.saveButton).performClick();
        // With all four bars set, the save closes the sheet and sends the rating.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitToast("Rating added successfully");
        // The stored rate is the mean of the four bars: (4 + 3.5 + 5 + 2.5) / 4 = 15 / 4 = 3.75.
        assertEquals("3.75", api().getSingleOrderDetails(orderId).execute().body().orderDetailsInners().get(0).getRate());

        // The button reads View Rating once the list reloads with the rating; row fetches the
        // holder again each time because the old one may have been rebound.
        waitFor(() -> "View Rating".equals(text(row(list, 0), R.id.btnAddRate)));
        row(list, 0).findViewById(R.id.btnAddRate).performClick();
        View view = sheet();
        // The view sheet shows the stored mean and bar values, and hides the comments line because
        // the comment was left empty.
        assertEquals("(3.75 Out Of 5)", text(view, R.id.tvText));
        assertEquals(4f, ((RatingBar) view.findViewById(R.id.rateShowFood)).getRating(), 0f);
        assertEquals(2.5f, ((RatingBar) view.findViewById(R.id.rateShowOther)).getRating(), 0f);
        visibility(view, View.GONE, R.id.tvComments);
        view.findViewById(R.id.ivClose).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void seededUserSeesRatedPastOrdersWithTheirComment() throws Exception {
        signIn("9876543210");
        // The seeded user has two completed orders, both already rated.
        RecyclerView list = rows(bookings(1, CompletedFragment.class).getView(), R.id.rvCompleted, 2);
        // Newest first: order 2, then order 1, which has a comment.
        texts(row(list, 0), R.id.tvBookingId, "2", R.id.btnAddRate, "View Rating");
        row(list, 1).findViewById(R.id.btnAddRate).performClick();
        texts(sheet(), R.id.tvComments, "Clean and safe parking.", R.id.tvText, "(4.5 Out Of 5)");
    }

    // ---------------------------------------------------------------- wishlist tab

    @Test
    public void wishlistListsHotelsTheHeartRemovesOneAndARowOpensIt() throws Exception {
        String userId = signIn("9300000006");
        api().addToWishlist(userId, "1").execute();
        api().addToWishlist(userId, "3").execute();
        // Wishlist tab opened after hotels 1 and 3 were added for this user.
        View root = tab(R.id.action_wishlist).getView();
        assertEquals("Wishlist", text(root, R.id.tvTitle));
        RecyclerView list = rows(root, R.id.rvHotelsWishlist, 2);
        assertEquals("Panvel Junction Truck Plaza", text(row(list, 0), R.id.tvHotelName));
        ImageView heart = row(list, 0).findViewById(R.id.ivFav);
        // A wishlisted row shows the like drawable on its heart; getCreatedFromResId tells which
        // resource the drawable came from.
        assertEquals(R.drawable.like, shadowOf(heart.getDrawable()).getCreatedFromResId());

        // Keeps the current adapter so the wait below can tell when the reloaded wishlist installs
        // a new one.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        heart.performClick();
        waitToast("Removed from wishlist");
        // The row goes at once; the reloaded wishlist then replaces the list.
        waitFor(() -> list.getAdapter() != shown);
        rows(root, R.id.rvHotelsWishlist, 1);
        assertEquals("Lonavala Truckers' Inn", text(row(list, 0), R.id.tvHotelName));
        // The server also holds just one hotel after the removal.
        assertEquals(1, api().getHotelWishlist(userId).execute().body().getALlHotelInnerList().size());

        row(list, 0).performClick();
        Intent open = started();
        assertEquals(SingleHotelActivity.class.getName(), open.getComponent().getClassName());
        // The remaining row is hotel 3; its intent opens the hotel page with that id as H_ID and
        // TYPE true.
        assertEquals("3", open.getStringExtra("H_ID"));
        assertTrue(open.getBooleanExtra("TYPE", false));

        // Removing the last one leaves the empty text.
        row(list, 0).findViewById(R.id.ivFav).performClick();
        // With no rows left, the adapter is empty and the empty text shows.
        waitFor(() -> root.findViewById(R.id.tvNoOrder).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void wishlistSurvivesErrorRepliesAndDropsAHotelRemovedElsewhere() throws Exception {
        String userId = signIn("9300000013");
        api().addToWishlist(userId, "1").execute();
        View root = tab(R.id.action_wishlist).getView();
        RecyclerView list = rows(root, R.id.rvHotelsWishlist, 1);
        // The heart tap and the reload both meet error replies: the tap toasts, and the reload on
        // resume must still hide the loader.
        server.failActions(500, "add_to_wishlist", "user_hotel_wishlist");
        row(list, 0).findViewById(R.id.ivFav).performClick();
        waitToast("Something went wrong");
        controller.pause().resume();
        answered();
        visibility(root, View.GONE, R.id.loaderlayout);

        // Removed on the hotel's page: back on the tab, its row is gone.
        server.failActions(0);
        // A second add of hotel 1 takes it off the server wishlist, as the empty list after resume
        // shows.
        api().addToWishlist(userId, "1").execute();
        controller.pause().resume();
        waitFor(() -> root.findViewById(R.id.tvNoOrder).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- profile tab

    @Test
    public void profileShowsTheUserAndOpensPagesContactShareAndRate() throws Exception {
        signIn("9876543210");
        // Settings are fetched here and put in SplashActivity's static field, which the profile
        // tab reads for its pages and contact details.
        SplashActivity.settingsDetailModel = api().getSettings().execute().body().getSettingsDetailModels().get(0);
        View root = tab(R.id.action_profile).getView();
        waitFor(() -> "Ravi Kumar".equals(text(root, R.id.tvUserName))
                && root.findViewById(R.id.loaderlayout).getVisibility() == View.GONE);
        texts(root, R.id.tvEmailId, "ravi@example.com", R.id.tvPhone, "9876543210");

        // Each row opens AllSettingDataActivity with an id, name and description from settings;
        // About and FAQ both carry id 4, so only the name and text tell them apart.
        int[] rows = {R.id.rlTerms, R.id.rlPrivacyPolicy, R.id.rlAboutUs, R.id.rtFaq};
        String[][] pages = {{"2", "Terms & Conditions", "Slots are booked"}, {"3", "Privacy Policy", "We store"},
                {"4", "About As", "NearByYou helps"}, {"4", "Faq", "How do I book"}};
        for (int i = 0; i < rows.length; i++) {
            root.findViewById(rows[i]).performClick();
            Intent page = started();
            assertEquals(AllSettingDataActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i][0], page.getStringExtra("id"));
            assertEquals(pages[i][1], page.getStringExtra("name"));
            assertTrue(page.getStringExtra("des").contains(pages[i][2]));
        }

        root.findViewById(R.id.rlContactUs).performClick();
        View contact = sheet();
        texts(contact, R.id.phonetv, "919876500000", R.id.emailtv, "support@nearbyyou.example");
        contact.findViewById(R.id.phonetv).performClick();
        Intent dial = started();
        // The phone text dials with ACTION_DIAL and a tel: URI; the email text starts a mailto:
        // intent.
        assertEquals(Intent.ACTION_DIAL + " tel:919876500000", dial.getAction() + " " + dial.getDataString());
        contact.findViewById(R.id.emailtv).performClick();
        assertEquals("mailto:support@nearbyyou.example", started().getDataString());
        // Without a mail app it says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        contact.findViewById(R.id.emailtv).performClick();
        assertEquals("Sorry...You don't have any mail app", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        contact.findViewById(R.id.cancelbtn).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The store link is built from the app's package name; share and rate each start a chooser
        // whose EXTRA_INTENT holds the real intent.
        String store = "https://play.google.com/store/apps/details?id=" + root.getContext().getPackageName();
        root.findViewById(R.id.rlShareApp).performClick();
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        root.findViewById(R.id.rlRateUs).performClick();
        assertEquals(store, ((Intent) started().getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void logoutClearsTheStoredUserAndReturnsToLogin() throws Exception {
        signIn("9300000008");
        SavePref.setUserName("Tester");
        tab(R.id.action_profile).getView().findViewById(R.id.btnLogout).performClick();
        waitToast("Logout successfully");
        assertFalse(SavePref.getLoggedIn());
        // Id, name and phone all become empty strings, including the name set just above.
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(SavePref.getUserId(), SavePref.getUserName(), SavePref.getUserPhone()));
        assertEquals(LoginUserActivity.class.getName(), started().getComponent().getClassName());
        // Main finishes once it has started login.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void profileSurvivesAnEarlyLeaveAndErrorReplies() throws Exception {
        signIn("9300000014");
        // Left before the profile answers.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.action_profile).performClick();
        controller.get().findViewById(R.id.action_home).performClick();
        answered();

        // Clearing both static settings copies, along with the failing settings action, leaves the
        // profile with no settings.
        ProfileFragment.settingsDetailModel = null;
        SplashActivity.settingsDetailModel = null;
        server.failActions(500, "settings", "user_profile", "user_logout");
        View root = tab(R.id.action_profile).getView();
        answered();
        visibility(root, View.GONE, R.id.loaderlayout);
        // Without settings the pages and the contact dialog don't open, and each tap says so.
        for (int id : new int[]{R.id.rlTerms, R.id.rlPrivacyPolicy, R.id.rlAboutUs, R.id.rtFaq, R.id.rlContactUs}) {
            root.findViewById(id).performClick();
        }
        assertNull(started());
        assertNull(ShadowDialog.getLatestDialog());
        // Each of the five taps shows one toast and opens nothing.
        assertEquals(5, ShadowToast.shownToastCount());

        root.findViewById(R.id.btnLogout).performClick();
        // The failing logout adds a sixth toast and leaves the user logged in.
        waitFor(() -> ShadowToast.shownToastCount() == 6);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(SavePref.getLoggedIn());
        visibility(root, View.GONE, R.id.loaderlayout);
    }

    // ---------------------------------------------------------------- edit profile

    @Test
    public void editProfileChecksTheFormSavesAndTheProfileShowsIt() throws Exception {
        signIn("9300000009");
        View profile = tab(R.id.action_profile).getView();
        profile.findViewById(R.id.ivEdit).performClick();
        EditProfileActivity edit = next(controller.get(), EditProfileActivity.class);
        // Waiting for the phone text ensures the edit screen's profile reply has arrived before
        // the form is changed.
        waitFor(() -> "9300000009".equals(text(edit.getWindow().getDecorView(), R.id.tvPhoneNo)));
        EditText name = edit.findViewById(R.id.etName), email = edit.findViewById(R.id.etEmail);

        // The first form has a name of spaces only, the second an email with nothing after the @;
        // each save shows its own error and the screen stays open.
        String[][] bad = {{"  ", "anita@example.com", "Please Enter Name"}, {"Anita Desai", "anita@", "Please Enter Valid Email Id"}};
        for (String[] form : bad) {
            name.setText(form[0]);
            email.setText(form[1]);
            edit.findViewById(R.id.btnSave).performClick();
            assertEquals(form[2], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(edit.isFinishing());

        // The name field still holds the last form's name, so fixing only the email makes the form
        // valid.
        email.setText("anita@example.com");
        edit.findViewById(R.id.btnSave).performClick();
        waitToast("Profile updated successfully");
        assertTrue(edit.isFinishing());
        // Resume reloads the profile tab, which then shows the saved name and email.
        controller.pause().resume();
        waitFor(() -> "Anita Desai".equals(text(profile, R.id.tvUserName)));
        assertEquals("anita@example.com", text(profile, R.id.tvEmailId));
    }

    /** Opens the photo dialog and picks that source; the request it started. */
    private static ShadowActivity.IntentForResult photoFrom(EditProfileActivity edit, int view, int source) {
        // The view opens the photo dialog; the source button starts the picker for a result, read
        // back as the next intent started for a result.
        edit.findViewById(view).performClick();
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        return shadowOf(edit).getNextStartedActivityForResult();
    }

    private static EditProfileActivity editProfile(String name) throws InterruptedException {
        EditProfileActivity edit = launch(EditProfileActivity.class, new Intent());
        // The form is filled only after the loader hides, so the profile load has already
        // finished.
        waitFor(() -> edit.findViewById(R.id.loaderlayout).getVisibility() == View.GONE);
        ((EditText) edit.findViewById(R.id.etName)).setText(name);
        ((EditText) edit.findViewById(R.id.etEmail)).setText("photo@example.com");
        return edit;
    }

    @Test
    public void editProfileUploadsTheCroppedGalleryPhoto() throws Exception {
        String userId = signIn("9300000010");
        EditProfileActivity edit = editProfile("Photo User");
        ShadowActivity.IntentForResult gallery = photoFrom(edit, R.id.ivEditImage, R.id.btnGallery);
        // Gallery picking goes through a chooser.
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        File picked = new File(edit.getCacheDir(), "picked.jpg");
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, 5, (byte) 0xFF, (byte) 0xD9};
        // Writes these bytes to a cache file and hands its file URI back as the gallery result.
        Files.write(picked.toPath(), photo);
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The crop screen (stand-in) hands back the cropped file.
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Runs UCropActivity on the intent the edit screen started and passes its result code and
        // intent back to the edit screen.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(edit).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        edit.findViewById(R.id.btnSave).performClick();
        waitToast("Profile updated successfully");
        UserDetailModel user = api().getUserProfile(userId).execute().body().getUserDetailModels().get(0);
        assertEquals("Photo User", user.getName());
        // The uploaded image, downloaded from its URL, matches the picked bytes exactly.
        try (InputStream in = new URL(user.getImageurl()).openStream()) {
            assertTrue(Arrays.equals(photo, in.readAllBytes()));
        }
    }

    @Test
    public void cameraPhotoGoesToCropAndACancelledCropSavesWithoutPhoto() throws Exception {
        String userId = signIn("9300000011");
        EditProfileActivity edit = editProfile("Camera User");
        ShadowActivity.IntentForResult camera = photoFrom(edit, R.id.userImage, R.id.btnCamera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // An 8 by 8 bitmap in the data extra is the camera result; the screen then starts
        // UCropActivity.
        Bitmap shot = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());

        // A cancelled crop keeps the plain form post.
        shadowOf(edit).receiveResult(crop, Activity.RESULT_CANCELED, null);
        edit.findViewById(R.id.btnSave).performClick();
        waitToast("Profile updated successfully");
        UserDetailModel user = api().getUserProfile(userId).execute().body().getUserDetailModels().get(0);
        // The name is saved and the image URL stays empty, since the cancelled crop left no photo
        // to upload.
        assertEquals(Arrays.asList("Camera User", ""), Arrays.asList(user.getName(), user.getImageurl()));
    }

    @Test
    public void editProfileErrorRepliesSayItAndKeepTheForm() throws Exception {
        // Both the profile load and the update fail from the start.
        server.failActions(500, "user_profile", "user_profile_register_update");
        EditProfileActivity edit = editProfile("Error User");
        edit.findViewById(R.id.btnSave).performClick();
        waitFor(() -> edit.findViewById(R.id.loaderlayout).getVisibility() == View.GONE);
        // Two toasts: one for the failed load, then one for the failed save; the screen stays open
        // with its form.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }
}
