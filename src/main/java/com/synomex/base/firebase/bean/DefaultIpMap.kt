/*
 * Holds two string-to-string-list maps, dnsResult and forceResult, both empty by default.
 */
package com.synomex.base.firebase.bean

import androidx.annotation.Keep

@Keep
data class DefaultIpMap(
    val dnsResult: Map<String, List<String>> = emptyMap(),
    val forceResult: Map<String, List<String>> = emptyMap(),
)
