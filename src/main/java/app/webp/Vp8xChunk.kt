/*
 * Parses the extended-header chunk and keeps only its leading flags byte. The companion holds the
 * packed "VP8X" id.
 */
package app.webp

import android.text.TextUtils
import app.binary.reader.LittleEndianReader
import java.io.IOException

class Vp8xChunk : Chunk() {

    var flags: Byte = 0

    @Throws(IOException::class)
    override fun parse(reader: LittleEndianReader) {
        flags = reader.readByte()
        // The !! throws NullPointerException when countingStream is null. The two 24-bit values
        // read after the three skipped bytes are not stored.
        reader.countingStream!!.skip(3)
        reader.readInt24()
        reader.readInt24()
    }

    companion object {
        // little-endian FourCC id of this chunk type
        val fourCc: Int = if (!TextUtils.isEmpty("VP8X")) {
            ("VP8X"[0].code and 0xff) or
                (("VP8X"[1].code and 0xff) shl 8) or
                (("VP8X"[2].code and 0xff) shl 16) or
                (("VP8X"[3].code and 0xff) shl 24)
        } else {
            -1159790593
        }
    }

}
