/*
 * Resolver stub: resolve ignores both the hostname and the requested IP type and always returns
 * the shared DnsResults.DEFAULT result.
 */
package app.dns;

import app.dnsapi.DnsResolver;
import app.dnsapi.DnsResult;
import app.dnsdefaults.DnsResults;

import com.alibaba.sdk.android.httpdns.RequestIpType;

public final class HttpDnsResolver implements DnsResolver {
    @Override // app.dnsapi.DnsResolver
    public final DnsResult resolve(String hostname, RequestIpType type) {
        return DnsResults.DEFAULT;
    }
}
