// Stand-in for com.nabinbhandari.android.permissions (not served here): onGranted at once when
// every permission is held, else PermissionsActivity asks the system and reports back later.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class Permissions {
    static PermissionHandler pendingHandler;

    /**
     * The rationale and options are ignored here, so this stub never shows a rationale or settings
     * dialog, unlike the library, which can show both.
     */
    public static void check(Context context, String[] permissions, String rationale,
                             Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        pendingHandler = handler;
        context.startActivity(new Intent(context, PermissionsActivity.class)
                .putExtra(PermissionsActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static class Options {
        public Options setRationaleDialogTitle(String title) {
            return this;
        }

        public Options setSettingsDialogTitle(String title) {
            return this;
        }
    }
}
