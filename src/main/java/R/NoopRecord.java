/*
 * A DnsRecord whose connType and result setters discard their input.
 */
package R;

public final class NoopRecord extends DnsRecord {
    
    @Override
    public final void setConnType(int type) {}
    
    @Override
    public final void setResult(String text) {}
}
