/*
 * Shows the signed-in user's completed bookings in a list and lets the user view or add a rating
 * for each one. When the view is created, getCompletedOrders shows a full-screen loader and
 * requests the completed orders for the stored user id. It then either shows the "no order" text
 * or installs a fresh CompletedDetailsAdapter. The adapter is an inner class that uses the
 * fragment's binding, loader and Retrofit service. After a rating is sent and the server reports
 * success, it calls getCompletedOrders again, so the list is rebuilt from the server.
 */
package bradafen.nearbyyou.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import bradafen.nearbyyou.ActivitiesClass.BookingDetailsActivity;
import bradafen.nearbyyou.ModelClass.OrderDetails;
import bradafen.nearbyyou.ModelClass.OrderDetailsInner;
import bradafen.nearbyyou.ModelClass.Suc_Model;
import bradafen.nearbyyou.R;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.FragmentCompletedBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompletedFragment extends Fragment {

    /**
     * Set in onCreateView and read later by the network callbacks and the adapter, so those
     * callbacks expect the fragment's view to still exist.
     */
    FragmentCompletedBinding binding;
    RetrofitService retrofitService;
    SavePref savePref;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is not attached to the container here, because the fragment manager
        // attaches the view returned by this method.
        binding = FragmentCompletedBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // A new service proxy is built each time the view is created, and it is shared by the
        // order fetch and the rating upload.
        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);
        savePref = new SavePref(getContext());

        // Only starts the request. The callbacks fill the list later, after the root view has been
        // returned.
        getCompletedOrders();

        return binding.getRoot();
    }

    private void getCompletedOrders() {
        // The loader is shown before the call is queued, and both callbacks hide it on every path,
        // including a null body.
        showLoader();
        retrofitService.getCompletedOrder(SavePref.getUserId()
        ).enqueue(new Callback<OrderDetails>() {
            @Override
            public void onResponse(Call<OrderDetails> call, Response<OrderDetails> response) {

                // An error status leaves the body null; the list then stays as it was.
                if (response.body() == null) {
                    hideLoader();
                    return;
                }
                // An empty list from the server shows the "no order" text instead of rows.
                if (response.body().orderDetailsInners().isEmpty()){
                    binding.tvNoOrder.setVisibility(View.VISIBLE);
                }else {
                    binding.tvNoOrder.setVisibility(View.GONE);
                    // Each successful load installs a new adapter over the returned list instead
                    // of updating the old one.
                    binding.rvCompleted.setAdapter(new CompletedDetailsAdapter(getContext(),response.body().orderDetailsInners()));
                }

                hideLoader();
            }

            @Override
            public void onFailure(Call<OrderDetails> call, Throwable t) {
                // A network failure is only logged and shows no message to the user.
                t.printStackTrace();
                hideLoader();
            }
        });

    }

    public void showLoader() {
        // Making the visible overlay clickable lets it take the touches, so the list under it
        // cannot be tapped while a request is running.
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    public void hideLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }




    /**
     * A non-static inner class, so it can call the fragment's showLoader, hideLoader,
     * getCompletedOrders and retrofitService.
     */
    public class CompletedDetailsAdapter extends RecyclerView.Adapter<CompletedDetailsAdapter.ViewHolder> {
        /**
         * Holds the list passed in from the response without copying it, and getItemCount reads
         * its size directly.
         */
        private List<OrderDetailsInner> orderDetailsInners;
        private Context context;


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvBookingId, tvName, tvPrice,tvDate;
            Button btnAddRate,btnDirection;
            RoundedImageView ivImage;

            public ViewHolder(View v) {
                super(v);
                tvBookingId = v.findViewById(R.id.tvBookingId);
                tvName = v.findViewById(R.id.tvName);
                tvDate = v.findViewById(R.id.tvDate);
                tvPrice = v.findViewById(R.id.tvPrice);
                btnAddRate = v.findViewById(R.id.btnAddRate);
                btnDirection = v.findViewById(R.id.btnDirection);
                ivImage = v.findViewById(R.id.ivImage);

            }
        }

        // Provide a suitable constructor (depends on the kind of dataset)
        public CompletedDetailsAdapter(Context context, List<OrderDetailsInner> orderDetailsInners) {
            this.context = context;
            this.orderDetailsInners = orderDetailsInners;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public CompletedDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.single_item_order, parent, false);
            CompletedDetailsAdapter.ViewHolder vh = new CompletedDetailsAdapter.ViewHolder(v);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(CompletedDetailsAdapter.ViewHolder holder, int position) {

            // Final so that the click lambdas below capture this row's order and not one from a
            // later bind.
            final OrderDetailsInner getData = orderDetailsInners.get(position);
            holder.tvBookingId.setText(getData.getO_id());
            holder.tvName.setText(getData.getH_name());
            // Joins the two server strings, giving for example "12-05 | 10:30" for the date
            // "12-05" and the time "10:30".
            holder.tvDate.setText(getData.getO_date()+" | "+getData.getO_time());
            // Puts the Indian rupee sign and a space before the amount string.
            holder.tvPrice.setText("\u20b9 "+getData.getO_txtfinalamount());

            // Glide shows the placeholder drawable until the hotel image has loaded.
            Glide.with(context)
                    .load(getData.getH_image())
                    .placeholder(R.drawable.ic_no_image)
                    .into(holder.ivImage);



            // Opens the booking details screen for this order, passing its id under the "O_ID"
            // key.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, BookingDetailsActivity.class);
                intent.putExtra("O_ID", getData.getO_id());
                context.startActivity(intent);
            });

            // The direction button is always hidden in this list of completed orders.
            holder.btnDirection.setVisibility(View.GONE);

            // A rate of "" or "0" counts as not rated, while a value such as "4.25" counts as
            // rated. Both branches set the button text and its listener, so a recycled row never
            // keeps the action from an earlier order.
            if (!getData.getRate().equalsIgnoreCase("") && !getData.getRate().equalsIgnoreCase("0")) { // if rating is not empty and not 0
                holder.btnAddRate.setText("View Rating");
                holder.btnAddRate.setOnClickListener(view -> {
                    openViewRateDialog(getData);
                });
            } else { // if rating is empty or 0
                holder.btnAddRate.setText("Add Rate");
                holder.btnAddRate.setOnClickListener(view -> {
                    openAddRateDialog(getData);
                });
            }


        }

        private void openViewRateDialog(OrderDetailsInner orderDetailsInner) {
            final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_view_rate);
            dialog.setCanceledOnTouchOutside(true);
            // The transparent window background lets the layout's own background shape show
            // through.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // close dialog
            dialog.findViewById(R.id.ivClose).setOnClickListener(v -> {
                dialog.dismiss();
            });


            TextView tvComments = dialog.findViewById(R.id.tvComments);
            // When the order has an empty remark, the comment view is hidden instead of showing a
            // blank line.
            if (orderDetailsInner.getRemark_comment().isEmpty()){
                tvComments.setVisibility(View.GONE);
            }else {
                tvComments.setVisibility(View.VISIBLE);
                tvComments.setText(orderDetailsInner.getRemark_comment());
            }


            TextView tvText =  dialog.findViewById(R.id.tvText);

            RatingBar rateShowAvrage = dialog.findViewById(R.id.rateShowAvrage);
            RatingBar rateShowFood = dialog.findViewById(R.id.rateShowFood);
            RatingBar rateShowSafety = dialog.findViewById(R.id.rateShowSafety);
            RatingBar rateShowClean = dialog.findViewById(R.id.rateShowClean);
            RatingBar rateShowOther = dialog.findViewById(R.id.rateShowOther);

            // A rate of "4.25" is shown as "(4.25 Out Of 5)".
            tvText.setText("("+orderDetailsInner.getRate()+" Out Of 5)");

            // Each score string is parsed as a double and narrowed to a float for the RatingBar. A
            // string that is not a number makes parseDouble throw NumberFormatException.
            rateShowAvrage.setRating((float) Double.parseDouble(orderDetailsInner.getRate()));
            rateShowFood.setRating((float) Double.parseDouble(orderDetailsInner.getFood_and_hygiene()));
            rateShowSafety.setRating((float) Double.parseDouble(orderDetailsInner.getHotel_safety()));
            rateShowClean.setRating((float) Double.parseDouble(orderDetailsInner.getCleanliness()));
            rateShowOther.setRating((float) Double.parseDouble(orderDetailsInner.getOther_service()));

            dialog.show();
        }


        private void openAddRateDialog(OrderDetailsInner orderDetailsInner) {

            final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_add_rate);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // close dialog
            dialog.findViewById(R.id.ivClose).setOnClickListener(v -> {
                dialog.dismiss();
            });

            /*
             *  Init Views
             *    */
            EditText etComments = dialog.findViewById(R.id.etComments);
            Button saveButton = dialog.findViewById(R.id.saveButton);
            RatingBar rateShowFood = dialog.findViewById(R.id.rateShowFood);
            RatingBar rateShowSafety = dialog.findViewById(R.id.rateShowSafety);
            RatingBar rateShowClean = dialog.findViewById(R.id.rateShowClean);
            RatingBar rateShowOther = dialog.findViewById(R.id.rateShowOther);

            /*
             *   Click Listener
             *    */
            saveButton.setOnClickListener(view -> {

                // The checks run in order: the first category still at zero shows its toast,
                // nothing is sent, and the dialog stays open.
                if (rateShowFood.getRating() == 0) {
                    Toast.makeText(context, "Please Give Food Ratings", Toast.LENGTH_SHORT).show();
                } else if (rateShowSafety.getRating() == 0) {
                    Toast.makeText(context, "Please Give Safety Ratings", Toast.LENGTH_SHORT).show();
                } else if (rateShowClean.getRating() == 0) {
                    Toast.makeText(context, "Please Give Cleanliness Ratings", Toast.LENGTH_SHORT).show();
                } else if (rateShowOther.getRating() == 0) {
                    Toast.makeText(context, "Please Give Other Service Ratings", Toast.LENGTH_SHORT).show();
                } else if (etComments.getText().toString().equalsIgnoreCase("")) {
                    // Float ratings become strings by concatenation, so a rating of 4 is sent as
                    // "4.0".
                    addRatings(orderDetailsInner.getH_id(),
                            rateShowFood.getRating() + "",
                            rateShowSafety.getRating() + "",
                            rateShowClean.getRating() + "",
                            rateShowOther.getRating() + "",
                            "",
                            orderDetailsInner.getO_id());


                    dialog.dismiss();
                } else {
                    addRatings(orderDetailsInner.getH_id(),
                            rateShowFood.getRating() + "",
                            rateShowSafety.getRating() + "",
                            rateShowClean.getRating() + "",
                            rateShowOther.getRating() + "",
                            etComments.getText().toString(),
                            orderDetailsInner.getO_id());

                    dialog.dismiss();
                }
            });

            dialog.show();
        }



        private void addRatings(String h_id, String food, String safety, String cleanliness, String otherService, String comment,String orderId) {

            // This loader is hidden again in every branch of both callbacks below.
            showLoader();

            // The overall rate is the mean of the four category scores. For example, 4, 5, 3 and 4
            // add up to 16, and 16 / 4 gives 4.0. Scores of 3.5, 4, 4.5 and 5 give 17 / 4 = 4.25.
            double rate = (Double.parseDouble(food) +
                    Double.parseDouble(safety) +
                    Double.parseDouble(cleanliness) +
                    Double.parseDouble(otherService)) / 4.000;

            // The arguments are passed by position in this order: user id, hotel id, comment,
            // order id, average rate, then the four category scores.
            retrofitService.addRatings(
                    SavePref.getUserId(),
                    h_id,
                    comment,
                    orderId,
                    String.valueOf(rate),
                    food,
                    safety,
                    cleanliness,
                    otherService).enqueue(new Callback<Suc_Model>() {
                @Override
                public void onResponse(Call<Suc_Model> call, Response<Suc_Model> response) {
                    try {
                        // Only the first entry of JSON_DATA is read. It carries the message shown
                        // to the user and the success flag.
                        Suc_Model.Suc_Model_Inner ratingDetailModel = response.body().getJSON_DATA().get(0);
                        Toast.makeText(getActivity(), "" + ratingDetailModel.getMsg(), Toast.LENGTH_SHORT).show();
                        // The loader is hidden on every path, including the catch, which also
                        // covers a missing body or an empty JSON_DATA list. A reload shows it again.
                        hideLoader();
                        // Only a success value of "1" reloads the orders. The reload shows the
                        // loader again and replaces the adapter, so this row then offers "View
                        // Rating".
                        if (ratingDetailModel.getSuccess().equalsIgnoreCase("1")) {
                            getCompletedOrders();
                        }

                    } catch (Exception e) {
                        hideLoader();
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<Suc_Model> call, Throwable t) {
                    // A transport failure hides the loader and logs the error without showing a
                    // toast, and the dialog has already been dismissed.
                    hideLoader();
                    t.printStackTrace();
                }
            });


        }



        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return orderDetailsInners.size();
        }

    }




}
