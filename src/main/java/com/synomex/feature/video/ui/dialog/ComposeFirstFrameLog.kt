/*
 * Logs whether a video's first frame has shown, with its cid, vid and page visibility; it changes
 * no state.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.MutableState
import app.log.LogHub
import com.synomex.video_sdk.exo.player.player.LinkInfo
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.composeFirstFrameLog(
    isFirstFrameShow: MutableState<Boolean>, linkInfo: LinkInfo, isPageShow: Boolean
) {
    LogHub.appLog().d("ComposeForExoPlayerView: 第一帧的展示${isFirstFrameShow.value} cid = ${linkInfo.cid} vid = ${linkInfo.vid} pageShow = $isPageShow")
}
