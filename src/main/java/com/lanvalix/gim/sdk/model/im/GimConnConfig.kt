/*
 * Connection settings that use SSL and no custom OkHttp Dns unless the caller sets them.
 */
package com.lanvalix.gim.sdk.model.im

import okhttp3.Dns

data class GimConnConfig(
    val headerVersion: Int,
    val useSSL: Boolean = true,
    val serviceAddrs: List<String> = emptyList(),
    val requestWhileInit: Boolean = true,
    val customDns: Dns? = null
)
