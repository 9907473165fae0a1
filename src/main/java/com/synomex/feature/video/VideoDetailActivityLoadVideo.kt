/*
 * Switches the detail pager to the current video's page after a short delay, reports a card-show
 * event tagged with the intent's entry source, and keeps the player from closing at the end for
 * some entry sources.
 */
package com.synomex.feature.video

import com.obronix.stat.bean.EntryVideoSource
import kotlinx.coroutines.delay

internal suspend fun VideoDetailActivity.`loadVideo`() {
        delay(100L)
        
        val finalTargetData = videoInfo
        val viewModel = mainViewModel
        val finalTargetVid = finalTargetData.vid
        
        // 找到目标数据的位置索引并切换
        val targetIndex = viewModel.uiState.value.pageList.indexOfFirst {
            // Matches pages of type 1 carrying the target vid; no match gives -1, which the clamp
            // turns into 0, the first page.
            it.type == 1 && it.data.vid == finalTargetVid
        }.coerceIn(0, pageAdapter?.getPageList()?.size)
        
        binding.vpVideoDetails.setCurrentItem(targetIndex, false)

        val videoSource =
            intent.getParcelableExtra<EntryVideoSource>("KEY_VIDEO_FROM") ?: EntryVideoSource.Other(0)
        // A missing extra falls back to Other(0), whose code is then compared below.
        val videoSourceCode = videoSource.sourceCode
        val sendEventSource = EntryVideoSource.SelfEntryVideoSource(videoSourceCode)
        VideoEventsCallback.videoCardShow(
            source = sendEventSource,
            cid = finalTargetData.cid,
            vid = finalTargetData.vid.toString()
        )
        // Only these eight sources disable close-on-end; others leave it unchanged.
        if (videoSourceCode == EntryVideoSource.ExitVideoRetireDialog.instance.sourceCode ||
            videoSourceCode == EntryVideoSource.EndVideoCommendFragment.instance.sourceCode ||
            videoSourceCode == EntryVideoSource.ForYouWatchNow.instance.sourceCode ||
            videoSourceCode == EntryVideoSource.ForYouEpisodeOpen.instance.sourceCode ||
            videoSourceCode == EntryVideoSource.ForYouEpisodeNext.instance.sourceCode ||
            videoSourceCode == EntryVideoSource.VideoSearchResultPage.instance.sourceCode ||
            videoSourceCode == EntryVideoSource.VideoSearchPeopleSearch.instance.sourceCode ||
            videoSourceCode == EntryVideoSource.VideoSearchMayYouLike.instance.sourceCode
        ) {
            viewModel.setCloseOnEnd(false)
        }

}
