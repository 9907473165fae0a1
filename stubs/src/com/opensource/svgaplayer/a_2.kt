// Stand-in for SVGAPlayer's IClickAreaListener under the minified name f_2 uses (com.opensource.svgaplayer, not
// served by a registry): a click area of a sprite; the stand-in's frames have none, so nothing calls it.
package com.opensource.svgaplayer

interface a_2 {
    fun a(clickKey: String, x0: Int, y0: Int, x1: Int, y1: Int)
}
