/*
 * A ViewPager adapter that builds one page view per banner when the pager asks and removes it when
 * the pager drops it. The inflated view itself is returned as the page key, and isViewFromObject
 * matches it by identity.
 */
package bradafen.nearbyyou.AdapterClass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import bradafen.nearbyyou.ModelClass.BannerDetailModel;
import bradafen.nearbyyou.R;

import java.util.List;

/**
 * One pager_banner_slider page per banner, showing its b_image.
 */
public class SliderAdapter extends PagerAdapter {
    private Context context;
    private List<BannerDetailModel> bannerDetailModels;

    public SliderAdapter(Context context, List<BannerDetailModel> bannerDetailModels) {
        this.context = context;
        this.bannerDetailModels = bannerDetailModels;
    }

    @Override
    public int getCount() {
        // The page count follows the list, so the list must not be null; an empty list gives no
        // pages.
        return bannerDetailModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated unattached and added by hand below, so the page view itself, not the container,
        // is returned.
        View view = LayoutInflater.from(context).inflate(R.layout.pager_banner_slider, container, false);
        ImageView ivBanner = view.findViewById(R.id.ivBanner);

        // Glide loads the image asynchronously; the placeholder shows until it arrives or if the
        // load fails.
        Glide.with(context).load(bannerDetailModels.get(position).getB_image())
                .placeholder(R.drawable.ic_no_image).into(ivBanner);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
