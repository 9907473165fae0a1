/*
 * Measures frame rate by counting Choreographer frames over windows of at least one second and
 * writing the count as text into the attached state. It reposts itself after every frame, so once
 * posted it keeps running until removed.
 */
package com.synomex.feature.video.performance

import android.view.Choreographer

class FpsFrameCallback : Choreographer.FrameCallback {

    var lastFrameTimeNanos: Long = 0L
    var frameCount: Int = 0
    var fpsState: VideoRoomCommendState? = null

    override fun doFrame(frameTimeNanos: Long) {
        // Zero means no frame has been seen yet, so the first frame only records its time.
        if (lastFrameTimeNanos == 0L) {
            lastFrameTimeNanos = frameTimeNanos
        } else {
            val elapsed = frameTimeNanos - lastFrameTimeNanos
            frameCount++

            if (elapsed >= 1_000_000_000L) {
                // Elapsed time is cut to whole seconds, so 61 frames over 1.02 s gives 61 / 1 =
                // 61.
                val fps = frameCount / (elapsed / 1_000_000_000L)
                // With no state attached the figure is dropped, but the window still resets below.
                fpsState?.textState?.value = fps.toString()
                frameCount = 0
                lastFrameTimeNanos = frameTimeNanos
            }
        }

        // 继续监听下一帧
        Choreographer.getInstance().postFrameCallback(this)
    }
}
