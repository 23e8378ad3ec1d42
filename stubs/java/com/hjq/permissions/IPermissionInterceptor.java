// Stand-in for hjq XXPermissions (not the real library), written from the app's calls.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Handles a refusal in place of the plain callback: it tells the user and then passes the
 * refusal on with callback.onDenied.
 */
public interface IPermissionInterceptor {

    void deniedPermissions(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                           boolean never, OnPermissionCallback callback);
}
