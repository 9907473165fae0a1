/*
 * Mutable connection settings: header version, candidate server endpoints, and SSL on by default.
 */
package com.lanvalix.gim.sdk.model.sso

data class SsoConnConfig(
    var headerVersion: Int,
    var serverAddrs: List<ServerAddress>,
    var useSSL: Boolean = true,
) {
    override fun toString(): String {
        // One host,port line per endpoint; an empty list prints nothing after the label.
        val endpointsDesc = buildString {
            serverAddrs.forEach {
                append(it.host)
                append(",port:")
                append(it.port)
                append("\n")
            }
        }
        return "headerVersion: $headerVersion, endpoints: \n$endpointsDesc"
    }
}
