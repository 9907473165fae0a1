// Stand-in for SVGAPlayer's SVGAParser under the minified names its callers use (com.opensource.svgaplayer, not
// served by a registry): d_3 = the shared instance, a_5 = its context, f = decodeFromInputStream, c_2 = its
// ParseCompletion (a = onComplete). It parses nothing of the SVGA format (compressed protobuf the stand-in can't
// read): it reads the stream to its end and hands back an entity whose frame is a plain placeholder, on the
// main thread as the library does.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.InputStream

class SVGAParser(var a_5: Context?) {

    interface c_2 {
        fun a(videoItem: SVGAVideoEntity)
    }

    fun f(
        inputStream: InputStream,
        cacheKey: String,
        callback: c_2?,
        closeInputStream: Boolean,
        playCallback: Any?,
        alias: String?,
    ) {
        val read = try {
            inputStream.readBytes()
        } finally {
            if (closeInputStream) inputStream.close()
        }
        // nothing of the content is read; an empty file is a failed parse (no callback, as the library's onError
        // goes to a callback this caller does not give)
        if (read.isEmpty()) return
        val entity = SVGAVideoEntity()
        Handler(Looper.getMainLooper()).post { callback?.a(entity) }
    }

    companion object {
        @JvmField
        val d_3 = SVGAParser(null)
    }
}
