package com.synomex.feature.main.ui.social.widgets

import androidx.constraintlayout.compose.ConstrainScope

/** Pins the top to the parent's top, centred horizontally in the parent */
internal val TipBubbleCenterConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
