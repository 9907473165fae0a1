/*
 * Holds the anchor reference and, when invoked as a constraint block by SocialTabTipsBubble,
 * places the tip text under that anchor.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Places the top below the given reference, centred horizontally in the parent */
internal class TipBubbleEndConstraints(
    private val avatarRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(avatarRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Sizes the text to its content, so the start and end links centre it instead of
            // stretching it between the parent's edges.
            width = Dimension.wrapContent
        }
    }
}
