/*
 * Gives a refresh layout a loading indicator to draw with RefreshLayoutState as its receiver,
 * centering LoadingIndicatorPreview inside a fixed 60 dp square.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synomex.base.widget.compose.LoadingIndicatorPreview
import libx.uikit.refreshlayout.state.RefreshLayoutState

val loadingIndicatorLambda: @Composable RefreshLayoutState.() -> Unit = {
    Box(
        modifier = Modifier.size(60.dp),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicatorPreview()
    }
}
