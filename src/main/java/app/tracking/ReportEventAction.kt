/*
 * Sets an event name and four parameters on the builder, each supplied by a function object built
 * from one constructor field and a fixed kind index.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import app.codes.IntCodeA

class ReportEventAction(
    val cid: String,
    val pushId: String,
    val changeTag: String,
    val cardInfo: IntCodeA,
) : Function1<EventBuilder, Unit> {
    override fun invoke(o: EventBuilder) {
                o.setEventName(KeyAndSpanProvider(1))
                o.addParam(ArrowOrParamLambda(cid, 1))
                o.addParam(StringParamLambda(pushId, 1))
                o.addParam(IdParamMapper(changeTag, 0))
                o.addParam(ClickParamFunction(cardInfo, 4))
    }
}
