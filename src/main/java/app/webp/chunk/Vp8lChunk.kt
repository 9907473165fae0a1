/*
 * Holds the integer id of the "VP8L" chunk, built once when the companion object is initialized.
 */
package app.webp.chunk

import android.text.TextUtils
import app.webp.Chunk

class Vp8lChunk : Chunk() {
    companion object {
        // Little-endian FourCC code of the chunk id
        @JvmField
        val fourCc: Int = run {
            val fourCC = "VP8L"
            if (!TextUtils.isEmpty(fourCC)) {
                // Each character's low byte goes into its own byte, with the first character
                // lowest: 'V' 0x56, 'P' 0x50 and '8' 0x38 give 0x385056, and 'L' 0x4C on top gives
                // 0x4C385056.
                val low = (fourCC[0].code and 0xff) or ((fourCC[1].code and 0xff) shl 8) or ((fourCC[2].code and 0xff) shl 16)
                ((fourCC[3].code and 0xff) shl 24) or low
            } else {
                -1159790593
            }
        }
    }
}
