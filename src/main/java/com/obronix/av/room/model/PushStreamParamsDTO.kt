/*
 * Holds push stream parameters for live, PK and party modes, which Gson reads from the JSON keys
 * live, pk and party; the fields have no setters, and each getter returns null when its key was
 * absent.
 */
package com.obronix.av.room.model

import com.google.gson.annotations.SerializedName as SerializedKey

class PushStreamParamsDTO {
    @SerializedKey("live")
    private var liveStreamParam: PushLiveStreamParam? = null

    @SerializedKey("pk")
    private var pkStreamParam: PushLiveStreamParam? = null

    @SerializedKey("party")
    private var partyStreamParam: PushLiveStreamParam? = null

    fun getLiveStreamParam(): PushLiveStreamParam? = liveStreamParam

    fun getPartyStreamParam(): PushLiveStreamParam? = partyStreamParam

    fun getPkStreamParam(): PushLiveStreamParam? = pkStreamParam

    /**
     * Two objects are equal when all three params are equal, with two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushStreamParamsDTO) return false

        if (liveStreamParam != other.liveStreamParam) return false
        if (pkStreamParam != other.pkStreamParam) return false
        if (partyStreamParam != other.partyStreamParam) return false

        return true
    }

    override fun hashCode(): Int {
        // A null param adds 0, so all three null gives 0.
        var result = liveStreamParam?.hashCode() ?: 0
        result = 31 * result + (pkStreamParam?.hashCode() ?: 0)
        result = 31 * result + (partyStreamParam?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PushStreamParamsDTO(liveStreamParam=$liveStreamParam, pkStreamParam=$pkStreamParam, partyStreamParam=$partyStreamParam)"
    }
}
