/*
 * Tests the hotel list of a route against the shared server: openList starts the list with from
 * and to coordinates and waits until the first reply is shown. Rows are read by laying a
 * RecyclerView out at a fixed size so that every row has a view holder; names and row build on
 * that. The filter sheet is the latest dialog, changed through its views and applied by send,
 * which waits for the new query's reply. Reflection reaches private lists of the list and map
 * screens for state the views cannot show. Tests that use the wishlist sign in first, so the
 * server keeps their changes per user.
 */
package bradafen.nearbyyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import bradafen.nearbyyou.ActivitiesClass.AddAddressActivity;
import bradafen.nearbyyou.ActivitiesClass.HotelListActivity;
import bradafen.nearbyyou.ActivitiesClass.ReviewActivity;
import bradafen.nearbyyou.ActivitiesClass.SingleHotelActivity;
import bradafen.nearbyyou.ModelClass.GetALlHotelInner;
import bradafen.nearbyyou.ModelClass.GetAllAmenitiesInner;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;

/** The hotel list of a route, its filter sheet, wishlist heart and reviews, and the map. */
public class HotelListTest extends AppTestCase {

    /** Mumbai to Pune: Panvel, Kamshet and Talegaon lie on the "to" side, Khalapur and Lonavala across. */
    private static HotelListActivity openList() throws Exception {
        // Coordinates go in as string extras, the form the home search uses.
        Intent intent = new Intent().putExtra("latFrom", "19.076").putExtra("longFrom", "72.8777")
                .putExtra("latTo", "18.5204").putExtra("longTo", "73.8567");
        HotelListActivity activity = launch(HotelListActivity.class, intent);
        // The adapter and the hidden loader are both awaited, so names read the list of the first
        // reply.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rvHotels)).getAdapter() != null
                && activity.findViewById(R.id.loaderlayout).getVisibility() == View.GONE);
        return activity;
    }

    /** Lays the list out so that its rows exist, and returns them. */
    private static List<View> rows(RecyclerView rv) {
        // 1080 by 5000 pixels gives room for every row these tests load;
        // findViewHolderForAdapterPosition only finds rows that were laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rows.add(rv.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private static List<View> hotelRows(Activity activity) {
        return rows(activity.findViewById(R.id.rvHotels));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        for (View row : hotelRows(activity)) {
            names.add(text(row, R.id.tvHotelName));
        }
        return names;
    }

    private static View row(Activity activity, String name) {
        for (View row : hotelRows(activity)) {
            // Returns the first row with that exact name; a missing name fails with the name in
            // the message.
            if (text(row, R.id.tvHotelName).equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static int drawableOf(View row) {
        // getCreatedFromResId gives the resource the heart was loaded from, so its state compares
        // with R.drawable.like or R.drawable.unlike.
        return shadowOf(((ImageView) row.findViewById(R.id.ivFav)).getDrawable()).getCreatedFromResId();
    }

    /** Opens the filter sheet through the toolbar and returns it once the amenities are listed. */
    private static Dialog openSheet(Activity activity) throws Exception {
        activity.findViewById(R.id.llFilter).performClick();
        // The sheet is taken as the last dialog shown, so it must be read right after the click
        // that opens it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static CheckBox amenity(Dialog sheet, String name) {
        for (View row : rows(sheet.findViewById(R.id.rvAmenitiesDialog))) {
            if (text(row, R.id.tv_slot_name).equals(name)) {
                return row.findViewById(R.id.checkBox_select);
            }
        }
        throw new AssertionError("no amenity " + name);
    }

    private static void send(Activity activity, Dialog sheet) throws Exception {
        sheet.findViewById(R.id.btnSend).performClick();
        // Send closes the sheet first; the loader then shows for the new query, and the wait lasts
        // until it hides.
        assertTrue(!sheet.isShowing());
        waitFor(() -> activity.findViewById(R.id.loaderlayout).getVisibility() == View.GONE);
    }

    @Test
    public void listShowsTheRouteHotelsOnTheToSideAndARowOpensTheHotel() throws Exception {
        signIn("9000061001");
        HotelListActivity activity = openList();

        assertEquals(List.of("Panvel Junction Truck Plaza", "Kamshet Rest Point", "Talegaon Roadside Lodge"),
                names(activity));
        View panvel = row(activity, "Panvel Junction Truck Plaza");
        assertEquals("NH48 (Mumbai-Pune Highway)", text(panvel, R.id.tvRoadName));
        // The distance has one decimal, as in "12.3 Km"; the rating count reads like "( 4 Ratings
        // )".
        assertTrue(text(panvel, R.id.tvDistance).matches("\\d+\\.\\d Km"));
        assertTrue(text(panvel, R.id.reviewRate).matches("\\( \\d+ Ratings \\)"));
        assertEquals(View.VISIBLE, panvel.findViewById(R.id.tvBreakfast).getVisibility());
        assertEquals(R.drawable.unlike, drawableOf(panvel));
        List<View> amenities = rows(panvel.findViewById(R.id.rvAmenities));
        assertEquals(4, amenities.size());
        assertEquals("Parking", text(amenities.get(0), R.id.tvText));
        assertEquals(View.GONE, row(activity, "Talegaon Roadside Lodge").findViewById(R.id.tvBreakfast).getVisibility());

        panvel.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleHotelActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("H_ID"));
        // H_DISTANCE carries the number alone; the row adds " Km".
        assertEquals(text(panvel, R.id.tvDistance), started.getStringExtra("H_DISTANCE") + " Km");
    }

    @Test
    public void filterSheetQueriesBySideBreakfastAndAmenitiesAndKeepsItsState() throws Exception {
        HotelListActivity activity = openList();

        Dialog sheet = openSheet(activity);
        Button from = sheet.findViewById(R.id.btnFromLocation);
        Switch breakfast = sheet.findViewById(R.id.switchToggle);
        // The sheet lists seven amenities, none checked, with breakfast off.
        assertEquals(7, rows(sheet.findViewById(R.id.rvAmenitiesDialog)).size());
        assertTrue(!breakfast.isChecked());
        from.performClick();
        // A white label marks the selected side.
        assertEquals(activity.getColor(R.color.white), from.getCurrentTextColor());
        send(activity, sheet);
        assertEquals(List.of("Khalapur Highway Haven", "Lonavala Truckers' Inn"), names(activity));

        sheet = openSheet(activity);
        ((Switch) sheet.findViewById(R.id.switchToggle)).performClick();
        // Turning the switch on stores "1" at once, before send.
        assertEquals("1", SavePref.getFreeBreakfast());
        send(activity, sheet);
        assertEquals(List.of("Lonavala Truckers' Inn"), names(activity));

        // The sheet reopens as it was left (from side, breakfast on); then: to side, no breakfast, Mechanic.
        sheet = openSheet(activity);
        breakfast = sheet.findViewById(R.id.switchToggle);
        assertTrue(breakfast.isChecked());
        assertEquals(activity.getColor(R.color.white),
                ((Button) sheet.findViewById(R.id.btnFromLocation)).getCurrentTextColor());
        breakfast.performClick();
        sheet.findViewById(R.id.btnToLocation).performClick();
        // Choosing the to side stores location type "0".
        assertEquals("0", SavePref.getLocationType());
        amenity(sheet, "Mechanic").performClick();
        send(activity, sheet);
        assertEquals(List.of("Kamshet Rest Point", "Talegaon Roadside Lodge"), names(activity));

        // Checked amenities stay checked; adding Wi-Fi leaves no hotel on this side.
        sheet = openSheet(activity);
        assertTrue(amenity(sheet, "Mechanic").isChecked());
        amenity(sheet, "Wi-Fi").performClick();
        send(activity, sheet);
        // An empty reply hides the list and shows tvNoOrder instead.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoOrder).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvHotels).getVisibility());

        // Unchecking brings the list back.
        sheet = openSheet(activity);
        amenity(sheet, "Wi-Fi").performClick();
        send(activity, sheet);
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoOrder).getVisibility());
        assertEquals(2, names(activity).size());
    }

    @Test
    public void anAmenityTheServerMarksStartsCheckedAndStaysUncheckedOnceTheUserUnchecksIt() throws Exception {
        HotelListActivity activity = openList();
        // A private field of the list screen holds the amenities the sheet shows; entry 0 is
        // Parking.
        Field field = HotelListActivity.class.getDeclaredField("getAllAmenitiesInners");
        field.setAccessible(true);
        ((List<GetAllAmenitiesInner>) field.get(activity)).get(0).setSelected(true);

        Dialog sheet = openSheet(activity);
        assertTrue(amenity(sheet, "Parking").isChecked());
        amenity(sheet, "Parking").performClick();
        // The sheet is closed without sending, so only the row's own state is tested.
        sheet.findViewById(R.id.ivClose).performClick();
        // Reopened, the sheet binds the row again.
        assertTrue(!amenity(openSheet(activity), "Parking").isChecked());
    }

    @Test
    public void heartAddsAndRemovesTheHotelOnTheServerWishlist() throws Exception {
        String userId = signIn("9000061002");
        HotelListActivity activity = openList();
        RetrofitService api = ApiBaseUrl.getClient().create(RetrofitService.class);

        row(activity, "Kamshet Rest Point").findViewById(R.id.ivFav).performClick();
        // String.valueOf turns a missing toast into "null", so the condition stays false instead
        // of throwing.
        waitFor(() -> "Added to wishlist".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(R.drawable.like, drawableOf(row(activity, "Kamshet Rest Point")));
        List<GetALlHotelInner> wished = api.getHotelWishlist(userId).execute().body().getALlHotelInnerList();
        assertEquals(1, wished.size());
        // Kamshet Rest Point is hotel "4" on the server.
        assertEquals("4", wished.get(0).getH_id());

        row(activity, "Kamshet Rest Point").findViewById(R.id.ivFav).performClick();
        waitFor(() -> "Removed from wishlist".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(R.drawable.unlike, drawableOf(row(activity, "Kamshet Rest Point")));
        assertTrue(api.getHotelWishlist(userId).execute().body().getALlHotelInnerList().isEmpty());
    }

    @Test
    public void reviewsOpenWithTheHotelsRatingsAndShowNoReviewsWhenThereAreNone() throws Exception {
        HotelListActivity activity = openList();

        View panvel = row(activity, "Panvel Junction Truck Plaza");
        panvel.findViewById(R.id.llReviews).performClick();
        ReviewActivity reviews = next(activity, ReviewActivity.class);
        String rate = text(panvel, R.id.rating);
        assertEquals("(" + rate + " Out Of 5)", text(reviews.findViewById(R.id.main), R.id.tvText));
        // The bar shows the same rating as the row's text, to within 0.01.
        assertEquals(Float.parseFloat(rate),
                ((android.widget.RatingBar) reviews.findViewById(R.id.rateShowAvrage)).getRating(), 0.01);
        List<View> rows = rows(reviews.findViewById(R.id.rvCustomerReview));
        // The row's rating count equals the number of reviews listed.
        assertEquals(text(panvel, R.id.reviewRate), "( " + rows.size() + " Ratings )");
        assertEquals("Ravi Kumar", text(rows.get(0), R.id.tvName));
        assertEquals(View.GONE, reviews.findViewById(R.id.tvNoReviews).getVisibility());

        View unrated = null;
        // Keeps the last row with no ratings; the test needs one such row.
        for (View row : hotelRows(activity)) {
            if (text(row, R.id.reviewRate).equals("( 0 Ratings )")) {
                unrated = row;
            }
        }
        unrated.findViewById(R.id.llReviews).performClick();
        reviews = next(activity, ReviewActivity.class);
        assertEquals(View.VISIBLE, reviews.findViewById(R.id.tvNoReviews).getVisibility());
        // With no reviews the list gets no adapter and tvNoReviews shows.
        assertEquals(null, ((RecyclerView) reviews.findViewById(R.id.rvCustomerReview)).getAdapter());
    }

    @Test
    public void mapButtonOpensTheMapOfTheRouteWhichLoadsItsHotelsAndBackCloses() throws Exception {
        String userId = signIn("9000061003");
        // Hotel 2 is put on the wishlist before the list opens, so the map's data must flag it for
        // this user.
        ApiBaseUrl.getClient().create(RetrofitService.class).addToWishlist(userId, "2").execute();
        HotelListActivity activity = openList();

        activity.findViewById(R.id.llMap).performClick();
        // peek leaves the intent queued, so next can still consume and check it.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        assertEquals("19.076", intent.getStringExtra("latFromStr"));
        assertEquals("73.8567", intent.getStringExtra("longToStr"));
        AddAddressActivity map = next(activity, AddAddressActivity.class);
        assertTrue(map.findViewById(R.id.map) != null);
        waitFor(() -> map.findViewById(R.id.loaderlayout).getVisibility() == View.GONE);
        // Without Play services the map never gets ready here; the hotels for its markers are kept
        // (both sides of the route, wishlist flags of this user).
        Field field = AddAddressActivity.class.getDeclaredField("hotelList");
        field.setAccessible(true);
        List<String> ids = new ArrayList<>();
        for (GetALlHotelInner hotel : (List<GetALlHotelInner>) field.get(map)) {
            // Each entry is "id:wishlist_user"; "2:1" marks the hotel added above, and all five
            // hotels from both sides appear.
            ids.add(hotel.getH_id() + ":" + hotel.getWishlist_user());
        }
        assertEquals(List.of("1:0", "2:1", "3:0", "4:0", "5:0"), ids);

        map.findViewById(R.id.ivBack).performClick();
        assertTrue(map.isFinishing());
    }
}
