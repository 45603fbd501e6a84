/*
 * Shows hotel amenities in a RecyclerView, one row per entry, with the amenity name as text and
 * its image loaded by Glide. The adapter keeps the list it was given by reference, so rows show
 * whatever that list holds when they are next bound.
 */
package bradafen.nearbyyou.AdapterClass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import bradafen.nearbyyou.ModelClass.GetALlHotelInner;
import bradafen.nearbyyou.R;

import java.util.List;

public class AmenitiesAdapter extends RecyclerView.Adapter<AmenitiesAdapter.ViewHolder> {
    private Context context;
    private List<GetALlHotelInner.HAmenities> hAmenities;

    public AmenitiesAdapter(Context context, List<GetALlHotelInner.HAmenities> hAmenities) {
        this.context = context;
        this.hAmenities = hAmenities;
    }

    @Override
    public AmenitiesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_amenities, parent, false);
        return new AmenitiesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AmenitiesAdapter.ViewHolder holder, int position) {
        // Each bind reads the entry at this position again. The icon placeholder stays until Glide
        // delivers the image, and a recycled ImageView's earlier request is replaced by this one.
        holder.tvText.setText(hAmenities.get(position).getAmenitie_name());
        Glide.with(context).load(hAmenities.get(position).getAmenitie_image())
                .placeholder(R.drawable.ic_no_image).into(holder.ivImage);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return hAmenities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvText = itemView.findViewById(R.id.tvText);

        }
    }
}
