package com.synomex.base.widget.compose.shimmer

/** The way a shimmer's highlight sweeps (l6.ShimmerModifier moves it by these four). */
enum class ShimmerDirection {
    LeftToRight,
    RightToLeft,
    TopToBottom,
    BottomToTop,
}
