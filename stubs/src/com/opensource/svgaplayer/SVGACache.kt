// Stand-in for SVGAPlayer's SVGACache under the minified member names its callers use
// (com.opensource.svgaplayer, not served by a registry): f = onCreate (keeps the cache folder), b = the cache
// key of a file path (the library's MD5 of the path).
package com.opensource.svgaplayer

import android.content.Context
import java.io.File
import java.security.MessageDigest

object SVGACache {
    var folder: File? = null
        private set

    @JvmStatic
    fun f(context: Context) {
        folder = File(context.cacheDir, "svga")
    }

    @JvmStatic
    fun b(str: String): String =
        MessageDigest.getInstance("MD5").digest(str.toByteArray()).joinToString("") { "%02x".format(it) }
}
