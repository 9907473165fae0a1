/*
 * Mutable record of a live room's identifiers with hand-written value equality and hashing over
 * all five fields.
 */
package square.ui

class RoomSession {
    var roomId : Long = 0L
    var uid : Long = 0L
    var liveSessionId : Long = 0L
    var liveTypeValue : Int? = null
    var streamId : String? = null
    /**
     * Two sessions are equal only when all five fields match, with null matching null; every field
     * is var, so mutating an instance used as a hash key changes its hash and strands it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomSession) return false

        if (roomId != other.roomId) return false
        if (uid != other.uid) return false
        if (liveSessionId != other.liveSessionId) return false
        if (liveTypeValue != other.liveTypeValue) return false
        if (streamId != other.streamId) return false

        return true
    }

    /**
     * Folds each field with multiplier 31, and a null counts as 0; for example, all fields at zero
     * or null give 0.
     */
    override fun hashCode(): Int {
        var result = roomId.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + liveSessionId.hashCode()
        result = 31 * result + (liveTypeValue?.hashCode() ?: 0)
        result = 31 * result + (streamId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RoomSession(roomId=$roomId, uid=$uid, liveSessionId=$liveSessionId, liveTypeValue=$liveTypeValue, streamId=$streamId)"
    }

}
