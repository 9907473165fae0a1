/*
 * Draws one grid cell with a bold 16sp section title, taken from a string resource. An 8dp gap is
 * placed above the title only when the item's label is non-empty; the label text itself is never
 * displayed, it only decides the spacing.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class LabelGridItem(val label: String) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // 标签非空时在标题上方留出间距
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With an empty label, the title sits flush at the top of the cell.
            if (label.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
            }
            // The title comes from a fixed resource, so every cell shows the same text whatever
            // its label.
            Text(
                text = stringResource(id = R.string.label_similar),
                modifier = Modifier,
                color = colorResource(id = R.color.white_80),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
