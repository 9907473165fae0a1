package com.synomex.feature.video.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.synomex.DrawableRes2

/**
 * The detail page's continue-play button over the video (the fragment's pauseMask view); a tap
 * plays on.
 */
@Composable
fun PauseMask(onContinue: () -> Unit) {
    Image(
        painter = painterResource(id = DrawableRes2.ic_continue_play),
        contentDescription = null,
        modifier = Modifier.clickable { onContinue() },
    )
}
