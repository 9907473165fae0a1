/*
 * Consumes each pointer change on the Main pass, one event at a time, until every pointer lifts.
 */
package libx.uikit.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * 消耗所有事件直到Up，通常意味着放弃对事件的后续处理
 */
suspend fun AwaitPointerEventScope.consumeUntilUp() {
    var event = awaitPointerEvent(PointerEventPass.Main)
    while (true) {
        event.changes.forEach { it.consume() }
        // The final release event is consumed too.
        if (event.changes.none { it.pressed }) break
        event = awaitPointerEvent(PointerEventPass.Main)
    }
}
