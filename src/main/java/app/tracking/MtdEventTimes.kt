package app.tracking

import app.analytics.dsl.EventBuilder

/**
 * The game promotion a room pushes into its chat was shown: the game, and the live session, room
 * and host it was shown in.
 */
class MtdEventTimes(
    val gameId: Int,
    val gameName: String,
    val liveSessionId: Long,
    val roomId: Long,
    val hostId: Long,
) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.setEventName { "live_game_promotion_show" }
        builder.addParam { "game_id" to gameId.toString() }
        builder.addParam { "game_name" to gameName }
        builder.addParam { "live_id" to liveSessionId.toString() }
        builder.addParam { "room_id" to roomId.toString() }
        builder.addParam { "vj_uid" to hostId.toString() }
    }
}
