/*
 * Loads a remote image with Coil into a Box, cropped to fill it; LoadImage adds an
 * ImageTransformation and a custom draw step, while LoadImageDefault loads the plain URL only.
 */
package com.obronix.av.room.presentation.screen.widget

import app.tracking.UidParamLambda
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.synomex.base.ext.plainUrl
import com.synomex.base.picture.util.ImageTransformation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

@Composable
fun LoadImage(source: String, modifier: Modifier, mt: Float = 1.0F) {
    // Remembered, so this half-transparent black is created once per call site and kept across
    // recompositions.
    val height = remember {
        Color.Black.copy(alpha = 0.5f)
    }

    Box(modifier = modifier) {
        val next = LocalContext.current

        // Unlike the remembered values, the request is rebuilt on every recomposition; mt reaches
        // ImageTransformation along with the context.
        val model = ImageRequest.Builder(next)
            .data(source.plainUrl())
            .transformations(listOf(ImageTransformation(next, mt)))
            .build()

        val painterResult = remember {
            // Built from the packed value of height and remembered, so drawWithContent gets the
            // same draw lambda on every recomposition.
            UidParamLambda(height.value.toLong(), 1)
        }

        AsyncImage(
            model = model,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .drawWithContent(  painterResult ),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * The parameter type Modifier.Companion admits only the bare Modifier object, so callers cannot
 * pass size, padding or other modifiers here.
 */
@Composable
fun LoadImageDefault(source: String, modifier: Modifier.Companion) {
    Box(modifier = modifier) {
        val next = LocalContext.current

        val model = ImageRequest.Builder(next)
            .data(source.plainUrl())
            .build()

        AsyncImage(
            model = model,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}
