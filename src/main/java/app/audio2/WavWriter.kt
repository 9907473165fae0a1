/*
 * Wraps a raw PCM file in a 44-byte WAV header for 16 kHz, 16-bit mono audio, then copies the
 * samples after it unchanged. Every header field goes out little-endian through the three stream
 * extensions below.
 */
package app.audio2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object WavWriter {
    @Throws(IOException::class)
    fun pcmToWav(
        input: File,
        output: File,
    ) {
        // The size is read before writing, so the data chunk length only matches if the input file
        // does not change during the copy.
        val pcmSize = input.length().toInt()
        FileOutputStream(output).use { fos ->
            fos.writeFourcc("RIFF")
            // The RIFF size counts everything after this field: the 36 remaining header bytes plus
            // the sample data.
            fos.writeInt32(pcmSize + 36)
            fos.writeFourcc("WAVE")
            fos.writeFourcc("fmt ")
            fos.writeInt32(16) // fmt chunk size
            fos.writeInt16(1) // PCM
            fos.writeInt16(1) // mono
            fos.writeInt32(16000) // sample rate
            fos.writeInt32(16000 * 2) // byte rate
            fos.writeInt16(2) // block align
            fos.writeInt16(16) // bits per sample
            fos.writeFourcc("data")
            fos.writeInt32(pcmSize)
            input.inputStream().use {
                val b = ByteArray(1024 * 10)
                // Copies in 10 KiB chunks until read returns -1 at end of file.
                while (true) {
                    val n = it.read(b)
                    if (n == -1) break
                    fos.write(b, 0, n)
                }
            }
        }
    }

    fun FileOutputStream.writeInt32(v: Int) {
        // write(Int) keeps only the low 8 bits, so these four calls emit the value little-endian;
        // 16000 becomes 0x80, 0x3E, 0, 0.
        write(v)
        write(v shr 8)
        write(v shr 16)
        write(v shr 24)
    }

    fun FileOutputStream.writeFourcc(data: String) {
        // Each character code goes out as one byte, so tags must be exactly four ASCII characters.
        data.forEach { write(it.code) }
    }

    fun FileOutputStream.writeInt16(v: Short) {
        write(v.toInt())
        write(v.toInt() shr 8)
    }
}
