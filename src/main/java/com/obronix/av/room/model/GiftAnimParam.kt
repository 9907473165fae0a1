/*
 * Pairs a gift event with a path parameter, with equals, hashCode and toString written out by hand
 * over both fields.
 */
package com.obronix.av.room.model

import com.obronix.gift.widget.path.PathParam
import com.obronix.gift.widget.streamer.GiftEvent

class GiftAnimParam(
    val streamerParam: GiftEvent,
    val param: PathParam,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftAnimParam) return false

        // Two params are equal only when GiftEvent and PathParam equality both agree.
        if (streamerParam != other.streamerParam) return false
        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the two field hashes with multiplier 31, so equal objects always get equal hashes.
        var result = streamerParam.hashCode()
        result = 31 * result + param.hashCode()
        return result
    }

    override fun toString(): String {
        return "GiftAnimParam(streamerParam=$streamerParam, param=$param)"
    }
}
