/*
 * Folds repeated records with the same host and flags into one entry. It keeps the latest
 * timestamp and address and averages the latency.
 */
package R;

import android.text.TextUtils;

public final class MergedRecord extends DnsRecord implements DnsLookupTask, RecordMerger {

    @Override
    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final boolean matches(DnsRecord record) {
        if (record == null) {
            return false;
        }
        return TextUtils.equals(this.host, record.host) && this.flags == record.flags;
    }
    
    @Override
    public final void merge(DnsRecord record) {
        this.timestamp = record.timestamp;
        this.ip = record.ip;
        // Integer running mean weighted by count. For example, avg 100 over 1 record merged with
        // 40 gives (100+40)/2 = 70, and count becomes 2.
        this.avgLatency = (this.avgLatency * this.count + record.avgLatency) / (this.count + 1);
        this.count++;
        
        // An incoming record with an empty list or result leaves the existing values in place.
        if (!TextUtils.isEmpty(record.ipList)) {
            this.ipList = record.ipList;
        }
        
        if (!TextUtils.isEmpty(record.resultText)) {
            this.resultText = record.resultText;
            this.elapsedMs = record.elapsedMs;
        }
    }
}
