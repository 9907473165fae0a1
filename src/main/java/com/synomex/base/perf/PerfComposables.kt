/*
 * Holds a panel entry point and a card that shows one recomposition entry. PerfPanel takes layout,
 * tracker and sort settings and composes content in place. The card stacks the entry id above its
 * count on a translucent white background, in white and yellow text.
 */
package com.synomex.base.perf

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.recompose.RecomposeTracker

/**
 * 性能统计面板入口：当前仅渲染 [content]。
 */
@Composable
fun PerfPanel(
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    state: RecomposeTracker = remember { RecomposeTracker() },
    title: String,
    alignment: Alignment = Alignment.Center,
    padding: PaddingValues = PaddingValues(12.dp),
    enabled: Boolean = true,
    sortMode: PerfPanelSortMode = PerfPanelSortMode.CountDesc,
    content: @Composable () -> Unit,
) {

    // Content is composed directly, with no wrapping layout, alignment or padding applied here.
    content()

}

/**
 * 单条重组统计卡片：显示 id 与重组次数。
 */
@Composable
fun RecomposeEntryCard(entry: RecomposeEntry) {
    // Background comes before padding in the chain, so the 8 dp inset stays inside the tinted
    // area.
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White.copy(alpha=0.08f), shape = RectangleShape).padding(8.dp)
    ) {
        // Long ids are cut at two lines and end with an ellipsis.
        Text(text = entry.id, color = Color.White, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.height(4.dp))
        // The count is shown as it is stored in the entry, with no formatting.
        Text(text = "重组次数：${entry.count}", color = Color(0xFFFFEB3B), style = MaterialTheme.typography.bodySmall)
    }
}
