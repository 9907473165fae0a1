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
        p1.setEventName { "live_user_cohost_status" } // MixedCallbackLambda's kind 0
        p1.addParam(RoomDurationParamAdder(dj, 0))
        p1.addParam(LiveIdParam(long1))
        p1.addParam(VjUidParamAdder(long2))
        p1.addParam(BooleanParamBuilder(isDj, 0))
        p1.addParam { "camera_on" to if (long) "1" else "2" } // CameraOnParam's mode 0
        p1.addParam(BeautyEnabledParam(isVideoLive))
    }
}
