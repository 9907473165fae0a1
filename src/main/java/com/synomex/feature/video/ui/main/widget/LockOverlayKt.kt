/*
 * Covers its parent with a colored rectangle that passes taps to onClick and shows no content of
 * its own.
 */
package com.synomex.feature.video.ui.main.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import com.obronix.av.room.customization.ui.InvokeDelegateAction
import com.synomex.base.ext.debouncedClickable

@Composable
fun LockOverlay(onClick: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(
            colorResource(id = 2131099728), RectangleShape
        )
        .debouncedClickable(
            remember(onClick) {
                InvokeDelegateAction(
                    onClick,
                    5
                )
            }
        ), contentAlignment = Alignment.TopStart) {
    }
}
