/*
 * Holds one host's lookup answer exactly as given to the constructor; each getter returns its
 * stored field.
 */
package com.alibaba.sdk.android.httpdns;

/** Stand-in for the HTTPDNS SDK's lookup result: the host, its IPv4 and IPv6 addresses, TTL in seconds. */
public class HTTPDNSResult {
    private final String host;
    private final String[] ips;
    private final String[] ipv6s;
    private final int ttl;
    private final boolean fromDB;
    private final boolean fromLocalDns;

    public HTTPDNSResult(String host, String[] ips, String[] ipv6s, int ttl, boolean fromDB, boolean fromLocalDns) {
        this.host = host;
        this.ips = ips;
        this.ipv6s = ipv6s;
        this.ttl = ttl;
        this.fromDB = fromDB;
        this.fromLocalDns = fromLocalDns;
    }

    public String getHost() {
        return host;
    }

    public String[] getIps() {
        return ips;
    }

    public String[] getIpv6s() {
        return ipv6s;
    }

    public int getTtl() {
        return ttl;
    }

    public boolean isFromDB() {
        return fromDB;
    }

    public boolean isFromLocalDns() {
        return fromLocalDns;
    }
}
