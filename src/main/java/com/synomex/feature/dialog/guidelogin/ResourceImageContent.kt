/*
 * Draws the given drawable resource as an Image with the shared applyImageStyle modifier and an
 * empty content description.
 */
package com.synomex.feature.dialog.guidelogin

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.synomex.base.ext.applyImageStyle

@Composable
fun ResourceImageContent(imageRes: Int) {
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = "",
        modifier = Modifier.applyImageStyle()
    )
}
