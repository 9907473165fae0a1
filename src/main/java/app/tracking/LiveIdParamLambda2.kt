/*
 * For kind 0, returns from_live_id paired with the id as text. Any other kind fills an
 * EventBuilder with the name from MixedEventLambda2(3) and one LiveIdParamLambda3 built from the
 * same id.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.EventBuilder

class LiveIdParamLambda2(
    @JvmField val fromLiveId: Long,
    @JvmField val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(holder: Any?): Any {
        return when (kind) {
            0 -> {
                val receiver = holder as DefaultReceiver
                "from_live_id" to fromLiveId.toString()
            }

            else -> {
                val h = holder as EventBuilder
                h.setEventName(element = MixedEventLambda2(3))
                h.addParam(element = LiveIdParamLambda3(fromLiveId = fromLiveId, 1))
                Unit
            }
        }
    }
}
