/*
 * Base type for the codec structs in this package: subclasses supply writeTo and readFrom, and
 * toString renders through appendTo at indent 0, so it returns an empty string unless a subclass
 * overrides appendTo.
 */
package com.tencent.turingfd.sdk.pri_mini;

import java.io.Serializable;

import codec.StructReader;
import codec.StructWriter;

public abstract class Pegasus implements Serializable {
    public abstract void writeTo(StructWriter writer);

    public abstract void readFrom(StructReader reader);

    public void appendTo(StringBuilder sb, int i) {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb, 0);
        return sb.toString();
    }

    public Pegasus newInstance() {
        return null;
    }
}
