/*
 * Holds string-keyed lookup tables of bitmaps, strings, text paints, static and boring text
 * layouts, int arrays and canvas drawing callbacks, plus one flag; the class only stores state and
 * does no work.
 */
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.BoringLayout
import android.text.StaticLayout
import android.text.TextPaint

class f_2 {
    val a = hashMapOf<String, Boolean>()
    val b = hashMapOf<String, Bitmap?>()
    val c = hashMapOf<String, String?>()
    val d = hashMapOf<String, TextPaint?>()
    val e = hashMapOf<String, StaticLayout?>()
    val f = hashMapOf<String, BoringLayout?>()
    /**
     * Each callback receives the canvas and a frame index and returns a Boolean.
     */
    val g = hashMapOf<String, ((Canvas, frameIndex: Int) -> Boolean)?>()
    val h = hashMapOf<String, IntArray?>()
    val i = hashMapOf<String, a_2?>()
    val j =
        hashMapOf<String, ((Canvas, Int, Int, Int) -> Boolean)?>()
    var k = false
}
