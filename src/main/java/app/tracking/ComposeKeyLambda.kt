/*
 * Dispatches one untyped single-argument call by the caseIndex fixed at construction, so one class
 * can serve as several unrelated callbacks. Each branch casts p1 to the type it expects, and a
 * mismatched argument throws ClassCastException.
 */
package app.tracking

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.fragment.app.DialogFragment
import app.analytics.dsl.ReceiverHolder
import com.obronix.av.room.model.VideoPublishQuality
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.gift.widget.path.PathParam

/**
 * 根据 caseIndex 执行不同逻辑的 lambda。
 */
class ComposeKeyLambda(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as ReceiverHolder
                return "chatroom_gift_card_show"
            }
            1 -> {
                p1 as PathParam
                return Unit
            }
            2 -> {
                return AvRoomStreamService.reportStreamQuality(p1 as VideoPublishQuality)
            }
            3 -> {
                // Negates the argument, e.g. 7 becomes -7; Int.MIN_VALUE comes back unchanged
                // because its negation overflows.
                return -(p1 as Int)
            }
            4 -> {
                p1 as LazyGridItemSpanScope
                // The item spans three cells of the grid, whatever the scope reports.
                return GridItemSpan(3)
            }
            else -> {
                // Every index outside 0..4, negatives included, lands here.
                p1 as DialogFragment
                return p1.dismiss()
            }
        }
    }
}
