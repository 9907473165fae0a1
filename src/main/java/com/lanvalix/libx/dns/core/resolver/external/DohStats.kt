/*
 * Holds atomic success and failure counters, both starting at zero.
 */
package com.lanvalix.libx.dns.core.resolver.external

import java.util.concurrent.atomic.AtomicInteger

data class DohStats(
    val failCount: AtomicInteger = AtomicInteger(0),
    val successCount: AtomicInteger = AtomicInteger(0)
)
