/*
 * Runs a hotel search for the text passed in the "searchText" extra and lists the results.
 * onCreate stores the text, sets it as the toolbar title and calls getSearchHotelsApi. That method
 * shows the loader, enqueues the request and, when a body arrives, builds a SearchHotelAdapter
 * over the returned hotel list. Tapping a row passes that hotel's id and distance to
 * SingleHotelActivity. The loader is hidden on every path through the callback.
 */
package bradafen.nearbyyou.ActivitiesClass;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

import bradafen.nearbyyou.ModelClass.GetALlHotelInner;
import bradafen.nearbyyou.ModelClass.GetAllHotel;
import bradafen.nearbyyou.R;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.ActivitySearchBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches for the "searchText" extra, shows that text as the title and lists the hotels found;
 * a row opens that hotel.
 */
public class SearchActivity extends AppCompatActivity {
    ActivitySearchBinding binding;
    RetrofitService retrofitService;


    SavePref savePref;
    /**
     * Read once in onCreate. It is used both as the toolbar title and as the first argument of the
     * search query.
     */
    String searchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);
        savePref = new SavePref(this);


        searchText = getIntent().getStringExtra("searchText");

        binding.toolBar.llMap.setVisibility(View.GONE);
        binding.toolBar.llFilter.setVisibility(View.GONE);
        binding.toolBar.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.toolBar.tvTitle.setText(searchText);

        getSearchHotelsApi();
    }

    private void getSearchHotelsApi() {
        showLoader();
        // The request runs asynchronously. Retrofit on Android delivers the callback on the main
        // thread, so the adapter can be set there directly.
        Call<GetAllHotel> call = retrofitService.getSearchHotel(searchText, "", "");
        call.enqueue(new Callback<GetAllHotel>() {
            @Override
            public void onResponse(Call<GetAllHotel> call, Response<GetAllHotel> response) {

                // Retrofit gives a null body for a non-2xx status. Then only the loader is hidden
                // and the list stays without an adapter.
                if (response.body() == null) {
                    hideLoader();
                    return;
                }
                Gson gson = new Gson();
                // The whole result list is serialised back to JSON only for this debug log entry,
                // which is tagged with ContentValues.TAG.
                Log.d(TAG, "Dataaaaa::: " + gson.toJson(response.body().getALlHotelInnerList()));
                // An empty result list gives an adapter with zero rows, so the list is simply
                // blank and no empty-state text is shown.
                binding.rvSearchHotels.setAdapter(new SearchHotelAdapter(SearchActivity.this, response.body().getALlHotelInnerList()));
                hideLoader();
            }

            @Override
            public void onFailure(Call<GetAllHotel> call, Throwable t) {
                // A failure only logs the stack trace and hides the loader. No message is shown to
                // the user.
                t.printStackTrace();
               hideLoader();
            }
        });
    }

  /**
   * The loader is made clickable while it is visible, so taps stop at it and do not reach the list
   * underneath.
   */
  public void showLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    public void hideLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }

    /**
     * Inner class, as HotelListActivity keeps its rows. Fills the name, road, address and banner.
     */
    public class SearchHotelAdapter extends RecyclerView.Adapter<SearchHotelAdapter.ViewHolder> {

        /**
         * Holds the list exactly as the caller passed it. Positions from onBindViewHolder index
         * straight into it.
         */
        List<GetALlHotelInner> getALlHotelInners;
        private Context context;

        public SearchHotelAdapter(Context context, List<GetALlHotelInner> getALlHotelInners) {
            this.context = context;
            this.getALlHotelInners = getALlHotelInners;
        }

        @Override
        public SearchHotelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row uses the list_item_hotel layout, inflated into the parent without being
            // attached, as RecyclerView requires.
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_hotel, parent, false);
            return new SearchHotelAdapter.ViewHolder(v1);
        }

        @Override
        public void onBindViewHolder(SearchHotelAdapter.ViewHolder holder, final int position) {
            // The click listener below captures getData. Rebinding a recycled holder installs a
            // new listener, so each row always opens the hotel it currently shows.
            GetALlHotelInner getData = getALlHotelInners.get(position);
            holder.tvHotelName.setText(getData.getH_name());
            holder.tvRoadName.setText(getData.getH_road());
            holder.tvLocation.setText(getData.getH_address());

            // Glide ties the load to the activity context, so the request stops when the screen is
            // destroyed. ic_no_image is shown until the banner arrives.
            Glide.with(context)
                    .load(getData.getH_banner())
                    .placeholder(R.drawable.ic_no_image)
                    .into(holder.ivHotelImage);

            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, SingleHotelActivity.class);
                // Only the hotel's id and distance are passed in the intent. The next screen gets
                // nothing else from this row.
                intent.putExtra("H_ID", getData.getH_id());
                intent.putExtra("H_DISTANCE", getData.getH_distance());
                context.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return getALlHotelInners.size();
        }

        /**
         * Looks up the three text views and the banner image once per inflated row, so rebinding
         * does not search the view tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvHotelName;
            TextView tvRoadName;
            TextView tvLocation;
            ImageView ivHotelImage;

            public ViewHolder(View v) {
                super(v);
                tvHotelName = v.findViewById(R.id.tvHotelName);
                tvRoadName = v.findViewById(R.id.tvRoadName);
                tvLocation = v.findViewById(R.id.tvLocation);
                ivHotelImage = v.findViewById(R.id.ivHotelImage);
            }
        }
    }
}
