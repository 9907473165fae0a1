/*
 * Gives the activity's Screen a full-size black backdrop, with the content aligned to the bottom
 * centre.
 */
package com.synomex.feature.video.ui.serviceQR

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun ServiceQRCodeContent(activity: ServiceQRCodeActivity) {
    Box(
        modifier = Modifier
            .background(Color.Black, shape = RectangleShape)
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Screen is a member of the activity, so it runs with that activity as its receiver.
        activity.Screen()
    }
}
