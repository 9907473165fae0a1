/*
 * Fills the given EventBuilder with a session key and then the session type, live session id and
 * status parameters. After that, the session type decides whether a room id parameter is added.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import app.codes.TypeBase
import app.codes.StatusBase

class SubscriptionEventFunction(@JvmField val sessionType: TypeBase, @JvmField val roomId: Long, @JvmField val liveSessionId: Long, @JvmField val config: StatusBase) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        val builder = p1 as EventBuilder
        builder.key(SessionEventKeyFunction(1))
        builder.addParam(SessionTypeParamFunction(sessionType, 3))
        builder.addParam(LiveSessionParamFunction(liveSessionId, 3))
        builder.addParam(StatusParamFunction(config, 3))
        // None, Global and Public add no room id. Optional adds it only when the id is nonzero.
        // Every other type always adds it, even when it is 0.
        if (sessionType != TypeBase.None && sessionType != TypeBase.Global && sessionType != TypeBase.Public) {
            if (sessionType == TypeBase.Optional) {
                // Only reported for this type when an id is present
                if (roomId != 0L) {
                    builder.addParam(OptionalIdParamFunction(roomId, 1))
                }
            } else {
                builder.addParam(IdParamFunction(roomId, 1))
            }
        }
        return Unit
    }
}
