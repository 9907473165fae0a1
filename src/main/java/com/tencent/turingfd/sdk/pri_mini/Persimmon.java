/*
 * Pair of strings stored under tags 0 and 1; both are always written, even when empty, and read
 * back with the last flag true.
 */
package com.tencent.turingfd.sdk.pri_mini;

import codec.StructReader;
import codec.StructWriter;

public final class Persimmon extends Pegasus {

    public String first = "";
    public String second = "";

    @Override
    public void writeTo(StructWriter writer) {
        writer.writeString(first, 0);
        writer.writeString(second, 1);
    }

    @Override
    public void readFrom(StructReader reader) {
        first = reader.readString(0, true);
        second = reader.readString(1, true);
    }
}
