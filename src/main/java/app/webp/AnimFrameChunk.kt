/*
 * Parses an animation frame. It first reads a 16-byte header of five 24-bit values and a flags
 * byte, then parses nested chunks through WebPParser until the reader reaches the end set by size.
 */
package app.webp

import app.binary.reader.LittleEndianReader
import app.webp.chunk.Vp8Chunk
import app.webp.chunk.Vp8lChunk
import android.text.TextUtils
import com.synomex.base.picture.util.animated_webp.decoder.WebPParser
import java.io.IOException

class AnimFrameChunk : Chunk() {
    var imageChunk:Vp8Chunk? =null
    var bitstreamChunk:Vp8lChunk? =null

    @Throws(IOException::class)
    override fun parse(reader: LittleEndianReader) {
        val maxPos = reader.position();
        val frameX: Int = reader.readInt24();
        val frameY: Int = reader.readInt24();
        val frameWidth: Int = reader.readInt24();
        val frameHeight: Int = reader.readInt24();
        val frameDuration: Int = reader.readInt24();
        val frameFlags = reader.readByte();
        // The end is measured from the position before the header, so size must be set before
        // parse and includes the header bytes. For example, a start of 100 and a size of 200 stops
        // the loop once the position reaches 300.
        val endPos: Long = (maxPos + size).toLong()
        while (reader.position() < endPos) {
            val chunk: Chunk = WebPParser.parseChunk(reader)
            if (chunk is AlphaChunk) {
                val alphaChunk = chunk
            } else if (chunk is Vp8Chunk) {
                // A later chunk of the same kind replaces an earlier one, so the last Vp8Chunk and
                // Vp8lChunk seen are the ones kept.
                imageChunk = chunk
            } else if (chunk is Vp8lChunk) {
                bitstreamChunk = chunk
            }
        }
    }

    companion object {
        // little-endian FourCC id of this chunk type
        val fourCc: Int = if (!TextUtils.isEmpty("ANMF")) {
            ("ANMF"[0].code and 0xff) or
                (("ANMF"[1].code and 0xff) shl 8) or
                (("ANMF"[2].code and 0xff) shl 16) or
                (("ANMF"[3].code and 0xff) shl 24)
        } else {
            -1159790593
        }
    }
}
