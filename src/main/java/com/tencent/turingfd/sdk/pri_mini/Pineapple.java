/*
 * Record of three longs, a flag and three maps, written and read under tags 0 to 6 in one fixed
 * order that writeTo and readFrom share. For each map tag, readFrom passes reader.read a static
 * one-entry map built once in the static block. equals compares every field, clone makes a shallow
 * copy and hashCode is constant.
 */
package com.tencent.turingfd.sdk.pri_mini;

import java.util.HashMap;
import java.util.Map;

import codec.StructReader;
import codec.StructUtil;
import codec.StructWriter;

public final class Pineapple extends Pegasus implements Cloneable {

    public long version = 0;
    public boolean enabled = true;
    public long timestamp = 0;
    /**
     * Shared by all instances and handed to reader.read for tag 3, whose result becomes
     * attributes, so its single entry has that field's String-to-String types.
     */
    public static Map<String, String> cache_version;
    public Map<String, String> attributes = null;
    public static Map<Integer, Integer> cache_enabled;
    public Map<Integer, Integer> counters = null;
    public long sequence = 0;
    public static Map<String, String> cache_timestamp;
    public Map<String, String> extras = null;
    private static final boolean assertionsDisabled = true;

    @Override
    public void writeTo(StructWriter writer) {
        writer.writeLong(version, 0);
        // The flag goes out as a byte, 1 for true and 0 for false, and comes back through
        // readBoolean.
        writer.writeByte((byte) (enabled ? 1 : 0), 1);
        writer.writeLong(timestamp, 2);
        writer.writeMap(attributes, 3);
        writer.writeMap(counters, 4);
        writer.writeLong(sequence, 5);
        // Only extras is skipped when null; attributes and counters are written under tags 3 and 4
        // whatever they hold.
        Map map = extras;
        if (map != null) {
            writer.writeMap(map, 6);
        }
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies the fields, so the copy shares the same map instances as this
            // object.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            // assertionsDisabled is a constant true, so this path returns null and the
            // AssertionError below is never reached.
            if (assertionsDisabled) {
                return null;
            }
            throw new AssertionError();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        Pineapple pineapple = (Pineapple) obj;
        return StructUtil.equalsLong(version, pineapple.version) && enabled == pineapple.enabled &&
                StructUtil.equalsLong(timestamp, pineapple.timestamp) &&
                (attributes == null ? pineapple.attributes == null : attributes.equals(pineapple.attributes)) &&
                (counters == null ? pineapple.counters == null : counters.equals(pineapple.counters)) &&
                StructUtil.equalsLong(sequence, pineapple.sequence) &&
                (extras == null ? pineapple.extras == null : extras.equals(pineapple.extras));
    }

    @Override
    public int hashCode() {
        try {
            // Every call prints a stack trace and returns 0.
            throw new Exception("");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_version = hashMap;
        hashMap.put("", "");
        HashMap hashMap2 = new HashMap();
        cache_enabled = hashMap2;
        hashMap2.put(0, 0);
        HashMap hashMap3 = new HashMap();
        cache_timestamp = hashMap3;
        hashMap3.put("", "");
    }

    @Override
    public void readFrom(StructReader reader) {
        version = reader.readLong(version, 0, true);
        enabled = reader.readBoolean(enabled, 1, true);
        timestamp = reader.readLong(timestamp, 2, true);
        attributes = (Map) reader.read(cache_version, 3, true);
        counters = (Map) reader.read(cache_enabled, 4, true);
        sequence = reader.readLong(sequence, 5, true);
        // Tag 6 is read with the last flag false, unlike tags 0 to 5, matching writeTo, which can
        // leave it out.
        extras = (Map) reader.read(cache_timestamp, 6, false);
    }
}
