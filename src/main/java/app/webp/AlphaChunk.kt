/*
 * Marks an alpha chunk. Its id packs the four ASCII letters little-endian, with the first letter
 * in the low byte, so "ALPH" becomes 0x48504C41.
 */
package app.webp

import android.text.TextUtils

class AlphaChunk : Chunk() {
    companion object {
        // little-endian FourCC id of this chunk type
        val fourCc: Int = if (!TextUtils.isEmpty("ALPH")) {
            ("ALPH"[0].code and 0xff) or
                (("ALPH"[1].code and 0xff) shl 8) or
                (("ALPH"[2].code and 0xff) shl 16) or
                (("ALPH"[3].code and 0xff) shl 24)
        } else {
            -1159790593
        }
    }
}
