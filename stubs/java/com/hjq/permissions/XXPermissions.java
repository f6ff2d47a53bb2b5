// Stand-in for XXPermissions (com.hjq.permissions): checks with ContextCompat.checkSelfPermission and asks
// through the activity's ActivityResultRegistry (RequestMultiplePermissions), then reports the state the
// system gives back. When every permission is already granted the callback runs at once.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static int requestCount;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) { this.context = context; }

    public static XXPermissions with(Context context) { return new XXPermissions(context); }

    public XXPermissions permission(String... names) { return permission(Arrays.asList(names)); }

    public XXPermissions permission(List<String> names) {
        for (String name : names) if (name != null && !permissions.contains(name)) permissions.add(name);
        return this;
    }

    public static boolean isGranted(Context context, String... names) { return isGranted(context, Arrays.asList(names)); }

    public static boolean isGranted(Context context, List<String> names) {
        for (String name : names) if (!isGranted(context, name)) return false;
        return true;
    }

    private static boolean isGranted(Context context, String name) {
        if (Permission.SYSTEM_ALERT_WINDOW.equals(name)) return Settings.canDrawOverlays(context);
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = activityOf(context);
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            // SYSTEM_ALERT_WINDOW is never asked for here, only reported from
            // Settings.canDrawOverlays, whereas XXPermissions opens the system Settings page to
            // request it.
            if (!isGranted(context, name) && !Permission.SYSTEM_ALERT_WINDOW.equals(name)) missing.add(name);
        }
        if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
            report(activity, callback);
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + (++requestCount),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    report(activity, callback);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private void report(Activity activity, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        boolean never = false;
        for (String name : permissions) {
            if (isGranted(context, name)) {
                granted.add(name);
            } else {
                denied.add(name);
                never |= activity != null && !Permission.SYSTEM_ALERT_WINDOW.equals(name)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
