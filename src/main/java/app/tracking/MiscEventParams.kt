/*
 * Returns a value chosen by type: event key strings for 0 and 1, Unit for 2, the result of
 * EnterExitTransitionKt.p on a 250 ms tween and SlideOffsets(3) for 3, and otherwise a tz_id pair
 * holding the JVM default time zone's ID.
 */
package app.tracking

import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.tween
import java.util.TimeZone

class MiscEventParams(val type: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> "search_result_show_time"
            1 -> "drama_half_screen_popup_show"
            2 -> Unit
            3 -> {
                EnterExitTransitionKt.p(tween(250, easing = EasingKt.b), SlideOffsets(3))
            }

            else
            -> {
                "tz_id" to TimeZone.getDefault().id
            }
        }
    }

}
