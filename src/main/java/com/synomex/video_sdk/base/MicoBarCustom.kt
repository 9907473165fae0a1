package com.synomex.video_sdk.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.video.listeners.TimeBarScrubListener

/**
 * The players' seek bar (BaseForYouTimeBar draws it): what TimeBarLayer and the scrub listeners
 * set on it. Positions are in milliseconds, sizes in dp.
 */
abstract class MicoBarCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    abstract val position: Long

    abstract fun setKeyCountIncrement(count: Int)

    abstract fun setKeyTimeIncrement(time: Long)

    abstract fun setPosition(position: Long)

    abstract fun setDuration(duration: Long)

    abstract fun setBufferedPosition(bufferedPosition: Long)

    abstract fun addListener(listener: TimeBarScrubListener)

    abstract fun setPlayedColor(color: Int)

    abstract fun setBarHeight(height: Float)

    abstract fun setScrubberEnabledSize(size: Float)

    abstract fun setScrubberDraggedSize(size: Int)

    abstract fun setRelativeMove(relativeMove: Boolean)

    abstract fun getPreferredUpdateDelay(): Long
}
