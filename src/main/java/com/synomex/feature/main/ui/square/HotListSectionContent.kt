/*
 * Lazy-list section that draws the hot list by taking hotListList from the held response and
 * passing it to HotListView with a localized title and the click callback.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import be.ComposableSkippableContent
import com.synomex.StringRes2
import com.synomex.base.grpc.model.video.GetVideoListResponseBinding
import com.synomex.base.grpc.model.video.VideoInfoBinding

internal class HotListSectionContent(
    private val videoRecommendPackage: GetVideoListResponseBinding,
    private val goVideoDetail: (itemVideo: VideoInfoBinding) -> Unit
) : ComposableSkippableContent {
    @Composable
    override fun LazyItemScope.Content() {
        // The title is resolved from resources during composition, so it follows the current
        // locale.
        HotListView(
            stringResource(StringRes2.hot_list_title),
            videoRecommendPackage.hotListList,
            goVideoDetail,
        )
    }
}
