/*
 * A ViewPager adapter with one onboarding page per WizardModel, holding the model's title and
 * description. The image comes from a fixed array of three drawables chosen by page position.
 * Pages are the inflated views themselves, added in instantiateItem and removed in destroyItem.
 */
package bradafen.nearbyyou.AdapterClass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import bradafen.nearbyyou.ModelClass.WizardModel;
import bradafen.nearbyyou.R;

import java.util.ArrayList;

/**
 * One wizard_adapter page per WizardModel. The image follows the page position: ic_wizard_1 to
 * ic_wizard_3.
 */
public class WizardAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<WizardModel> wizardModels;
    /**
     * Three images, reused in turn when there are more pages than images.
     */
    private int[] images = {R.drawable.ic_wizard_1, R.drawable.ic_wizard_2, R.drawable.ic_wizard_3};

    public WizardAdapter(Context context, ArrayList<WizardModel> wizardModels) {
        this.context = context;
        this.wizardModels = wizardModels;
    }

    @Override
    public int getCount() {
        // The page count comes from the models, not from the images.
        return wizardModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.wizard_adapter, container, false);
        ImageView ivImage = view.findViewById(R.id.ivImage);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvDescription = view.findViewById(R.id.tvDescription);

        // The modulo keeps the index in range: position 4 gives 4 % 3 = 1, so ic_wizard_2.
        ivImage.setImageResource(images[position % images.length]);
        tvTitle.setText(wizardModels.get(position).getTitle());
        tvDescription.setText(wizardModels.get(position).getDescription());

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added for this page.
        container.removeView((View) object);
    }
}
