/*
 * Fills an EventBuilder with an event name and four params. Each comes from a helper lambda that
 * captures one constructor field and a kind code.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MtdEventTracker(val pageId: String, val tabId: String, val itemId: String, val source: String) : Function1<EventBuilder, Unit> {
    override fun invoke(p1: EventBuilder) {
        p1.setEventName(DefaultFunction1(1))
        p1.addParam(IdParamLambda(pageId, 2))
        p1.addParam(SimpleStringParamMapper(tabId, 2))
        p1.addParam(ParamPairLambda(itemId, 2))
        p1.addParam(RoomRankParamAdder(source, 1))
    }
}
