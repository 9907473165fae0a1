/*
 * Marks an EXIF chunk. Its id packs the letters little-endian, first letter lowest, so "EXIF"
 * becomes 0x46495845 for comparison against ids read from a file.
 */
package app.webp

import android.text.TextUtils

class ExifChunk : Chunk() {

    companion object {
        // little-endian FourCC id of this chunk type
        val fourCc: Int = if (!TextUtils.isEmpty("EXIF")) {
            ("EXIF"[0].code and 0xff) or
                (("EXIF"[1].code and 0xff) shl 8) or
                (("EXIF"[2].code and 0xff) shl 16) or
                (("EXIF"[3].code and 0xff) shl 24)
        } else {
            -1159790593
        }
    }
}
