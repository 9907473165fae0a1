/*
 * Fills an event builder in a fixed order. It first sets the event name from ClickEventFunction
 * kind 2, then adds parameters for the session and the user. It then adds the room id under the
 * "vid" key through VidGoodsParamAdder kind 0, and finally the source.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MtdEventLogger(private val sessionInfo: HomeDramaBarType, private val userInfo: HomeDramaBarState, private val roomId: String, private val source: String) : (EventBuilder) -> Unit {
    override fun invoke(p1: EventBuilder) {
        p1.setEventName(ClickEventFunction(2))
        p1.addParam(StateEventLambda(sessionInfo, 2))
        p1.addParam(ParamLambda(userInfo, 2))
        p1.addParam(VidGoodsParamAdder(roomId, 0))
        p1.addParam(StringParamFunction2(source, 1))
    }
}
