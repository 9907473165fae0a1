/*
 * Extra data sent with a room join. The annotated fields go to Gson under the given keys. version
 * and os are fixed at construction, and joinType can change only through resetJoinType.
 */
package com.obronix.av.room.model

import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.google.gson.annotations.SerializedName as SerializedKey

class JoinRoomExtraInfo (
    @field:SerializedKey("compressRsp")
    private val compressRsp: Int?,
    @field:SerializedKey("joinType")
    private var joinType: Int,
    val privacyBinding: RoomPrivacyBinding? = null
){


    /**
     * Always the empty string, yet it still takes part in equals, hashCode and toString.
     */
    @field:SerializedKey("version")
    private val version:String = ""

    /**
     * Fixed at 1, and no constructor argument can set it.
     */
    @field:SerializedKey("os")
    private val os:Int = 1

    /**
     * Mutable and set after construction; because equals and hashCode read it, changing it moves
     * an instance already stored in a hashed collection.
     */
    var h5Source = 0

    fun getJoinType(): Int {
        return joinType
    }

    /**
     * Sets joinType to 0, which also changes hashCode, so call it before the object goes into a
     * hash set or map key.
     */
    fun resetJoinType() {
        joinType = 0
    }

    /**
     * Compares all six fields, including the fixed version and os.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinRoomExtraInfo) return false

        if (compressRsp != other.compressRsp) return false
        if (version != other.version) return false
        if (os != other.os) return false
        if (joinType != other.joinType) return false
        if (h5Source != other.h5Source) return false
        if (privacyBinding != other.privacyBinding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = compressRsp?.hashCode() ?: 0
        result = 31 * result + version.hashCode()
        result = 31 * result + os
        result = 31 * result + joinType
        result = 31 * result + h5Source
        result = 31 * result + (privacyBinding?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "JoinRoomExtraInfo(" +
                "compressRsp=$compressRsp, " +
                "version=$version, " +
                "os=$os, " +
                "joinType=$joinType, " +
                "h5Source=$h5Source, " +
                "privacyBinding=$privacyBinding)"
    }

}
