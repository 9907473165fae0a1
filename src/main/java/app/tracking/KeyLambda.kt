/*
 * Returns a value chosen by variant and ignores p1 except in one case. Variants 0, 1 and 3 give
 * event-name strings, any variant above 3 gives a three-column grid span, and variant 2 copies a
 * seat.
 */
package app.tracking

import androidx.compose.foundation.lazy.grid.GridItemSpan
import com.obronix.av.room.model.SeatData

class KeyLambda(
    private val variant: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (variant) {
            0 -> "user_favorite_page_click"
            1 -> "live_mini_profile_detail"
            2 -> {
                p1 as SeatData
                val seatMode = p1.seatMode
                // Only room mode and seat mode are carried over from the input seat into the new
                // SeatData.
                SeatData(
                    roomMode = p1.roomMode,
                    seatMode = seatMode
                )
            }

            3 -> "open_app"
            else -> GridItemSpan(3)
        }
    }
}
