/*
 * Holds process-wide DNS switches: a volatile enabled flag and a nested holder for optional tracer
 * and listener hooks.
 */
package com.lanvalix.libx.dns

import app.net.dns.DnsLogAdapter
import app.net.dns.DnsMonitor

// ══════════════════════════════════════════════════════
// DNS 全局配置
// ══════════════════════════════════════════════════════

internal object DnsGlobals {
    /**
     * Volatile, so a write on one thread is seen by later reads on others; starts disabled.
     */
    @Volatile var enabled: Boolean = false

    /**
     * Both hooks start null and are plain fields, so unlike enabled they carry no cross-thread
     * visibility guarantee.
     */
    class DnsDebugHooks {
        var tracer: DnsLogAdapter? = null
        var listener: DnsMonitor? = null
    }
}
