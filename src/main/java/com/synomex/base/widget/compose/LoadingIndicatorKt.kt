/*
 * Draws a loading overlay: a 20 percent black layer with 24 dp rounded corners that fills the
 * space it gets, with a spinner centred on it. LoadingIndicator puts a fixed-colour spinner on a
 * dark circular badge, while LoadingIndicatorPreview draws a plain white spinner without the
 * badge.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LoadingIndicator(modifier: Modifier) {
    // fillMaxSize comes after the caller's modifier, so the overlay takes all the space the
    // caller's constraints leave it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = Color.Black.copy(alpha = 0.2f),
                shape = RoundedCornerShape(24.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // A 50 dp circle behind the 30 dp spinner leaves a 10 dp dark ring on every side.
        Box(
            modifier = Modifier
                .size(50.dp)
                .background(
                    color = androidx.compose.ui.graphics.Color(0xFF212532),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(30.dp),
                color = androidx.compose.ui.graphics.Color(0xFFCAFB5C)
            )
        }
    }
}

/**
 * Ignores any caller modifier and always fills the available space.
 */
@Composable
fun LoadingIndicatorPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color.Black.copy(alpha = 0.2f),
                shape = RoundedCornerShape(24.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(30.dp),
            color = Color.White
        )
    }
}
