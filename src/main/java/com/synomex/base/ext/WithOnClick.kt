package com.synomex.base.ext

import androidx.compose.ui.Modifier

/** [modifier] made tappable without a ripple, running [onClick]. */
fun withOnClick(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.noRippleClickable(onClick)
