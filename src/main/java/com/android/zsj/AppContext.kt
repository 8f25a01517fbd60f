/*
 * Application subclass that runs app-wide setup at process start. It keeps its base context and
 * itself in static fields and creates three shared view models from appViewModelProvider. It then
 * starts the BLE library with logging off and selects the Exo player and cache managers. The
 * top-level lazy properties at the end hand out those view models, so they may only be read after
 * onCreate has assigned the lateinit fields.
 */
package com.android.zsj

import android.content.Context
import com.android.zsj.vm.AppViewModel
import com.android.zsj.vm.BleViewModel
import com.android.zsj.vm.UserViewModel
import com.clj.fastble.BleManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.android.zsj.app.MyApplication
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

class AppContext : MyApplication() {

    companion object {
        lateinit var context: Context
        lateinit var mAppContext: AppContext
        lateinit var appViewModelInstance: AppViewModel
        lateinit var userViewModelInstance: UserViewModel
        lateinit var bleViewModelInstance: BleViewModel
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set in attachBaseContext, which runs before onCreate, so the context is available
        // earlier than the other fields.
        context = base
    }

    override fun onCreate() {
        super.onCreate()
        mAppContext = this
        appViewModelInstance = appViewModelProvider.get(AppViewModel::class.java)

        userViewModelInstance = appViewModelProvider.get(UserViewModel::class.java)

        bleViewModelInstance = appViewModelProvider.get(BleViewModel::class.java)

        //初始化蓝牙
        BleManager.getInstance()
            .enableLog(false)
            .init(this)

        // Set here at startup so that players created later use the Exo kernel.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java);//exo播放内核
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java);//exo缓存模式
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }

}

/**
 * If read before onCreate, the lateinit field throws UninitializedPropertyAccessException.
 * Kotlin's lazy does not cache that failure, so the next read tries again; after a successful read
 * the same instance is returned every time.
 */
val appViewModel: AppViewModel by lazy {
    AppContext.appViewModelInstance
}

val userViewModel: UserViewModel by lazy {
    AppContext.userViewModelInstance
}

val bleViewModel: BleViewModel by lazy {
    AppContext.bleViewModelInstance
}
