package com.synomex.base.ext

import androidx.compose.ui.Modifier

/** An icon's modifier [modifier] with the icon style (mirrored in right-to-left layouts). */
fun iconStyle(modifier: Modifier): Modifier = modifier.iconStyle()
