/*
 * Serializable host/port endpoint with an IPv6 flag defaulting to false when omitted from
 * construction or decoding.
 */
package com.lanvalix.gim.sdk.model.sso

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServerAddress(
    val host: String,
    val port: Int,
    @SerialName("") val isIpV6: Boolean = false,
) {
    override fun toString(): String {
        return "ServerAddress(host=$host, port=$port" + "" + "$isIpV6)"
    }
}
