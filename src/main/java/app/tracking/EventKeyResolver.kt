/*
 * Picks one small callback by the integer kind fixed at construction. Kinds 0, 1, 3 and the last
 * branch cast the argument to ReceiverHolder and return a fixed event name. Kind 2 returns an
 * "action" pair, kind 4 a grid span of 3, and kind 5 logs and reports a resumed status. Kind 6
 * hands its argument back unchanged.
 */
package app.tracking

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.analytics.dsl.ReceiverHolder
import app.analytics.dsl.DefaultReceiver
import app.log.LogHub
import app.report.ActionState
import app.report.AppStatusReporter
import com.google.android.play.core.appupdate.a_2

class EventKeyResolver(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Every branch except 6 casts p1 first, so an argument of the wrong type throws
        // ClassCastException before any result. Any kind outside 0 to 6, negatives included, falls
        // to the last branch.
        return when (kind) {
            0 -> {
                p1 as ReceiverHolder
                "me_page_click"
            }
            1 -> {
                p1 as ReceiverHolder
                "user_card_page_click"
            }
            2 -> {
                p1 as DefaultReceiver
                "action" to 0.toString()
            }
            3 -> {
                p1 as ReceiverHolder
                "open_app_second_day"
            }
            4 -> {
                p1 as LazyGridItemSpanScope
                GridItemSpan(3)
            }
            5 -> {
                p1 as a_2
                LogHub.getMainLog().i("OnSuccessListener")
                // The status is reported only after the log line is written, and this branch
                // yields Unit.
                AppStatusReporter.reportStatus(ActionState.ResumedState)
                Unit
            }
            6 -> p1
            else -> {
                p1 as ReceiverHolder
                "user_video_page_detail"
            }
        }
    }
}
