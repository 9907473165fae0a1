/*
 * A Runnable that picks one action by kind and casts target to the type that action needs. Posting
 * it with a mismatched kind and target throws ClassCastException only when it runs, not when it is
 * built.
 */
package app.video.listeners

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.synomex.base.utils.SnackBarHelper
import com.synomex.video_sdk.base.view.BaseForYouTimeBar
import com.ss.ttvideoengine.log.VideoEventManager
import com.ss.ttvideoengine.utils.DisplayMode
import androidx.camera.core.imagecapture.TakePictureManager
import androidx.camera.core.processing.DefaultSurfaceProcessor
import org.json.JSONObject

class DispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as BaseForYouTimeBar).stopScrubbing(false)
            1 -> (target as TakePictureManager).b()
            2 -> {
                val target = target as DefaultSurfaceProcessor
                target.j = true
                target.d()
            }

            3 -> AppLovinNativeAdImpl.b(target as AppLovinNativeAdImpl)
            4 -> {
                val target = target as SnackBarHelper
                // The state field is set before the slide starts, so anything reading it during
                // the animation sees 2.
                target.state = 2
                val snackBarLayout = target.snackBarLayout
                // The slide uses the helper's current layout gravity and its own animatorListener.
                snackBarLayout.animateSlide(target.layoutParams.gravity, false, target.animatorListener)
            }
            5 -> VideoEventManager.c(target as JSONObject)
            else -> DisplayMode.a(target as DisplayMode)
        }
    }
}
