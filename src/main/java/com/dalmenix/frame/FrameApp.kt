/*
 * Acts as the Application and owns one ViewModelStore for the whole process. View models from
 * appViewModelProvider live there and outlive single activities. onCreate stores the instance for
 * static access and registers ActivityStackManager for activity lifecycle callbacks.
 */
package com.dalmenix.frame

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.dalmenix.frame.utils.ActivityStackManager

/**
 * The framework's Application: one app-wide ViewModelStore, so view models taken from
 * [appViewModelProvider] are shared by every screen.
 */
open class FrameApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    val appViewModelProvider: ViewModelProvider by lazy {
        // Lazy, so it is built on first use. The AndroidViewModelFactory lets AndroidViewModel
        // subclasses receive this Application.
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }

    override fun getViewModelStore() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        // Reading instance before onCreate has run throws UninitializedPropertyAccessException.
        instance = this
        registerActivityLifecycleCallbacks(ActivityStackManager)
    }

    companion object {
        lateinit var instance: FrameApp
            private set
    }
}
