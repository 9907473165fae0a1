/*
 * Lists eight anchors: three each along the top and bottom edges, plus the two side centers.
 */
package com.synomex.base.widget.compose

enum class BubbleAlignment {
    TopCenter,
    TopStart,
    TopEnd,
    BottomCenter,
    BottomStart,
    BottomEnd,
    StartCenter,
    EndCenter
}
