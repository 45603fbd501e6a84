/*
 * Loads one order, identified by the O_ID extra, and fills a details screen from the first entry
 * of the response. getOrderDetails shows the loader and enqueues the request, and every outcome
 * hides the loader again. Only a body with at least one entry reaches setData, which copies the
 * hotel, slot, truck, logistics and amount fields into the views. The logistics rows and their
 * dividers collapse when their strings are empty.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import bradafen.nearbyyou.ModelClass.OrderDetails;
import bradafen.nearbyyou.ModelClass.OrderDetailsInner;
import bradafen.nearbyyou.R;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.databinding.ActivityBookingDetailsBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingDetailsActivity extends AppCompatActivity {

    ActivityBookingDetailsBinding binding;
    String orderID;
    RetrofitService retrofitService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookingDetailsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // The service is built before getOrderDetails runs in onCreate, because that request uses
        // it right away.
        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);

        binding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        binding.toolbar.tvTitle.setText("Booking Details");
        binding.toolbar.llMap.setVisibility(View.GONE);
        binding.toolbar.llFilter.setVisibility(View.GONE);

        orderID = getIntent().getStringExtra("O_ID");

        getOrderDetails();
    }

    private void getOrderDetails() {
        showLoader();

        retrofitService.getSingleOrderDetails(orderID).enqueue(new Callback<OrderDetails>() {
            @Override
            public void onResponse(Call<OrderDetails> call, Response<OrderDetails> response) {
                // A missing body or an empty list (no such order) leaves the screen unfilled.
                if (response.body() == null || response.body().orderDetailsInners().isEmpty()) {
                    hideLoader();
                    return;
                }
                // setData runs before the loader is hidden, so the views are already filled when
                // it disappears.
                setData(response.body().orderDetailsInners());
                hideLoader();
            }

            @Override
            public void onFailure(Call<OrderDetails> call, Throwable t) {
                // On a network failure the trace is logged and the loader removed, and the fields
                // keep their layout defaults.
                t.printStackTrace();
                hideLoader();
            }
        });
    }

    /**
     * Expects a non-empty list, which onResponse guarantees, and reads only index 0.
     */
    private void setData(List<OrderDetailsInner> orderDetailsInners) {
        Glide.with(this)
                .load(orderDetailsInners.get(0).getH_image())
                .placeholder(R.drawable.ic_no_image)
                .into(binding.ivImage);
        binding.tvBookingId.setText(orderDetailsInners.get(0).getO_id());
        binding.tvName.setText(orderDetailsInners.get(0).getH_name());
        binding.tvAddress.setText(orderDetailsInners.get(0).getH_address());
        binding.tvDistance.setText(orderDetailsInners.get(0).getH_distance()+" Km");
        binding.tvSlotDate.setText(orderDetailsInners.get(0).getO_date()+" | "+orderDetailsInners.get(0).getO_time());
        binding.tvTruckType.setText(orderDetailsInners.get(0).getTruck_type());
        binding.tvTruckNo.setText(orderDetailsInners.get(0).getTruck_no());
        // An empty logistics name hides its label, value and both dividers; view1 may be shown
        // again by the number check below.
        if(orderDetailsInners.get(0).getLogistics_name().isEmpty()){
            binding.tv7.setVisibility(View.GONE);
            binding.tvLogisticsName.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);
            binding.view1.setVisibility(View.GONE);
        }
        else{
            binding.tv7.setVisibility(View.VISIBLE);
            binding.tvLogisticsName.setVisibility(View.VISIBLE);
            binding.view.setVisibility(View.VISIBLE);
            binding.view1.setVisibility(View.VISIBLE);
            binding.tvLogisticsName.setText(orderDetailsInners.get(0).getLogistics_name());
        }
        // view1 ends up following only the logistics number, because this block runs last. For
        // example, an empty name with a number "42" first hides view1, then shows it again here.
        if (orderDetailsInners.get(0).getLogistics_no().isEmpty()){
            binding.tvLogisticsNo.setVisibility(View.GONE);
            binding.tv8.setVisibility(View.GONE);
            binding.view1.setVisibility(View.GONE);
        }
        else{
            binding.tvLogisticsNo.setVisibility(View.VISIBLE);
            binding.tv8.setVisibility(View.VISIBLE);
            binding.view1.setVisibility(View.VISIBLE);
            binding.tvLogisticsNo.setText(orderDetailsInners.get(0).getLogistics_no());
        }
        // OR-ing the flag keeps the existing paint flags, so the full amount is drawn struck
        // through beside the discounted one.
        binding.tvTotalAmount.setPaintFlags(binding.tvTotalAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The amount string is parsed and cast to int, which truncates: "499.75" shows as "₹ 499".
        // A non-numeric string throws here.
        binding.tvTotalAmount.setText("₹ "+(int)Double.parseDouble(orderDetailsInners.get(0).getO_amount()));
        binding.tvDisAmount.setText("₹ "+(int)Double.parseDouble(orderDetailsInners.get(0).getO_dis_amount()));
        // GST and the final payable amount are shown exactly as the server sends them, without
        // parsing or rounding.
        binding.tvGstAmount.setText("₹ "+orderDetailsInners.get(0).getGst_tax());
        binding.tvTotalPayable.setText("₹ "+orderDetailsInners.get(0).getO_txtfinalamount());
    }

    /**
     * Making the overlay clickable lets it take the taps meant for the views under it while a
     * request is running.
     */
    public void showLoader(){
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    public void hideLoader(){
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }

}
