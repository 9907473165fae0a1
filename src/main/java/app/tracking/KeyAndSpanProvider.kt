/*
 * Returns a value chosen by kind: a fixed event name for kinds 0 and 1, Unit after turning off
 * layer clipping, a negated Int such as 5 to -5, or a two-cell grid span.
 */
package app.tracking

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.graphics.GraphicsLayerScope

class KeyAndSpanProvider(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> "user_favorite_page_show"
            1 -> "chatroom_gift_card_click"
            2 -> {
                (p1 as GraphicsLayerScope).clip = false
                Unit
            }
            3 -> -(p1 as Int)
            else -> GridItemSpan(2)
        }
    }
}
