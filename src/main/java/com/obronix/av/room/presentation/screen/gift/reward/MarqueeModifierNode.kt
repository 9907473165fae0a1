/*
 * Scrolls a child horizontally as one modifier node that measures, draws and animates it. measure
 * lets the child take unbounded width, then stores the child's full width and the clamped
 * container width in snapshot state. restartAnimation starts on attach and watches those widths.
 * While the content overflows, it animates an offset from 0 to content width plus spacing, once
 * per iteration. draw reads that offset, shifts and clips the canvas to a container-sized window,
 * and draws the content once or twice so the next copy trails the first by the gap.
 */
package com.obronix.av.room.presentation.screen.gift.reward

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainWidth
import app.log.LogHub
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.launch

class MarqueeModifierNode(
    var iterations: Int,
    animationMode: Int,
    initialDelayMillis: Int,
    repeatDelayMillis: Int,
    spacing: MarqueeSpacing,
    velocity: Float
) : Modifier.Node() , LayoutModifierNode, DrawModifierNode, FocusEventModifierNode {
    /**
     * This is the coroutine running the current animation loop; it is cancelled on detach and
     * replaced on each restart.
     */
    private var restartJob: Job? = null
    /**
     * Both widths are written in measure and read by draw, the spacing derivation and the
     * snapshotFlow, so any change invalidates all three.
     */
    private val contentWidth = mutableIntStateOf(0)
    private val containerWidth = mutableIntStateOf(0)
    private val hasFocus = mutableStateOf(false)
    private val spacing = mutableStateOf(spacing)
    private val animationMode = mutableStateOf(MarqueeAnimationMode2(animationMode))
    /**
     * Holds the scrolled distance in px, between 0 and content width plus spacing, and draw reads
     * it every frame.
     */
    private val animatedOffset = Animatable(0f)

    /**
     * The value is in pixels per second: its sign sets the scroll direction and its magnitude sets
     * each pass's duration.
     */
    var velocity: Float = velocity

    var initialDelayMillis: Int = initialDelayMillis

    var repeatDelayMillis: Int = repeatDelayMillis

    /**
     * The result is the velocity sign times the layout direction, so a positive velocity in Rtl
     * gives -1.
     */
    private val directionScale: Float
        get() {
            val scrollScale = velocity.sign
            val layoutDirectionScale = when (requireLayoutDirection()) {
                LayoutDirection.Ltr -> 1
                LayoutDirection.Rtl -> -1
            }
            return scrollScale * layoutDirectionScale
        }

    /**
     * The gap is cached and recomputed only when spacing or either width changes; the one-third
     * default with a 300px container gives 100.
     */
    private val spacingOffsetState = derivedStateOf {
        with(spacing) {
            requireDensity().calculateSpacing(contentWidth.intValue, containerWidth.intValue)
        }
    }

    private val spacingPx: Int
        get() = spacingOffsetState.value

    /**
     * The loop needs the node's coroutineScope, which is usable only while attached.
     */
    override fun onAttach() {
        restartAnimation()
    }

    override fun onDetach() {
        restartJob?.cancel()
        restartJob = null
    }

    override fun onFocusEvent(focusState: FocusState) {
        hasFocus.value = focusState.hasFocus
    }

    /**
     * With directionScale 1, content 500, container 300 and spacing 100, take offset 350. The
     * first copy is drawn because skipContent is true (350 < 500). The second copy is also drawn
     * because 350 > 500 + 100 - 300. That copy sits at 600, so it appears 250px into the window.
     */
    override fun ContentDrawScope.draw() {
        val offset = animatedOffset.value
        val offsetXinPx = directionScale * offset
        val reverseScrollDirection = directionScale == 1.0f
        var skipContent : Boolean
        if (reverseScrollDirection) {
            skipContent = offset < contentWidth.intValue
        } else {
            skipContent = offset < containerWidth.intValue
        }
        val hasNextContent = if (reverseScrollDirection) {
            offset > contentWidth.intValue + spacingPx - containerWidth.intValue
        } else {
            offset > spacingPx
        }
        val offsetXinNextContent = if (reverseScrollDirection) {
            contentWidth.intValue + spacingPx
        } else {
            -contentWidth.intValue - spacingPx
        }

        // The clip is one container width wide and starts at the offset, so after the translate it
        // matches the node's own bounds.
        val clipOffsetX = offsetXinPx + containerWidth.intValue
        val clipRect = Rect(offsetXinPx, 0f, clipOffsetX, size.height)
        with(drawContext) {
            val saveSize = size
            canvas.save()
            try {
                transform.translate(-offsetXinPx, 0f)
                transform.clipRect(
                    left = clipRect.left, top = clipRect.top,
                    right = clipRect.right, bottom = clipRect.bottom,
                    clipOp = ClipOp.Intersect
                )
                if (skipContent) {
                    drawContent()
                }
                if (hasNextContent) {
                    transform.translate(offsetXinNextContent.toFloat(), 0f)
                    drawContent()
                }
            } finally {
                // Canvas and size are restored in finally, so a throwing drawContent still leaves
                // the shared draw context as it was.
                canvas.restore()
                size = saveSize
            }
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        // The minimum is zero because any width works: whatever doesn't fit is scrolled.
        return 0
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        // Height is asked at unbounded width, matching the unbounded width that measure gives the
        // child.
        return measurable.minIntrinsicHeight(Constraints.Infinity)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return measurable.maxIntrinsicWidth(height)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.maxIntrinsicHeight(Constraints.Infinity)
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Lifting maxWidth lets the child report its full width. With maxWidth 300 and a 500px
        // child, the container is 300 and the content is 500.
        val placeable = measurable.measure(constraints.copy(maxWidth = Constraints.Infinity))
        containerWidth.intValue = constraints.constrainWidth(placeable.width)
        contentWidth.intValue = placeable.width
        LogHub.instance().d("containerWidth: ${containerWidth.intValue}, contentWidth: ${contentWidth.intValue}")
        // The node reports the container width, so the overflow is seen only through draw's
        // translated clip.
        return layout(containerWidth.intValue, placeable.height) {
            placeable.place(0, 0)
        }
    }

    /**
     * The previous job is cancelled and joined before the new loop touches animatedOffset, so two
     * loops never drive it at once.
     */
    private fun restartAnimation() {
        val previousJob = restartJob
        previousJob?.cancel()
        // Without the attached scope there is nowhere to launch, and onAttach will call this
        // again.
        if (!isAttached) {
            return
        }
        restartJob = coroutineScope.launch {
            previousJob?.join()
            // Scroll only while the content is wider than the container.
            snapshotFlow {
                // One pass scrolls content width plus gap; for example, 500 + 100 gives 600px.
                if (contentWidth.intValue <= containerWidth.intValue) null
                else (contentWidth.intValue + spacingPx).toFloat()
            }.collectLatest { distance ->
                if (distance == null) return@collectLatest
                // A 600px pass at velocity 30 lasts 20000 ms, as linear easing keeps the speed
                // constant.
                val durationMillis = (distance / abs(velocity) * 1000).toInt()
                animatedOffset.snapTo(0f)
                // Each pass waits for its delay, scrolls the full distance, then snaps to 0. That
                // looks seamless because the second copy has reached where the first began. If
                // iterations is 0 or less, nothing scrolls.
                repeat(iterations) { index ->
                    delay(if (index == 0) initialDelayMillis.toLong() else repeatDelayMillis.toLong())
                    animatedOffset.animateTo(distance, tween(durationMillis, easing = LinearEasing))
                    animatedOffset.snapTo(0f)
                }
            }
        }
    }
}
