// Stand-in for hjq XXPermissions (not the real library), written from the app's calls.
package com.hjq.permissions;

import java.util.List;

/** Result of {@link XXPermissions#request}. */
public interface OnPermissionCallback {

    /** permissions: those granted; all: whether every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those refused; never: the system will no longer ask for them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
