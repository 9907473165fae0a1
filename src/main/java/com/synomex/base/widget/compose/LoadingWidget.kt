/*
 * Draws a full-screen loading overlay: a translucent black layer fills the available space, and a
 * small dark circle holding a spinning progress indicator is centered on it.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LoadingWidget() {
    // Black at half opacity dims the content underneath without hiding it.
    Box( modifier = Modifier.fillMaxSize().background(Color.Black.copy(0.5f)),
        contentAlignment = androidx.compose.ui.Alignment.Center) {
        Box(modifier = Modifier.size(50.dp).background(color = Color(0xFF212532), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The 30dp spinner inside the 50dp circle leaves a 10dp dark ring on every side.
            CircularProgressIndicator(modifier = Modifier.size(30.dp), color = Color(0xFFCAFB5C),
                strokeWidth = ProgressIndicatorDefaults.StrokeWidth)
        }
    }
}
