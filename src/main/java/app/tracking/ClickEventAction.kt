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
    /**
     * All six params are always added; showChannel is sent whether it is true or false.
     */
    override fun invoke(o: EventBuilder) {
                o.setEventName(KeyLambda2(1))
                o.addParam(AmountParamMapper(cid, 0))
                o.addParam(StringParamLambda2(pushId, 1))
                o.addParam(OfferParamLambda(changeTag, 1))
                o.addParam(StringParamBuilder(amount, 1))
                o.addParam(MultiEventHandler(cardInfo, 1))
                o.addParam(NotificationPermissionParamFunction(showChannel))
    }
}
