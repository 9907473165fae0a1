package app.tracking

import app.analytics.dsl.DefaultReceiver
import app.codes.HomeEvent

class UserParamMapper(
    val source: HomeEvent,
    val kind: Int,
) : Function1<DefaultReceiver, Pair<String, String>> {
    /**
     * kind 0 requires a RoomItemClick source and any other kind an CylaRaItemClick; a mismatch
     * throws ClassCastException.
     */
    override fun invoke(
        p1: DefaultReceiver,
    ): Pair<String, String> = when (kind) {
        0 -> {
            "live_id" to (source as HomeEvent.RoomItemClick).liveId
        }
        else -> {
            "vj_uid" to (source as HomeEvent.CylaRaItemClick).hostId
        }
    }
}
