package app.tracking

import app.analytics.dsl.EventBuilder

/**
 * push_show: a push that was posted and is still among the active notifications (or an in-app
 * banner), with the same id, type, link, title and method params as push_receive.
 */
class CustomPushEvent(
    val cusPushId: String,
    val pushTitle: String,
    val cusPushType: String,
    val pusLink: String,
    val pushMethod: PushMethod,
) : Function1<EventBuilder, Unit> {
    override fun invoke(o: EventBuilder) {
        o.setEventName { "push_show" }
        o.addParam(AmountParamMapper(cusPushId, 0))
        o.addParam { "type" to cusPushType }
        o.addParam { "url" to pusLink }
        o.addParam(StringParamBuilder(pushTitle, 1))
        o.addParam { "push_method" to pushMethod.typeId.toString() }
    }
}
