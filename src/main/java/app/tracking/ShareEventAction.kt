/*
 * Fills a builder for the live_gift_card_click event, which is the name EventKeyProvider kind 3
 * returns. It then adds five string parameters through function objects built from one field each.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class ShareEventAction(
    val cid: String,
    val pushId: String,
    val changeTag: String,
    val amount: String,
    val cardInfo: String,
) : Function1<EventBuilder, Unit> {
    override fun invoke(o: EventBuilder) {
                o.setEventName(EventKeyProvider(3))
                o.addParam(StringParam(cid, 2))
                o.addParam(StringParamFunction(pushId, 1))
                o.addParam(RenewParamFunction(changeTag, 1))
                o.addParam(StringKeyParamAdder(amount, 2))
                o.addParam(TypeGiftParamAdder(cardInfo, 1))
    }
}
