/*
 * Struct of a timestamp, a count and a list of Pitaya under tags 0 to 2, all written
 * unconditionally and read with the last flag true.
 */
package com.tencent.turingfd.sdk.pri_mini;

import java.util.ArrayList;

import codec.StructReader;
import codec.StructWriter;

public final class Pistachio extends Pegasus {

    public long timestamp = 0;
    public int count = 0;
    public ArrayList<Pitaya> items = null;
    public static ArrayList<Pitaya> defaultItems;

    @Override
    public void writeTo(StructWriter writer) {
        writer.writeLong(timestamp, 0);
        writer.writeInt(count, 1);
        writer.writeList(items, 2);
    }

    @Override
    public void readFrom(StructReader reader) {
        timestamp = reader.readLong(timestamp, 0, true);
        count = reader.readInt(count, 1, true);
        // The list is built once, on the first readFrom, with one fresh Pitaya, and every later
        // read by any instance passes that same static list to reader.read for tag 2.
        if (defaultItems == null) {
            defaultItems = new ArrayList<>();
            Pitaya pitaya = new Pitaya();
            defaultItems.add(pitaya);
        }
        items = (ArrayList) reader.read(defaultItems, 2, true);
    }
}
