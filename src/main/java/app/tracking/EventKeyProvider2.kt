/*
 * Picks by kind a fixed click event name, Compose's empty exit transition, or the argument as
 * g0_2, else null.
 */
package app.tracking

import androidx.compose.animation.ExitTransition
import kotlinx.coroutines.g0_2

class EventKeyProvider2(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> "user_blacklist_page_click"
            1 -> ExitTransition.None
            else -> value as? g0_2
        }
    }
}
