package app.binary.reader

import android.text.TextUtils
import app.io.counting.TrackedInputStream
import java.io.IOException

/**
 * 扩展 TrackedInputStream 的输入流，
 * 按小端序读取整数，并可比对四字符码。
 */
class LittleEndianReader : TrackedInputStream() {

    /**
     * 每个线程各自持有的 4 字节缓冲区。
     */
    object ScratchBuffers {
        /**
         * Each thread gets its own buffer, reused across reads, so each read overwrites the
         * previous bytes.
         */
        val scratchBuffer = ThreadLocal<ByteArray?>()

        /**
         * 获取缓冲区 ByteArray。
         *
         * @return 缓冲区 ByteArray
         */
        @JvmStatic
        fun obtainBuffer(): ByteArray {
            var byteArray = scratchBuffer.get()
            if (byteArray == null) {
                byteArray = ByteArray(4)
                scratchBuffer.set(byteArray)
            }
            return byteArray
        }
    }

    /**
     * 读取 4 字节小端整数。
     *
     * @throws IOException IO异常
     */
    @Throws(IOException::class)
    fun readInt(): Int {
        val scratchBuffer = ScratchBuffers.obtainBuffer()
        readBytes(scratchBuffer, 0, 4)
        // Byte 0 is least significant, and masking with 0xFF stops sign extension; bytes 01 02 03
        // 04 give 0x04030201.
        return (scratchBuffer[0].toInt() and 0xFF) or
                ((scratchBuffer[1].toInt() and 0xFF) shl 8) or
                ((scratchBuffer[2].toInt() and 0xFF) shl 16) or
                ((scratchBuffer[3].toInt() and 0xFF) shl 24)
    }

    /**
     * 读取 3 字节（24 位）小端整数值。
     *
     * @return 24 位整数值
     * @throws IOException IO异常
     */
    @Throws(IOException::class)
    fun readInt24(): Int {
        val scratchBuffer = ScratchBuffers.obtainBuffer()
        readBytes(scratchBuffer, 0, 3)
        // The top byte stays zero, so the result is always in 0..0xFFFFFF and never negative.
        return (scratchBuffer[0].toInt() and 0xFF) or
                ((scratchBuffer[1].toInt() and 0xFF) shl 8) or
                ((scratchBuffer[2].toInt() and 0xFF) shl 16)
    }

    /**
     * 读取 4 字节小端整数（32 位）。
     *
     * @return 32 位整数值
     * @throws IOException IO异常
     */
    @Throws(IOException::class)
    fun readInt32(): Int = readInt()

    /**
     * 从流中读取 4 个字节，并将它们解析为 char，如果读取的值等于传递的 [chars]，则返回 `true`。
     *
     * @param chars 四个字符的标识
     * @return 读取的 4 个字节是否等于传递的值
     * @throws IOException IO异常
     */
    @Throws(IOException::class)
    fun matchesFourCc(chars: String): Boolean {
        // Any other length returns false without reading, so the stream does not advance.
        if (TextUtils.isEmpty(chars) || chars.length != 4) return false

        // All four bytes are consumed even when the comparison fails.
        val value = readInt()
        for (i in 0 until 4) {
            // Byte i is compared with char i, so "ABCD" matches the bytes 'A','B','C','D' in
            // stream order.
            if (((value shr i * 8) and 0xFF) != chars[i].code) {
                return false
            }
        }

        return true
    }
}
