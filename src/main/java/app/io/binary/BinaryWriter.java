/*
 * Writes integers low byte first, matching how BinaryReader decodes them, and writes
 * four-character tags as one byte per character, all through the inherited writeByte.
 */
package app.io.binary;

import app.io.BufferedStreamState;

import android.text.TextUtils;

import java.io.IOException;

public final class BinaryWriter extends BufferedStreamState {
    public final void writeInt(int i) {
        writeByte((byte) (i & 255));
        writeByte((byte) ((i >> 8) & 255));
        writeByte((byte) ((i >> 16) & 255));
        writeByte((byte) ((i >> 24) & 255));
    }
    /**
     * Only the low 24 bits are kept: 0x01020304 is written as 04 03 02.
     */
    public final void writeInt24(int i) {
        writeByte((byte) (i & 255));
        writeByte((byte) ((i >> 8) & 255));
        writeByte((byte) ((i >> 16) & 255));
    }
    // Writes the four tag characters as bytes, or four zero bytes when the tag is not four characters long.
    public final void writeTag(String str) {
        if (TextUtils.isEmpty(str) || str.length() != 4) {
            // This path writes straight to bufferedOutput, writes nothing when it is null, and
            // turns an IOException into a RuntimeException.
            if (bufferedOutput != null) {
                for (int i = 0; i < 4; i++) {
                    try {
                        bufferedOutput.write(0);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                return;
            }
            return;
        }
        // Each character keeps only its low 8 bits, so characters above 255 are truncated.
        writeByte((byte) (str.charAt(0) & 255));
        writeByte((byte) (str.charAt(1) & 255));
        writeByte((byte) (str.charAt(2) & 255));
        writeByte((byte) (str.charAt(3) & 255));
    }
}
