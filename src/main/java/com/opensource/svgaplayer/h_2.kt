/*
 * Receives a parsed SVGAVideoEntity and, if the weakly held SVGAImageView still exists, posts an i
 * runnable to apply it.
 */
package com.opensource.svgaplayer

import java.lang.ref.WeakReference

class h_2(
    val a: WeakReference<SVGAImageView>,
) : SVGAParser.c_2 {
    override fun a(videoItem: SVGAVideoEntity) {
        val view = a.get()
        if (view != null) {
            view.post(i(view, videoItem))
        }
    }

}
