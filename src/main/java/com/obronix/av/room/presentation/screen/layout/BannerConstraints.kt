/*
 * Centers a composable horizontally in its parent and anchors its bottom edge flush to the
 * parent's bottom, with no margin.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.constraintlayout.compose.ConstrainScope

object BannerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        ref.bottom.linkTo(ref.parent.bottom)
    }
}
