/*
 * Counts a Compose countdown down by one after a one-second delay. When the count reaches zero, it
 * opens the video detail screen, sends an analytics event and calls countDownFinish.
 */
package com.synomex.feature.main.ui.square.widget

import app.analytics.dsl.sendEvent
import android.content.Context
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.synomex.feature.video.VideoDetailActivity
import kotlinx.coroutines.delay
import app.tracking.VideoParamLambda

suspend fun tickCountDownEnter(
    context: Context,
    videoInfo: VideoInfoBinding,
    countDownFinish: () -> Unit,
    countDown: MutableState<Int>
) {
    delay(1000L)
    val value = countDown.value
    if (value > 0) {
        countDown.value = value - 1
    }
    // This is checked after the decrement, so a value of 1 launches now, while a value already at
    // 0 launches again on every call.
    if (countDown.value == 0) {
        VideoDetailActivity.Launcher.start(
            context,
            videoInfo,
            entrySource = EntryVideoSource.CountDownGoDetailVideo
        )
        val cid = videoInfo.cid
        sendEvent(VideoParamLambda(cid, 4))
        countDownFinish()
    }
}
