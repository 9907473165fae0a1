package com.lanvalix.libx.dns.httpdns

import app.log.LogHub
import com.alibaba.sdk.android.httpdns.ILogger

/** Writes the HttpDns SDK's log lines to the app's DNS log. */
class HttpDnsLogListener : ILogger {
    override fun log(msg: String) {
        LogHub.getOrCreateLogger("app", "DnsNameResolver").d("HttpDns: $msg")
    }
}
