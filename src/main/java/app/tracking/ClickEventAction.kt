/*
 * Fills an event builder for the push_receive event. Each addParam registers a pair-producing
 * function built from one constructor field. The push method is sent as its typeId rendered as
 * text, and the notification-permission producer receives the showChannel flag.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class ClickEventAction(
    val cid: String,
    val pushId: String,
    val changeTag: String,
    val amount: String,
    val cardInfo: PushMethod,
    val showChannel: Boolean,
) : Function1<EventBuilder, Unit> {
    override fun invoke(o: EventBuilder) {
                o.setEventName { "push_receive" }
                o.addParam(AmountParamMapper(cid, 0))
                o.addParam(TypeParamMapper(pushId, 0))
                o.addParam(LinkParamMapper(changeTag, 2))
                o.addParam(StringParamBuilder(amount, 1))
                o.addParam { "push_method" to cardInfo.typeId.toString() }
                o.addParam(NOTIFICATION_PERMISSION_PARAM_PRODUCER(showChannel))
    }
}
