/*
 * Runs one step of a recommendation rotation: it waits rotationDuration, then moves to the next
 * item or calls overAllFunction on the last one. The rotation state lives in Compose states held
 * through Ref.ObjectRef and State wrappers, so the new index, ratio and progress values are
 * written into the caller's state. The push state is checked before the delay, after it and again
 * before moving on, so a pause or close that arrives during the wait ends the step. When the index
 * is already past the end, the step only flips resumeLaunch.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.log.LogHub
import app.recommend.RecItem
import app.recommend.RoomPushState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

suspend fun rotateRecommendItems(
    stateUpdateEffect: State<MutableState<RoomPushState>>,
    indexValue: Ref.ObjectRef<MutableIntState>,
    resumeLaunch: Ref.ObjectRef<MutableState<Boolean>>,
    recItemList: List<RecItem>,
    rotationDuration: Long,
    ratioValue: MutableIntState,
    overAllFunction: () -> Unit,
    indexValueProgress: Ref.ObjectRef<MutableIntState>,
    indexUpdateEffectProgress: State<MutableIntState>,
    progressValueFirst: MutableFloatState,
    progressValueSecond: MutableFloatState
) {
    if (stateUpdateEffect.value.value is RoomPushState.ShortPauseState || stateUpdateEffect.value.value is RoomPushState.ClosedRoomState) {
        LogHub.log().d("GuideVideoRoomWidget:  return 掉了.")
        return
    }
    LogHub.log().d(
        "GuideVideoRoomWidget:value.value" + indexValue.element.value + " resumeLaunch.value" + resumeLaunch.element.value
    )
    // When index exceeds the list size → toggle resumeLaunch after the delay
    if (indexValue.element.value > recItemList.size - 1) {
        delay(rotationDuration)
        resumeLaunch.element.value = !resumeLaunch.element.value
        return
    }
    delay(rotationDuration)
    // If state has paused/closed → stop rotation
    if (stateUpdateEffect.value.value is RoomPushState.ShortPauseState || stateUpdateEffect.value.value is RoomPushState.ClosedRoomState) {
        LogHub.log().d("GuideVideoRoomWidgetXX:  return 掉了.")
        return
    }
    // Increase progress ratio
    ratioValue.intValue = ratioValue.value + 1
    // If it is the last item → mark overall action
    if (indexValue.element.value == recItemList.size - 1) {
        LogHub.log().d("GuideVideoRoomWidget:overAllFunction ")
        overAllFunction()
    } else {
        // Normal index update
        if (stateUpdateEffect.value.value is RoomPushState.ShortPauseState || stateUpdateEffect.value.value is RoomPushState.ClosedRoomState) {
            LogHub.log().d("GuideVideoRoomWidgetXXXXX:  return 掉了.")
            return
        }
        indexValue.element.value = indexValue.element.value + 1
        // Update rolling progress
        indexValueProgress.element.intValue = indexValueProgress.element.value + 1
        // The parity of indexUpdateEffectProgress picks which progress value is full. For example,
        // 4 sets the first to 1f and the second to 0f, while 5 does the reverse.
        if (indexUpdateEffectProgress.value.value % 2 == 0) {
            progressValueFirst.floatValue = 1f
            progressValueSecond.floatValue = 0f
        } else {
            progressValueFirst.floatValue = 0f
            progressValueSecond.floatValue = 1f
        }
    }
}
