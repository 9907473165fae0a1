/*
 * Maps kind to a fixed result. Most kinds take a KeyBuilder and return an event name string, kind
 * 5 returns the full-line span for a staggered grid item, and kind 4 accepts a String and returns
 * Unit.
 */
package app.tracking

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import app.mtd.KeyBuilder

class EventKeyLambda(
    @JvmField val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                p1 as KeyBuilder
                return "live_managecard_show"
            }
            1 -> {
                p1 as KeyBuilder
                return "user_blacklist_popup_click"
            }
            2 -> {
                p1 as KeyBuilder
                return "video_tag_detail_show"
            }
            3 -> {
                p1 as KeyBuilder
                return "user_notification_permissions_show"
            }
            4 -> {
                p1 as String
                return Unit
            }
            5 -> {
                // The Int argument is ignored, so every item index gets
                // StaggeredGridItemSpan.FullLine.
                p1 as Int
                return StaggeredGridItemSpan.FullLine
            }
            else -> {
                p1 as KeyBuilder
                return "user_view_video_flow"
            }
        }
    }
}
