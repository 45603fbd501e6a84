/*
 * Shows one hotel's booking screen for a chosen date, collects truck and logistics details, and
 * books a slot after an online payment. onCreate reads the hotel id, distance and QR flag from the
 * intent, seeds the date from saved preferences and calls getSingleHotelData, whose response feeds
 * setData. setData builds TruckListAdapter, an inner class that writes the selected truck type's
 * prices, GST and payable total into activity fields. Proceed validates input, checks the slot
 * count and opens a dialog that starts a Razorpay checkout; Razorpay success, or a successful
 * Paytm transaction response, calls addBookingOrder, which posts those shared fields and opens the
 * confirmation screen. showLoader and hideLoader bracket each network call and payment.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import bradafen.nearbyyou.R;
import bradafen.nearbyyou.AdapterClass.AmenitiesAdapter;
import bradafen.nearbyyou.ModelClass.GetALlHotelInner;
import bradafen.nearbyyou.ModelClass.GetAllHotel;
import bradafen.nearbyyou.ModelClass.OrderDetails;
import bradafen.nearbyyou.ModelClass.OrderDetailsInner;
import bradafen.nearbyyou.ModelClass.WishlistModel;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.AppController;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.ActivitySingleHotelBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for both Paytm and Razorpay callbacks, so either gateway reports back to
 * this same instance and the fields it holds.
 */
public class SingleHotelActivity extends AppCompatActivity implements PaytmPaymentTransactionCallback, PaymentResultListener {
    ActivitySingleHotelBinding binding;
    RetrofitService retrofitService;
    GetALlHotelInner getALlHotelInner;
    SavePref savePref;
    /**
     * hLat and hLong come from the hotel response and are forwarded to the confirmation screen;
     * h_distance comes from the intent and is only shown as text.
     */
    String hLat, hLong, h_distance;
    /**
     * The amount strings are set by TruckListAdapter when a truck type is bound or tapped, stay
     * null until the truck list binds its first row, and are sent as they are by addBookingOrder.
     * orderDate holds the yyyy-MM-dd form that the API receives.
     */
    String totalAmount, discountAmount, hotelId, gstAmountt, orderDate, truckType, totalPayableAmount;
    /**
     * Slot counts from the last hotel response, kept as strings; Proceed blocks booking when the
     * two are equal.
     */
    String totalSlotBooking, totalSlot;
    /**
     * "1" is set by the cash option and "2" by the online option; this value is sent as
     * payment_type.
     */
    String paymentType = "1";
    /**
     * Stays "0" until Razorpay reports success, then holds the payment id sent with the booking.
     */
    String paymentId = "0";
    /**
     * Read from the TYPE extra; true hides the distance line.
     */
    Boolean type = false;
    // Order Id ID
    String ORDERID = "0";

    // Paytm Attribute //
    String STATUS, CHECKSUMHASH, BANKNAME, TXNAMOUNT, TXNDATE, MID, TXNID, RESPCODE, PAYMENTMODE, BANKTXNID, CURRENCY, GATEWAYNAME, RESPMSG;

    /**
     * The order of steps matters: the binding must exist before listeners are attached, and
     * hotelId and orderDate must be set before getSingleHotelData runs at the end, since that
     * request sends both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySingleHotelBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        savePref = new SavePref(this);
        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);

        // Check Intent is QR Or Not.. //
        type = getIntent().getBooleanExtra("TYPE", false);
        // hotelId is reused by the hotel data, wishlist and booking requests.
        hotelId = getIntent().getStringExtra("H_ID");
        h_distance = getIntent().getStringExtra("H_DISTANCE");

        binding.toolbar.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // The shared toolbar's filter and map actions are hidden on this screen.
        binding.toolbar.llFilter.setVisibility(View.GONE);
        binding.toolbar.llMap.setVisibility(View.GONE);

        binding.tvSelectDate.setOnClickListener(v -> {
            showDatePickerDialog();
        });

        // The starting date comes from saved preferences in two forms, a display string for the
        // label and an API string for orderDate; a later pick replaces both through
        // displayFormattedDate.
        binding.tvSelectDate.setText(SavePref.getSelectDate());
        orderDate = SavePref.getSelectForApiDate();

        // Check QR scanWith Berfor Confirmation Screen//
        if (type) {
            // Hide Distance //
            binding.tvDistance.setVisibility(View.GONE);
        } else {
            // Show Distance //
            binding.tvDistance.setVisibility(View.VISIBLE);
        }

        // Swaps the filled and bordered backgrounds and the black and white tints between the two
        // payment options, so only the tapped one looks selected.
        binding.llOnline.setOnClickListener(view -> {
            binding.llCash.setBackground(getResources().getDrawable(R.drawable.bg_common_border));
            binding.llOnline.setBackground(getResources().getDrawable(R.drawable.bg_common));

            binding.ivCash.setImageTintList(ColorStateList.valueOf(getColor(R.color.black)));
            binding.tvCash.setTextColor(getColor(R.color.black));

            binding.ivOnline.setImageTintList(ColorStateList.valueOf(getColor(R.color.white)));
            binding.tvOnline.setTextColor(getColor(R.color.white));

            paymentType = "2";

        });

        binding.llCash.setOnClickListener(view -> {
            binding.llCash.setBackground(getResources().getDrawable(R.drawable.bg_common));

            binding.ivCash.setImageTintList(ColorStateList.valueOf(getColor(R.color.white)));
            binding.tvCash.setTextColor(getColor(R.color.white));

            binding.ivOnline.setImageTintList(ColorStateList.valueOf(getColor(R.color.black)));
            binding.tvOnline.setTextColor(getColor(R.color.black));
            binding.llOnline.setBackground(getResources().getDrawable(R.drawable.bg_common_border));

            paymentType = "1";

        });

        // Checks run in order: truck number present, terms box ticked, then booked slots not equal
        // to total slots, so 10 booked out of 10 is refused. Only after all three pass is the mode
        // saved as "Online" and the payment dialog shown, whatever paymentType holds.
        binding.btnProceed.setOnClickListener(v -> {
            if (validation()) {
                if (binding.checkbox.isChecked()) {
                    if (Objects.equals(totalSlot, totalSlotBooking)) {
                        Toast.makeText(this, "Slot is not available for selected date, Please change the date to book.", Toast.LENGTH_SHORT).show();
                    } else {
                        SavePref.setPaymentMode("Online");
                        openPaymentDialog();
                    }
                } else {
                    Toast.makeText(this, "Please agree with terms & condition", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Prices and slot counts are unknown until this response arrives and the truck list binds.
        getSingleHotelData();
    }

    /**
     * The dialog spans the screen width, and its transparent window background lets the layout's
     * own shape show. After the pay button starts checkout, the loader stays up until a gateway
     * error callback or the booking request hides it.
     */
    private void openPaymentDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_payment);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        dialog.findViewById(R.id.payment).setOnClickListener(view -> {
            startPayment();
            showLoader();
            dialog.dismiss();
        });

        dialog.findViewById(R.id.cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Razorpay takes the amount in the smallest currency unit, so the payable string is stripped
     * of spaces and the rupee sign, parsed, multiplied by 100 and rounded: "590.0" becomes 59000
     * paise.
     */
    public void startPayment() {
        final Checkout co = new Checkout();
        co.setKeyID(SavePref.getRazorpayKey(this));
        try {
            JSONObject options = new JSONObject();
            options.put("name", getResources().getString(R.string.app_name));
            options.put("description", "Charges");
            options.put("image", "");
            options.put("currency", "INR");
            /**
             * Amount will always be passed in currency subunits
             * Eg: For 1 USD -> 1 * 100 Cents => 100 Cents
             * */
            int priceint = 0;
            try {
                String priceString = totalPayableAmount + "";
                priceString = priceString.replace(" ", "");
                priceString = priceString.replace("₹", "");
                double amount = Double.parseDouble(priceString);
                // Math.round absorbs floating-point error: 100 * 0.29 gives 28.999999999999996,
                // which rounds to 29 instead of being cut down to 28.
                priceint = (int) Math.round(100 * amount);
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }

            options.put("amount", priceint+"");

            // prefill fills the checkout form with the saved email and phone.
            JSONObject preFill = new JSONObject();
            preFill.put("email", SavePref.getUserEmail());
            preFill.put("contact", SavePref.getUserPhone());
            options.put("prefill", preFill);

            co.open(this, options);
        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }
    }

    /**
     * Razorpay success stores the gateway payment id before addBookingOrder reads it as
     * payment_id.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        showLoader();
        paymentId = razorpayPaymentId;
        Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show();
        addBookingOrder();
    }

    /**
     * Razorpay failure removes the loader and shows the gateway's code and message; no booking is
     * sent.
     */
    @Override
    public void onPaymentError(int i, String s) {
        hideLoader();
        Toast.makeText(this, "Payment failed: " + i + " " + s, Toast.LENGTH_SHORT).show();
    }

    /**
     * String.valueOf turns a missing key into the text "null" instead of null, so the comparisons
     * below can't throw. Any status other than TXN_FAILURE copies the response fields, but the
     * booking is sent only when the status is TXN_SUCCESS.
     */
    @Override
    public void onTransactionResponse(Bundle bundle) {

        STATUS = String.valueOf(bundle.get("STATUS"));
        if (!STATUS.equalsIgnoreCase("TXN_FAILURE")) {
            ///////////////////////////////////
            //get id's of every bundle string//
            ///////////////////////////////////
            CHECKSUMHASH = String.valueOf(bundle.get("CHECKSUMHASH"));
            BANKNAME = String.valueOf(bundle.get("BANKNAME"));
            // ORDERID replaces its default "0" only on this path.
            ORDERID = String.valueOf(bundle.get("ORDERID"));
            TXNAMOUNT = String.valueOf(bundle.get("TXNAMOUNT"));
            TXNDATE = String.valueOf(bundle.get("TXNDATE"));
            MID = String.valueOf(bundle.get("MID"));
            TXNID = String.valueOf(bundle.get("TXNID"));
            RESPCODE = String.valueOf(bundle.get("RESPCODE"));
            PAYMENTMODE = String.valueOf(bundle.get("PAYMENTMODE"));
            BANKTXNID = String.valueOf(bundle.get("BANKTXNID"));
            CURRENCY = String.valueOf(bundle.get("CURRENCY"));
            GATEWAYNAME = String.valueOf(bundle.get("GATEWAYNAME"));
            RESPMSG = String.valueOf(bundle.get("RESPMSG"));

            Date date = new Date();


            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user_id", SavePref.getUserId());
                jsonObject.put("email", SavePref.getUserEmail());
                jsonObject.put("orderid", ORDERID);
                jsonObject.put("checksum", CHECKSUMHASH);
                jsonObject.put("bankname", BANKNAME);
                jsonObject.put("txtstatus", STATUS);
                jsonObject.put("txtid", TXNID);
                jsonObject.put("txtamount", TXNAMOUNT);
                jsonObject.put("currency", CURRENCY);
                jsonObject.put("payment_mode", PAYMENTMODE);
                jsonObject.put("res_code", RESPCODE);
                jsonObject.put("res_msg", RESPMSG);

                /// Call Payment Related Work when payment completed successfully //
                Handler handler = new Handler();
                // The booking request is posted 500 ms later through a Handler on the thread that
                // delivered this callback, which reads STATUS again at that time.
                handler.postDelayed(() -> {
                    if (STATUS.equalsIgnoreCase("TXN_SUCCESS")) {
                        addBookingOrder();
                    }
                }, 500);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each Paytm error or cancel callback only hides the loader; no booking is made and no message
     * is shown.
     */
    @Override
    public void networkNotAvailable() {
        hideLoader();
    }

    @Override
    public void clientAuthenticationFailed(String inErrorMessage) {
        hideLoader();

    }

    @Override
    public void someUIErrorOccurred(String inErrorMessage) {
        hideLoader();

    }

    @Override
    public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
        hideLoader();

    }

    @Override
    public void onBackPressedCancelTransaction() {
        hideLoader();

    }

    @Override
    public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
        hideLoader();

    }

    /**
     * Toggles the hotel in the user's wishlist on the server. When the first response item reports
     * success "1", the icon and the cached getALlHotelInner flag flip together, 0 to 1 (liked) or
     * 1 to 0, so the next tap sends the same request and flips them back. The server message is
     * toasted whenever a body arrives.
     */
    private void addFavAPI(String userId, String h_id) {
        showLoader();
        retrofitService.addToWishlist(userId, h_id).enqueue(new Callback<WishlistModel>() {
            @Override
            public void onResponse(Call<WishlistModel> call, Response<WishlistModel> response) {

                if (response.body() == null) {
                    hideLoader();
                    return;
                }
                Toast.makeText(SingleHotelActivity.this, response.body().getWishlistInnerModels().get(0).getMsg(), Toast.LENGTH_SHORT).show();
                if (response.body().getWishlistInnerModels().get(0).getSuccess().equalsIgnoreCase("1")) {
                    if (getALlHotelInner.getWishlist_user() == 0) {
                        binding.ivFav.setImageResource(R.drawable.like);
                        getALlHotelInner.setWishlist_user(1);
                    } else {
                        binding.ivFav.setImageResource(R.drawable.unlike);
                        getALlHotelInner.setWishlist_user(0);
                    }
                }

                hideLoader();
            }

            @Override
            public void onFailure(Call<WishlistModel> call, Throwable t) {
                t.printStackTrace();
                hideLoader();
            }
        });
    }

    /**
     * Builds the booking from the activity fields that TruckListAdapter set and from the text
     * inputs, with the coupon fields fixed at "0" and a fixed instruction. o_time is read from the
     * slot-time label, and payment_id is "0" unless Razorpay set it.
     */
    private void addBookingOrder() {
        showLoader();
        String u_id = SavePref.getUserId();
        String h_id = hotelId;
        String o_amount = totalAmount;
        String o_dis_amount = discountAmount;
        String o_txtfinalamount = totalPayableAmount;
        String payment_type = paymentType;
        String o_date = orderDate;
        String o_time = binding.tvSlotTime.getText().toString();
        String cpn_id = "0";
        String cpn_price = "0";
        String gst_tax = gstAmountt;
        String payment_id = paymentId;
        String product_instruction = "abc";
        String truck_type = truckType;
        String truck_no = binding.etTruckNo.getText().toString();
        String logistics_name = binding.etLName.getText().toString();
        String logistics_no = binding.etLNo.getText().toString();


        Log.d(AppController.TAG, "Idddddd:::::: " + paymentId);
        retrofitService.addBooking(u_id, h_id, o_amount, o_dis_amount, o_txtfinalamount, payment_type, o_date, o_time, cpn_id, cpn_price, gst_tax, payment_id, product_instruction, truck_type, truck_no, logistics_name, logistics_no).enqueue(new Callback<OrderDetails>() {
            @Override
            public void onResponse(Call<OrderDetails> call, Response<OrderDetails> response) {

                // A missing body, as on an HTTP error, shows the status code and message.
                if (response.body() == null) {
                    Toast.makeText(SingleHotelActivity.this, "Booking failed: " + response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                    hideLoader();
                    return;
                }
                // Only the first item of the response list is read.
                OrderDetailsInner orderDetailsInner = response.body().orderDetailsInners().get(0);
                Toast.makeText(SingleHotelActivity.this, orderDetailsInner.getMsg(), Toast.LENGTH_SHORT).show();
                // Success "1" opens the confirmation screen with the server's name, date and time
                // plus this screen's address and coordinates; this activity stays on the back
                // stack.
                if (orderDetailsInner.getSuccess().equalsIgnoreCase("1")) {
                    Intent intent = new Intent(SingleHotelActivity.this, BookConfirmationActivity.class);
                    intent.putExtra("H_NAME", orderDetailsInner.getH_name());
                    intent.putExtra("H_ADDRESS", binding.tvLocation.getText().toString());
                    intent.putExtra("H_LAT", hLat);
                    intent.putExtra("H_LONG", hLong);
                    intent.putExtra("O_DATE", orderDetailsInner.getO_date());
                    intent.putExtra("O_TIME", orderDetailsInner.getO_time());
                    startActivity(intent);
                    hideLoader();
                }

                hideLoader();
            }

            @Override
            public void onFailure(Call<OrderDetails> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(SingleHotelActivity.this, "Booking failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                hideLoader();
            }
        });

    }

    /**
     * Non-static so it can write the activity's price fields and bound views; one truck type is
     * selected at a time, starting with the first.
     */
    @SuppressLint("NotifyDataSetChanged")
    public class TruckListAdapter extends RecyclerView.Adapter<TruckListAdapter.ViewHolder> {
        private Context context;
        /**
         * Index of the selected row; starting at 0 means binding the first row fills the price
         * fields without any tap.
         */
        private int selectionPosition = 0;
        private List<GetALlHotelInner.HAmount> hAmounts;

        public TruckListAdapter(Context context, List<GetALlHotelInner.HAmount> hAmounts) {
            this.context = context;
            this.hAmounts = hAmounts;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_truck_type, parent, false));
        }


        /**
         * The selected row also pushes its prices into the activity. GST is 18% of the discounted
         * price and is added to it: a discount price "500" gives 90.0 GST and a payable "590.0".
         * The values come from String.valueOf(double), so whole amounts carry a ".0".
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            holder.tvTruckType.setText(hAmounts.get(position).getName());
            if (selectionPosition == position) {
                holder.tvTruckType.setBackground(context.getResources().getDrawable(R.drawable.bg_common));
                holder.tvTruckType.setTextColor(context.getResources().getColor(R.color.white));

                totalAmount = hAmounts.get(position).getOriginal_price();
                discountAmount = hAmounts.get(position).getDiscount_price();

                binding.tvTotalAmount.setText("₹ " + hAmounts.get(position).getOriginal_price());
                binding.tvDisAmount.setText("₹ " + hAmounts.get(position).getDiscount_price());
                double gstAmount = (Double.parseDouble(discountAmount) * 18) / 100;
                gstAmountt = String.valueOf(gstAmount);
                binding.tvGstAmount.setText("₹ " + gstAmount);
                double payableAmount = Double.parseDouble(discountAmount) + Double.parseDouble(gstAmountt);
                totalPayableAmount = String.valueOf(payableAmount);
                binding.tvPayableAmount.setText("₹ " + totalPayableAmount);
                truckType = hAmounts.get(position).getName();
            } else {
                holder.tvTruckType.setBackground(context.getResources().getDrawable(R.drawable.bg_common_white));
                holder.tvTruckType.setTextColor(context.getResources().getColor(R.color.black));

            }

            // A tap repeats the same calculation at once, then notifyDataSetChanged rebinds every
            // row so the old selection turns white and the new one filled. The position captured
            // here stays valid because every change rebinds all rows.
            holder.tvTruckType.setOnClickListener(view -> {
                selectionPosition = position;

                totalAmount = hAmounts.get(position).getOriginal_price();
                discountAmount = hAmounts.get(position).getDiscount_price();

                binding.tvTotalAmount.setText("₹ " + hAmounts.get(position).getOriginal_price());
                binding.tvDisAmount.setText("₹ " + hAmounts.get(position).getDiscount_price());
                double gstAmount = (Double.parseDouble(discountAmount) * 18) / 100;
                gstAmountt = String.valueOf(gstAmount);
                binding.tvGstAmount.setText("₹ " + gstAmount);
                double payableAmount = Double.parseDouble(discountAmount) + Double.parseDouble(gstAmountt);
                totalPayableAmount = String.valueOf(payableAmount);
                binding.tvPayableAmount.setText("₹ " + totalPayableAmount);
                truckType = hAmounts.get(position).getName();
                notifyDataSetChanged();
            });

        }

        @Override
        public int getItemCount() {
            return hAmounts.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTruckType;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                tvTruckType = itemView.findViewById(R.id.tvTruckType);
            }
        }
    }

    /**
     * Only the truck number is required; the logistics name and number may be empty.
     */
    private boolean validation() {
        if (TextUtils.isEmpty(binding.etTruckNo.getText().toString().trim())) {
            Toast.makeText(this, "Please Enter Truck No", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * The minimum is set while calendar still holds the current time, so past days can't be
     * picked; the callback runs later and reuses the same Calendar for the chosen day.
     */
    private void showDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, selectedYear, selectedMonth, dayOfMonth) -> {
            // Set the selected date to the Calendar instance
            calendar.set(selectedYear, selectedMonth, dayOfMonth);

            // Get the selected date
            Date selectedDate = calendar.getTime();

            // Display the date in the desired format
            displayFormattedDate(selectedDate);
        }, year, month, day);

        // Set the minimum date to the current date
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

        datePickerDialog.show();
    }

    /**
     * The same date is formatted twice, both zero-padded: day-month-year for the label and
     * year-month-day for orderDate. Refetching afterwards matters because slot counts depend on
     * the date, and setData then rebuilds the truck list, which resets the selection to the first
     * truck type.
     */
    private void displayFormattedDate(Date date) {
        // Define the desired date format
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        // Format the date
        String formattedDate = dateFormat.format(date);

        // Display the formatted date
        binding.tvSelectDate.setText(formattedDate);

        // Define the desired date format
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // Format the date
        String formattedDate1 = dateFormat1.format(date);

        orderDate = formattedDate1;

        getSingleHotelData();
    }

    /**
     * Sends the hotel id, date and user id. An empty list is treated as an unknown hotel, with a
     * message about the scanned QR code, and closes the activity; otherwise the first item is
     * cached for the wishlist toggle and rendered. A missing body or network failure only hides
     * the loader.
     */
    private void getSingleHotelData() {
        showLoader();
        retrofitService.getSingleHotelData(hotelId, orderDate, SavePref.getUserId()).enqueue(new Callback<GetAllHotel>() {
            @Override
            public void onResponse(@NonNull Call<GetAllHotel> call, @NonNull Response<GetAllHotel> response) {
                if (response.body() == null) {
                    hideLoader();
                    return;
                }
                if (response.body().getALlHotelInnerList().isEmpty()) {
                    Toast.makeText(SingleHotelActivity.this, "Invalid QR code scanned", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    getALlHotelInner = response.body().getALlHotelInnerList().get(0);
                    setData(response.body().getALlHotelInnerList());
                }

                hideLoader();
            }

            @Override
            public void onFailure(@NonNull Call<GetAllHotel> call, @NonNull Throwable t) {
                t.printStackTrace();
                hideLoader();
            }
        });
    }

    /**
     * Renders only the first hotel in the list; the local variable shadows the field but refers to
     * the same first item.
     */
    private void setData(List<GetALlHotelInner> getALlHotelInnerList) {
        GetALlHotelInner getALlHotelInner = getALlHotelInnerList.get(0);

        binding.toolbar.tvTitle.setText(getALlHotelInner.getH_name());

        binding.tvHotelName.setText(getALlHotelInner.getH_name());
        binding.tvRoadName.setText(getALlHotelInner.getH_road());
        binding.tvLocation.setText(getALlHotelInner.getH_address());

        // The first 17 characters, the label itself, are bolded; the description follows in normal
        // weight.
        String boldText = "Free Breakfast : ";

        String normalText = getALlHotelInner.getH_desc();

        String combinedText = boldText + normalText;

        SpannableString spannableString = new SpannableString(combinedText);

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

        spannableString.setSpan(boldSpan, 0, boldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvBreakFast.setText(spannableString);

        hLat = getALlHotelInner.getH_lat();
        hLong = getALlHotelInner.getH_long();
        binding.tvDistance.setText(h_distance + " Km");

        binding.rating.setText(getALlHotelInner.getTotal_rate());
        binding.reviewRate.setText("( " + getALlHotelInner.getRemarkcommentcount() + " Ratings )");

        Glide.with(this).load(getALlHotelInner.getH_banner()).placeholder(R.drawable.ic_no_image).into(binding.ivHotelImage);

        // Strike-through marks the original price as the pre-discount one.
        binding.tvTotalAmount.setPaintFlags(binding.tvTotalAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // A new adapter on every load resets the truck selection to the first entry and
        // recalculates the prices.
        binding.rvTruck.setAdapter(new TruckListAdapter(SingleHotelActivity.this, getALlHotelInner.getH_amount()));

        binding.rvAmenities.setAdapter(new AmenitiesAdapter(SingleHotelActivity.this, getALlHotelInner.getH_amenities()));

        // These two strings feed the equality check in the Proceed handler.
        binding.tvStock.setText(getALlHotelInner.getTotal_book_slot() + " Booked Out Of " + getALlHotelInner.getTotal_slot());
        totalSlotBooking = getALlHotelInner.getTotal_book_slot();
        totalSlot = getALlHotelInner.getTotal_slot();

        // Both the licence row and the breakfast label below are shown only when free_break_fast
        // is "1".
        if (getALlHotelInner.getFree_break_fast().equals("1")) {
            binding.llFassai.setVisibility(View.VISIBLE);
            binding.tvFassaiNo.setText(getALlHotelInner.getH_fssai_lic_no());
        } else {
            binding.llFassai.setVisibility(View.GONE);
        }

        if (getALlHotelInner.getFree_break_fast().equals("1")) {
            binding.tvBreakfast.setVisibility(View.VISIBLE);
        } else {
            binding.tvBreakfast.setVisibility(View.GONE);
        }

        // wishlist_user 0 means the hotel is not in the user's wishlist.
        if (getALlHotelInner.getWishlist_user() == 0) {
            binding.ivFav.setImageResource(R.drawable.unlike);
        } else {
            binding.ivFav.setImageResource(R.drawable.like);
        }

        binding.ivFav.setOnClickListener(v -> {
            addFavAPI(SavePref.getUserId(), hotelId);
        });

        binding.tvViewAll.setOnClickListener(v -> {
            Intent intent = new Intent(this, ViewAllActivity.class);
            intent.putExtra("Hotel_id", getALlHotelInner.getH_id());
            startActivity(intent);
        });

        binding.llReviews.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReviewActivity.class);
            intent.putExtra("Total_Rating", getALlHotelInner.getTotal_rate());
            intent.putExtra("Food_Rating", getALlHotelInner.getFood_rating());
            intent.putExtra("Safety_Rating", getALlHotelInner.getSafety_rating());
            intent.putExtra("Cleanliness_Rating", getALlHotelInner.getCleanliness_rating());
            intent.putExtra("Service_Rating", getALlHotelInner.getService_rating());

            Gson gson = new Gson();
            // Reviews travel to ReviewActivity as a single JSON string.
            intent.putExtra("All_Reviews", gson.toJson(getALlHotelInner.getAll_reviews()));

            startActivity(intent);
        });

        // The coordinates are parsed from the cached strings only when the button is tapped.
        binding.btnDirection.setOnClickListener(v -> {
            double latitude = Double.parseDouble(getALlHotelInner.getH_lat());
            double longitude = Double.parseDouble(getALlHotelInner.getH_long());

            // Call the openMap method with the desired latitude and longitude
            openMap(this, latitude, longitude);
        });

    }

    /**
     * Opens a Maps search URL whose query is "latitude,longitude", limited to the Google Maps
     * package; when no activity can handle it, the user is asked to install Google Maps instead of
     * the launch being attempted.
     */
    public static void openMap(Context context, double latitude, double longitude) {
        String googleUrl = "https://www.google.com/maps/search/?api=1&query=" + latitude + "," + longitude;
        Uri gmmIntentUri = Uri.parse(googleUrl);

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");

        // Verify that the intent will resolve to an activity
        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
            ContextCompat.startActivity(context, mapIntent, null);
        } else {
            // Google Maps is not installed
            Toast.makeText(context, "Please install Google Maps", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A visible, clickable overlay consumes touches, so the screen can't be used while a request
     * or payment is running; hideLoader reverses both settings.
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
