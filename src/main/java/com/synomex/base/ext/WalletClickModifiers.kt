package com.synomex.base.ext

import androidx.compose.ui.Modifier

// The pay screens' names for the app's plain and throttled clicks (ClickModifiers).

fun Modifier.clickableWithAction(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.clickableSafe(onClick: () -> Unit): Modifier = throttleClick(onClick)

fun Modifier.clickableThrottled(onClick: () -> Unit): Modifier = throttleClick(onClick)

fun Modifier.clickThrottleFirst(onClick: () -> Unit): Modifier = throttleClick(onClick)

fun Modifier.singleClick(onClick: () -> Unit): Modifier = throttleClick(onClick)
