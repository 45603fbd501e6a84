/*
 * Lists the current user's ongoing orders fetched from the server, and lets each row open booking
 * details, directions in the Maps app, or a rating sheet. onCreateView builds the view binding and
 * the Retrofit service, then getOngoingOrders requests the orders for the stored user id and
 * installs a fresh adapter over the result. The adapter is an inner class, so its rating calls
 * reach the fragment's retrofitService, loader and getOngoingOrders. A rating saved with success
 * "1" reloads the whole list. Each request shows the loader overlay first and hides it on its
 * success, error and failure paths.
 */
package bradafen.nearbyyou.Fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import bradafen.nearbyyou.databinding.FragmentOngoingBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OngoingFragment extends Fragment {

    /**
     * Set in onCreateView. The request callbacks and the loader methods read it, so they rely on
     * the view having been created.
     */
    FragmentOngoingBinding binding;
    RetrofitService retrofitService;
    SavePref savePref;

    public OngoingFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentOngoingBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // A new service proxy is created on every onCreateView, from the client that ApiBaseUrl
        // returns.
        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);
        savePref = new SavePref(getContext());

        // The list is fetched each time the view is created, so a recreated view requests it
        // again.
        getOngoingOrders();

        return binding.getRoot();
    }
    private void getOngoingOrders() {
        showLoader();
        // The call runs asynchronously. Retrofit on Android delivers both callbacks on the main
        // thread, so they can touch views directly.
        retrofitService.getOngoingOrder(SavePref.getUserId()).enqueue(new Callback<OrderDetails>() {
            @Override
            public void onResponse(Call<OrderDetails> call, Response<OrderDetails> response) {
                // An error status leaves the body null; the list then stays as it was.
                if (response.body() == null) {
                    hideLoader();
                    return;
                }
                // With no orders, only the empty-state label changes. Any adapter set by an
                // earlier load stays attached with its old rows.
                if (response.body().orderDetailsInners().isEmpty()) {
                    binding.tvNoOrder.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNoOrder.setVisibility(View.GONE);
                    // Each non-empty response replaces the adapter rather than updating it, so the
                    // old rows are discarded.
                    binding.rvOngoing.setAdapter(new OngoingDetailsAdapter(getContext(), response.body().orderDetailsInners()));
                }
                hideLoader();
            }

            @Override
            public void onFailure(Call<OrderDetails> call, Throwable t) {
                // A network or conversion failure is only logged. The list stays unchanged and no
                // message is shown.
                t.printStackTrace();
                hideLoader();
            }
        });
    }
    /**
     * Binds one order per row from single_item_order, and owns the rating dialogs and the rating
     * request for those rows.
     */
    public class OngoingDetailsAdapter extends RecyclerView.Adapter<OngoingDetailsAdapter.ViewHolder> {
        /**
         * Held by reference from the response. getItemCount and onBindViewHolder both index into
         * it.
         */
        private List<OrderDetailsInner> orderDetailsInners;
        private Context context;

        public OngoingDetailsAdapter(Context context, List<OrderDetailsInner> orderDetailsInners) {
            this.context = context;
            this.orderDetailsInners = orderDetailsInners;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_order, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The listeners below capture this order object. Rebinding a recycled holder sets new
            // listeners, so a tap acts on the row currently shown.
            OrderDetailsInner getData = orderDetailsInners.get(position);

            holder.tvBookingId.setText(getData.getO_id());
            holder.tvName.setText(getData.getH_name());
            // Date and time arrive as separate strings and are shown joined with " | " between
            // them.
            holder.tvDate.setText(getData.getO_date() + " | " + getData.getO_time());
            holder.tvPrice.setText("\u20b9 " + getData.getO_txtfinalamount());
            // The placeholder shows until the hotel image loads.
            Glide.with(context)
                    .load(getData.getH_image())
                    .placeholder(R.drawable.ic_no_image)
                    .into(holder.ivImage);

            // Tapping the row opens BookingDetailsActivity, which receives the order id under the
            // "O_ID" key.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, BookingDetailsActivity.class);
                intent.putExtra("O_ID", getData.getO_id());
                context.startActivity(intent);
            });
            holder.btnAddRate.setVisibility(View.GONE);

            // The directions button gets this row's listener whether or not the order is rated.
            holder.btnDirection.setOnClickListener(v -> {
                // Latitude and longitude come as strings. Each must parse as a decimal, because
                // Double.parseDouble throws on anything else; for example, "12.5" becomes 12.5.
                double latitude  = Double.parseDouble(getData.getH_lat());
                double longitude = Double.parseDouble(getData.getH_long());

                openMap(context, latitude, longitude);
            });
            // A rate of "" or "0" counts as unrated, and any other value as rated.
            if (getData.getRate().equalsIgnoreCase("") || getData.getRate().equalsIgnoreCase("0")) {
                holder.btnAddRate.setText("Add Rate");
                holder.btnAddRate.setOnClickListener(view -> openAddRateDialog(getData));
            } else {
                holder.btnAddRate.setText("View Rating");
                holder.btnAddRate.setOnClickListener(view -> openViewRateDialog(getData));
            }

        }
        /**
         * Builds a Maps search URL from the coordinates. For example, 12.5 and 77.25 give
         * query=12.5,77.25. Toasts instead if no activity resolves the intent.
         */
        public void openMap(Context context, double latitude, double longitude) {
            // Create a URI for the map intent
            String googleUrl = "https://www.google.com/maps/search/?api=1&query="+latitude+","+longitude;
            Uri gmmIntentUri = Uri.parse(googleUrl);

            // Create an intent to view the map
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Pinning the Maps package means no browser can take the URL. Without that app,
            // resolution fails and the user is told so below.
            mapIntent.setPackage("com.google.android.apps.maps");

            // Check if an app can handle this intent
            if (mapIntent.resolveActivity(context.getPackageManager()) == null) {
                // If no app can handle this intent, ask for the Maps app
                Toast.makeText(context, "Please install Google Maps", Toast.LENGTH_SHORT).show();
                return;
            }
            // Start an activity to view the map
            ContextCompat.startActivity(context, mapIntent, null);
        }

        /**
         * Read-only rating sheet. The comment line is hidden when the remark is empty, and the
         * stars show the stored rate.
         */
        private void openViewRateDialog(OrderDetailsInner orderDetailsInner) {
            BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_view_rate);
            dialog.setCanceledOnTouchOutside(true);

            // Removes the window's default background. The sheet spans the full width and wraps
            // its height.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            ImageView ivClose = dialog.findViewById(R.id.ivClose);
            ivClose.setOnClickListener(v -> {
                dialog.dismiss();
            });
            TextView tvComments = dialog.findViewById(R.id.tvComments);
            if (orderDetailsInner.getRemark_comment().isEmpty()) {
                tvComments.setVisibility(View.GONE);
            } else {
                tvComments.setVisibility(View.VISIBLE);
                tvComments.setText(orderDetailsInner.getRemark_comment());
            }
            RatingBar rateShow = dialog.findViewById(R.id.rateShowAvrage);
            rateShow.setClickable(false);
            rateShow.setFocusable(false);
            // The rate string is parsed and narrowed to float, so "4.125" gives 4.125f.
            rateShow.setRating((float) Double.parseDouble(orderDetailsInner.getRate()));

            dialog.show();
        }

        /**
         * Collects four category ratings and an optional comment, then sends them through
         * addRatings and closes the sheet.
         */
        private void openAddRateDialog(OrderDetailsInner orderDetailsInner) {
            BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_add_rate);
            dialog.setCanceledOnTouchOutside(true);

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.findViewById(R.id.ivClose).setOnClickListener(v -> {
                dialog.dismiss();
            });

            EditText etComments = dialog.findViewById(R.id.etComments);
            Button saveButton = dialog.findViewById(R.id.saveButton);

            RatingBar rateShowFood = dialog.findViewById(R.id.rateShowFood);
            RatingBar rateShowSafety = dialog.findViewById(R.id.rateShowSafety);
            RatingBar rateShowClean = dialog.findViewById(R.id.rateShowClean);
            RatingBar rateShowOther = dialog.findViewById(R.id.rateShowOther);

            saveButton.setOnClickListener(view -> {
                // A rating of 0 means that bar was not set. The checks run in the order food,
                // safety, cleanliness, other; only the first unset one is reported, and the sheet
                // stays open.
                if (rateShowFood.getRating() == 0.0f) {
                    Toast.makeText(context, "Please Give Food Ratings", Toast.LENGTH_SHORT).show();
                } else if (rateShowSafety.getRating() == 0.0f) {
                    Toast.makeText(context, "Please Give Safety Ratings", Toast.LENGTH_SHORT).show();
                } else if (rateShowClean.getRating() == 0.0f) {
                    Toast.makeText(context, "Please Give Cleanliness Ratings", Toast.LENGTH_SHORT).show();
                } else if (rateShowOther.getRating() == 0.0f) {
                    Toast.makeText(context, "Please Give Other Service Ratings", Toast.LENGTH_SHORT).show();
                } else if (etComments.getText().toString().equalsIgnoreCase("")) {
                    // Ratings travel as float strings (4.0f becomes "4.0"), and addRatings parses
                    // them back.
                    addRatings(orderDetailsInner.getH_id(), "" + rateShowFood.getRating(),
                            "" + rateShowSafety.getRating(),
                            "" + rateShowClean.getRating(),
                            "" + rateShowOther.getRating(),
                            "",
                            orderDetailsInner.getO_id());
                    dialog.dismiss();
                } else {
                    addRatings(orderDetailsInner.getH_id(), "" + rateShowFood.getRating(),
                            "" + rateShowSafety.getRating(),
                            "" + rateShowClean.getRating(),
                            "" + rateShowOther.getRating(),
                            etComments.getText().toString(),
                            orderDetailsInner.getO_id());
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

        /**
         * Averages the four ratings and posts them with the comment and the user, hotel and order
         * ids. For example, 4.0, 3.0, 5.0 and 4.5 sum to 16.5, and 16.5 / 4.0 = 4.125 is sent as
         * "4.125".
         */
        private void addRatings(String hotelId, String ratingFood, String ratingSafety, String ratingClean,
                                String ratingOther, String comments, String orderId) {
            showLoader();
            double rateAverage = (Double.parseDouble(ratingFood) + Double.parseDouble(ratingSafety)
                    + Double.parseDouble(ratingClean) + Double.parseDouble(ratingOther)) / 4.0;
            retrofitService.addRatings(SavePref.getUserId(), hotelId, comments,
                    orderId, "" + rateAverage, ratingFood, ratingSafety, ratingClean, ratingOther).enqueue(new Callback<Suc_Model>() {
                @Override
                public void onResponse(Call<Suc_Model> call, Response<Suc_Model> response) {
                    try {
                        // A null body or an empty list throws here and lands in the catch, which
                        // shows a generic message instead.
                        Suc_Model.Suc_Model_Inner ratingDetailModel = response.body().getJSON_DATA().get(0);
                        // The server's message is shown whatever the success flag says.
                        Toast.makeText(getActivity(), "" + ratingDetailModel.getMsg(), Toast.LENGTH_SHORT).show();

                        // Only success "1" reloads the list, so a saved rating appears in a fresh
                        // adapter.
                        if (ratingDetailModel.getSuccess().equalsIgnoreCase("1")) {
                            getOngoingOrders();
                        }
                        hideLoader();
                    } catch (Exception e) {
                        hideLoader();
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Suc_Model> call, Throwable t) {
                    // A network failure hides the loader and is only logged. No message is shown.
                    hideLoader();
                    t.printStackTrace();
                }
            });
        }

        @Override
        public int getItemCount() {
            return orderDetailsInners.size();
        }

        /**
         * Looks up the row's views once per inflated item, so binding does not search the layout
         * again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvBookingId, tvName, tvDate, tvPrice;
            Button btnAddRate,btnDirection;
            RoundedImageView ivImage;

            public ViewHolder(@NonNull View v) {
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
    }

    /**
     * The overlay is made clickable while visible, so it takes taps that would otherwise reach the
     * views beneath it.
     */
    public void showLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    /*
     * Method to hide loader
     */
    public void hideLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }
}
