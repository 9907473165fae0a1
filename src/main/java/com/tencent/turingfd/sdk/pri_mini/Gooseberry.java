/*
 * Holds a long and a string that round-trip through the struct codec under tags 0 and 1; writeTo
 * leaves out a zero number and a null text, and readFrom reads both tags with the last flag false.
 */
package com.tencent.turingfd.sdk.pri_mini;

import codec.StructReader;
import codec.StructWriter;

public final class Gooseberry extends Pegasus {

    public long number = 0;
    public String text = "";

    @Override
    public Pegasus newInstance() {
        return new Gooseberry();
    }

    @Override
    public void writeTo(StructWriter writer) {
        long value = this.number;
        if (value != 0) {
            writer.writeLong(value, 0);
        }
        String str = this.text;
        if (str != null) {
            writer.writeString(str, 1);
        }
    }

    @Override
    public void readFrom(StructReader reader) {
        this.number = reader.readLong(this.number, 0, false);
        this.text = reader.readString(1, false);
    }
}
