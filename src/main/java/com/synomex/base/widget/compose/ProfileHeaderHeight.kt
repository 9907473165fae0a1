package com.synomex.base.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The profile page's header (its photo wall) height, written from its callers: a square as wide as the
 * screen, the photo pager's full width. The card below overlaps it by 10 % + 60 dp (ProfileScreen).
 */
@Composable
fun profileHeaderHeight(): Dp = LocalConfiguration.current.screenWidthDp.dp
