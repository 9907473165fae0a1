/*
 * Holds two ready-made composable lambdas for lazy-list item slots. Because they are vals on an
 * object, each is created once and the same instance is reused wherever it is passed. The
 * placeholder slot shows EmptySearchPlaceholder. The header slot shows the daily-hot title row
 * followed by a 16.dp gap.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 视频搜索页面的Composable常量
 */
internal object VideoPageComposables {

    /**
     * 占位项（显示EmptySearchPlaceholder）
     */
    val placeholderItemLambda: @Composable LazyItemScope.() -> Unit = {
        EmptySearchPlaceholder()
    }

    /**
     * header项（每日热搜标题）
     */
    val headerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight 1f gives the title the whole row width, matching the title style used by the
            // history section.
            Text(
                text = stringResource(R.string.video_search_content_daily_hot_title),
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.color_text_300),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
