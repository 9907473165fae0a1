/*
 * An int and four floats under tags 0 to 4; the int and the first two floats are always written
 * and are read with the flag true.
 */
package com.tencent.turingfd.sdk.pri_mini;

import codec.StructReader;
import codec.StructWriter;

public final class Pitaya extends Pegasus {

    public int type = 0;
    public float posX = 0;
    public float posY = 0;
    public float pressure = 0;
    public float size = 0;

    @Override
    public void writeTo(StructWriter writer) {
        writer.writeInt(type, 0);
        writer.writeFloat(posX, 1);
        writer.writeFloat(posY, 2);
        // pressure and size are written only when non-zero and read with the flag false, so a zero
        // value never puts tag 3 or 4 into the output.
        float f = pressure;
        if (f != 0) {
            writer.writeFloat(f, 3);
        }
        float f2 = size;
        if (f2 != 0) {
            writer.writeFloat(f2, 4);
        }
    }

    @Override
    public void readFrom(StructReader reader) {
        type = reader.readInt(type, 0, true);
        posX = reader.readFloat(posX, 1, true);
        posY = reader.readFloat(posY, 2, true);
        pressure = reader.readFloat(pressure, 3, false);
        size = reader.readFloat(size, 4, false);
    }
}
