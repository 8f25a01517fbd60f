/*
 * Shows a privacy dialog on the first launch, then opens the main screen. Choosing button 1
 * records that the first launch is done; any other choice closes the activity, so the dialog shows
 * again next time.
 */
package com.android.zsj.ui

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.android.zsj.constant.CacheKey
import com.android.zsj.dialog.PrivacyDialog
import com.android.zsj.ui.main.MainActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.dalmenix.frame.ext.decodeBoolean
import com.dalmenix.frame.ext.encode

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        if (CacheKey.isFirst.decodeBoolean(true)) {
            PrivacyDialog(this).setButton {
                if (it == 1) initSdk() else finish()
            }.show()
        } else {
            initSdk()
        }
    }

    private fun initSdk() {
        // The flag is cleared before the main screen opens, which keeps the dialog from returning
        // on later launches.
        CacheKey.isFirst.encode(false)
        toMain()
    }

    private fun toMain() {
        MainActivity.start(this)
        finish()
    }

    /**
     * Resets the configuration to defaults on every lookup, so a changed system setting such as
     * font scale does not alter this screen's resources.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()//设置默认
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }
}
