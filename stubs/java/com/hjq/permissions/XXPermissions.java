// Stand-in for hjq XXPermissions (not the real library), written from the app's calls.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runtime permission request: XXPermissions.with(activity).permission(..).interceptor(..)
 * .request(callback). Permissions already granted are not asked again; the rest go to the system
 * dialog, and the answer comes back through the callback (refusals through the interceptor when
 * one is set).
 */
public final class XXPermissions {

    private static int sRequestCount;

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    /**
     * No manifest check is made here, whereas the real XXPermissions, in debug mode, checks that
     * each requested permission is declared in the manifest.
     */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        // The context is cast straight to ComponentActivity, so any other context fails with
        // ClassCastException once a permission is missing, whereas the real XXPermissions looks
        // through the context for the Activity it wraps.
        ComponentActivity activity = (ComponentActivity) mContext;
        // A one-off registration: the result may arrive at any point of the activity's life.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + (++sRequestCount),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> stillDenied = new ArrayList<>();
                    for (String permission : denied) {
                        if (Boolean.TRUE.equals(result.get(permission))) {
                            granted.add(permission);
                        } else {
                            stillDenied.add(permission);
                        }
                    }
                    report(activity, granted, stillDenied, callback);
                });
        launcher[0].launch(denied.toArray(new String[0]));
    }

    private void report(ComponentActivity activity, List<String> granted, List<String> denied, OnPermissionCallback callback) {
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        boolean never = false;
        for (String permission : denied) {
            never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (mInterceptor != null) {
            mInterceptor.deniedPermissions(activity, new ArrayList<>(mPermissions), denied, never, callback);
        } else {
            callback.onDenied(denied, never);
        }
    }
}
