/*
 * Fills an event builder with the key from RelationEventKeys(1) and six parameters describing a
 * main room and a guest: main room id and start timestamp, then guest uid, guest room id and guest
 * room type, and finally the source text.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class RelationEventLogger(
    val mainRoomId: Long,
    val mainStartTs: Long,
    val guestUid: Long,
    val guestRoomId: Long,
    val guestRoomType: String,
    val source: String
) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        with(builder) {
            key(RelationEventKeys(1))
            addParam(MainRoomIdParam(mainRoomId))
            addParam(MainStartTsParams(mainStartTs, 0))
            addParam(GuestUidParams(guestUid, 0))
            addParam(GuestRoomIdParams(guestRoomId, 0))
            addParam(GuestRoomTypeParams(guestRoomType, 0))
            addParam(SourceTextParams(source, 1))
        }
    }
}
