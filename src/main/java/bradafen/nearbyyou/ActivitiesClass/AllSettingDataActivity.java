/*
 * Shows one settings entry. The "name" extra becomes the toolbar title and the "des" extra is
 * shown as HTML in the detail text. The toolbar's filter and map items are hidden, and its back
 * icon acts like the system back.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import bradafen.nearbyyou.databinding.ActivityAllSettingDataBinding;

public class AllSettingDataActivity extends AppCompatActivity {

    ActivityAllSettingDataBinding binding;
    String id, name, des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllSettingDataBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        des = getIntent().getStringExtra("des");

        binding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        binding.toolbar.tvTitle.setText(name);
        binding.toolbar.llFilter.setVisibility(View.GONE);
        binding.toolbar.llMap.setVisibility(View.GONE);

        // Html.fromHtml turns the markup into styled text, so tags in the description appear as
        // formatting rather than as literal text.
        binding.txtDetail.setText(Html.fromHtml(des));

    }

}
