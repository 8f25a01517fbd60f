/*
 * Plays one video from the "videoUrl" extra in a GSY player and can switch it to fullscreen. The
 * screen is opened through start. initView sets up the player, creates orientationUtils and starts
 * playback, and the lifecycle callbacks pause, resume and release it. Back in landscape only
 * leaves fullscreen, and the activity closes on a back press in any other orientation.
 * orientationUtils is dereferenced with !!, so those paths rely on initView having run.
 */
package com.android.zsj.ui.main

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import com.android.zsj.base.BaseActivity
import com.android.zsj.databinding.ActivityVideoPlayBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class VideoPlayActivity : BaseActivity<ActivityVideoPlayBinding>() {

    /**
     * Stays null until initView creates it.
     */
    var orientationUtils: OrientationUtils? = null

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video the shared manager holds, not only this player.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun ActivityVideoPlayBinding.initView() {
        // A missing extra gives an empty URL.
        val videoUrl = intent.getStringExtra("videoUrl") ?: ""
        videoPlayer.setUp(videoUrl, true, "")
        videoPlayer.backButton.visibility = View.VISIBLE
        orientationUtils = OrientationUtils(this@VideoPlayActivity, videoPlayer)
        videoPlayer.fullscreenButton.setOnClickListener {
            orientationUtils!!.resolveByClick()
        }

        videoPlayer.setIsTouchWiget(true)
        videoPlayer.backButton.setOnClickListener{
            onBackPressed()
        }
        videoPlayer.startPlayLogic()

    }

    override fun onBackPressed() {
      // Leave fullscreen first when in landscape
      if (orientationUtils!!.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
          // Reuses the fullscreen click handler to rotate back, and the return keeps the activity
          // open.
          mBinding.videoPlayer.fullscreenButton.performClick()
          return
      }
         // Clears the player callbacks before the activity finishes.
         mBinding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    companion object {

        fun start(context: Context, videoUrl: String) {
            val intent = Intent(context, VideoPlayActivity::class.java).apply {
                putExtra("videoUrl", videoUrl)
            }
            context.startActivity(intent)
        }
    }
}
