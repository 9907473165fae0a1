/*
 * When Glide finishes loading a cover drawable, this passes the cover view's aspect ratio to the
 * layer's frame animator and posts frames around a state change. Both callbacks return false, so
 * Glide still delivers the result to its target as usual.
 */
package app.video.listeners

import android.graphics.drawable.Drawable
import app.log.LogHub
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.synomex.video_sdk.base.view.CoverLayer

class CoverLayerLoadListener(val coverLayer: CoverLayer) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val frameAnimator = coverLayer.frameAnimator
        val coverImg = coverLayer.view
        val width = coverImg?.width ?: 0
        val height = coverImg?.height ?: 0
        // The ratio is width over height, so a 1080x1920 view gives 0.5625. It is zero until the
        // view has been measured.
        frameAnimator.scale =if (width > 0 && height > 0) width.toFloat() / height.toFloat() else 0f
        frameAnimator.postFrame()
        frameAnimator.state = 4
        frameAnimator.postFrame()

        // Logs the raw view size, which prints null when the layer has no view.
        LogHub.getMainLog().d("CoverLayer onResourceReady width = ${coverImg?.width} height = ${coverImg?.height} ")
        return false
    }
}
