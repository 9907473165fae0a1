/*
 * A DnsRecord that ignores connType and results. setSourceTag always throws NullPointerException
 * via throw null.
 */
package R;

public final class ThrowingRecord extends DnsRecord {

    @Override
    public final void setConnType(int type) {}
    
    @Override
    public final void setSourceTag(String tag) {
        throw null;
    }
    
    @Override
    public final void setResult(String text) {}
}
