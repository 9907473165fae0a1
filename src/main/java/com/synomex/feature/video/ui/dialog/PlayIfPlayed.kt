/*
 * Resumes the player only when playback is allowed and the video has already been ready once; a
 * null reference is skipped.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.MutableState
import com.synomex.video_sdk.base.PlayerControl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.playIfPlayed(
    canPlayVideo: Boolean,
    player: Ref.ObjectRef<PlayerControl?>,
    isPlayedVideo: MutableState<Boolean>
) {
    if (canPlayVideo && isPlayedVideo.value) {
        player.element?.play()
    }
}
