/*
 * Clearing the flag makes the next buffering delay the loading flag again.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.resetPlayedVideo(
    isPlayedVideo: MutableState<Boolean>
) {
    isPlayedVideo.value = false
}
