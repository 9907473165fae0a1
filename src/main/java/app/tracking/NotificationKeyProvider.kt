/*
 * Returns a constant chosen by kind: an event name for 0, no exit animation for 1, Unit for 2, and
 * a three-cell grid span for any other kind.
 */
package app.tracking

import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.grid.GridItemSpan

class NotificationKeyProvider(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return "user_notification_permissions_click"
            1 -> {
                return ExitTransition.None
            }
            2 -> {
                return Unit
            }
            else -> {
                return GridItemSpan(3)
            }
        }
    }
}
