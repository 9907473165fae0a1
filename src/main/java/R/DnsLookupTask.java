/*
 * Resolves a hostname through the system resolver, sorts the answers into IPv4 and IPv6 text, and
 * joins the families chosen by getFlags into one string. That string and the lookup time are
 * stored on the implementing DnsRecord.
 */
package R;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public interface DnsLookupTask {

    /**
     * Bit 1 selects IPv4 output and bit 2 selects IPv6; resolve ignores all other bits.
     */
    int getFlags();

    default void resolve(String hostname) {
        try {
            long startTime = System.currentTimeMillis();
            // Timing covers only this call. Any exception from it or from later steps is
            // swallowed, and the record's result stays unchanged.
            InetAddress[] addresses = InetAddress.getAllByName(hostname);
            long duration = System.currentTimeMillis() - startTime;
            
            if (addresses != null && addresses.length > 0) {
                List<String> ipv4 = new ArrayList<>();
                List<String> ipv6 = new ArrayList<>();
                
                for (InetAddress addr : addresses) {
                    if (addr instanceof Inet4Address) {
                        ipv4.add(addr.getHostAddress());
                    } else if (addr instanceof Inet6Address) {
                        ipv6.add(addr.getHostAddress());
                    }
                }
                
                StringBuilder sb = new StringBuilder();
                int flags = getFlags();
                
                if ((flags & 1) == 1) {
                    for (int i = 0; i != ipv4.size(); i++) {
                        sb.append(ipv4.get(i));
                        if (i != ipv4.size() - 1) sb.append(",");
                    }
                }
                
                if ((flags & 2) == 2) {
                    // With flags 3, IPv4 answers a and b, and IPv6 answer c, the result is a,b;c.
                    // With flags 2 it is just c. The semicolon is added only when both sides are
                    // non-empty.
                    if (!ipv6.isEmpty() && sb.length() > 0) sb.append(";");
                    for (int i = 0; i != ipv6.size(); i++) {
                        sb.append(ipv6.get(i));
                        if (i != ipv6.size() - 1) sb.append(",");
                    }
                }
                
                // Only a DnsRecord receives the result. setResult can be overridden, so some
                // subclasses drop the text while elapsedMs is still set.
                if (this instanceof DnsRecord) {
                    ((DnsRecord) this).setResult(sb.toString());
                    ((DnsRecord) this).elapsedMs = duration;
                }
            }
        } catch (Exception e) {}
    }
}
