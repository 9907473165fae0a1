/*
 * Fills an analytics event builder with the push_show name, then adds the push's id, type, link
 * and title through param mapper objects, and the push method's type id.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

/** The "push_show" report: a pushed notification stands in the system tray. */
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
        o.addParam(TypeParamMapper(cusPushType, 0))
        o.addParam(LinkParamMapper(pusLink, 2))
        o.addParam(StringParamBuilder(pushTitle, 1))
        // The push method is sent as its numeric typeId, written as text.
        o.addParam { "push_method" to pushMethod.typeId.toString() }
    }
}
