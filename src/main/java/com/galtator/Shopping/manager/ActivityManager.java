package com.galtator.Shopping.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, in the order they were created, so that screens can be
 * closed from elsewhere (after a payment, on logout, on an expired token). Every activity is
 * recorded through the application's lifecycle callbacks, registered by {@link #init(Application)}.
 * Finishing may be asked from any thread; it runs on the main thread.
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManager INSTANCE = new ActivityManager();

    /** 存活的 Activity，按创建顺序 */
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /** 在 Application.onCreate 中调用 */
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /** 关闭这个类的所有 Activity */
    public void finishActivity(Class<? extends Activity> clazz) {
        runOnMain(() -> {
            for (Activity activity : new ArrayList<>(mActivities)) {
                if (activity.getClass() == clazz) {
                    activity.finish();
                }
            }
        });
    }

    /** 关闭所有 Activity */
    public void finishAllActivities() {
        runOnMain(() -> {
            for (Activity activity : new ArrayList<>(mActivities)) {
                activity.finish();
            }
        });
    }

    /** 关闭除这个类以外的所有 Activity */
    public void finishAllActivities(Class<? extends Activity> keep) {
        runOnMain(() -> {
            for (Activity activity : new ArrayList<>(mActivities)) {
                if (activity.getClass() != keep) {
                    activity.finish();
                }
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
