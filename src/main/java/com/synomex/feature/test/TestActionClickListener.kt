/*
 * Handles a click in one of two ways chosen by mode, casting target to the type that mode expects.
 * MODE_SWITCH_SKIPIT switches the video player setup and closes the test activity. Any other mode
 * treats target as an ExoVideoPlayer and toggles between resuming and pausing playback.
 */
package com.synomex.feature.test

import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.ToastUtil
import com.synomex.video_sdk.base.PlayerSettings
import com.synomex.video_sdk.exo.player.ExoVideoPlayer
import com.synomex.video_sdk.volcengine.TtVodSettings
import com.synomex.video_sdk.volcengine.VodConfig
import com.pandora.common.applog.AppLogWrapper
import android.view.View
import libx.stat.appsflyer.AppsFlyerService
import libx.stat.firebase.FirebaseService

class TestActionClickListener(
    @JvmField val target: Any?,
    @JvmField val mode: Int
) : View.OnClickListener {

    companion object {
        // 模式常量定义
        const val MODE_SWITCH_SKIPIT = 0
    }

    override fun onClick(view: View?) {
        when (mode) {
            MODE_SWITCH_SKIPIT -> {
                // A target of any other type throws ClassCastException here. After the cast,
                // target.finish() compiles through the smart cast.
                target as TestFunctionActivity
                TtVodSettings.update("")
                // VodConfig and the app log user ID are set up only once, guarded by the
                // initialized flag.
                if (!VodConfig.initialized) {
                    VodConfig.init(false)
                    val tmicrouid = AccountManager.getUid().toString()
                    AppLogWrapper.getAppLogInstance()?.setUserUniqueID(tmicrouid)
                }

                PlayerSettings.setPlayerType(1)
                ToastUtil.show("切换成功")
                target.finish()
            }
            else -> {
                target as ExoVideoPlayer
                val player = target.player
                // Playback resumes only when a player exists and is not playing. An unreleased
                // player resumes and logs play_video to Firebase and AppsFlyer, while a released
                // one falls back to target.play(). A null or playing player takes the pause
                // branch.
                if (player != null && !player.isPlaying) {
                    val exoPlayer = target.player
                    if (exoPlayer != null && !exoPlayer.isReleased) {
                        target.player?.play()
                        FirebaseService.onFirebaseEvent("play_video")
                        AppsFlyerService.onAFEvent("play_video")
                    } else {
                        target.play()
                    }
                } else {
                    val mLinkInfo = target.linkInfo
                    // Without link info, nothing is paused.
                    if (mLinkInfo != null) {
                        val csid = mLinkInfo.cid
                        target.pause(
                            mLinkInfo.vid,
                            csid,
                            "ivPauseButton"
                        )
                    }
                }
            }
        }
    }
}
