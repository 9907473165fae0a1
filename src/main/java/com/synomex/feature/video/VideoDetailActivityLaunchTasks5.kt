/*
 * Renders each emitted UI state onto the video detail screen: logs it, syncs the page adapter's
 * list, toggles the error view, rebinds the retry button and moves the pager. collectLatest
 * abandons work for a state once a newer state arrives.
 */
package com.synomex.feature.video

import com.synomex.base.ext.setVisible
import com.synomex.base.utils.ToastHelper
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub
import kotlin.math.abs

internal suspend fun VideoDetailActivity.collectUiState() {
    mainViewModel.uiState.collectLatest {
        it.pageList.forEach { pageData ->
            if (pageData.type != 1) {
                LogHub.libxLog.i(
                    "uiStateSource: type: ${pageData.type} cid:${pageData.data.cid} vid:${pageData.data.vid}"
                )
            }
        }
        LogHub.libxLog.i("uiStateSource:isImmersionState=${it.isImmersionState}, isPauseState=${it.isPauseState}, nowPageSelectType=${it.nowPageSelectType}, currentPage=${it.currentPage}")

        // Lists are compared by equality, so an equal list leaves the adapter untouched, and with
        // no adapter yet the new list is not applied.
        val oldPageDataList = pageAdapter?.pageList
        val newPageDataList = it.pageList
        if (newPageDataList != oldPageDataList) {
            if (pageAdapter != null) {
                val oldSize = pageAdapter!!.pageList.size
                val newSize = newPageDataList.size
                pageAdapter!!.pageList = newPageDataList
                LogHub.defaultLog.d("updatePageList:$oldSize$newSize ")
                // Growth is treated as an append: old size 5 and new size 8 notifies 3 inserted
                // items at position 5, while an equal or smaller size rebuilds everything.
                if (oldSize != newSize && oldSize < newSize) {
                    pageAdapter!!.notifyItemRangeInserted(oldSize, newSize - oldSize)
                } else {
                    pageAdapter!!.notifyDataSetChanged()
                }
            }
        }

        // A data error takes priority over a network outage, and the network check reads the view
        // model's current state rather than the emitted one.
        if (it.errorStateShow) {
            binding.errorStatusView.tvTitle.text = getString(R.string.video_details_abnormal)
            binding.errorStatusView.root.setVisible(true)
        } else {
            if (!mainViewModel.uiState.value.netWorkAvailable){
                binding.errorStatusView.tvTitle.text = getString(R.string.welcome_error_neterror)
                binding.errorStatusView.root.setVisible(true)
            }else{
                binding.errorStatusView.root.setVisible(false)
            }
        }

        // The listener is replaced on every emission, so the latest one is what a click runs.
        binding.errorStatusView.retry.setOnClickListener {
            mainViewModel.clearState()
            mainViewModel.dispatch(VideoDetailAction.ReloadVideo)
            if(!mainViewModel.isLoadFailed) {
                ToastHelper.show(getString(R.string.welcome_error_neterror))
            }
            LogHub.defaultLog.d("launchTasks: adapter.getPageList().size${ pageAdapter?.pageList?.size}")
            if (pageAdapter?.pageList?.isEmpty()==true){
                refreshData()
            }
        }

        val newPosition = it.currentPage
        LogHub.libxLog.d("切换 position 到第 $newPosition，当前：${binding.vpVideoDetails.currentItem}")
        if (binding.vpVideoDetails.currentItem != newPosition) {
            // Smooth scroll only when requested and the target page is adjacent.
            val isScroll = it.scroll && abs(newPosition - binding.vpVideoDetails.currentItem) <= 1
            LogHub.defaultLog.d("handleSwitchPage: $isScroll  scroll${it.scroll}")
            binding.vpVideoDetails.setCurrentItem(newPosition, isScroll)
        }
    }
}
