package app.tracking

import app.analytics.dsl.EventBuilder
import com.obronix.stat.mtd.BlockUserPageType

/**
 * Builds the event chosen by kind from target. Kind 2: the block-user event, target the
 * BlockUserPageType it was sent from.
 */
class EventParamLambda(val target: Any?, val kind: Int) : Function1<EventBuilder, Unit> {
    override fun invoke(p1: EventBuilder) {
        when (kind) {
            2 -> {
                p1.setEventName { "block_user" }
                p1.addParam { "page_type" to (target as BlockUserPageType).code }
            }
        }
    }
}
