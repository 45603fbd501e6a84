/*
 * Shows a hotel's gallery images in a RecyclerView, one image per entry. Glide loads each from the
 * entry's image address, with a placeholder until it arrives. The list is kept by reference and
 * read at bind time.
 */
package bradafen.nearbyyou.AdapterClass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import bradafen.nearbyyou.ModelClass.GetHotelGalleryInner;
import bradafen.nearbyyou.R;

import java.util.List;

public class SingleGalleryAdapter extends RecyclerView.Adapter<SingleGalleryAdapter.ViewHolder>
{
private Context context;
private List<GetHotelGalleryInner.HGallery> hGalleries;

public SingleGalleryAdapter(Context context, List<GetHotelGalleryInner.HGallery> hGalleries) {
        this.context = context;
        this.hGalleries = hGalleries;
        }

@Override
public SingleGalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.single_item_gallery, parent,false);
        return new SingleGalleryAdapter.ViewHolder(view);
        }

@Override
public void onBindViewHolder(SingleGalleryAdapter.ViewHolder holder, final int position) {
// A recycled holder gets a new Glide request for its ImageView, replacing any pending load for the
// row it showed before.
Glide.with(context).load(hGalleries.get(position).getImage_url())
        .placeholder(R.drawable.ic_no_image).into(holder.ivImage);
        }

@Override
public int getItemCount() {
        // The row count follows the list size, so the list must be non-null.
        return hGalleries.size();
        }

public class ViewHolder extends RecyclerView.ViewHolder {
    ImageView ivImage;

    public ViewHolder(View itemView) {
        super(itemView);
        ivImage = itemView.findViewById(R.id.ivImage);

    }
}

}
