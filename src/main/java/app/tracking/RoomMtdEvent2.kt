/*
 * Fills an event builder: first the key RoomEventKey(4), then seven params built from the
 * constructor values in a fixed order. roomId feeds a ListSourceParam, and source feeds a
 * HomeTabParam.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class RoomMtdEvent2(
    val roomId: String,
    val actType: String,
    val toUid: String,
    val page: String,
    val rank: Int,
    val source: Variant,
    val streamId: Placement
) : (EventBuilder) -> Unit {

    override fun invoke(p1: EventBuilder) {
        // The key is set before any param is added.
        p1.key(
            RoomEventKey(4)
        )
        p1.addParam(ListSourceParam(roomId, 3))
        p1.addParam(ActTypeParam(actType, 2))
        p1.addParam(ToUidParam(toUid, 2))
        p1.addParam(PageParam(page, 2))
        p1.addParam(RankParam(rank))
        p1.addParam(HomeTabParam(source, 3))
        p1.addParam(StreamIdParam4(streamId, 3))
    }
}
