/*
 * A time bar that copies each update it receives onto an optional second TimeBar, so the two stay
 * in step. Duration, position, buffered position, enabled state, ad markers and key increments go
 * to the parent bar first and then to the delegate. The scrub listener is remembered, so a
 * delegate attached later still gets it. The update delay comes from the delegate whenever one is
 * set.
 */
package com.synomex.common.widget.player

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.media3.ui.TimeBar

class MiniDelegateTimeBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BarCustom(context, attrs) {

    private var delegate: TimeBar? = null
    /**
     * Holds only the most recently added listener, so earlier listeners are not replayed onto a
     * delegate set afterwards.
     */
    private var scrubListener: TimeBar.OnScrubListener? = null

    /**
     * The call order does not matter: calling addListener before or after this still connects the
     * listener to the delegate. Passing null stops forwarding but keeps the recorded listener.
     */
    fun setDelegate(delegate: TimeBar?) {
        this.delegate = delegate
        // 如果已注册过 listener，把它注册到新的 delegate 上
        if (scrubListener != null && delegate != null) {
            delegate.addListener(scrubListener!!)
        }
    }

    override fun addListener(listener: TimeBar.OnScrubListener) {
        super.addListener(listener)
        scrubListener = listener
        delegate?.addListener(listener)
    }

    override fun setDuration(duration: Long) {
        super.setDuration(duration)
        delegate?.setDuration(duration)
    }

    override fun setPosition(position: Long) {
        super.setPosition(position)
        delegate?.setPosition(position)
    }

    override fun setBufferedPosition(bufferedPosition: Long) {
        super.setBufferedPosition(bufferedPosition)
        delegate?.setBufferedPosition(bufferedPosition)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        delegate?.setEnabled(enabled)
    }

    /**
     * Reports enabled regardless of what setEnabled was given, even though that value still
     * reaches the parent and the delegate.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    override fun setAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?, adGroupCount: Int) {
        super.setAdGroupTimesMs(adGroupTimesMs, playedAdGroups, adGroupCount)
        delegate?.setAdGroupTimesMs(adGroupTimesMs, playedAdGroups, adGroupCount)
    }

    override fun setKeyTimeIncrement(timeIncrement: Long) {
        super.setKeyTimeIncrement(timeIncrement)
        delegate?.setKeyTimeIncrement(timeIncrement)
    }

    override fun setKeyCountIncrement(countIncrement: Int) {
        super.setKeyCountIncrement(countIncrement)
        delegate?.setKeyCountIncrement(countIncrement)
    }

    override fun getPreferredUpdateDelay(): Long {
        // With a delegate, its delay replaces the parent's value. For example, a delegate
        // returning 50 yields 50 whatever the parent would return.
        return delegate?.preferredUpdateDelay ?: super.getPreferredUpdateDelay()
    }

    override fun setScrollBarStyle(style: Int) {
        super.setScrollBarStyle(style)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
