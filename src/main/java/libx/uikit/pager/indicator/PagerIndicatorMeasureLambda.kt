/*
 * Lays out a pager indicator in one placement pass. Every item is shifted along the main axis by
 * the animated offset, and the selection marker is interpolated between the selected item and its
 * neighbour by the page offset fraction. When scrolling is allowed and no offset animation is
 * running, the pass checks whether the item being approached lies outside the visible width or
 * height. If it does, the pass launches one of the animate helpers in coroutineScope to scroll
 * that item into view. The offset Animatable is the state shared between placement and those
 * animations.
 */
package libx.uikit.pager.indicator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Places the indicator items one after another and then the selection marker,
 * which moves toward the neighbouring item by the current page offset.
 * [indicatorItemsInfo] holds three values per item: start, center and end.
 */
private class PagerIndicatorMeasureLambda(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val placeableList: List<Placeable>,
    private val selectPlaceable: Placeable,
    private val isHorizontal: Boolean,
    private val indicatorItemsInfo: IntArray,
    private val userCanScroll: Boolean,
    private val width: Int,
    private val coroutineScope: CoroutineScope,
    private val height: Int,
    private val marginPx: Int,
    private val selectIndexState: State<Int>,
    private val offsetPercentState: State<Float>
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Placement only reads offset and the two states and launches animations, so later passes pick
     * up the moving offset value.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        placementScope.apply {
            // Read once, so that every item and the marker are shifted by the same value in this
            // pass.
            val offValue = offset.value
            var startOffset = 0
            placeableList.forEachIndexed { index, value ->
                if (index == 0) {
                    // Half a margin goes before the first item and a full margin after each item:
                    // with marginPx 10 and items 20 wide, items start at 5, 35 and 65 before the
                    // offset is added.
                    startOffset += (marginPx / 2)
                }
                // The main axis gets the offset plus the running position, while the cross axis
                // centres the item in height or width.
                if (isHorizontal) {
                    value.placeRelative(
                        x = offValue.roundToInt() + startOffset,
                        y = (height - value.height) / 2
                    )
                    startOffset += value.width
                } else {
                    value.placeRelative(
                        x = (width - value.width) / 2,
                        y = offValue.roundToInt() + startOffset
                    )
                    startOffset += value.height
                }
                startOffset += marginPx
            }

            selectPlaceable.placeRelative(
                x = if (isHorizontal) {
                    // Following the three-slot layout, index*3 reads a start, index*3+1 a centre
                    // and index*3+2 an end.
                    val thisCenter = centerOf(selectIndexState.value, indicatorItemsInfo)
                    // A percent of zero counts as forward, and multiplying by zero leaves the
                    // marker at thisStart.
                    val goFront = offsetPercentState.value >= 0f
                    // This is the marker's leading edge when it is centred on the selected item: a
                    // centre of 15 and marker width 8 give 11, so a percent of 0.5 and a delta of
                    // 30 give x = 26 plus offValue.
                    val thisStart = thisCenter - selectPlaceable.width / 2
                    // Reads the neighbour's centre slot; before the first or after the last item,
                    // getOrElse returns thisCenter, so offsetDelta is 0 and the marker stays put.
                    val nextEnd = indicatorItemsInfo.getOrElse(
                        (selectIndexState.value + if (goFront) 1 else -1) * 3 + 1
                    ) { thisCenter }
                    var offsetDelta = nextEnd - thisCenter
                    // Going backward the difference is negative, so it is flipped so that a
                    // negative percent still moves the marker toward the previous centre: centres
                    // 45 and 15 give a delta of 30, and a percent of -0.5 shifts the marker by
                    // -15.
                    if (!goFront) offsetDelta = -offsetDelta
                    // Skipping the checks while the offset animates keeps repeated placement
                    // passes from launching overlapping animations.
                    if (!userCanScroll) {
                        // do nothing
                    } else if (!offset.isRunning) {
                        if (offsetPercentState.value > 0f) {
                            // next
                            val nextNextEnd = indicatorItemsInfo.getOrElse(
                                (selectIndexState.value + 1) * 3 + 2
                            ) { endOf(selectIndexState.value, indicatorItemsInfo) }
                            // This is negative when the next item's end, shifted by offValue, lies
                            // past width; with width 100, offValue 0 and an end of 130 it is -30,
                            // so the offset animates to -30.
                            val nextOverflow =
                                (width - offValue) - nextNextEnd
                            if (nextOverflow < 0f) {
                                // The launch runs after this pass, so this placement still uses
                                // the old offValue, and the marker follows as the offset moves.
                                coroutineScope.launch {
                                    animateOffsetPlusEnd(offset, offValue, nextOverflow)

                                }
                            } else {
                                // Otherwise, if the next item's start lies before zero, the offset
                                // moves to put that start at zero: offValue -80 and start 50 give
                                // a remainder of 130, which exceeds 100, so the target is -50.
                                val nextNextStart =
                                    startOf(selectIndexState.value + 1, indicatorItemsInfo)
                                val forecastRemainder =
                                    (width - offValue) - nextNextStart
                                if (forecastRemainder > width) {
                                    coroutineScope.launch {
                                        animateOffsetToNegativeStart(offset, nextNextStart)

                                    }
                                }
                            }
                        } else if (offsetPercentState.value < 0f) {
                            // prev
                            val forecastOverflow = indicatorItemsInfo.getOrElse(
                                (selectIndexState.value - 1) * 3
                            ) { startOf(selectIndexState.value, indicatorItemsInfo) }
                            // This is positive when the previous item's start lies before zero on
                            // screen, and adding it to offValue gives minus that start: offValue
                            // -80 and start 50 give 30 and a target of -50. With no previous item,
                            // the start falls back to startOf the selected index.
                            val forecastRemainder = -offValue - forecastOverflow
                            if (forecastRemainder > 0f) {
                                coroutineScope.launch {
                                    animateOffsetPlusStart(offset, offValue, forecastRemainder)

                                }
                            } else {
                                // Otherwise, if the previous item's end lies beyond width, the
                                // offset moves to width minus that end so the item ends at the far
                                // edge.
                                val prevEnd =
                                    endOf(selectIndexState.value - 1, indicatorItemsInfo)
                                val forecastPrevEnd = -offValue - prevEnd
                                if (forecastPrevEnd < -width) {
                                    coroutineScope.launch {
                                        animateOffsetToWidthRemainder(offset, width, prevEnd)

                                    }
                                }
                            }
                        }
                    }
                    (offsetPercentState.value * offsetDelta + thisStart + offValue).roundToInt()
                } else (width - selectPlaceable.width) / 2,
                y = if (isHorizontal) {
                    (height - selectPlaceable.height) / 2
                } else {
                    // Vertical direction
                    val thisCenter = centerOf(selectIndexState.value, indicatorItemsInfo)
                    // Mirrors the horizontal branch, using height as the visible extent and the
                    // marker's height for centring, while x centres the marker in width.
                    val goFront = offsetPercentState.value >= 0f
                    val thisStart = thisCenter - selectPlaceable.height / 2
                    val nextEnd = indicatorItemsInfo.getOrElse(
                        (selectIndexState.value + if (goFront) 1 else -1) * 3 + 1
                    ) { thisCenter }
                    var offsetDelta = nextEnd - thisCenter
                    if (!goFront) offsetDelta = -offsetDelta
                    if (!userCanScroll) {
                        // do nothing
                    } else if (!offset.isRunning) {
                        if (offsetPercentState.value > 0f) {
                            // next
                            val nextNextEnd = indicatorItemsInfo.getOrElse(
                                (selectIndexState.value + 1) * 3 + 2
                            ) { endOf(selectIndexState.value, indicatorItemsInfo) }
                            val nextOverflow =
                                (height - offValue) - nextNextEnd
                            // This is negative when the next item's end passes the bottom edge by
                            // that amount.
                            if (nextOverflow < 0f) {
                                coroutineScope.launch {
                                    animateOffsetPlusEnd(offset, offValue, nextOverflow)

                                }
                            } else {
                                val nextNextStart =
                                    startOf(selectIndexState.value + 1, indicatorItemsInfo)
                                val forecastRemainder =
                                    (height - offValue) - nextNextStart
                                // This is the same before-zero check as the horizontal one,
                                // compared against height.
                                if (forecastRemainder > height) {
                                    coroutineScope.launch {
                                        animateOffsetToNegativeStart(offset, nextNextStart)
                                    }
                                }
                            }
                        } else if (offsetPercentState.value < 0f) {
                            // prev
                            val forecastOverflow = indicatorItemsInfo.getOrElse(
                                (selectIndexState.value - 1) * 3
                            ) { startOf(selectIndexState.value, indicatorItemsInfo) }
                            val forecastRemainder = -offValue - forecastOverflow
                            if (forecastRemainder > 0f) {
                                coroutineScope.launch {
                                    animateOffsetPlusStart(offset, offValue, forecastRemainder)
                                }
                            } else {
                                val prevEnd = endOf(selectIndexState.value - 1, indicatorItemsInfo)
                                val forecastPrevEnd = -offValue - prevEnd
                                if (forecastPrevEnd < -height) {
                                    coroutineScope.launch {
                                        // The width parameter receives height here, so the
                                        // previous item's end lines up with the bottom edge.
                                        animateOffsetToWidthRemainder(offset, height, prevEnd)
                                    }
                                }
                            }
                        }
                    }
                    (offsetPercentState.value * offsetDelta + thisStart + offValue).roundToInt()
                }
            )
        }

    }
}
