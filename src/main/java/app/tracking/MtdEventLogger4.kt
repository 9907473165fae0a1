/*
 * Fills an event builder with the key from MtdEventKeys(0) and five parameters, added in this
 * order: bubble id, item id, clicked user as target uid, room type and extra text.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MtdEventLogger(
    val roomType: Int,
    val extra: String,
    val bubbleId: Long,
    val itemId: Long,
    val clickUid: Long
) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        with(builder) {
            key(MtdEventKeys(0))
            addParam(BubbleIdParam(bubbleId))
            addParam(ItemIdParams(itemId, 1))
            addParam(TargetUidParams(clickUid, 0))
            addParam(RoomTypeParam(roomType))
            addParam(ExtraParams(extra, 2))
        }
    }
}
