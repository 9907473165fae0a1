package com.synomex.base.widget

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Centers this element on its parent
 */
internal val ConstrainToBaseline: ConstrainScope.() -> Unit = {
    centerTo(parent)
}
