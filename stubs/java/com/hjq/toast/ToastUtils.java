// Stand-in for hjq Toast (not the real library), written from the app's calls.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

/** Short toasts from anywhere, through the application set by init. */
public final class ToastUtils {

    private static Application sApplication;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }
}
