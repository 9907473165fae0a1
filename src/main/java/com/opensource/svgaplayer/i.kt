/*
 * Runnable that copies the view's h onto the entity, sets it as video item, copies the view's
 * scale type into the holder, then calls d when i is true.
 */
package com.opensource.svgaplayer

class i(
    val a: SVGAImageView,
    val b: SVGAVideoEntity,
) : Runnable {
    override fun run() {
        b.a = a.h
        a.setVideoItem(b)
        val holder = SVGAImageView.a(a)
        holder?.c = a.scaleType
        if (a.i) {
            a.d()
        }
    }
}
