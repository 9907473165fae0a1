/*
 * Identifies video extra info by uid, name and extraInfo; the hand-written equals and hashCode
 * compare and combine all three fields, as a data class would by default.
 */
package com.obronix.av.room.model

data class VideoExtraInfo(val uid: String, val name: String, val extraInfo: String) {

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + extraInfo.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoExtraInfo) return false

        if (uid != other.uid) return false
        if (name != other.name) return false
        if (extraInfo != other.extraInfo) return false

        return true
    }
}
