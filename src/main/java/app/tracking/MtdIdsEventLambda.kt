package app.tracking

import app.analytics.dsl.EventBuilder

class MtdIdsEventLambda(
    val dj: Long, val long1: Long, val long2: Long,
    val isDj: Boolean, val long: Boolean, val isVideoLive: Boolean
) : Function1<EventBuilder,Unit>{
    /**
     * Six params follow the name in constructor order, each through its own mapper.
     */
    override fun invoke(p1: EventBuilder) {
        p1.setEventName(MixedCallbackLambda(0))
        p1.addParam(RoomDurationParamAdder(dj, 0))
        p1.addParam(LiveIdParamLambda3(long1, 0))
        p1.addParam(VjUidLongParamLambda(long2))
        p1.addParam(BooleanParamBuilder(isDj, 0))
        p1.addParam(CameraPositionParam(long))
        p1.addParam(BeautyEnabledParam(isVideoLive))
    }
}
