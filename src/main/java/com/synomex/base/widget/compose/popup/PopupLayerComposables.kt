/*
 * Places popup content inside a full-size box that stands in for the window, instead of opening a
 * separate popup window. The outer box records its own bounds in the window. Once those bounds are
 * known, the content is measured and then offset by the PopupPositionProvider, which gets those
 * bounds as both the anchor and the window size. An optional full-size layer composed before the
 * content calls onDismissRequest each time a gesture on it ends.
 */
package com.synomex.base.widget.compose.popup

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

@Composable
fun PopupLayer(
    popupPositionProvider: PopupPositionProvider,
    onDismissRequest: (() -> Unit)?,
    properties: PopupProperties,
    content: @Composable () -> Unit
) {

    val parentLayoutDirection = LocalLayoutDirection.current
    // Rect.Zero means not yet positioned, and the content is not composed until a positioning pass
    // writes real bounds, so a box whose bounds are exactly zero never shows its content.
    val windowAnchorBounds = remember { mutableStateOf(Rect.Zero) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned {
                val bounds = it.boundsInWindow()
                windowAnchorBounds.value = Rect(
                    left = bounds.left,
                    top = bounds.top,
                    right = bounds.right,
                    bottom = bounds.bottom
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // The dismiss layer exists only when outside clicks may dismiss and a handler is given;
        // otherwise nothing here reacts to taps.
        if (properties.dismissOnClickOutside && onDismissRequest != null) {
            Box(
                Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        awaitEachGesture {
                            // Passing false lets a down event already consumed by another handler
                            // still start the gesture.
                            awaitFirstDown(requireUnconsumed = false)
                            // Dismiss once no pointer is pressed any more.
                            do {
                                val event = awaitPointerEvent(PointerEventPass.Main)
                            } while (
                                event.changes.any { it.pressed }
                            )
                            // Fires once per gesture, after every pointer has lifted, never on the
                            // initial press.
                            onDismissRequest()
                        }
                    }
            )
        }

        if (windowAnchorBounds.value != Rect.Zero) {

            val contentAnchorBounds = windowAnchorBounds.value

            // Stays zero until the first measure reports a size through onSizeChanged; that write
            // changes windowSize and so re-keys the offset below.
            val popupContentSize = remember { mutableStateOf(IntSize.Zero) }
            val windowSize = popupContentSize.value

            // Recomputed only when the bounds, the measured size or the direction change. The
            // float bounds are truncated to ints, so bounds (0,100.7)-(1080,2000) become anchor
            // IntRect(0,100,1080,2000) with a window size of 1080x1899.
            val offset = remember(contentAnchorBounds, windowSize, parentLayoutDirection) {
                // Before the first measurement the offset is IntOffset.Zero; the offset is then
                // added on top of the centered placement from the outer box's alignment.
                if (popupContentSize.value != IntSize.Zero) popupPositionProvider.calculatePosition(
                    anchorBounds =

                        IntRect(
                            left = contentAnchorBounds.left.toInt(),
                            top = contentAnchorBounds.top.toInt(),
                            right = contentAnchorBounds.right.toInt(),
                            bottom = contentAnchorBounds.bottom.toInt()
                        ),

                    windowSize = IntSize(
                        contentAnchorBounds.width.toInt(),
                        contentAnchorBounds.height.toInt()
                    ),

                    layoutDirection = parentLayoutDirection,
                    popupContentSize = popupContentSize.value
                ) else IntOffset.Zero
            }

            Box(
                modifier = Modifier
                    .onSizeChanged {
                        popupContentSize.value = it
                    }
                    .offset {
                        offset
                    },
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        }
    }
}
