/*
 * Wraps a list of DoH endpoint URLs, defaulting to a single Cloudflare entry.
 */
package com.synomex.base.firebase.bean

import androidx.annotation.Keep

@Keep
data class DohList(
    val list: List<String> = listOf("https://cloudflare-dns.com/dns-query"),
)
