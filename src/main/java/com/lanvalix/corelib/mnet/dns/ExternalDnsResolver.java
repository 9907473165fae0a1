/*
 * Looks up a host's IPv4 addresses by asking one DNS server directly through dnsjava, apart from
 * the system resolver. It waits at most timeoutSeconds for an answer.
 */
package com.lanvalix.corelib.mnet.dns;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.xbill.DNS.ARecord;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Record;
import org.xbill.DNS.SimpleResolver;
import org.xbill.DNS.Type;

/**
 * Resolves a host's A records through one given DNS server. Gives an empty array when that fails.
 */
public class ExternalDnsResolver {
    public static InetAddress[] resolveHostFromOtherResolver(String host, String dnsServer, String name, int timeoutSeconds) {
        List<InetAddress> result = new ArrayList<>();
        try {
            SimpleResolver resolver = new SimpleResolver(dnsServer);
            resolver.setTimeout(Duration.ofSeconds(timeoutSeconds));
            Lookup lookup = new Lookup(host, Type.A);
            lookup.setResolver(resolver);
            // With a null cache the answer is not stored in dnsjava's shared default cache, so
            // each call asks the server again.
            lookup.setCache(null);
            // run returns null when no answer is found, and that case leaves the list empty.
            Record[] records = lookup.run();
            if (records != null) {
                for (Record record : records) {
                    result.add(((ARecord) record).getAddress());
                }
            }
        } catch (Exception e) {
            // Any failure, such as an unparsable server or a timeout, is only logged under name.
            // The caller then gets an empty array, never null.
            android.util.Log.w("ExternalDnsResolver", name + " failed for " + host + ": " + e);
        }
        return result.toArray(new InetAddress[0]);
    }
}
