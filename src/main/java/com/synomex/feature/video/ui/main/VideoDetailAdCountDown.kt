/*
 * Counts playback seconds on a coroutine Timer, logging on ticks divisible by logInterval and
 * calling the supplied callback on ticks divisible by triggerInterval. The pause, resume and
 * cancel calls act on whichever timer launchRechargeTimer last created, and every launch returns
 * the same shared flow.
 */
package com.synomex.feature.video.ui.main

import app.log.LogHub
import com.synomex.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class VideoDetailAdCountDown(
    private val scope: CoroutineScope,
    val cid :String,
    val vid: String
) {

    private var rechargeTimer: Timer? = null
    private val rechargeFlow : MutableSharedFlow<Int> = MutableSharedFlow<Int>()
    val logInterval = 10   // 👈 控制间隔
    val triggerInterval = 300
    fun pauseRecharge() {
        if (rechargeTimer?.isPaused() == false) {
            rechargeTimer?.pause()
        }
    }

    fun cancelRecharge() {
        rechargeTimer?.cancel()
    }

    /**
     * Stays false after cancelRecharge, because cancelling leaves the field set.
     */
    val isTimerNotStarted: Boolean
        // 提供一个公开的访问方法
        get() = this.rechargeTimer == null

    fun launchRechargeTimer(checkTriggerFunction: () -> Unit): Flow<Int> {
        // A paused timer is left alone for resumeRecharge; otherwise the old timer is cancelled
        // and replaced.
        if (rechargeTimer?.isPaused() != true) {
            rechargeTimer?.cancel()
            rechargeTimer = Timer(scope)
                .onTick { t ->
                    if (t % logInterval == 0) {
                        LogHub.videoLogger().d("launchRechargeTimer: cid:"+cid+"  vid:"+vid+" 播放累计时长=" + t + " 秒")

                        // Though nested in the log check, 300 is a multiple of 10, so t = 300 or
                        // 600 still triggers.
                        if (t % triggerInterval == 0) {
                            LogHub.videoLogger().d("launchRechargeTimer: 可以干点啥了")
                            checkTriggerFunction()
                        }
                    }
                }
                .onFinish {}
                .onCancel { }

            rechargeTimer ?.start()
        }
        return rechargeFlow
    }

    fun resumeRecharge() {
        if (rechargeTimer?.isPaused() == true) {
            rechargeTimer?.resume()
        }
    }

}
