/*
 * Shows the hotels on the saved user's wishlist in a RecyclerView and lets the user toggle each
 * one. getHotelWishlist asks the server for the list by user id and keeps a loader overlay up
 * while it waits. Each reply installs a fresh HotelListAdapter, so the rows always come from the
 * latest reply. Tapping a row opens SingleHotelActivity; tapping the heart flips that row's
 * wishlist flag and calls addFav, which reloads the whole list on a success reply. The binding,
 * service and SavePref fields are set in onCreateView and must exist before any request or loader
 * call runs.
 */
package bradafen.nearbyyou.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import bradafen.nearbyyou.ActivitiesClass.SingleHotelActivity;
import bradafen.nearbyyou.AdapterClass.AmenitiesAdapter;
import bradafen.nearbyyou.ModelClass.GetALlHotelInner;
import bradafen.nearbyyou.ModelClass.GetAllHotel;
import bradafen.nearbyyou.ModelClass.WishlistModel;
import bradafen.nearbyyou.R;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.FragmentWishlistBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishlistFragment extends Fragment {

    /**
     * Set in onCreateView; the loader methods and both network callbacks reach the views through
     * it, so they rely on onCreateView having run.
     */
    FragmentWishlistBinding binding;
    RetrofitService retrofitService;
    SavePref savePref;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the root from this method and the
        // framework adds it to the container itself.
        binding = FragmentWishlistBinding.inflate(LayoutInflater.from(getContext()),container,false);

        // Each view creation builds a service proxy from ApiBaseUrl.getClient(); every request in
        // this fragment and its adapter goes through this one field.
        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);
        savePref = new SavePref(getContext());

        // The included toolbar layout has back, filter and map controls; this screen hides all
        // three and keeps only the title.
        binding.toolbar.tvTitle.setText("Wishlist");
        binding.toolbar.ivBack.setVisibility(View.GONE);
        binding.toolbar.llFilter.setVisibility(View.GONE);
        binding.toolbar.llMap.setVisibility(View.GONE);

        // onResume also calls getHotelWishlist, so the first showing sends two list requests; each
        // reply replaces the adapter, so whichever arrives last decides the rows.
        getHotelWishlist();

        return binding.getRoot();

    }

    /**
     * Asynchronous: enqueue returns at once and Retrofit delivers the callback on the Android main
     * thread, where the views may be touched. Each callback path ends in hideLoader, which clears
     * the overlay that showLoader raised.
     */
    private void getHotelWishlist()
    {
        showLoader();
        retrofitService.getHotelWishlist(SavePref.getUserId()).enqueue(new Callback<GetAllHotel>() {
            @Override
            public void onResponse(Call<GetAllHotel> call, Response<GetAllHotel> response) {

                // An error status leaves the body null; the list then stays as it was.
                if (response.body() == null) {
                    hideLoader();
                    return;
                }
                // An empty list shows the tvNoOrder label; e.g. a reply with JSON_DATA [] gives
                // zero rows and a visible label.
                if (response.body().getALlHotelInnerList().isEmpty()) {
                    binding.tvNoOrder.setVisibility(View.VISIBLE);
                    // The empty list replaces the rows shown before, e.g. a hotel removed elsewhere.
                    binding.rvHotelsWishlist.setAdapter(new HotelListAdapter(getContext(),response.body().getALlHotelInnerList()));
                } else {
                    binding.tvNoOrder.setVisibility(View.GONE);
                    binding.rvHotelsWishlist.setAdapter(new HotelListAdapter(getContext(),response.body().getALlHotelInnerList()));
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<GetAllHotel> call, Throwable t) {
                // A transport failure only logs; the rows and the empty label keep whatever the
                // last good reply set.
                t.printStackTrace();
                hideLoader();
            }
        });
    }

    /**
     * Inner, not static, so it can use the fragment's retrofitService, loader methods and
     * getHotelWishlist. It holds the reply's list by reference, and addFav removes items from that
     * same list.
     */
    public class HotelListAdapter extends RecyclerView.Adapter<HotelListAdapter.ViewHolder> {

        private Context context;
        private List<GetALlHotelInner> getALlHotelInners;

        public HotelListAdapter(Context context, List<GetALlHotelInner> getALlHotelInners) {
            this.context = context;
            this.getALlHotelInners = getALlHotelInners;
        }

        @NonNull
        @Override
        public HotelListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row inflates list_item_hotel; the ViewHolder looks up its child views once.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_hotel, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HotelListAdapter.ViewHolder holder, final int position) {

            // Final so the click lambdas below can capture this item; they read and change this
            // object.
            final GetALlHotelInner getData = getALlHotelInners.get(position);
            holder.tvHotelName.setText(getData.getH_name());
            holder.tvRoadName.setText(getData.getH_road());
            holder.tvLocation.setText(getData.getH_address());
            // The text is built, e.g. "2.5" becomes "2.5 Km", but the next line hides the view, so
            // no distance shows in this list.
            holder.tvDistance.setText(getData.getH_distance() + " Km");
            holder.tvDistance.setVisibility(View.GONE);
            holder.rating.setText(getData.getTotal_rate());
            // A count of "12" reads "( 12 Ratings )".
            holder.reviewRate.setText("( " + getData.getRemarkcommentcount() + " Ratings )");
            // Glide shows ic_no_image while the banner loads, and loading into the same ImageView
            // replaces any earlier request for a recycled row.
            Glide.with(context).load(getData.getH_banner()).placeholder(R.drawable.ic_no_image).into(holder.ivHotelImage);

            // Only the exact string "1" shows the breakfast label; every other value hides it,
            // which also resets a recycled row.
            if (getData.getFree_break_fast().equals("1")) {
                holder.tvBreakfast.setVisibility(View.VISIBLE);
            } else {
                holder.tvBreakfast.setVisibility(View.GONE);
            }

            // Each bind gives the nested amenities list a new adapter over this hotel's
            // h_amenities.
            holder.rvAmenities.setAdapter(new AmenitiesAdapter(context, getData.getH_amenities()));

            holder.itemView.setOnClickListener(v -> {
                // SingleHotelActivity receives TYPE as true and the hotel id under H_ID.
                Intent intent = new Intent(context, SingleHotelActivity.class);
                intent.putExtra("TYPE", true);
                intent.putExtra("H_ID", getData.getH_id());
                context.startActivity(intent);
            });

            // A wishlist flag of 0 picks the unlike icon; any other number picks like.
            if(getData.getWishlist_user() == 0){
                holder.ivFav.setImageResource(R.drawable.unlike);
            }else{
                holder.ivFav.setImageResource(R.drawable.like);
            }

            // The flag and icon flip before the request is sent, and the same addFav call serves
            // both directions; e.g. flag 1 becomes 0 with the unlike icon, then addFav is sent. A
            // failed request leaves them flipped.
            holder.ivFav.setOnClickListener(v -> {
                if(getData.getWishlist_user() == 0){
                    holder.ivFav.setImageResource(R.drawable.like);
                    getData.setWishlist_user(1);
                }else{
                    holder.ivFav.setImageResource(R.drawable.unlike);
                    getData.setWishlist_user(0);
                }
                // position is the one captured at bind time; addFav uses it to drop the row from
                // the list.
                addFav(savePref.getUserId(), getData.getH_id(),position);
            });

        }

        /**
         * Sends the user id and hotel id. The first entry of the reply carries the toast
         * message and a success flag compared to "1", ignoring case.
         */
        private void addFav(String userId, String h_id,int position){
            showLoader();
            retrofitService.addToWishlist(userId, h_id).enqueue(new Callback<WishlistModel>() {
                @Override
                public void onResponse(Call<WishlistModel> call, Response<WishlistModel> response) {

                    // An error status (null body) or an empty reply list is told as a failure.
                    if (response.body() == null || response.body().getWishlistInnerModels().isEmpty()) {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                        hideLoader();
                        return;
                    }
                    // The server's message is shown for every non-empty reply, success or not.
                    Toast.makeText(context, response.body().getWishlistInnerModels().get(0).getMsg(), Toast.LENGTH_SHORT).show();

                    // On success the row is dropped locally and the whole wishlist is requested
                    // again. That reply then replaces this adapter.
                    if (response.body().getWishlistInnerModels().get(0).getSuccess().equalsIgnoreCase("1")) {
                        getHotelWishlist();
                        getALlHotelInners.remove(position);
                        notifyDataSetChanged();
                    }
                    hideLoader();
                }

                @Override
                public void onFailure(Call<WishlistModel> call, Throwable t) {
                    // No toast here; only logging and hiding the loader, with the row's flipped
                    // icon and flag left as they are.
                    t.printStackTrace();
                    hideLoader();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the same list that addFav removes from, so the count drops with each local
            // removal.
            return getALlHotelInners.size();
        }

        /**
         * Holds the row's child views, found once at creation, so binding does not search the
         * layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tvHotelName, tvRoadName, tvLocation, tvDistance, tvBreakfast, rating, reviewRate;
            ImageView ivHotelImage,ivFav;
            RecyclerView rvAmenities;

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

            }
        }
    }

    /**
     * Reloads on every return to the screen, so the list matches the server again after the user
     * comes back from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getHotelWishlist();
    }


    /**
     * A clickable overlay consumes touches, so the rows beneath cannot be tapped while a request
     * is out.
     */
    public void showLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }


    /**
     * Reverses both settings of showLoader; it is called on each callback path, success or
     * failure.
     */
    public void hideLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }
}
