package event

import app.analytics.dsl.EventBuilder
import com.synomex.common.stat.mtd.StatMtdClickUtils

/** The live room's stat events. */
sealed class RoomEvent {
    /** The room's float window was acted on (closed): the room, its host and the time scored. */
    class RoomFloatClose(
        val roomId: String,
        val scoreDuration: Int,
        val hostUid: String,
        val action: StatMtdClickUtils.ClickEvent.Action,
    ) : RoomEvent(), (EventBuilder) -> Unit {
        override fun invoke(builder: EventBuilder) {
            builder.setEventName { "room_float_close" }
            builder.addParam { "room_id" to roomId }
            builder.addParam { "score_duration" to scoreDuration.toString() }
            builder.addParam { "host_uid" to hostUid }
            builder.addParam { "action" to action.value }
        }
    }
}
