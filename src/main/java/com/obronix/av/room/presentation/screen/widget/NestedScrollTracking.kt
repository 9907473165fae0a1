/*
 * Within each gesture, reads every pointer event in the Main pass and clears the nested-scroll
 * connection's flinging flag whenever a pointer presses or lifts.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import app.lazylist.scroll.LazyListNestedScroll

internal suspend fun PointerInputScope.trackNestedScroll(nestedScrollConnection: LazyListNestedScroll) {
    awaitEachGesture {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Move events leave the flag alone, and nothing is consumed, so other pointer handlers
            // still receive every event.
            if (event.type == PointerEventType.Press || event.type == PointerEventType.Release) {
                nestedScrollConnection.isFlinging.value = false
            }
        }
    }
}
