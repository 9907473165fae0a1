/*
 * Builds a click event carrying room, live and anchor ids, the button type and the confirmed and
 * followed flags.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MtdFlagsEventLambda(
    val roomId: Long, val liveId: Long, val vjUidLong: Long,
    val clickInfo: StatTypes.ErrorCodeInfo,
    val buttonType: StatTypes.ClickTypeInfo, val isFollowed: Boolean, val isConfirmed: Boolean
) : Function1<EventBuilder,Unit>{
    override fun invoke(p1: EventBuilder) {
        p1.setEventName(ClickEventLambda3(1))
        p1.addParam(RoomIdParamLambda(roomId))
        p1.addParam(LiveIdFilterLambda(liveId, 0))
        p1.addParam(VjUidParam(vjUidLong, 0))
        p1.addParam(EventCallbackLambda(buttonType, 0))
        p1.addParam(ConfirmParamLambda(isConfirmed))
        p1.addParam(BooleanParamLambda(isFollowed, 0))
        // The errcode parameter, which StatParamMapper2 case 0 builds from clickInfo's code, is
        // sent only when isFollowed is false.
        if(!isFollowed){
            p1.addParam(StatParamMapper2(clickInfo, 0))
        }
    }
}
