/*
 * A Runnable that acts according to kind: a surface check on a video capture, two forwarding
 * calls, or writing a bitmap to a file as PNG.
 */
package androidx.camera.video

import android.graphics.Bitmap
import android.content.Context

import androidx.camera.core.impl.DeferrableSurface
import androidx.media3.exoplayer.drm.DrmSessionEventListener

import com.facebook.FacebookSdk

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class n(
    val kind: Int,
    val target: Any,
    val argument: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val videoCapture = target as VideoCapture<*>
                val activeSurface = videoCapture.p
                // The comparison is by identity, so I() runs only when the given surface is the
                // very object the capture holds, not merely an equal one.
                if (argument as DeferrableSurface? === activeSurface) {
                    videoCapture.I()
                }
            }

            1 -> DrmSessionEventListener.EventDispatcher.b(target as DrmSessionEventListener.EventDispatcher, argument as DrmSessionEventListener)
            2 -> FacebookSdk.i(target as Context, argument as String)
            else -> {
                val bitmap = target as Bitmap
                val path = argument as String
                val file = File(path)
                var out: FileOutputStream? = null
                try {
                    out = FileOutputStream(file)
                    // PNG is lossless, so the quality of 100 has no effect. Failures to open or
                    // write are printed rather than rethrown, so the caller gets no signal.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                } catch (expr: Exception) {
                    expr.printStackTrace()
                } finally {
                    try {
                        out?.close()
                    } catch (expr: IOException) {
                        expr.printStackTrace()
                    }
                }
            }
        }
    }
}
