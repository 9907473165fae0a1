/*
 * Holds the integer id of the "XMP " chunk, built once when the companion object is initialized.
 */
package app.webp.chunk

import android.text.TextUtils
import app.webp.Chunk

class XmpChunk : Chunk() {
    companion object {
        // Little-endian FourCC code of the chunk id
        @JvmField
        val fourCc: Int = run {
            val fourCC = "XMP "
            if (!TextUtils.isEmpty(fourCC)) {
                // Each character's low byte goes into its own byte, with the first character
                // lowest: 'X' 0x58, 'M' 0x4D and 'P' 0x50 give 0x504D58, and the space adds 0x20
                // on top, for 0x20504D58.
                val low = (fourCC[0].code and 0xff) or ((fourCC[1].code and 0xff) shl 8) or ((fourCC[2].code and 0xff) shl 16)
                ((fourCC[3].code and 0xff) shl 24) or low
            } else {
                -1159790593
            }
        }
    }
}
