/*
 * Builds the content lambda for one lazy-grid item that shows a section heading. The title is
 * drawn at 16sp in medium weight with the color_100_ffffff resource, inside a Box with 16dp of top
 * padding.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Suppress("FunctionName")
fun CollectSectionTitle(title: String): @Composable LazyGridItemScope.() -> Unit {
    return {
        Box(modifier = Modifier.padding(top = 16.dp)) {
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = colorResource(
                    id = com.synomex.R.color.color_100_ffffff
                )
            )
        }
    }
}
