/*
 * Starts the player stored under the pager's current page index, as a string. It does this only
 * when playback is allowed; a page with no entry is skipped.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.pager.PagerState
import app.log.LogHub
import com.synomex.video_sdk.base.PlayerControl
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.commendVideoContentPlay(
    canPlayVideo: Boolean,
    pagerState: PagerState, playerList: MutableMap<String, PlayerControl>
) {
    LogHub.appLog().d("CommendVideoContent: $canPlayVideo nowPlay${pagerState.currentPage}")
    if (canPlayVideo) {
        playerList[pagerState.currentPage.toString()]?.play()
    }
}
