/*
 * Lazy-list section that reuses HotListView for the international list. It reads
 * internationalListList from the held response and passes it with its own localized title and the
 * click callback.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import be.ComposableSkippableContent
import com.synomex.StringRes2
import com.synomex.base.grpc.model.video.GetVideoListResponseBinding
import com.synomex.base.grpc.model.video.VideoInfoBinding

internal class InternationalListSectionContent(
    private val videoRecommendPackage: GetVideoListResponseBinding,
    private val goVideoDetail: (itemVideo: VideoInfoBinding) -> Unit
) : ComposableSkippableContent {
    @Composable
    override fun LazyItemScope.Content() {
        // Only the title resource and the source list differ from HotListSectionContent;
        // HotListView supplies the layout.
        HotListView(
            stringResource(StringRes2.international_list_title),
            videoRecommendPackage.internationalListList,
            goVideoDetail
        )
    }
}
