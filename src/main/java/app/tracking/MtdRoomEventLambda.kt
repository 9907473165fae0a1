/*
 * Builds an event whose name comes from LiveTypeParamLambda(1), followed by four parameters taken
 * from the type, ext1, id and extInfo1 fields in that order.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MtdRoomEventLambda(
    val type: Int, val ext1: String,
    val id: Int, val extInfo1: String
) : Function1<EventBuilder,Unit>{
    override fun invoke(p1: EventBuilder) {
        p1.setEventName(LiveTypeParamLambda(1))
        p1.addParam(RankParamAdder(type, 0))
        p1.addParam(RootIdParamFunction(ext1, 2))
        p1.addParam(TagIdParamLambda(id))
        p1.addParam(StringParamBuilder(extInfo1, 4))
    }
}
