/*
 * Stand-in for corelib's NativeByteBuffer: the native library hands byte buffers across JNI by
 * address. Here the "address" is a handle into a table of Java byte arrays; extractResponse takes
 * the bytes out and frees the handle, as the native one does.
 */
package com.lanvalix.corelib.mnet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class NativeByteBuffer {
    private static final AtomicLong next = new AtomicLong(1);
    private static final Map<Long, byte[]> buffers = new ConcurrentHashMap<>();

    public static long wrap(byte[] data) {
        long address = next.getAndIncrement();
        buffers.put(address, data);
        return address;
    }

    public static byte[] extractResponse(long address) {
        return address == 0 ? null : buffers.remove(address);
    }
}
