/*
 * Decodes the image file at the given path; BitmapFactory returns null when it cannot decode it.
 */
package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FilePathBitmapDecoder : BitmapDecoder<String>() {

    override fun decodeWith(
        data: String,
        opts: BitmapFactory.Options
    ): Bitmap? {
        return BitmapFactory.decodeFile(data, opts)
    }
}
