/*
 * Fills an EventBuilder for a room-entry event with the name from MiscLambda3(1). It then adds
 * presenter, session, red-package flag, entry-source and index parameters, plus a roomId parameter
 * when that id is non-zero.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import com.obronix.stat.mtd.LiveChatroomEnterSource

class RoomEnterEventLambda(
    @JvmField val roomId: Long,
    @JvmField val uid: Long,
    @JvmField val sessionId: Long,
    @JvmField val flagged: Boolean,
    @JvmField val enterSource: LiveChatroomEnterSource,
    @JvmField val index: Int,
) : Function1<Any?, Any> {
    override fun invoke(receiver: Any?): Any {
        val h = receiver as EventBuilder
        h.setEventName(element = MiscLambda3(1))
        // uid feeds the presenter parameter and sessionId feeds RoomIdParamBuilder, so callers
        // must pass the values in constructor order.
        h.addParam(element = PresenterParam2(presenterId = uid, 1))
        h.addParam(element = RoomIdParamBuilder(value = sessionId))
        // A roomId of 0L adds no SendUidParam, so the event then carries one parameter fewer.
        if (roomId != 0L) h.addParam(element = SendUidParam(roomId, 1))
        h.addParam(element = RedPackageParam(value = flagged, 0))
        h.addParam(element = ClickActionLambda(enterSource = enterSource, 3))
        h.addParam(element = RoomInfoParam(count = index))
        return Unit
    }
}
