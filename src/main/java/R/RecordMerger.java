/*
 * Contract for testing whether a record matches and folding it in.
 */
package R;

public interface RecordMerger {
    boolean matches(DnsRecord other);
    void merge(DnsRecord other);
}
