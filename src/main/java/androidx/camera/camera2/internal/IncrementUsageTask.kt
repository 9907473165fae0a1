/*
 * A Runnable that increments the control's counter with incrementAndGet and passes a message
 * holding the new value to Logger.a.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.Logger

class IncrementUsageTask(@JvmField val videoUsageControl: VideoUsageControl) : Runnable {

    override fun run() {
        val control = this.videoUsageControl
        Logger.a("VideoUsageControl", "incrementUsage: mVideoUsage = " + control.b.incrementAndGet())
    }
}
