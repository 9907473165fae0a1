/*
 * Runs one of several fixed tasks on target, chosen by taskId, so one Runnable type can be posted
 * for each. The target is cast to the type its case expects, so a mismatch throws
 * ClassCastException from run. Case 4 drives process lifecycle events through the owner's
 * registry, sending pause and then stop according to the owner's counters.
 */
package app.lifecycle

import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.impl.b8_2
import com.applovin.impl.z3_2
import com.google.common.util.concurrent.u_2
import com.google.firebase.installations.a_2

class DispatchRunnable(
    val target: Any,
    val taskId: Int
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> (target as a_2).b()
            1 -> (target as u_2).cancel(true)

            2 -> {
                val processor = target as DualSurfaceProcessor
                processor.f = true
                processor.d()
            }
            3 -> {
                target as BufferedAudioStream
                // This task always fails
                throw NullPointerException()
            }
            4 -> {
                val owner = target as ProcessLifecycleOwner
                val registry: LifecycleRegistry = owner.f
                // Dispatch pause, then stop, when no activity is resumed or started
                if (owner.b == 0) {
                    owner.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                // c may be true from this run or an earlier one. When b is nonzero and c was never
                // set, stop is skipped even if a is zero.
                if (owner.a == 0 && owner.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            5 -> b8_2.d(target as b8_2)
            else -> z3_2.a(target as z3_2)
        }
    }
}
