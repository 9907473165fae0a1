/*
 * Provides a Runnable that dispatches on [kind] among six deferred actions, casting [target] and
 * [argument] to the types each action expects. Kind 0 reports a Throwable to an audio source
 * callback and kind 1 enqueues a Runnable on a DispatchQueue. The other kinds pass both values to
 * a single static helper.
 */
package androidx.camera.video.internal.audio

import android.net.Uri
import android.widget.ImageView
import androidx.lifecycle.DispatchQueue
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.google.common.util.concurrent.A_2
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.strategy.StrategyManager1

/**
 * Runs one of several small tasks; [kind] selects the task, [target] and [argument] are its inputs.
 */
class d(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val callback = target as AudioSource.AudioSourceCallback
                callback.onError(argument as Throwable)
            }
            1 -> {
                val queue = target as DispatchQueue
                val runnable = argument as Runnable
                // When offer returns false the runnable was not accepted; this surfaces as an
                // IllegalStateException, and queue.a is then never reached.
                if (!queue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                // Reached only after the runnable has been accepted into the queue.
                queue.a()
            }
            2 -> {
                AudioRendererEventListener.EventDispatcher.j(
                    (target as AudioRendererEventListener.EventDispatcher),
                    (argument as Exception)
                )
            }
            3 -> {
                OfflineLicenseHelper.b((target as OfflineLicenseHelper), (argument as A_2<*>))
            }
            4 -> {
                ImageViewUtils.g((target as Uri), (argument as ImageView))
            }

            else -> {
                // Any kind other than 0 to 4 lands here, negative values included.
                StrategyManager1.b((target as StrategyManager1), (argument as TTVideoEngine))
            }
        }
    }
}
