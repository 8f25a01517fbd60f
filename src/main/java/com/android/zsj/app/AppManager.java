/*
 * Keeps a list of live activities by registering one instance for the application's activity
 * lifecycle callbacks: onActivityCreated adds, onActivityDestroyed removes, and finishActivity
 * finishes entries of an exact class. initialize must run before getAppManager, which returns null
 * until then.
 */
package com.android.zsj.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The older version's list of open activities.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static void initialize(Application application) {
        // Each call makes and registers a new instance, and getAppManager returns only the latest.
        instance = new AppManager();
        application.registerActivityLifecycleCallbacks(instance);
    }

    public static AppManager getAppManager() {
        return instance;
    }

    /**
     * Finishes every open activity of that class.
     */
    public void finishActivity(Class<?> cls) {
        // Iterates a copy, so a change to activities during the loop cannot break it.
        for (Activity activity : new ArrayList<>(activities)) {
            // equals matches the exact class only, so subclasses of cls stay open.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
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
