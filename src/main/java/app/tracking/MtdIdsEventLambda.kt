/*
 * Describes a cohost status event with room, live and anchor ids plus the DJ, camera and beauty
 * flags, all added after the name is set.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MtdIdsEventLambda(
    val roomId: Long, val liveId: Long, val vjUid: Long,
    val isDj: Boolean, val cameraOn: Boolean, val beautyEnabled: Boolean
) : Function1<EventBuilder,Unit>{
    override fun invoke(builder: EventBuilder) {
        builder.setEventName { "live_user_cohost_status" } // MixedCallbackLambda's kind 0
        builder.addParam(RoomDurationParamAdder(roomId, 0))
        builder.addParam(LiveIdParam(liveId))
        builder.addParam(VjUidParamAdder(vjUid))
        builder.addParam(BooleanParamBuilder(isDj, 0))
        // true is sent as "1" and false as "2", not as "0".
        builder.addParam { "camera_on" to if (cameraOn) "1" else "2" } // CameraOnParam's mode 0
        builder.addParam(BeautyEnabledParam(beautyEnabled))
    }
}
