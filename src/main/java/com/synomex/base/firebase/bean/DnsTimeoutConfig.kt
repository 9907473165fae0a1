package com.synomex.base.firebase.bean

import androidx.annotation.Keep

/**
 * DNS-related timeout configuration
 * Supports initialization with default values
 */
@Keep
data class DnsTimeoutConfig(
    val local: Long = 1000L,
    val parallel: Long = 3000L,
    val httpDns: Long = 2000L,      // HTTP DNS
    val doh: Long = 2000L,          // DoH
    val external: Long = 2000L      // External DNS
)
