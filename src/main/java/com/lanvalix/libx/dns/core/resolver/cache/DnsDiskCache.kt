/*
 * Provides one shared BaseMkv store named "dns_cache" for disk DNS entries.
 */
package com.lanvalix.libx.dns.core.resolver.cache

import libx.android.kvdb.mmkv.BaseMkv

internal class DnsDiskCache(name: String) : BaseMkv(name) {
    companion object {
        val instance: DnsDiskCache = DnsDiskCache("dns_cache")
    }
}
