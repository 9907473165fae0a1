/*
 * Full-screen splash composable that paints the translucent background and places a fixed 140×168
 * dp logo. The logo is centered horizontally and pushed down by a fraction of the screen height.
 */
package com.synomex.feature.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The preview annotation lets tooling render this composable without a running activity.
 */
@Preview
@Composable
fun SplashLogo() {
    // The height in dp from the current configuration, so the logo offset follows the screen size.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(colorResource(R.color.translucent_9), shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painterResource(R.drawable.splash_icon_logo_tros),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = (screenHeightDp * 0.23f).dp)
                .width(140.dp)
                .height(168.dp),
            contentDescription = "launcher"
        )
    }
}
