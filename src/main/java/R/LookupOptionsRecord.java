/*
 * A DnsRecord that also runs lookups. It has protocol 3 and count 1, and its flags encode the
 * lookup options that decide which address families resolve reports.
 */
package R;

import com.alibaba.sdk.android.httpdns.RequestIpType;

public class LookupOptionsRecord extends DnsRecord implements DnsLookupTask {
    
    public LookupOptionsRecord() {
        this.protocol = 3;
        this.count = 1;
    }
    
    @Override
    public final int getFlags() {
        return this.flags;
    }
    
    /**
     * Bits are 16 for SOA, 1 for IPv4, 2 for IPv6, 3 for both, 4 when HTTPS is off and 8 for
     * account id. For example, SOA with both families and no HTTPS gives 16+3+4 = 23.
     */
    public final void setLookupOptions(boolean requestSOA, RequestIpType requestIpType, boolean useHttps, boolean useAccountId) {
        int flags = 0;
        if (requestSOA) {
            flags |= 16;
        }
        this.flags = flags;
        
        if (requestIpType == RequestIpType.v4) {
            flags |= 1;
            this.flags = flags;
        } else if (requestIpType == RequestIpType.v6) {
            flags |= 2;
            this.flags = flags;
        } else if (requestIpType == RequestIpType.both) {
            flags |= 3;
            this.flags = flags;
        }
        
        if (!useHttps) {
            flags |= 4;
        }
        
        if (useAccountId) {
            flags |= 8;
        }
        this.flags = flags;
    }
}
