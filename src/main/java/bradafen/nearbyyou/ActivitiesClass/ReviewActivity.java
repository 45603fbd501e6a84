/*
 * Shows a place's customer reviews using only intent extras, with no network call. onCreate sets
 * up the toolbar and turns five rating strings into star values and a "(x Out Of 5)" label. It
 * then parses the "All_Reviews" extra from JSON into a list of GetALlHotelInner.AllReview. An
 * empty list shows the no-reviews label. Otherwise the inner ReviewsAdapter renders each review as
 * a row with a name, rating text, comment and image.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import bradafen.nearbyyou.ModelClass.GetALlHotelInner;
import bradafen.nearbyyou.R;
import bradafen.nearbyyou.databinding.ActivityReviewBinding;

import java.lang.reflect.Type;
import java.util.List;

public class ReviewActivity extends AppCompatActivity {

    ActivityReviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReviewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.toolbar.llMap.setVisibility(View.GONE);
        binding.toolbar.llFilter.setVisibility(View.GONE);
        binding.toolbar.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.toolbar.tvTitle.setText("Customer Reviews");

        // Each rating extra must be a decimal string. Null or non-numeric text makes
        // Double.parseDouble throw, and onCreate then fails.
        String totalRatings = getIntent().getStringExtra("Total_Rating");
        String foodRatings = getIntent().getStringExtra("Food_Rating");
        String safetyRatings = getIntent().getStringExtra("Safety_Rating");
        String cleanlinessRatings = getIntent().getStringExtra("Cleanliness_Rating");
        String serviceRatings = getIntent().getStringExtra("Service_Rating");

        // For example, a total of "4.5" gives the label "(4.5 Out Of 5)".
        binding.tvText.setText("(" + totalRatings + " Out Of 5)");

        // The parsed double is narrowed to float because RatingBar.setRating takes a float.
        binding.rateShowAvrage.setRating((float) Double.parseDouble(totalRatings));
        binding.rateShowFood.setRating((float) Double.parseDouble(foodRatings));
        binding.rateShowSafety.setRating((float) Double.parseDouble(safetyRatings));
        binding.rateShowClean.setRating((float) Double.parseDouble(cleanlinessRatings));
        binding.rateShowOther.setRating((float) Double.parseDouble(serviceRatings));


        // The extra must be JSON text for an array of reviews. The anonymous TypeToken subclass
        // keeps the generic element type, so Gson builds AllReview objects rather than maps. An
        // empty JSON array produces an empty list, and the no-reviews label is shown.
        String allReviews = getIntent().getStringExtra("All_Reviews");
        Gson gson = new Gson();
        Type type = new TypeToken<List<GetALlHotelInner.AllReview>>() {
        }.getType();
        List<GetALlHotelInner.AllReview> allReviewList = gson.fromJson(allReviews, type);
        if (allReviewList.isEmpty()) {
            binding.tvNoReviews.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoReviews.setVisibility(View.GONE);
            // The adapter is set only when there are reviews. With an empty list the RecyclerView
            // has no adapter at all.
            binding.rvCustomerReview.setAdapter(new ReviewsAdapter(ReviewActivity.this, allReviewList));

        }
    }

    /**
     * Binds reviews in list order. The stored context is used by Glide to load each reviewer's
     * image.
     */
    public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ViewHolder> {
        private Context context;
        private List<GetALlHotelInner.AllReview> allReviews;

        public ReviewsAdapter(Context context, List<GetALlHotelInner.AllReview> allReviews) {
            this.context = context;
            this.allReviews = allReviews;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_reviews, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tvName.setText(allReviews.get(position).getName());
            // The rate is shown as the text it was received as, while the header ratings are
            // parsed into numbers.
            holder.tvRatings.setText(allReviews.get(position).getRate());
            holder.tvDescription.setText(allReviews.get(position).getRemark_comment());
            // Glide shows ic_no_image while the image loads. Because the request is tied to the
            // activity context, it stops when the screen is destroyed.
            Glide.with(context).load(allReviews.get(position).getImageurl()).placeholder(R.drawable.ic_no_image).into(holder.ivUserImage);
        }

        @Override
        public int getItemCount() {
            return allReviews.size();
        }

        /**
         * Looks up the three text views and the image view once per inflated item_customer_reviews
         * row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvRatings, tvDescription;
            ImageView ivUserImage;

            public ViewHolder(View v) {
                super(v);
                tvName = v.findViewById(R.id.tvName);
                tvRatings = v.findViewById(R.id.tvRatings);
                tvDescription = v.findViewById(R.id.tvDescription);
                ivUserImage = v.findViewById(R.id.ivUserImage);
            }
        }
    }
}
