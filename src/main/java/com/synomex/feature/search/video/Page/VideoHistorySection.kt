/*
 * Renders the recent-search block: a title row with a clear icon, then the saved keywords wrapped
 * as chips, then bottom spacing. The caller supplies the keyword list and two callbacks. Tapping
 * the icon runs onClearClick through a remembered FunctionAction, and tapping a chip passes that
 * chip's keyword to onItemClick. No state is held here, so what shows depends only on the list
 * passed in on each recomposition.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ui.FunctionAction
import com.synomex.base.ext.onClickAction
import com.synomex.feature.search.user.HistoryItem

/**
 * 搜索历史Section
 */
internal object VideoHistorySection {
    
    /**
     * 搜索历史内容
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun VideoHistoryContent(
        videoHistoryList: List<String>,
        onClearClick: () -> Unit,
        onItemClick: (String) -> Unit,
    ) {
        LaunchedEffect(null) { }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Weight 1f lets the title take all width the 20.dp clear icon does not use, which
                // pushes the icon to the right edge.
                Text(
                    text = stringResource(R.string.video_search_history_recent),
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.color_text_300),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                )
                
                // 清除按钮
                val clickAction = remember(onClearClick) {
                    // Keyed on onClearClick, so a new action object is built only when the caller
                    // passes a different lambda, and a stable callback gives the click modifier
                    // the same action on every recomposition.
                    FunctionAction(onClearClick, 9)
                }

                // The icon is the only tap target in the title row, and its clicks go through
                // onClickAction with the action built above.
                Image(
                    painter = painterResource(R.drawable.icon_search_clear),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .onClickAction(clickAction),

                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // FlowRow 布局用于显示历史记录，最多3行
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 172.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                maxLines = 3,
            ) {
                // Keywords are placed in list order, and once three rows are full the remaining
                // keywords are not shown. The heightIn bound also caps the block at 172.dp.
                videoHistoryList.forEach { item ->
                    if (item != null) {
                        // Each chip gets its own lambda that captures its keyword, remembered on
                        // onItemClick and item so the same list reuses it; for example, tapping
                        // the chip for "cat" calls onItemClick("cat").
                        val onItemClick = remember(onItemClick, item) {
                            { onItemClick(item) }
                        }
                        HistoryItem(
                            keyword = item,
                            onItemClick = onItemClick
                        )
                    }
                }
            }

            // This trailing gap separates the history block from whatever the caller places after
            // it.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
