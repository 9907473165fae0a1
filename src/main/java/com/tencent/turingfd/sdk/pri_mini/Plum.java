/*
 * Code-and-message struct under tags 0 and 1, written unconditionally and read with the flag true.
 * It overrides appendTo so toString gives a readable dump, and it also defines equals, a shallow
 * clone and a constant hashCode.
 */
package com.tencent.turingfd.sdk.pri_mini;

import codec.StructReader;
import codec.StructUtil;
import codec.StructWriter;

public final class Plum extends Pegasus implements Cloneable {

    public int resultCode = 0;
    public String message = "";
    private static final boolean assertionsDisabled = true;

    @Override
    public void writeTo(StructWriter writer) {
        writer.writeInt(resultCode, 0);
        writer.writeString(message, 1);
    }

    @Override
    public void appendTo(StringBuilder sb, int i) {
        // Writes two lines, each indented by i tabs: "r: " with the code and "d: " with the
        // message; for i = 1, code 0 and message "ok" the output is "\tr: 0\n\td: ok\n".
        int code = this.resultCode;
        for (int tab = 0; tab < i; tab++) {
            sb.append('\t');
        }
        sb.append("r");
        sb.append(": ");
        sb.append(code);
        sb.append('\n');

        String text = this.message;
        for (int tab = 0; tab < i; tab++) {
            sb.append('\t');
        }
        sb.append("d");
        sb.append(": ");
        // A null message prints as the word null and still ends its line.
        if (text == null) {
            sb.append("null");
            sb.append('\n');
            return;
        }
        sb.append(text);
        sb.append('\n');
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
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
        Plum plum = (Plum) obj;
        // The code is compared through StructUtil.equalsInt and the message with String.equals.
        return StructUtil.equalsInt(this.resultCode, plum.resultCode) && this.message.equals(plum.message);
    }

    @Override
    public int hashCode() {
        try {
            // Prints the stack trace of this exception on each call and returns 0, so all
            // instances share one hash.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(StructReader reader) {
        this.resultCode = reader.readInt(this.resultCode, 0, true);
        this.message = reader.readString(1, true);
    }

}
