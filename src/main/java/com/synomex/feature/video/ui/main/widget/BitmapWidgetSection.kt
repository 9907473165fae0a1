package com.synomex.feature.video.ui.main.widget

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * The screenshot preview above the share sheet (ShareDialog's screenshot mode), written from its
 * caller: while [visible], [bitmap] fills the space left above the list; a tap on it hides it.
 */
@Composable
fun BitmapWidgetSection(modifier: Modifier, visible: Boolean, bitmap: Bitmap?, onHide: () -> Unit) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        AnimatedVisibility(visible = visible && bitmap != null) {
            if (bitmap != null) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = "screenshot",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxSize().padding(24.dp).clickable { onHide() },
                )
            }
        }
    }
}
