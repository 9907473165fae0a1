/*
 * Applies each emitted PlaybackSpeed to the fragment. A Fixed value goes straight to the player.
 * Choose opens the speed dialog, but in an instant app it asks the user to install the app first.
 */
package com.synomex.feature.video.ui.main

import android.content.Intent
import com.google.android.gms.instantapps.InstantApps
import com.synomex.base.app.AppInfoData
import com.synomex.video_sdk.base.PlaybackController
import kotlinx.coroutines.flow.FlowCollector

/**
 * 分发播放相关事件
 */
class PlayerEventCollector(private val fragment: VideoDetailV2Fragment) :
    FlowCollector<PlaybackSpeed> {
    override suspend fun emit(value: PlaybackSpeed) {
        // For Fixed, the cast throws ClassCastException when the fragment's player is not a
        // PlaybackController.
        when (value) {
            is PlaybackSpeed.Fixed -> {
                // 直接应用速度到播放器
                (fragment.player as PlaybackController).setPlaybackSpeed(value.speed)
            }
            is PlaybackSpeed.Choose -> {
                // A null or finishing activity drops the Choose event, so no dialog or prompt
                // appears on a closing screen.
                if (fragment.activity == null || fragment.requireActivity().isFinishing) {
                    return
                }

                val context = fragment.requireActivity()
                val function = { fragment.showPlaybackSpeedDialog() }

                // In an instant app the speed dialog is never shown. The install prompt gets an
                // intent for this package's main entry, request code -1 and no referrer.
                if (AppInfoData.isInstantApp()) {
                    //需要先安装应用
                    val postBackIntent = Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .setPackage(context.packageName)

                    InstantApps.showInstallPrompt(context, postBackIntent, -1, null)
                } else {
                    function()
                }
            }
        }
    }
}
