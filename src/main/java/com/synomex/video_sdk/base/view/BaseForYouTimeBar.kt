/*
 * A seek bar for video playback. It holds a duration, a play position and a buffered position in
 * milliseconds, turns them into rectangles across the bar, and draws unplayed, buffered and played
 * segments with a scrubber on top. Touch drags, D-pad keys and accessibility scroll actions all go
 * through startScrubbing, moveScrubber and stopScrubbing, which keep scrubPosition and notify the
 * registered listeners. While a scrub runs, updateRects draws from scrubPosition instead of
 * position. barRect is set in onLayout and is the basis of every pixel-to-millisecond conversion,
 * so seeking yields 0 until the view has been laid out.
 */
package com.synomex.video_sdk.base.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewParent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.ColorInt
import androidx.media3.common.C
import androidx.media3.common.util.Util
import androidx.media3.ui.R
import app.video.listeners.ScrubListener
import app.video.listeners.TimeBarScrubListener
import com.synomex.base.utils.ResourceUtils2
import com.synomex.video_sdk.base.MicoBarCustom
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Every state setter below that changes something ends in updateRects, which recomputes the
 * segment rectangles and invalidates the bar area.
 */
class BaseForYouTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MicoBarCustom(context, attrs, defStyleAttr) {
    /**
     * Area that accepts touches: the full width minus horizontal padding, touchTargetHeight tall,
     * set in onLayout. An ACTION_DOWN outside it is ignored.
     */
    private val touchBounds = Rect()
    /**
     * The drawn bar, inset by scrubberPadding on each side so a scrubber at either end stays
     * inside touchBounds. Its width is the denominator for converting pixels to milliseconds and
     * back.
     */
    private val barRect = Rect()
    /**
     * Both rects are reset to copies of barRect in updateRects and only their right edge varies.
     * Touch handling also writes positionRect.right directly, and scrubberPosition then reads it
     * back.
     */
    private val bufferedRect = Rect()
    private val positionRect = Rect()
    private val playedPaint = Paint()
    private val bufferedPaint = Paint()
    private val unplayedPaint = Paint()
    private val scrubberPaint = Paint()
    /**
     * A listener added twice is stored once, and notification loops tolerate listeners being added
     * while they iterate.
     */
    private val listeners = CopyOnWriteArraySet<ScrubListener>()
    private val touchPoint = Point()
    private val density: Float
    private val touchYThreshold: Int
    private var scrubberDrawable: Drawable? = null
    private var barHeight = 0
    private var touchTargetHeight = 0
    /**
     * 0 centres the bar vertically; DEFAULT_BAR_GRAVITY_BOTTOM (1) anchors the touch target and
     * the bar to the bottom padding.
     */
    private var barGravity = 0

    private var scrubberEnabledSize = 0
    private var scrubberDisabledSize = 0
    private var scrubberDraggedSize = 0
    /**
     * Half the largest scrubber size, rounded up. For example, sizes 0, 12 and 16 px give (16 + 1)
     * / 2 = 8.5, which truncates to 8.
     */
    private val scrubberPadding: Int
    /**
     * Multiplies the scrubber size in both layout and drawing. Only the init block and the
     * animator listener there write it.
     */
    private var scrubberScale = 1.0f

    /**
     * Stays C.TIME_UNSET until setDuration is called. Any value <= 0 disables touch, accessibility
     * seeking and drawing of the scrubber.
     */
    private var duration = C.TIME_UNSET
    override var position: Long = 0
        private set
    private var bufferedPosition: Long = 0
    /**
     * While true, scrubPosition is displayed instead of position, so incoming player positions do
     * not move the scrubber during a drag.
     */
    private var scrubbing = false
    private var scrubPosition: Long = 0
    /**
     * Only one of the two key increments is active; each setter resets the other. With the default
     * of 20 steps, a 60000 ms video moves 3000 ms per key press.
     */
    private var keyCountIncrement = 20
    private var keyTimeIncrement = C.TIME_UNSET

    /**
     * Anchor x for relative moves. Only absolute moves update it.
     */
    private var lastTouchX = 0
    private var relativeMove = true

    /**
     * Bar height read from attributes or defaults. onLayout shifts the bar down by barHeight -
     * orginBarHeight when setBarHeight changes the height.
     */
    var orginBarHeight = 0

    init {
        val adMarkerPaint = Paint()
        val playedAdMarkerPaint = Paint()
        scrubberPaint.isAntiAlias = true

        density = context.resources.displayMetrics.density
        // Negative on purpose: a drag moving more than about 50dp above the view's top takes the
        // relative branch in ACTION_MOVE.
        touchYThreshold = DensityUtil.dpToPx(density, -50)

        // Example of the rounding: at density 2.75, 4 dp gives 4 * 2.75 + 0.5 = 11.5, which
        // truncates to 11 px.
        val defaultBarHeight: Int = DensityUtil.dpToPx(density, 4)
        val defaultTouchTargetHeight: Int = DensityUtil.dpToPx(density, 26)
        val defaultAdMarkerWidth: Int = DensityUtil.dpToPx(density, 4)
        val defaultScrubberEnabledSize: Int = DensityUtil.dpToPx(density, 12)
        val defaultScrubberDisabledSize: Int = DensityUtil.dpToPx(density, 0)
        val defaultScrubberDraggedSize: Int = DensityUtil.dpToPx(density, 16)
        val defaultAdMarkerColor: Int = -0x4d000100
        val defaultPlayedAdMarkerColor: Int = 0x33ffff00

        touchTargetHeight = defaultTouchTargetHeight
        // Reads media3's DefaultTimeBar attributes; the else branch applies the same defaults when
        // there are no attributes.
        if (attrs != null) {
            val array =
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.DefaultTimeBar,
                    defStyleAttr,  /* defStyleRes= */
                    0
                )
            try {
                scrubberDrawable = array.getDrawable(R.styleable.DefaultTimeBar_scrubber_drawable)
                if (scrubberDrawable != null) {
                    // Drawable.setLayoutDirection needs API 23.
                    if (Util.SDK_INT >= 23) {
                        scrubberDrawable!!.setLayoutDirection(layoutDirection)
                    }
                    // The touch target is made at least as tall as the drawable's minimum height;
                    // an explicit touch_target_height attribute below still overrides this.
                    touchTargetHeight =
                        Math.max(
                            scrubberDrawable!!.minimumHeight.toDouble(),
                            defaultTouchTargetHeight.toDouble()
                        ).toInt()
                }
                // barHeight starts equal to orginBarHeight, so the height term in onLayout's
                // scrubberSizeDetent starts at zero.
                orginBarHeight =
                    array.getDimensionPixelSize(R.styleable.DefaultTimeBar_bar_height, defaultBarHeight)
                barHeight = orginBarHeight
                touchTargetHeight =
                    array.getDimensionPixelSize(
                        R.styleable.DefaultTimeBar_touch_target_height,
                        touchTargetHeight
                    )
                barGravity = array.getInt(R.styleable.DefaultTimeBar_bar_gravity, 0)
                val adMarkerWidth: Int =
                    array.getDimensionPixelSize(
                        R.styleable.DefaultTimeBar_ad_marker_width,
                        defaultAdMarkerWidth
                    )
                scrubberEnabledSize =
                    array.getDimensionPixelSize(
                        R.styleable.DefaultTimeBar_scrubber_enabled_size,
                        defaultScrubberEnabledSize
                    )
                scrubberDisabledSize =
                    array.getDimensionPixelSize(
                        R.styleable.DefaultTimeBar_scrubber_disabled_size,
                        defaultScrubberDisabledSize
                    )
                scrubberDraggedSize =
                    array.getDimensionPixelSize(
                        R.styleable.DefaultTimeBar_scrubber_dragged_size,
                        defaultScrubberDraggedSize
                    )
                val playedColor: Int = array.getInt(R.styleable.DefaultTimeBar_played_color, -0x1)
                val scrubberColor: Int = array.getInt(R.styleable.DefaultTimeBar_scrubber_color, -0x1)
                val bufferedColor: Int =
                    array.getInt(R.styleable.DefaultTimeBar_buffered_color, -0x33000001)
                val unplayedColor: Int =
                    array.getInt(R.styleable.DefaultTimeBar_unplayed_color, 0x33ffffff)
                val adMarkerColor: Int =
                    array.getInt(R.styleable.DefaultTimeBar_ad_marker_color, defaultAdMarkerColor)
                val playedAdMarkerColor: Int =
                    array.getInt(
                        R.styleable.DefaultTimeBar_played_ad_marker_color,
                        defaultPlayedAdMarkerColor
                    )
                playedPaint.color = playedColor
                scrubberPaint.color = scrubberColor
                bufferedPaint.color = bufferedColor
                unplayedPaint.color = unplayedColor
                adMarkerPaint.color = adMarkerColor
                playedAdMarkerPaint.color = playedAdMarkerColor
            } finally {
                // The typed array must be recycled even if reading an attribute throws.
                array.recycle()
            }
        } else {
            barHeight = defaultBarHeight
            orginBarHeight = defaultBarHeight
            touchTargetHeight = defaultTouchTargetHeight
            barGravity = 0
            scrubberEnabledSize = defaultScrubberEnabledSize
            scrubberDisabledSize = defaultScrubberDisabledSize
            scrubberDraggedSize = defaultScrubberDraggedSize
            playedPaint.color = -0x1
            scrubberPaint.color = -0x1
            bufferedPaint.color = -0x33000001
            unplayedPaint.color = 0x33ffffff
            adMarkerPaint.color = defaultAdMarkerColor
            playedAdMarkerPaint.color = defaultPlayedAdMarkerColor
            scrubberDrawable = null
        }
        // Local copy so the null check smart-casts.
        val scrubberDrawable: Drawable? = this.scrubberDrawable
        // Computed once here. setScrubberEnabledSize and setScrubberDraggedSize change the sizes
        // but not this padding.
        scrubberPadding =
            if (scrubberDrawable != null) {
                ((scrubberDrawable.getMinimumWidth() + 1) / 2)
            } else {
                ((Math.max(
                    scrubberDisabledSize.toDouble(),
                    Math.max(
                        scrubberEnabledSize.toDouble(),
                        scrubberDraggedSize.toDouble()
                    )
                ) + 1) / 2).toInt()
            }
        scrubberScale = 1.0f
        ValueAnimator().addUpdateListener {
            scrubberScale = it.animatedValue as Float
            invalidate(barRect)
        }

        // Focusable so D-pad keys reach onKeyDown. AUTO is raised to YES so accessibility services
        // expose the bar.
        isFocusable = true
        if (importantForAccessibility == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    override fun setKeyCountIncrement(count: Int) {
        keyCountIncrement = count
        keyTimeIncrement = C.TIME_UNSET
    }

    override fun setKeyTimeIncrement(time: Long) {
        keyCountIncrement = C.INDEX_UNSET
        keyTimeIncrement = time
    }

    /**
     * An unchanged value returns early and skips the description and rect work. A new value
     * refreshes the content description, so screen readers read the current time.
     */
    override fun setPosition(position: Long) {
        if (this.position == position) {
            return
        }
        this.position = position
        contentDescription = progressText // Update information displayed on pointing accessibility.
        updateRects()
    }

    /**
     * If the duration becomes unknown mid-drag, the scrub is cancelled, because scrubberPosition
     * would then yield 0.
     */
    override fun setDuration(duration: Long) {
        if (this.duration == duration) {
            return
        }
        this.duration = duration
        if (scrubbing && duration == C.TIME_UNSET) {
            stopScrubbing(/* canceled= */ true)
        }
        updateRects()
    }

    override fun setBufferedPosition(bufferedPosition: Long) {
        if (this.bufferedPosition == bufferedPosition) {
            return
        }
        this.bufferedPosition = bufferedPosition
        updateRects()
    }

    /**
     * Disabling the view mid-drag cancels the scrub, and listeners get canceled = true.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (scrubbing && !enabled) {
            stopScrubbing(/* canceled= */ true)
        }
    }

    override fun addListener(listener: TimeBarScrubListener) {
        listeners.add(listener)
    }

    /**
     * touchBounds covers the whole bar area, so it is enough to repaint that region.
     */
    override fun setPlayedColor(@ColorInt color: Int) {
        playedPaint.color = color
        invalidate(touchBounds)
    }

    /**
     * Reports the seek bar class so services treat the view like a standard seek bar; selection
     * events carry the formatted time.
     */
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_SELECTED) {
            event.text.add(progressText)
        }
        event.className = SEEK_BAR_CLASS_NAME
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = SEEK_BAR_CLASS_NAME
        info.contentDescription = progressText
        // Scroll actions are only offered when the duration is known and positive.
        if (duration <= 0) {
            return
        }
        // API 21 and later take AccessibilityAction objects; older levels take the int action
        // constants.
        if (Util.SDK_INT >= 21) {
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD)
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD)
        } else {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD)
        }
    }

    /**
     * Each scroll action is a complete scrub: seekBy starts it and notifies listeners, then
     * stopScrubbing commits it at once with canceled = false. Other actions, or a missing
     * duration, return false.
     */
    override fun performAccessibilityAction(action: Int, args: Bundle?): Boolean {
        if (super.performAccessibilityAction(action, args)) {
            return true
        }
        if (duration <= 0) {
            return false
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            if (seekBy(positionIncrement)) {
                stopScrubbing( /* canceled= */false)
            }
        } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            if (seekBy(-positionIncrement)) {
                stopScrubbing( /* canceled= */false)
            }
        } else {
            return false
        }
        // Announces the new time through onInitializeAccessibilityEvent's selected-event text.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        return true
    }

    /**
     * isPressed changes in startScrubbing and stopScrubbing reach the scrubber drawable through
     * this hook.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        updateDrawableState()
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        if (scrubberDrawable != null) {
            scrubberDrawable!!.jumpToCurrentState()
        }
    }

    /**
     * Keeps the scrubber drawable's layout direction in step with the view's RTL setting.
     */
    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        setDrawableLayoutDirection(scrubberDrawable, layoutDirection)
    }

    /**
     * Repaints only when the drawable reports that its direction actually changed.
     */
    private fun setDrawableLayoutDirection(drawable: Drawable?, layoutDirection: Int) {
        if (Util.SDK_INT >= 23) {
            if (drawable != null && drawable.setLayoutDirection(layoutDirection)) {
                invalidate()
            }
        }
    }

    /**
     * size is in dp and is converted with the view's density and truncated: 6.5 dp at density 2
     * gives 13 px.
     */
    override fun setScrubberEnabledSize(size: Float) {
        scrubberEnabledSize = (size * density).toInt()
        invalidate(touchBounds)
    }

    override fun setScrubberDraggedSize(size: Int) {
        scrubberDraggedSize = (size * density).toInt()
        invalidate(touchBounds)
    }

    /**
     * With relative moves on, a drag more than about 50dp above the bar moves the scrubber by a
     * third of the finger's travel instead of following it.
     */
    override fun setRelativeMove(relativeMove: Boolean) {
        this.relativeMove = relativeMove
    }

    /**
     * Converts with ResourceUtils2's density, not the density field. Nothing here relayouts or
     * redraws, so the new height shows at the next onLayout, where it also shifts the bar through
     * scrubberSizeDetent.
     */
    override fun setBarHeight(height: Float) {
        barHeight =
            (height * ResourceUtils2.getDensity()).toInt()
    }

    /**
     * Milliseconds per dp of bar width, so each update moves the scrubber about one dp. For
     * example, 120000 ms over 300 dp gives 400 ms. Returns Long.MAX_VALUE before layout or without
     * a duration.
     */
    override fun getPreferredUpdateDelay(): Long {
        val timeBarWidthDp: Int = (barRect.width() / density).toInt()
        return if (timeBarWidthDp == 0 || duration == 0L || duration == C.TIME_UNSET) {
            Long.MAX_VALUE
        } else duration / timeBarWidthDp
    }

    /**
     * Moves the scrubber position by `positionChange`.
     *
     * @param positionChange The change in the scrubber position, in milliseconds. May be negative.
     * @return Whether the position was moved. False if no change occurred.
     */
    private fun seekBy(positionChange: Long): Boolean {
        // Results are clamped to [0, duration]: from 5000 ms, a change of -10000 lands on 0. If
        // the clamped value equals the start, nothing happens and false is returned.
        if (duration <= 0) {
            return false
        }
        // During a running key scrub, the next step starts from scrubPosition, so repeated presses
        // add up.
        val previousPosition: Long = if (scrubbing) scrubPosition else position
        val scrubberPosition: Long =
            Util.constrainValue(previousPosition + positionChange, 0, duration)
        if (scrubberPosition == previousPosition) {
            return false
        }
        if (!scrubbing) {
            startScrubbing(scrubberPosition)
        } else {
            moveScrubber(scrubberPosition)
        }
        updateRects()
        return true
    }

    override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int, bottom: Int
    ) {
        val width: Int = right - left
        val height: Int = bottom - top
        // Top of the touch target: above the bottom padding for bottom gravity, otherwise centred.
        val defaultY: Int = if (barGravity == DEFAULT_BAR_GRAVITY_BOTTOM) height - paddingBottom - touchTargetHeight else (height - touchTargetHeight) / 2
        // With bottom gravity the bar is raised so a scrubber reaching below the bar's centre
        // stays above the padding. For example, scrubberPadding 8 and barHeight 4 raise it by 8 -
        // 2 = 6 px.
        val barY: Int = if (barGravity == DEFAULT_BAR_GRAVITY_BOTTOM) height - paddingBottom - barHeight - Math.max((scrubberPadding - barHeight / 2).toDouble(), 0.0).toInt() else (height - barHeight) / 2
        touchBounds[paddingLeft, defaultY, width - paddingRight] = defaultY + touchTargetHeight
        val scrubberPadding: Int = scrubberPadding
        // For the circle, the size is halved, truncated and doubled, so it is always even.
        val scrubberSize: Int =
            if (scrubberDrawable == null) ((if (scrubbing || isFocused) scrubberDraggedSize else scrubberEnabledSize) * scrubberScale / 2).toInt() * 2 else (scrubberDrawable!!.intrinsicHeight * scrubberScale).toInt()
        // Shifts the bar by half the touch target, minus the scrubber size, plus the change of the bar height
        val scrubberSizeDetent: Int = touchTargetHeight / 2 - scrubberSize + barHeight - orginBarHeight

        barRect[touchBounds.left +
                scrubberPadding, barY + scrubberSizeDetent, touchBounds.right -
                scrubberPadding] = barY + scrubberSizeDetent + barHeight


        // On API 29 and later, the whole view is excluded from system gestures so edge swipes do
        // not take over drags. The exclusion is only reset when the view's size changes.
        if (Util.SDK_INT >= Build.VERSION_CODES.Q) {
            if (gestureExclusionRect == null || gestureExclusionRect!!.width() != width || gestureExclusionRect!!.height() != height) {
                val exclusionRect = Rect( /* left= */0,  /* top= */0,  /* right= */width,  /* bottom= */height)
                gestureExclusionRect = exclusionRect
                setSystemGestureExclusionRects(listOf(exclusionRect))
            }
        }

        // barRect just changed, so the segment rects must be recomputed from it.
        updateRects()
    }

    /**
     * Width is taken as given. The height, held in scrubberSize, is the touch target height,
     * limited by an AT_MOST bound or replaced by an EXACTLY size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)

        val scrubberSize: Int
        val visualTouchTargetHeight: Int = touchTargetHeight

        when (heightMode) {
            MeasureSpec.AT_MOST -> {
                scrubberSize = Math.min(visualTouchTargetHeight.toDouble(), heightSize.toDouble()).toInt()
            }

            MeasureSpec.EXACTLY -> scrubberSize = heightSize
            MeasureSpec.UNSPECIFIED -> {
                scrubberSize = visualTouchTargetHeight
            }

            else -> scrubberSize = Math.min(visualTouchTargetHeight.toDouble(), heightSize.toDouble()).toInt()
        }

        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec), scrubberSize
        )
        updateDrawableState()
    }

    /**
     * Returns false for every event while disabled or without a positive duration.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || duration <= 0) {
            return false
        }
        touchPoint[event.x.toInt()] = event.y.toInt()
        val eventX: Int = touchPoint.x
        val eventY: Int = touchPoint.y
        when (event.action) {
            // A press inside touchBounds jumps there. positionRect.right is set to the clamped x
            // and scrubberPosition converts it to ms: with the bar at 100..900 px and a 60000 ms
            // duration, x = 500 gives 400 / 800 * 60000 = 30000 ms. A press outside returns false,
            // so the rest of that gesture is not delivered.
            MotionEvent.ACTION_DOWN -> if (touchBounds.contains(eventX, eventY)) {
                positionRect.right =
                    Util.constrainValue(eventX, barRect.left, barRect.right)

                startScrubbing(scrubberPosition)
                updateRects()
                invalidate()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (scrubbing) {
                    // Relative mode moves a third of the way from lastTouchX to the finger:
                    // lastTouchX 400 and eventX 700 give 400 + 300 / 3 = 500. Integer division
                    // truncates toward zero.
                    if (relativeMove && eventY < touchYThreshold) {
                        positionRect.right = Util.constrainValue(
                            ((eventX - lastTouchX) / 3 + lastTouchX)
                                .toFloat()
                                .toInt(),
                            barRect.left,
                            barRect.right
                        )
                    } else {
                        lastTouchX = eventX
                        positionRect.right = Util.constrainValue(
                            eventX,
                            barRect.left,
                            barRect.right
                        )
                    }
                    // moveScrubber notifies only if the millisecond value changed; updateRects
                    // then snaps positionRect to that value.
                    moveScrubber(scrubberPosition)
                    updateRects()
                    invalidate()
                    return true
                }
            }

            // UP commits the scrub; CANCEL reports it as canceled.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (scrubbing) {
                    stopScrubbing(event.action == MotionEvent.ACTION_CANCEL)
                    return true
                }

            else -> {}
        }
        return false
    }


    /**
     * Losing focus mid-scrub commits the current scrub position.
     */
    override fun onFocusChanged(
        gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (scrubbing && !gainFocus) {
            stopScrubbing( /* canceled= */false)
        }
    }

    /**
     * Each left or right press seeks one increment and re-posts hideScrubberAction, so the scrub
     * commits 1000 ms after the last press, and presses within that time extend one scrub. A press
     * that cannot move, at either end, falls through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (!isEnabled) {
            return super.onKeyDown(keyCode, event)
        }
        val positionIncrement: Long = positionIncrement
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> if (seekBy(-positionIncrement)) {
                removeCallbacks(hideScrubberAction)
                postDelayed(hideScrubberAction, 1000)
                return true
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> if (seekBy(+positionIncrement)) {
                removeCallbacks(hideScrubberAction)
                postDelayed(hideScrubberAction, 1000)
                return true
            }

            // Centre or Enter commits a running scrub at once.
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> if (scrubbing) {
                stopScrubbing( /* canceled= */false)
                return true
            }

            else -> {}
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Stops ancestors such as scrolling containers from intercepting the drag until stopScrubbing
     * releases them.
     */
    private fun startScrubbing(position: Long) {
        scrubPosition = position
        scrubbing = true
        isPressed = true
        parent?.requestDisallowInterceptTouchEvent(true)
        // ScrubListener's onScrubEnd() is its begin-of-drag call; onScrubStart carries the
        // released position.
        for (listener in listeners) {
            listener.onScrubEnd()
        }
    }

    private fun moveScrubber(scrubberPosition: Long) {
        if (scrubPosition == scrubberPosition) {
            return
        }
        scrubPosition = scrubberPosition
        for (listener in listeners) {
            listener.onScrubMove(this, scrubberPosition)
        }
    }

    /**
     * Removes any pending hideScrubberAction, so a key-started scrub is not stopped a second time.
     * Listeners get the last scrubPosition and !canceled. position itself is left unchanged until
     * setPosition is called.
     */
    private fun stopScrubbing(canceled: Boolean) {
        removeCallbacks(hideScrubberAction)
        scrubbing = false
        isPressed = false
        val parent: ViewParent? = getParent()
        parent?.requestDisallowInterceptTouchEvent(false)
        invalidate()
        for (listener in listeners) {
            listener.onScrubStart(this, scrubPosition, !canceled)
        }
    }

    /**
     * Converts ms to px, capped at barRect.right. Bar width 800 with position 30000 of 60000 gives
     * a right edge at left + 400. The Int-times-Long products are computed in Long.
     */
    private fun updateRects() {
        bufferedRect.set(barRect)
        positionRect.set(barRect)
        val progressPosition: Long = if (scrubbing) scrubPosition else position
        if (duration > 0) {
            val bufferedLimit: Int =
                (barRect.width() * bufferedPosition / duration).toInt()
            bufferedRect.right = Math.min(barRect.left + bufferedLimit, barRect.right)
            val progressLimit: Int =
                (barRect.width() * progressPosition / duration).toInt()
            positionRect.right = Math.min(barRect.left + progressLimit, barRect.right)
        } else {
            // Without a positive duration, both segments are empty.
            bufferedRect.right = barRect.left
            positionRect.right = barRect.left
        }
        invalidate(touchBounds)
    }

    /**
     * Repaints only when the drawable is stateful and reports that its state changed.
     */
    private fun updateDrawableState() {
        val scrubberDrawable: Drawable? = this.scrubberDrawable
        if (scrubberDrawable != null && scrubberDrawable.isStateful && scrubberDrawable.setState(
                drawableState
            )
        ) {
            invalidate()
        }
    }

    /**
     * Formats position, not scrubPosition, reusing the shared formatBuilder and formatter.
     */
    private val progressText: String
        get() = Util.getStringForTime(
            formatBuilder, formatter, position
        )

    /**
     * Inverse of updateRects, from positionRect width to ms. Returns 0 before layout or while the
     * duration is unset.
     */
    private val scrubberPosition: Long
        get() {
            if (barRect.width() <= 0 || duration == C.TIME_UNSET) {
                return 0
            }
            return (positionRect.width() * duration / barRect.width())
        }

    /**
     * A fixed time increment wins. Otherwise the increment is duration / keyCountIncrement, and it
     * is 0 when the duration is unknown.
     */
    private val positionIncrement: Long
        get() {
            if (keyTimeIncrement != C.TIME_UNSET) {
                return keyTimeIncrement
            }
            if (duration == C.TIME_UNSET) {
                return 0
            }
            return (duration / keyCountIncrement)
        }


    override fun onDraw(canvas: Canvas) {
        canvas.save()
        drawTimeBar(canvas)
        canvas.restore()
    }

    /**
     * Paints the unplayed track, then buffered, then played on top, then the scrubber, so later
     * layers cover earlier ones.
     */
    private fun drawTimeBar(canvas: Canvas) {
        val barTop: Int = barRect.centerY() - barRect.height() / 2
        val barBottom: Int = barTop + barRect.height()
        val cornerRadius = barHeight / 2.0f
        if (duration <= 0) {
            canvas.drawRoundRect(
                barRect.left.toFloat(),
                barTop.toFloat(),
                barRect.right.toFloat(),
                barBottom.toFloat(),
                cornerRadius,
                cornerRadius,
                unplayedPaint
            )
        } else {
            val bufferedLeft: Int = bufferedRect.left

            val bufferedRight: Int = bufferedRect.right

            // unplayedStart only decides whether anything lies past the played and buffered parts;
            // the unplayed track itself is drawn from positionRect.left and is then covered.
            val unplayedStart: Int = Math.max(
                Math.max(barRect.left.toDouble(), bufferedRight.toDouble()),
                positionRect.right.toDouble()
            ).toInt()
            if (unplayedStart < barRect.right) {
                canvas.drawRoundRect(
                    positionRect.left.toFloat(),
                    barTop.toFloat(),
                    barRect.right.toFloat(),
                    barBottom.toFloat(),
                    cornerRadius,
                    cornerRadius,
                    unplayedPaint
                )
            }
            // Buffered drawing starts at the played edge, so the two segments do not overlap.
            val bufferedStart: Int =
                Math.max(bufferedLeft.toDouble(), positionRect.right.toDouble()).toInt()
            if (bufferedRight > bufferedStart) {
                canvas.drawRoundRect(
                    bufferedStart.toFloat(),
                    barTop.toFloat(),
                    bufferedRight.toFloat(),
                    barBottom.toFloat(),
                    cornerRadius,
                    cornerRadius,
                    bufferedPaint
                )
            }
            if (positionRect.width() > 0) {
                canvas.drawRoundRect(
                    positionRect.left.toFloat(),
                    barTop.toFloat(),
                    positionRect.right.toFloat(),
                    barBottom.toFloat(),
                    cornerRadius,
                    cornerRadius,
                    playedPaint
                )
            }
        }

        if (duration <= 0) {
            return
        }
        // The scrubber is centred on the played edge at the bar's vertical centre.
        val scrubberCenterX: Int =
            Util.constrainValue(positionRect.right, positionRect.left, barRect.right)
        val scrubberCenterY: Int = positionRect.centerY()
        val scrubberDrawable: Drawable? = this.scrubberDrawable
        if (scrubberDrawable == null) {
            // Dragged size while scrubbing or focused, else the enabled or disabled size. The
            // value is a diameter, so 16 px draws a radius of 8.
            val scrubberSize: Int =
                if (scrubbing || isFocused) scrubberDraggedSize else if (isEnabled) scrubberEnabledSize else scrubberDisabledSize
            val scaledScrubberSize: Int =
                (scrubberSize * scrubberScale / 2).toInt()
            canvas.drawCircle(
                scrubberCenterX.toFloat(), scrubberCenterY.toFloat(), scaledScrubberSize.toFloat(), scrubberPaint
            )
        } else {
            // The drawable is centred on the played edge at its intrinsic size times
            // scrubberScale.
            val scaledScrubberWidth: Int =
                (scrubberDrawable.intrinsicWidth * scrubberScale).toInt()
            val scaledScrubberHeight: Int =
                (scrubberDrawable.intrinsicHeight * scrubberScale).toInt()
            val scaledScrubberLeft: Int = scaledScrubberWidth / 2
            val scaledScrubberTop: Int = scaledScrubberHeight / 2
            scrubberDrawable.setBounds(
                scrubberCenterX - scaledScrubberLeft,
                scrubberCenterY - scaledScrubberTop,
                scrubberCenterX + scaledScrubberLeft,
                scrubberCenterY + scaledScrubberTop
            )
            scrubberDrawable.draw(canvas)
        }
    }

    object DensityUtil {
        //根据手机的分辨率从 dp 的单位 转成为 px(像素)
        fun dpToPx(scale: Float, dp: Int): Int {
            // Adding 0.5 rounds positive values; negative ones truncate toward zero instead: -50
            // dp at density 2 gives -99.5, which becomes -99.
            return (dp * scale + 0.5f).toInt()
        }
    }

    private val formatBuilder: StringBuilder = StringBuilder()
    private val formatter: Formatter = Formatter(formatBuilder, Locale.getDefault())
    /**
     * Cached so the system exclusion rects are only replaced when the view size changes.
     */
    private var gestureExclusionRect: Rect? = null

    /**
     * Posted by onKeyDown to commit a key scrub once the keys go quiet.
     */
    private val hideScrubberAction: Runnable = Runnable { stopScrubbing(false) }

    /**
     * SEEK_BAR_CLASS_NAME is the class name reported to accessibility; 1 is the bar_gravity value
     * for bottom.
     */
    companion object {
        private const val SEEK_BAR_CLASS_NAME: String = "android.widget.SeekBar"
        private const val DEFAULT_BAR_GRAVITY_BOTTOM: Int = 1
    }
}
