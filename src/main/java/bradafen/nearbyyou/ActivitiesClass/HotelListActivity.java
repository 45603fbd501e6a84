/*
 * Shows hotels between two coordinate pairs passed in the intent and lets the user filter them
 * through a bottom sheet. onCreate reads the coordinates, resets the stored location type and
 * breakfast flag, and starts the amenities request. onResume then runs the hotel search, and the
 * sheet's send button runs it again, using the filter fields switchToggleType, checklist and
 * selectLocation. The sheet's amenity checkboxes fill selectedAmenities through setSelectedMembers
 * and removeSelectedMembers, and send joins that list into checklist. Each result row opens hotel
 * details or reviews, or toggles the wishlist and undoes the toggle when the server does not
 * confirm it.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import bradafen.nearbyyou.AdapterClass.AmenitiesAdapter;
import bradafen.nearbyyou.ModelClass.GetALlHotelInner;
import bradafen.nearbyyou.ModelClass.GetAllAmenities;
import bradafen.nearbyyou.ModelClass.GetAllAmenitiesInner;
import bradafen.nearbyyou.ModelClass.GetAllHotel;
import bradafen.nearbyyou.ModelClass.WishlistModel;
import bradafen.nearbyyou.R;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.ActivityHotelListBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotelListActivity extends AppCompatActivity {

    ActivityHotelListBinding binding;
    /**
     * Amenity names ticked in the sheet, each held once. Send joins them into checklist.
     */
    ArrayList<String> selectedAmenities = new ArrayList<>();
    /**
     * Comma-joined amenity names sent as the filter, e.g. ["Wifi", "Pool"] becomes "Wifi,Pool".
     * Empty until the first send.
     */
    String checklist = "";
    /**
     * Breakfast filter sent to the server: "1" when the switch is turned on, "0" when turned off,
     * and empty until the switch is first toggled in this activity.
     */
    String switchToggleType = "";
    /**
     * Location filter: "1" after the from button is pressed, "0" after the to button is pressed
     * and by default.
     */
    String selectLocation = "0";
    /**
     * Amenities from the server. The whole list is replaced when the amenities request succeeds,
     * and it is handed to the sheet's adapter each time the sheet opens.
     */
    List<GetAllAmenitiesInner> getAllAmenitiesInners = new ArrayList<>();
    /**
     * Coordinates from the intent, passed unchanged to the hotel search and to the map screen.
     * Each is null when its extra is missing.
     */
    String latFromStr;
    String longFromStr;
    String latToStr;
    String longToStr;
    RetrofitService retrofitService;
    SavePref savePref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHotelListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);
        savePref = new SavePref(this);

        latFromStr = getIntent().getStringExtra("latFrom");
        longFromStr = getIntent().getStringExtra("longFrom");
        latToStr = getIntent().getStringExtra("latTo");
        longToStr = getIntent().getStringExtra("longTo");
        binding.toolbar.tvTitle.setText("Hotel List");

        /**Button Click**/
        binding.toolbar.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.toolbar.llFilter.setOnClickListener(v -> {
            openSortingDialog();
        });

        binding.toolbar.llMap.setOnClickListener(v -> {
            openMap();
        });

        // The stored filter state is reset on every creation, so the sheet first shows the to
        // button highlighted and the switch off, since " " is not "1".
        SavePref.setLocationType("0");
        SavePref.setFreeBreakfast(" ");
        // Amenities load here only once. The hotel list loads in onResume, which follows onCreate.
        getAllAmenities();

    }

    /**
     * Builds a new sheet on each call and restores the switch and the location buttons from the
     * values stored through SavePref.
     */
    private void openSortingDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_sorting);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        RecyclerView rvAmenitiesDialog = dialog.findViewById(R.id.rvAmenitiesDialog);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        Button btnFromLocation = dialog.findViewById(R.id.btnFromLocation);
        Button btnToLocation = dialog.findViewById(R.id.btnToLocation);
        Switch switchToggle = dialog.findViewById(R.id.switchToggle);
        // The switch is set before its listener is attached below, so this restoring step does not
        // change switchToggleType.
        if (SavePref.getFreeBreakfast().equals("1")) {
            switchToggle.setChecked(true);
        } else {
            switchToggle.setChecked(false);
        }

        // Only "1" highlights the from button. Any other stored value, including the "0" set in
        // onCreate, highlights the to button.
        if (SavePref.getLocationType().equals("1")) {
            btnFromLocation.setBackground(getDrawable(R.drawable.bg_common_black));
            btnToLocation.setBackground(getDrawable(R.drawable.bg_common_border));

            btnFromLocation.setTextColor(getColor(R.color.white));
            btnToLocation.setTextColor(getColor(R.color.black));

        } else {
            btnFromLocation.setBackground(getDrawable(R.drawable.bg_common_border));
            btnToLocation.setBackground(getDrawable(R.drawable.bg_common_black));
            btnFromLocation.setTextColor(getColor(R.color.black));
            btnToLocation.setTextColor(getColor(R.color.white));

        }

        // The listener reads switchToggle.isChecked(), which here matches isChecked. Both the
        // field and the stored flag are updated, so a reopened sheet shows the same state.
        switchToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (switchToggle.isChecked()) {
                switchToggleType = "1";
                SavePref.setFreeBreakfast("1");
            } else {
                switchToggleType = "0";
                SavePref.setFreeBreakfast("0");
            }

        });

        // Each button restyles both buttons and records the choice in the field and in SavePref,
        // so the next opening of the sheet shows the same choice.
        btnFromLocation.setOnClickListener(v -> {
            btnFromLocation.setBackground(getDrawable(R.drawable.bg_common_black));
            btnToLocation.setBackground(getDrawable(R.drawable.bg_common_border));

            btnFromLocation.setTextColor(getColor(R.color.white));
            btnToLocation.setTextColor(getColor(R.color.black));
            selectLocation = "1";
            SavePref.setLocationType("1");

        });

        btnToLocation.setOnClickListener(v -> {
            btnFromLocation.setBackground(getDrawable(R.drawable.bg_common_border));
            btnToLocation.setBackground(getDrawable(R.drawable.bg_common_black));
            btnFromLocation.setTextColor(getColor(R.color.black));
            btnToLocation.setTextColor(getColor(R.color.white));
            selectLocation = "0";
            SavePref.setLocationType("0");
        });

        ivClose.setOnClickListener(v -> dialog.dismiss());
        Button btnSend = dialog.findViewById(R.id.btnSend);
        // The adapter gets the list reference that is current when the sheet opens. If the
        // amenities request has not returned yet, the sheet shows the initial empty list.
        rvAmenitiesDialog.setAdapter(new AmenitiesAdapterDialog(this, getAllAmenitiesInners));
        btnSend.setOnClickListener(v -> {
            // checklist is rebuilt only on send. selectedAmenities is a field, so checks made without
            // sending persist into the next opening of the sheet.
            checklist = TextUtils.join(",", selectedAmenities);
            getAllHotelsApi();
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * On an unsuccessful response or a null body the previous list is kept. The loader is hidden
     * on every outcome.
     */
    private void getAllAmenities() {
        showLoader();
        retrofitService.getAllAmenities().enqueue(new Callback<GetAllAmenities>() {
            @Override
            public void onResponse(Call<GetAllAmenities> call, Response<GetAllAmenities> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getAllAmenitiesInners = response.body().getAllAmenitiesInners();
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<GetAllAmenities> call, Throwable t) {
                t.printStackTrace();
                hideLoader();
            }
        });
    }


    /**
     * Opens the address screen with the four coordinates and the stored full address, under
     * request code 10.
     */
    public void openMap() {
        startActivityForResult(new Intent(this, AddAddressActivity.class)
                .putExtra("latFromStr", latFromStr)
                .putExtra("longFromStr", longFromStr)
                .putExtra("latToStr", latToStr)
                .putExtra("longToStr", longToStr)
                .putExtra("add", SavePref.getFullAddress()), 10);
    }

    /**
     * Sends the current filter fields in the order the service method takes them. With no filter
     * chosen, checklist is empty and selectLocation is "0".
     */
    private void getAllHotelsApi() {
        showLoader();
        retrofitService.filterHotels(latFromStr,
                longFromStr, latToStr, longToStr, SavePref.getUserId(), switchToggleType, checklist, selectLocation)
                .enqueue(new Callback<GetAllHotel>() {

                    @Override
                    public void onResponse(Call<GetAllHotel> call, Response<GetAllHotel> response) {
                        // A null body leaves the current list and its visibility as they are.
                        if (response.body() == null) {
                            hideLoader();
                            return;
                        }
                        // An empty list swaps the list for the no-results text. Otherwise a new
                        // adapter replaces the old one.
                        if (response.body().getALlHotelInnerList().isEmpty()) {
                            binding.tvNoOrder.setVisibility(View.VISIBLE);
                            binding.rvHotels.setVisibility(View.GONE);
                        } else {
                            binding.tvNoOrder.setVisibility(View.GONE);
                            binding.rvHotels.setVisibility(View.VISIBLE);
                            binding.rvHotels.setAdapter(new HotelListAdapter(HotelListActivity.this, response.body().getALlHotelInnerList()));
                        }
                        hideLoader();
                    }

                    @Override
                    public void onFailure(Call<GetAllHotel> call, Throwable t) {
                        t.printStackTrace();
                        hideLoader();
                    }
                });
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and again on each return to this screen, for example from the detail
        // or map screens, so the list and wishlist icons reload with the same filter.
        super.onResume();
        getAllHotelsApi();
    }

    public void showLoader() {
        // The overlay is made clickable so it takes the touches meant for the views beneath it
        // while a request runs.
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    public void hideLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }

    public void setSelectedMembers(String amenityName) {
        // The contains check keeps each name once, so a checked row that is bound several times
        // still adds its name to checklist only once.
        if (!selectedAmenities.contains(amenityName)) {
            selectedAmenities.add(amenityName);
        }
    }

    public void removeSelectedMembers(String amenityName) {
        // Names are unique in the list, so removing the first match removes the name entirely. A
        // name that is not present leaves the list unchanged.
        selectedAmenities.remove(amenityName);
    }

    /**
     * Inner class, so it calls the activity's setSelectedMembers and reads selectedAmenities
     * directly. Its own list field hides the activity's field of the same name.
     */
    public class AmenitiesAdapterDialog extends RecyclerView.Adapter<AmenitiesAdapterDialog.ViewHolder> {
        List<GetAllAmenitiesInner> getAllAmenitiesInners;
        Context context;

        public AmenitiesAdapterDialog(Context mContext, List<GetAllAmenitiesInner> getAllAmenitiesInners) {
            context = mContext;
            this.getAllAmenitiesInners = getAllAmenitiesInners;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_amenities, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            final GetAllAmenitiesInner getAllAmenities = getAllAmenitiesInners.get(position);
            viewHolder.tv_name.setText(getAllAmenities.getAmenitie_name());
            viewHolder.checkBox.setChecked(getAllAmenities.isSelected());
            viewHolder.checkBox.setTag(getAllAmenitiesInners.get(position));

            // A row marked selected, by the server or by the user's last click, is added to
            // selectedAmenities when it is bound.
            if (viewHolder.checkBox.isChecked()) {
                setSelectedMembers(getAllAmenitiesInners.get(position).getAmenitie_name());
            }

            // A recycled row also gets its check back from selectedAmenities.
            if (selectedAmenities.contains(getAllAmenities.getAmenitie_name())) {
                viewHolder.checkBox.setChecked(true);
            }

            // A click listener is used rather than a check-change listener, so the setChecked
            // calls during binding leave selectedAmenities untouched.
            viewHolder.checkBox.setOnClickListener(view -> {
                // Writes the state back to the shared model object, so the tick survives closing
                // and reopening the sheet within this activity.
                getAllAmenitiesInners.get(position).setSelected(viewHolder.checkBox.isChecked());
                if (viewHolder.checkBox.isChecked()) {
                    setSelectedMembers(getAllAmenitiesInners.get(position).getAmenitie_name());
                } else {
                    removeSelectedMembers(getAllAmenitiesInners.get(position).getAmenitie_name());
                }
            });
        }

        @Override
        public int getItemCount() {
            return getAllAmenitiesInners.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            CheckBox checkBox;

            public ViewHolder(View view) {
                super(view);
                tv_name = view.findViewById(R.id.tv_slot_name);
                checkBox = view.findViewById(R.id.checkBox_select);

            }
        }
    }


    /**
     * Binds one hotel per row, builds a nested amenities list for each row, and handles the
     * wishlist toggle together with its server call.
     */
    public class HotelListAdapter extends RecyclerView.Adapter<HotelListAdapter.ViewHolder> {

        List<GetALlHotelInner> getALlHotelInners;
        private Context context;


        public HotelListAdapter(Context context, List<GetALlHotelInner> getALlHotelInners) {
            this.context = context;
            this.getALlHotelInners = getALlHotelInners;
        }

        @Override
        public HotelListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_hotel, parent, false);
            return new HotelListAdapter.ViewHolder(v1);
        }

        @Override
        public void onBindViewHolder(HotelListAdapter.ViewHolder holder, final int position) {
            GetALlHotelInner getData = getALlHotelInners.get(position);
            holder.tvHotelName.setText(getData.getH_name());
            holder.tvRoadName.setText(getData.getH_road());
            holder.tvLocation.setText(getData.getH_address());
            // Distance is shown as the raw value plus a unit, e.g. "2.5" becomes "2.5 Km". A count
            // of 12 likewise becomes "( 12 Ratings )".
            holder.tvDistance.setText(getData.getH_distance() + " Km");
            holder.rating.setText(getData.getTotal_rate());
            holder.reviewRate.setText("( " + getData.getRemarkcommentcount() + " Ratings )");

            // Glide shows the placeholder until the banner has loaded.
            Glide.with(context)
                    .load(getData.getH_banner())
                    .placeholder(R.drawable.ic_no_image)
                    .into(holder.ivHotelImage);

            // Only "1" shows the breakfast label. The label is hidden explicitly in every other
            // case because rows are recycled and may still show it from an earlier hotel.
            if (getData.getFree_break_fast().equals("1")) {
                holder.tvBreakfast.setVisibility(View.VISIBLE);
            } else {
                holder.tvBreakfast.setVisibility(View.GONE);
            }

            holder.rvAmenities.setAdapter(new AmenitiesAdapter(context, getData.getH_amenities()));

            holder.itemView.setOnClickListener(v -> {
                // The detail screen gets the hotel id and the distance already computed for this
                // list.
                Intent intent = new Intent(context, SingleHotelActivity.class);
                intent.putExtra("H_ID", getData.getH_id());
                intent.putExtra("H_DISTANCE", getData.getH_distance());
                context.startActivity(intent);
            });

            holder.llReviews.setOnClickListener(v -> {
                Intent intent = new Intent(context, ReviewActivity.class);
                intent.putExtra("Total_Rating", getData.getTotal_rate());
                intent.putExtra("Food_Rating", getData.getFood_rating());
                intent.putExtra("Safety_Rating", getData.getSafety_rating());
                intent.putExtra("Cleanliness_Rating", getData.getCleanliness_rating());
                intent.putExtra("Service_Rating", getData.getService_rating());
                // The reviews list is sent as one JSON string extra and not as a list extra.
                Gson gson = new Gson();
                String json = gson.toJson(getData.getAll_reviews());
                intent.putExtra("All_Reviews", json);
                context.startActivity(intent);
            });


            // 0 means not in the wishlist. Any other value shows the filled icon.
            if (getData.getWishlist_user() == 0) {
                holder.ivFav.setImageResource(R.drawable.unlike);
            } else {
                holder.ivFav.setImageResource(R.drawable.like);
            }

            // The icon and the model flag flip before the request is sent, so the row shows the
            // new state at once; addFav flips them back if the server did not change the wishlist.
            holder.ivFav.setOnClickListener(v -> {
                if (getData.getWishlist_user() == 0) {
                    holder.ivFav.setImageResource(R.drawable.like);
                    getData.setWishlist_user(1);
                } else {
                    holder.ivFav.setImageResource(R.drawable.unlike);
                    getData.setWishlist_user(0);
                }
                addFav(SavePref.getUserId(), getData.getH_id(), getData);
            });

        }

        /**
         * The null-body branch and the failure branch both undo the earlier flip with 1 - value: a
         * click that set 1 goes back to 0, and one that set 0 goes back to 1. notifyDataSetChanged
         * then rebinds every row so each icon follows its flag.
         */
        private void addFav(String userId, String hId, GetALlHotelInner getData) {
            showLoader();
            retrofitService.addToWishlist(userId, hId).enqueue(new Callback<WishlistModel>() {
                @Override
                public void onResponse(Call<WishlistModel> call, Response<WishlistModel> response) {
                    hideLoader();
                    if (response.body() == null) {
                        getData.setWishlist_user(1 - getData.getWishlist_user());
                        notifyDataSetChanged();
                        return;
                    }
                    // The message from the first entry is shown whether the request succeeded or
                    // not.
                    Toast.makeText(context, response.body().getWishlistInnerModels().get(0).getMsg(), Toast.LENGTH_SHORT)
                            .show();
                    // On success the flag already holds the new state, so the rebind only confirms
                    // the icon.
                    if (response.body().getWishlistInnerModels().get(0).getSuccess().equalsIgnoreCase("1")) {
                        notifyDataSetChanged();
                    } else {
                        getData.setWishlist_user(1 - getData.getWishlist_user());
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<WishlistModel> call, Throwable t) {
                    t.printStackTrace();
                    getData.setWishlist_user(1 - getData.getWishlist_user());
                    notifyDataSetChanged();
                    hideLoader();
                }
            });
        }

        @Override
        public int getItemCount() {
            return getALlHotelInners.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvHotelName;
            TextView tvRoadName;
            TextView tvLocation;
            TextView reviewRate;
            TextView tvDistance;
            TextView tvBreakfast;
            TextView rating;

            ImageView ivHotelImage;
            ImageView ivFav;

            RecyclerView rvAmenities;
            LinearLayout llReviews;

            public ViewHolder(View v) {
                super(v);
                tvHotelName = v.findViewById(R.id.tvHotelName);
                tvRoadName = v.findViewById(R.id.tvRoadName);
                tvLocation = v.findViewById(R.id.tvLocation);
                reviewRate = v.findViewById(R.id.reviewRate);
                tvDistance = v.findViewById(R.id.tvDistance);
                tvBreakfast = v.findViewById(R.id.tvBreakfast);
                rating = v.findViewById(R.id.rating);


                ivHotelImage = v.findViewById(R.id.ivHotelImage);
                ivFav = v.findViewById(R.id.ivFav);


                rvAmenities = v.findViewById(R.id.rvAmenities);
                llReviews = v.findViewById(R.id.llReviews);

            }
        }
    }
}
