/*
 * Result of one join attempt, holding the call outcome, an optional response, a password and a
 * go-next flag; isJoinSuccess combines the first two.
 */
package com.obronix.av.room.model

import app.response.isRspHeadSuccess

class JoinRoomResultBean (
    val error: ApiResult,
    val joinRoomInfo: JoinRoomRspBinding?,
    val pwd: String?,
    val isGoNext: Boolean,
){
    /**
     * True only if the call succeeded and a response exists whose head reports success; a null
     * response or null head yields false through the == true check.
     */
    fun isJoinSuccess(): Boolean {
        return error.isSuccess() && joinRoomInfo?.rspHead?.isRspHeadSuccess() == true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinRoomResultBean) return false

        if (error != other.error) return false
        if (joinRoomInfo != other.joinRoomInfo) return false
        if (pwd != other.pwd) return false
        if (isGoNext != other.isGoNext) return false

        return true
    }

    /**
     * A null response or null password adds 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = error.hashCode()
        result = 31 * result + (joinRoomInfo?.hashCode() ?: 0)
        result = 31 * result + (pwd?.hashCode() ?: 0)
        result = 31 * result + isGoNext.hashCode()
        return result
    }

    override fun toString(): String {
        return "JoinRoomResultBean(" +
                "error=$error, " +
                "joinRoomInfo=$joinRoomInfo, " +
                "pwd=$pwd, " +
                "isGoNext=$isGoNext)"
    }
}
