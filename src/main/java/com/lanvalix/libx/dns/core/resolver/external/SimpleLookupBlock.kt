/*
 * Looks up the session's host against one server per call, through the plain external lookup with
 * a fixed timeout.
 */
package com.lanvalix.libx.dns.core.resolver.external

import com.lanvalix.libx.dns.DnsSession
import java.net.InetAddress

class SimpleLookupBlock(private val chain: DnsSession,private val timeout: Long) {
      suspend operator fun invoke(server: String): Pair<List<InetAddress>, Long> {
          return ExternalDnsHandler.lookupSimple(chain.context.host, server, timeout)

     }
}
