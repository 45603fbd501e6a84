package bradafen.nearbyyou.ActivitiesClass;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import bradafen.nearbyyou.ModelClass.GetAllHotel;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.ActivitySearchBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches for the "searchText" extra and shows that text as the title. The result is only written
 * to the log and nothing is added to the layout.
 */
public class SearchActivity extends AppCompatActivity {
    ActivitySearchBinding binding;
    RetrofitService retrofitService;


    SavePref savePref;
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
        // Only the search text is sent, and the other two arguments are passed as empty strings.
        Call<GetAllHotel> call = retrofitService.getSearchHotel(searchText, "", "");
        call.enqueue(new Callback<GetAllHotel>() {
            @Override
            public void onResponse(Call<GetAllHotel> call, Response<GetAllHotel> response) {

                Gson gson = new Gson();
                // The result list is turned into JSON for the debug log only. TAG here is
                // ContentValues.TAG, imported statically.
                Log.d(TAG, "Dataaaaa::: " + gson.toJson(response.body().getALlHotelInnerList()));
                hideLoader();
            }

            @Override
            public void onFailure(Call<GetAllHotel> call, Throwable t) {
                t.printStackTrace();
               hideLoader();
            }
        });
    }

  /**
   * A clickable overlay absorbs touches so the screen underneath can't be used while the request
   * is running.
   */
  public void showLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    public void hideLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }
}
