/*
 * Reads little-endian integers and four-character tags from the wrapped stream source. Each value
 * is decoded through one small per-thread byte array instead of a new allocation per call. Each
 * read method asks the inherited read for an exact byte count and throws EOFException when fewer
 * bytes arrive.
 */
package app.io.binary;

import app.io.StreamSource;
import app.io.StreamSourceWrapper;

import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;

public final class BinaryReader extends StreamSourceWrapper {
    /**
     * Holds one 4-byte array per thread and reuses it across calls, so its contents are valid only
     * until the next read on that thread.
     */
    public static final ThreadLocal<byte[]> scratchBuffer = new ThreadLocal<>();

    public BinaryReader(StreamSource streamSource) {
        super(streamSource);
    }

    public static byte[] getScratchBuffer() {
        ThreadLocal<byte[]> threadLocal = scratchBuffer;
        byte[] buffer = threadLocal.get();
        if (buffer == null) {
            buffer = new byte[4];
            threadLocal.set(buffer);
        }
        return buffer;
    }
    public final int readInt() throws IOException {
        byte[] scratchBuffer = getScratchBuffer();
        // A single short read ends in EOFException; the call is not retried for the remaining
        // bytes.
        if (read(scratchBuffer, 0, 4) < 4) {
            throw new EOFException();
        }
        // Byte 0 is the least significant: bytes 78 56 34 12 give 0x12345678.
        return (scratchBuffer[3] & 255) << 24 | (scratchBuffer[0] & 255) | ((scratchBuffer[1] & 255) << 8) | ((scratchBuffer[2] & 255) << 16);
    }
    public final int readInt24() throws IOException {
        byte[] scratchBuffer = getScratchBuffer();
        if (read(scratchBuffer, 0, 3) < 3) {
            throw new EOFException();
        }
        // There is no sign extension here: bytes FF FF FF give 16777215, not -1.
        return ((scratchBuffer[2] & 255) << 16) | (scratchBuffer[0] & 255) | ((scratchBuffer[1] & 255) << 8);
    }
    public final int readInt32() throws IOException {
        byte[] scratchBuffer = getScratchBuffer();
        if (read(scratchBuffer, 0, 4) < 4) {
            throw new EOFException();
        }
        return (scratchBuffer[3] & 255) << 24 | (scratchBuffer[0] & 255) | ((scratchBuffer[1] & 255) << 8) | ((scratchBuffer[2] & 255) << 16);
    }
    // Reads a little-endian int and compares its bytes with the four characters of the tag.
    public final boolean expectTag(String str) throws IOException {
        if (TextUtils.isEmpty(str) || str.length() != 4) {
            return false;
        }
        int readInt = readInt();
        for (int i = 0; i < 4; i++) {
            if (((readInt >> (i * 8)) & 255) != str.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
