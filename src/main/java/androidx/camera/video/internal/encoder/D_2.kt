/*
 * Runs one of five deferred actions, chosen by [kind], against [target], which is cast to the type
 * that action needs. Kind 0 only forces the cast to EncoderCallback and fails if target has
 * another type. Kind 1 hands a pending hover-exit event to an AndroidComposeView, and the
 * remaining kinds pass the target to a single call.
 */
package androidx.camera.video.internal.encoder

import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView
import com.applovin.impl.b4_2
import com.applovin.impl.sdk.network.b_2
import com.ss.ttvideoengine.preRender.PreRenderController

/**
 * Runs one of several small tasks on [target]; [kind] selects the task.
 */
class D_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (target as EncoderCallback).javaClass
            }
            1 -> {
                val target = target as AndroidComposeView
                // The flag is cleared before the stored event is checked, so it stays cleared even
                // when p0 is null or the check below throws.
                target.v0 = false
                val event: MotionEvent = target.p0!!
                // 10 is MotionEvent.ACTION_HOVER_EXIT. A stored event with any other action fails
                // the task instead of being passed to P.
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                target.P(event)
            }
            2 -> {
                b4_2.s((target as b4_2))
            }
            3 -> {
                b_2.d((target as b_2))
            }

            else -> {
                PreRenderController.b((target as PreRenderController))
            }
        }
    }
}
