/*
 * When a parsed SVGAVideoEntity arrives, builds an e_2 drawable over a fresh f_2 and shows it,
 * then installs SvgaFinishedCallback with that same f_2 before calling d() on the view.
 */
package audioeffect

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.e_2
import com.opensource.svgaplayer.f_2

class SvgaPlayerCallback(private val imageView: SVGAImageView) : SVGAParser.c_2 {
    override fun a(videoItem: SVGAVideoEntity) {
        val dynamicCache = f_2()
        val drawable = e_2(videoItem, dynamicCache)
        imageView.setImageDrawable(drawable)
        imageView.callback = SvgaFinishedCallback(imageView, dynamicCache)
        imageView.d()
    }

}
