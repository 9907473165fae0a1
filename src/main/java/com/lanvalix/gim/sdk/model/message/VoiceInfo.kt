/*
 * Serializable description of a voice clip, plus a mutable file id and path.
 */
package com.lanvalix.gim.sdk.model.message

import java.io.Serializable

data class VoiceInfo(
    val name: String,
    val type: Int,
    val duration: Int,
    val size: Long,
) : Serializable {
    override fun toString(): String {
        return "VoiceInfo(name=${name}, type=${type}, duration=${duration}, size=${size})"
    }

    /**
     * Declared in the body rather than the constructor, so equals, hashCode and copy ignore fid
     * and path.
     */
    var fid: String? = null
    var path: String? = null

}
