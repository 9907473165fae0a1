/*
 * Decodes a bitmap in RGB_565, so each pixel takes two bytes and has no alpha. Subclasses supply
 * only the BitmapFactory call through decodeWith. The first call runs with bounds-only decoding
 * off, so its result is returned unless decodeWith turns that flag on.
 */
package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.Serializable

abstract class BitmapDecoder<DataType : Serializable>  {

    abstract fun decodeWith(data: DataType, opts: BitmapFactory.Options): Bitmap?

    fun decode(data: DataType): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        val decodeResult = decodeWith(data, options)
        if (!options.inJustDecodeBounds) {
            return decodeResult
        }
        val (outHeight, outWidth) = Pair(options.outHeight, options.outWidth)
        options.inSampleSize = 1

        options.inJustDecodeBounds = false
        return decodeWith(data, options)
    }
}
