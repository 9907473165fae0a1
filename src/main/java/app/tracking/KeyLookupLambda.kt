/*
 * Implements a selector-only Function1 that ignores its argument and returns a fixed event name,
 * Unit, an animation value, or, for any other selector, a three-cell grid span.
 */
package app.tracking

import androidx.compose.animation.core.b
import androidx.compose.animation.core.e
import androidx.compose.animation.p
import androidx.compose.foundation.lazy.grid.GridItemSpan

class KeyLookupLambda(val selector: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (selector) {
            0 -> {
        "live_home_page_show"
            }
    1 -> "video_vip_page_click"
    2 -> {}
    3 -> p(e(250, 0, b), TransitionParamLambda(5))

    4 -> "activation"
    else -> GridItemSpan(3)
    }
}
}
