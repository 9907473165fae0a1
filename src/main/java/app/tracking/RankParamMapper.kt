package app.tracking

import app.analytics.dsl.DefaultReceiver
import app.codes.HomeEvent

class RankParamMapper(
    val source: HomeEvent,
    val kind: Int,
) : Function1<DefaultReceiver, Pair<String, String>> {
    /**
     * kind 0 needs a RoomItemClick and sends its hostId; any other kind needs an
     * CylaRaItemClick and sends its rank.
     */
    override fun invoke(
        p1: DefaultReceiver,
    ): Pair<String, String> = when (kind) {
        0 -> {
            "vj_uid" to (source as HomeEvent.RoomItemClick).hostId
        }
        else -> {
            "rank" to (source as HomeEvent.CylaRaItemClick).rank
        }
    }
}
