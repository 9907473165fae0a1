/*
 * Returns a fixed event name for kinds 0 to 3 when applied to a ReceiverHolder; kind 4 and any
 * other kind only check the argument's type and return Unit.
 */
package app.tracking

import app.analytics.dsl.ReceiverHolder

class EventKeyProvider(
    val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(
        p1: Any,
    ): Any = when (kind) {
        0 -> {
            p1 as ReceiverHolder
            "live_foryou_click"
        }
        1 -> {
            p1 as ReceiverHolder
            "push_show"
        }
        2 -> {
            p1 as ReceiverHolder
            "user_card_page_show"
        }
        3 -> {
            p1 as ReceiverHolder
            "live_gift_card_click"
        }
        4 -> {
            // A non-Boolean argument makes the cast throw ClassCastException; the value itself is
            // never read.
            p1 as Boolean
            Unit
        }
        else -> {
            p1 as Int
            Unit
        }
    }
}
