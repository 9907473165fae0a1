/*
 * Draws a grid section title as bold 16sp text colored from the color_FFFFFF resource.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Implements the composable function type so it can serve as lazy grid item content. The
 * LazyGridItemScope argument is not used, and no modifier is applied.
 */
class CollectTitleItem(
    val text: String,
) : @Composable (LazyGridItemScope) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyGridItemScope
    ) {
        Text(
            text = text,
            modifier = Modifier,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.color_FFFFFF),
        )
    }
}
