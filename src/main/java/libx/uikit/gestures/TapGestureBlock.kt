package libx.uikit.gestures

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

/**
 * Turns each pointer gesture into a tap, double-tap or long-press callback; any callback may be
 * null to leave that case unreported.
 */
internal class TapGestureBlock(private val onLongPress: ((Offset) -> Unit)?,
                               private val onLongPressCancel: (() -> Unit)?,
                               private val onDoubleTap: ((Offset) -> Unit)?,
                               private val onTap: ((Offset) -> Unit)?) {

    suspend fun PointerInputScope.invoke() = coroutineScope {
        awaitEachGesture {
            val firstDown = awaitFirstDown()
            // Consumed so other handlers do not also act on this press.
            firstDown.consume()

            val longPressTimeout = if (onLongPress != null) {
                viewConfiguration.longPressTimeoutMillis
            } else {
                // Wait forever if we have no onLongPress
                Long.MAX_VALUE / 2
            }

            var upEvent: PointerInputChange? = null
            try {
                // wait for the first tap up gesture until the longPressTimeout runs out
                upEvent = withTimeout(longPressTimeout) {
                    waitForUpOrCancellation(PointerEventPass.Main)
                }
                // A null up means the press was cancelled, so the gesture ends with no callback.
                if (upEvent == null) return@awaitEachGesture
                upEvent.consume()
            } catch (_: PointerEventTimeoutCancellationException) {
                // The first long press gesture has started
                onLongPress?.invoke(firstDown.position)
                consumeUntilUp()
                // Runs only after consumeUntilUp returns, so it marks the end of the long press.
                onLongPressCancel?.invoke()
            }

            // After a long press upEvent stays null, so no tap follows it.
            if (upEvent == null) return@awaitEachGesture
            if (onDoubleTap == null) {
                // No double tap to wait for, so the tap is reported at once.
                onTap?.invoke(upEvent.position)
                return@awaitEachGesture
            }

            // Wait for a second tap down with timeout `doubleTapTimeout`
            val secondDown = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
                // minimum time between the first up and the second down
                val minUpTime = upEvent.uptimeMillis + 40L
                var change: PointerInputChange
                // Downs less than 40 ms after the first up are skipped; e.g. with the first up at
                // 1000 ms, a down at 1030 ms is ignored and one at 1045 ms counts.
                do {
                    change = awaitFirstDown()
                } while (change.uptimeMillis < minUpTime)
                change
            }

            if (secondDown == null) {
                // The second tap doesn't happen in time, so no second tap gesture is
                // detected. Invoke onTap with the first up.
                onTap?.invoke(upEvent.position)
                return@awaitEachGesture
            }

            // The second tap came in time: a second up within the long press timeout
            // is a double tap, otherwise a long press has started.
            try {
                withTimeout(longPressTimeout) {
                    val up = waitForUpOrCancellation(PointerEventPass.Main)
                    if (up != null) {
                        up.consume()
                        onDoubleTap(up.position)
                    } else {
                        // A cancelled second press leaves only the first tap to report.
                        onTap?.invoke(upEvent.position)
                    }
                }
            } catch (_: PointerEventTimeoutCancellationException) {
                // The first tap is still reported before the long press that begins on the second
                // down.
                onTap?.invoke(upEvent.position)
                onLongPress?.invoke(secondDown.position)
                consumeUntilUp()
                onLongPressCancel?.invoke()
            }
        }
    }
}
