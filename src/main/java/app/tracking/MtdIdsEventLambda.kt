package app.tracking

import app.analytics.dsl.EventBuilder

class MtdIdsEventLambda(
    val roomId: Long, val liveId: Long, val vjUid: Long,
    val isDj: Boolean, val cameraOn: Boolean, val beautyEnabled: Boolean
) : Function1<EventBuilder,Unit>{
    /**
     * Six params follow the name in constructor order, each through its own mapper.
     */
    override fun invoke(p1: EventBuilder) {
        p1.setEventName { "live_user_cohost_status" } // MixedCallbackLambda's kind 0
        p1.addParam(RoomDurationParamAdder(roomId, 0))
        p1.addParam(LiveIdParam(liveId))
        p1.addParam(VjUidParamAdder(vjUid))
        p1.addParam(BooleanParamBuilder(isDj, 0))
        p1.addParam { "camera_on" to if (cameraOn) "1" else "2" } // CameraOnParam's mode 0
        p1.addParam(BeautyEnabledParam(beautyEnabled))
    }
}
