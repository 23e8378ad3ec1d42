/*
 * Runs when the permission library reports a refusal: it maps each refused permission to a short
 * Chinese group name, shows one long toast listing the groups, and then forwards the same denied
 * list and never flag to the caller's callback, so the caller still decides what happens next.
 */
package com.galtator.Shopping.other;

import android.app.Activity;
import android.widget.Toast;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the user which permissions were refused, then passes the refusal on to the callback.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void deniedPermissions(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                  boolean never, OnPermissionCallback callback) {
        // Example: camera and both location permissions refused gives "相机、定位权限被拒绝".
        List<String> names = new ArrayList<>();
        for (String permission : deniedPermissions) {
            String name = getName(permission);
            // Related permissions map to one name, so each name is kept once; refusing both
            // storage permissions gives a single 存储.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        String text = String.join("、", names) + "权限被拒绝";
        // never is true when the refusal is permanent, and only then does the toast add the hint
        // to grant it in system settings.
        if (never) {
            text += "，请在系统设置中手动授予";
        }
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
        callback.onDenied(deniedPermissions, never);
    }

    private static String getName(String permission) {
        switch (permission) {
            case Permission.CAMERA:
                return "相机";
            case Permission.READ_EXTERNAL_STORAGE:
            case Permission.WRITE_EXTERNAL_STORAGE:
                return "存储";
            case Permission.ACCESS_COARSE_LOCATION:
            case Permission.ACCESS_FINE_LOCATION:
                return "定位";
            default:
                // A permission with no mapping shows its raw name, e.g.
                // android.permission.RECORD_AUDIO.
                return permission;
        }
    }
}
