package com.dalmenix.frame.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the started activities in order; FrameApp registers it.
 */
object ActivityStackManager : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    /**
     * Finishes the top activity, which returns to the one below it.
     */
    fun backToPreviousActivity() {
        activities.lastOrNull()?.finish()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
