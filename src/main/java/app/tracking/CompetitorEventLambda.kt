/*
 * Holds no captured data, so variant alone picks the result: 0 gives the app_competitor_show event
 * name, 1 the room item's id as text, 3 stores the layout's computed position in the shared
 * FloatingOffsets.startOffset, 6 negates an Int, and all other variants do nothing and return
 * Unit.
 */
package app.tracking

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import app.popup.FloatingOffsets
import app.room.convert.AvRoomItemUiModel

class CompetitorEventLambda(
    @JvmField val variant: Int,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any = when (variant) {
        0 -> {
            "app_competitor_show"
        }
        1 -> {
            (p1 as AvRoomItemUiModel).roomId.toString()
        }
        2 -> {
            Unit
        }
        3 -> {
            val coords = p1 as LayoutCoordinates
            FloatingOffsets.startOffset = LayoutCoordinatesKt.b(coords).d()
            Unit
        }
        4 -> {
            Unit
        }
        5 -> {
            Unit
        }
        6 -> {
            val n: Int = -(p1 as Int)
            n
        }
        7 -> {
            Unit
        }
        8 -> {
            Unit
        }
        else -> {
            Unit
        }
    }
}
