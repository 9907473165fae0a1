/*
 * Parses an animation chunk by consuming one 32-bit int and then two bytes into the reader's
 * scratch buffer, which leaves the reader six bytes further on. The companion holds this chunk
 * type's packed id.
 */
package app.webp

import android.text.TextUtils
import app.binary.reader.LittleEndianReader
import java.io.IOException

class AnimChunk : Chunk() {

    @Throws(IOException::class)
    override fun parse(reader: LittleEndianReader) {
        reader.readInt32()
        // The buffer is reached through the reader class rather than this instance, so any later
        // read into it overwrites these two bytes.
        val buffer = LittleEndianReader.scratchBuffer.apply {
            reader.readBytes(this, 0, 2);
            val LSB = this[0]
            val MSB = this[1]

        }
    }

    companion object {
        // little-endian FourCC id of this chunk type
        val fourCc: Int = if (!TextUtils.isEmpty("ANIM")) {
            ("ANIM"[0].code and 0xff) or
                (("ANIM"[1].code and 0xff) shl 8) or
                (("ANIM"[2].code and 0xff) shl 16) or
                (("ANIM"[3].code and 0xff) shl 24)
        } else {
            -1159790593
        }
    }
}
