package app.tracking

import app.analytics.dsl.EventBuilder
import com.obronix.stat.mtd.BlockUserPageType

/**
 * Builds the event chosen by kind from target. Kind 2: the block-user event, target the
 * BlockUserPageType it was sent from.
 */
class EventParamLambda(val target: Any?, val kind: Int) : Function1<EventBuilder, Unit> {
    override fun invoke(builder: EventBuilder) {
        when (kind) {
            2 -> {
                builder.setEventName { "block_user" }
                builder.addParam { "page_type" to (target as BlockUserPageType).code }
            }
        }
    }
}
