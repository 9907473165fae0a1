package com.lanvalix.corelib.mnet.dns;

/**
 * A DNS server to ask when the system resolver fails.
 */
public class ThirdPartyDnsResolver {
    private final String dnsServer;
    private final String name;

    public ThirdPartyDnsResolver(String dnsServer, String name) {
        this.dnsServer = dnsServer;
        this.name = name;
    }

    public String getDnsServer() {
        return dnsServer;
    }

    public String getName() {
        return name;
    }
}
