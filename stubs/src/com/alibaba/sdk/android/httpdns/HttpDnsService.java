package com.alibaba.sdk.android.httpdns;

/**
 * Stand-in for the HTTPDNS SDK's service. The HTTPDNS servers can't be reached from here, so every
 * lookup answers as the SDK does when its server gives nothing: no addresses, TTL 0.
 */
public class HttpDnsService {
    private final String accountID;

    HttpDnsService(String accountID) {
        this.accountID = accountID;
    }

    public HTTPDNSResult getHttpDnsResultForHostSync(String host, RequestIpType type) {
        return new HTTPDNSResult(host, new String[0], new String[0], 0, false, false);
    }
}
