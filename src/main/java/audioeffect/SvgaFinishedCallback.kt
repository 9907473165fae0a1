/*
 * When the SVGA view reports onFinished, sets k on the f_2 instance that SvgaPlayerCallback built
 * the drawable with, and clears its ten collections a through j.
 */
package audioeffect

import android.util.Log
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.c_2
import com.opensource.svgaplayer.f_2

private const val TAG = "libxEffect"

class SvgaFinishedCallback(private val imageView: SVGAImageView, private val dynamicCache: f_2) : c_2 {
    override fun onFinished() {
        Log.d(TAG, "onFinished, svgaImageView=$imageView")
        dynamicCache.k = true
        dynamicCache.a.clear()
        dynamicCache.b.clear()
        dynamicCache.c.clear()
        dynamicCache.d.clear()
        dynamicCache.e.clear()
        dynamicCache.f.clear()
        dynamicCache.g.clear()
        dynamicCache.i.clear()
        dynamicCache.h.clear()
        dynamicCache.j.clear()
    }
}
