/*
 * Shows every gallery image of one hotel in a list. onCreate reads the hotel id from the
 * "Hotel_id" extra, and getHotelGallery requests that hotel's gallery. The first result's
 * h_gallery list goes to SingleGalleryAdapter. The loader covers the screen from the request until
 * its response or failure.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import bradafen.nearbyyou.AdapterClass.SingleGalleryAdapter;
import bradafen.nearbyyou.ModelClass.GetHotelGallery;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.databinding.ActivityViewAllBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllActivity extends AppCompatActivity {
    ActivityViewAllBinding binding;

    RetrofitService retrofitService;

    String hotelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewAllBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);
        binding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        binding.toolbar.tvTitle.setText("View All");
        // The shared toolbar's filter and map actions are hidden on this screen.
        binding.toolbar.llFilter.setVisibility(View.GONE);
        binding.toolbar.llMap.setVisibility(View.GONE);

        // Passed to the request as it is, so a missing extra sends null.
        hotelId = getIntent().getStringExtra("Hotel_id");

        getHotelGallery();
    }

    private void getHotelGallery() {
        showLoader();

        retrofitService.getHotelGallery(hotelId).enqueue(new Callback<GetHotelGallery>() {
            @Override
            public void onResponse(Call<GetHotelGallery> call, Response<GetHotelGallery> response) {
                // A null body or an empty list leaves the list without an adapter, so the screen
                // stays blank instead of failing on get(0).
                if (response.body() == null || response.body().getGetHotelGalleryInners().isEmpty()) {
                    hideLoader();
                    return;
                }
                // Only the first gallery entry is shown; any further entries in the response are
                // ignored.
                binding.rvGallery.setAdapter(new SingleGalleryAdapter(ViewAllActivity.this, response.body().getGetHotelGalleryInners().get(0).getH_gallery()));
                hideLoader();
            }

            @Override
            public void onFailure(Call<GetHotelGallery> call, Throwable t) {
                t.printStackTrace();
                hideLoader();
            }
        });
    }

    public void showLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    public void hideLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }
}
