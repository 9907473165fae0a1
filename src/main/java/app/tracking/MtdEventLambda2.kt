/*
 * Fills an EventBuilder with an event name and parameters for a live room module. The module type
 * is always added, and the other parameters depend on it.
 */
package app.tracking

import com.obronix.stat.mtd.LiveRoomModuleType
import app.analytics.dsl.EventBuilder

import kotlin.Unit
import kotlin.jvm.functions.Function1

class MtdEventLambda2(
    @JvmField val moduleType: LiveRoomModuleType,
    @JvmField val roomId: Long?,
    @JvmField val toUid: Long?,
    @JvmField val position: Int?
) : Function1<Any?, Any?> {
    override fun invoke(obj0: Any?): Any? {
        val EventBuilder: EventBuilder = obj0 as EventBuilder
        EventBuilder.setEventName(KeyOrOffsetLambda(0))
        EventBuilder.addParam(ObjectParamLambda(moduleType, 1))
        // Only TO_LIVE_ROOM adds room id and target uid; every other module type adds position
        // instead.
        if (moduleType == LiveRoomModuleType.TO_LIVE_ROOM) {
            EventBuilder.addParam(NullableLongParamLambda(roomId, 0))
            EventBuilder.addParam(ValueParamLambda(toUid, 2))
        } else {
            EventBuilder.addParam(NullableIntParamLambda(position, 0))
        }

        return Unit
    }
}
