/*
 * Decodes the whole byte array, from offset 0, with the options that decode passes in.
 */
package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object ByteArrayBitmapDecoder : BitmapDecoder<ByteArray>() {

    override fun decodeWith(data: ByteArray, opts: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeByteArray(data, 0, data.size, opts)
    }
}
