/*
 * A LookupOptionsRecord that ignores the IP lists and lookup results passed to it.
 */
package R;

public final class SilentRecord extends LookupOptionsRecord {

    @Override
    public final void setIpList(String[] ipv4List, String[] ipv6List) {
    }
    
    @Override
    public final void setResult(String resultText) {}
}
