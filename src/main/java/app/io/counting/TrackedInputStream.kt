/*
 * Reads through a CountingFileInputStream that must be assigned before any call. readByte bumps
 * the counter itself because a single-byte read is not counted by that wrapper.
 */
package app.io.counting

import java.io.IOException

open class TrackedInputStream() {
    @JvmField var `stream`: CountingFileInputStream? = null

    @Throws(IOException::class)
    fun available(): Int {
        return `stream`!!.available()
    }

    @Throws(IOException::class)
    fun readByte(): Byte {
        val result = `stream`!!.read().toByte()
        `stream`!!.bytesRead++
        return result
    }

    @Throws(IOException::class)
    fun readBytes(buffer: ByteArray, offset: Int, length: Int): Int {
        return `stream`!!.read(buffer, offset, length)
    }
}
