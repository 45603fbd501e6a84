package bradafen.nearbyyou.ActivitiesClass;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import bradafen.nearbyyou.R;

/**
 * Shown when the server's app version is above the installed one. The button opens the app's
 * store page.
 */
public class ForceUpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_update);

        findViewById(R.id.downloadbtn).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))));
    }
}
