// Stand-in for com.nabinbhandari.android.permissions (not served here): asks the system for the
// missing permissions and hands the answer to the waiting handler.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
    }

    /**
     * Every refusal goes to onDenied here, unlike the library, which reports permanently blocked
     * permissions apart and can send the user to settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionHandler handler = Permissions.pendingHandler;
        Permissions.pendingHandler = null;
        finish();
        if (handler != null) {
            if (denied.isEmpty()) {
                handler.onGranted();
            } else {
                handler.onDenied(this, denied);
            }
        }
    }
}
