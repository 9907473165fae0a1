/*
 * Holds a shared composable lambda that only renders the guide-tip content.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.Composable

internal val content: @Composable () -> Unit = { GuideTipContent() }
