package app.tracking

import app.analytics.dsl.DefaultReceiver
import app.codes.HomeEvent

class RoomParamMapper(
    val source: HomeEvent,
    val kind: Int,
) : Function1<DefaultReceiver, Pair<String, String>> {
    /**
     * kind 0 sends a RoomItemClick's rank; any other kind sends an CylaRaItemClick's roomId,
     * and the wrong type throws.
     */
    override fun invoke(
        p1: DefaultReceiver,
    ): Pair<String, String> = when (kind) {
        0 -> {
            "rank" to (source as HomeEvent.RoomItemClick).rank
        }
        else -> {
            "room_id" to (source as HomeEvent.CylaRaItemClick).roomId
        }
    }
}
