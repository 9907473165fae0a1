/*
 * Wraps a file stream and keeps a running count of bytes taken by array reads and skips. The count
 * returns to zero on reset, and the constructor tries to rewind the wrapped stream first.
 */
package app.io.counting

import java.io.FileInputStream
import java.io.FilterInputStream
import java.io.IOException

class CountingFileInputStream(fileInputStream: FileInputStream) : FilterInputStream(
    fileInputStream
) {
    @JvmField var bytesRead: Int = 0

    init {
        try {
            // A failed reset is ignored
            fileInputStream.reset()
        } catch (e: IOException) {
        }
    }

    @Throws(IOException::class)
    override fun read(array: ByteArray, offset: Int, length: Int): Int {
        val read = super.read(array, offset, length)
        // End of stream returns -1, so clamping at zero adds nothing.
        bytesRead += Math.max(0, read)
        return read
    }

    @Synchronized
    @Throws(IOException::class)
    override fun reset() {
        super.reset()
        bytesRead = 0
    }

    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        val skip = super.skip(n)
        bytesRead += skip.toInt()
        return skip
    }
}
