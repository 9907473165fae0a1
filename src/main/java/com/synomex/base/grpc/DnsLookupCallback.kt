package com.synomex.base.grpc

import app.log.LogHub
import com.lanvalix.corelib.mlog.Log
import com.lanvalix.libx.dns.DnsResult

/** Logs each host that the HTTP client's DNS lookup resolved, with its route and addresses. */
internal class DnsLookupCallback : (String, DnsResult) -> Unit {
    override fun invoke(domain: String, result: DnsResult) {
        (LogHub.okHttpLog.value as Log.LogInstance).i("dns lookup $domain: $result")
    }
}
