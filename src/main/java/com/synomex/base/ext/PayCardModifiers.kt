package com.synomex.base.ext

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import libx.uikit.ext.autoMirror

/** A drawable resource stretched behind the content, as a view's background drawable. */
@Composable
fun Modifier.backgroundRes(@DrawableRes id: Int): Modifier = paint(painterResource(id), contentScale = ContentScale.FillBounds)

@Composable
fun Modifier.backgroundImage(@DrawableRes id: Int): Modifier = backgroundRes(id)

/** The pay cards' click: debounced as throttleClick. */
fun Modifier.safeClickable(onClick: () -> Unit): Modifier = throttleClick(onClick)

/** The pay cards' corner badges follow the layout direction: flipped under RTL. */
fun Modifier.applyStyle(): Modifier = autoMirror()

/** Fills the parent, as a view's match_parent. */
fun Modifier.matchParent(): Modifier = fillMaxSize()

/** A tap without ripple, as the app's plain click. */
fun Modifier.onTap(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/** The pay cards' plain click: no ripple. */
fun Modifier.onClick(onClick: () -> Unit): Modifier = noRippleClickable(onClick)
