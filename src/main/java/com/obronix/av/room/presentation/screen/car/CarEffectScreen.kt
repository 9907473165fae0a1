/*
 * Plays a user's entrance vehicle effect by wrapping an EffectLayout in Compose. A new user info
 * that has a uid becomes the pending user. On each update pass while visible, that user's vehicle
 * ornament image is queued once and the pending slot is cleared. An empty queue reports
 * onFinished, and hiding the layer drops any queued effects.
 */
package com.obronix.av.room.presentation.screen.car

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.effect.EffectLayout
import com.synomex.base.ext.resolveUrl
import com.synomex.base.perf.withPerfTag

import app.resource.download.DownloadResource
import app.log.LogHub
import app.user.util.getVehicleOrnament
import app.user.util.hasUid

/**
 * 入场坐骑特效层
 *
 * [carAudioUserInfo] 有效时，将其坐骑图片加入 `EffectLayout` 队列播放。
 *
 * @param carAudioUserInfo 当前用户信息
 * @param visible 是否允许显示该特效层，为 false 时清空特效队列
 */
@Composable
fun CarEffectScreen(
    modifier: Modifier = Modifier,
    updateCarEffectLayoutStateFunc: () -> Unit,
    onFinished: () -> Unit,
    carAudioUserInfo: AudioUserInfoBinding,
    visible: Boolean,
) {
    // Keyed on carAudioUserInfo, so a new user info starts with an empty pending slot before the
    // effect below fills it.
    val pendingUser = remember(carAudioUserInfo) { mutableStateOf<AudioUserInfoBinding?>(null) }
    val shownUser = remember(carAudioUserInfo) { mutableStateOf<AudioUserInfoBinding?>(null) }

    // The Unit key makes this run only on first composition, not on later user changes.
    LaunchedEffect(Unit) {
        updateCarEffectLayoutStateFunc()
    }

    LaunchedEffect(carAudioUserInfo) {
        // Users without a uid never become pending, so nothing is queued for them.
        if (carAudioUserInfo.hasUid()) {
            pendingUser.value = carAudioUserInfo
            shownUser.value = carAudioUserInfo
        }
    }

    AndroidView(
        modifier = Modifier
            .fillMaxSize()
            .withPerfTag("CarEffectScreen")
            .then(modifier),
        factory = { context ->
            EffectLayout(context).apply {
                addQueueStateListener(object : EffectLayout.QueueStateListener {
                    override fun onQueueEmpty() {
                        onFinished()
                    }

                    override fun onAnimationStarted() {}
                })
                // The factory runs once, so update repeats this to follow later visibility
                // changes.
                setInterceptorEnabled(visible)
                setGiftSoundEnabled(false)
            }
        },
        update = { layout ->
            layout.setInterceptorEnabled(visible)
            layout.setGiftSoundEnabled(false)
            if (!visible) {
                // Only queued effects are dropped. A pending user survives while hidden and is
                // queued once visible turns true again.
                layout.queue.clear()
            }
            pendingUser
                .value
                ?.takeIf { visible }
                ?.getVehicleOrnament()
                ?.let { carDressInfoBinding ->
                    val url = resolveUrl(carDressInfoBinding.image)
                    val entry = DownloadResource(0, 0, 4, url)
                    LogHub.getInstance().d("GiftEffectScreen: enqueue ${entry.zipUrl}")
                    layout.enqueue(listOf(entry))
                    // Clearing the pending user stops later recompositions from queuing the same
                    // vehicle twice.
                    pendingUser.value = null
                }
        },
    )
}
