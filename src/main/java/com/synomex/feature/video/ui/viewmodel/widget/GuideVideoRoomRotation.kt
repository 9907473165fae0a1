/*
 * Runs one step of the room rotation and does nothing once the index is past the last room.
 * Otherwise, after a two-second pause, it bumps ratioValue. It then either calls overAllFunction
 * at the last room or advances the shared index. Finally it waits a fifth of rotationDuration, so
 * 5000 gives 1000 ms.
 */
package com.synomex.feature.video.ui.viewmodel.widget

import androidx.compose.runtime.MutableIntState
import app.log.LogHub
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun guideVideoRoomRotation(
    value: Ref.ObjectRef<MutableIntState>,
    roomList: List<String>,
    ratioValue: MutableIntState,
    overAllFunction: () -> Unit,
    rotationDuration: Int
) {
    LogHub.defaultLog.d("GuideVideoRoomWidget:value.value${value.element.intValue} ")
    if (value.element.intValue > roomList.size - 1) {
        return
    }
    delay(2000)
    ratioValue.intValue = ratioValue.intValue + 1
    if (value.element.intValue == roomList.size - 1) {
        LogHub.defaultLog.d("GuideVideoRoomWidget:overAllFunction ")
        overAllFunction()
    } else {
        value.element.intValue++
    }
    delay((rotationDuration / 5).toLong())
}
