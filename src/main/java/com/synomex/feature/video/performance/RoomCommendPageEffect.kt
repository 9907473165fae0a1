/*
 * Sets the push state from the page: any pageType other than 1 shows the recommendation as Live
 * when immersive and Hidden otherwise, while pageType 1 leaves the state untouched.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import app.recommend.RoomPushState

internal suspend fun roomCommendPageEffect(
    pageType: Int,
    isImmersive: Boolean,
    state: Ref.ObjectRef<MutableState<RoomPushState>>
) {
    if (pageType != 1) {
        if(isImmersive){
            state.element.value = RoomPushState.LiveRoomState
        }else{
            state.element.value = RoomPushState.HiddenRoomState
        }
        return
    }
}
