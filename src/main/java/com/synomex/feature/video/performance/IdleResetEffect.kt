/*
 * Suspends for five seconds (5 * 1000 ms), then sets the shared room push state back to
 * IdleRoomState.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import app.recommend.RoomPushState

internal suspend fun resetIdleAfterDelay(
    state: Ref.ObjectRef<MutableState<RoomPushState>>
) {
    delay(5 * 1000)
    state.element.value =
        RoomPushState.IdleRoomState
}
