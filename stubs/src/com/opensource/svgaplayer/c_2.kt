// Stand-in for SVGAPlayer's SVGACallback under the minified name its callers use (com.opensource.svgaplayer,
// not served by a registry): the view tells it when its animation has finished.
package com.opensource.svgaplayer

interface c_2 {
    fun onFinished()
}
