/*
 * Holds a reusable lazy-grid item lambda that draws a centred text label with the white_60 colour
 * resource.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal object SquareWidgetComposables {

    /**
     * The lambda is held as a value, so grid builders can pass this exact composable as item
     * content.
     */
    val textItemLambda: @Composable LazyGridItemScope.() -> Unit = @Composable {
        GridItemContent()
    }

    @Composable
    private fun LazyGridItemScope.GridItemContent() {
        // Only vertical padding is set, 20 dp above and below the text.
        Box(
            modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.text_counts_video),
                color = colorResource(id = R.color.white_60)
            )
        }
    }
}
