/*
 * Resets the recommendation index and updates the two progress states from the recommendation
 * list. A non-empty list advances the progress index and fills one of the two progress values by
 * parity. An empty list zeroes everything and clears the resume flag.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.log.LogHub
import app.recommend.RecItem
import kotlin.jvm.internal.Ref

internal fun runVideoRoomCommendEffect(
    indexValue: Ref.ObjectRef<MutableIntState>,
    resumeLaunch: Ref.ObjectRef<MutableState<Boolean>>,
    recItemList: List<RecItem>,
    indexValueProgress: Ref.ObjectRef<MutableIntState>,
    indexUpdateEffectProgress: State<MutableIntState>,
    progressValueFirst: MutableFloatState,
    progressValueSecond: MutableFloatState
) {
    // Flipping the resume flag gives its readers a change even when the index is already 0.
    if (indexValue.element.intValue == 0) {
        resumeLaunch.element.value = !resumeLaunch.element.value
    }
    indexValue.element.intValue = 0
    LogHub.defaultLog.d("GuideVideoRoomWidget: 看一下size ${recItemList.size}")
    if (recItemList.isNotEmpty()) {
        indexValueProgress.element.intValue += 1
        // Parity comes from indexUpdateEffectProgress, not from the counter just incremented. An
        // even value gives first = 1 and second = 0.
        if (indexUpdateEffectProgress.value.intValue % 2 == 0) {
            progressValueFirst.floatValue = 1f
            progressValueSecond.floatValue = 0f
        } else {
            progressValueFirst.floatValue = 0f
            progressValueSecond.floatValue = 1f
        }
    }
    // This runs after the toggle above, so an empty list always ends with the resume flag false.
    // For example, index 0 with the flag false flips it to true and then back to false.
    if (recItemList.isEmpty()) {
        indexValue.element.intValue = 0
        progressValueFirst.floatValue = 0f
        progressValueSecond.floatValue = 0f
        resumeLaunch.element.value = false
    }
}
