package com.synomex.base.ext

import androidx.compose.ui.Modifier

/*
 * The click modifiers the gift panel's files import under these names (an item, a button, a plain
 * click, a row's click): each is the app's click without ripple, as click/withClick are.
 */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.clickableButton(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.clickableSimple(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.onClickModifier(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/** The gift row's image size hook: the size comes from the modifiers before it, so nothing is added. */
fun Modifier.sizeModifier(): Modifier = this
