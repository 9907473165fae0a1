/*
 * Loads a rank tab's modules and replaces the tab's module list with the response without merging.
 * The raw response is stored per tab. The load state becomes 2 when no modules are present and 0
 * otherwise. On failure a toast is shown, and the load state becomes 1 only when the uid is
 * positive and the tab has no modules.
 */
package com.synomex.feature.main.ui.square

import androidx.lifecycle.viewModelScope
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import com.synomex.base.R as CommonR

/**获取榜单Tab的视频列表*/
fun SquareViewModel.getRankTabVideoList(
    tabId: Int,
) {
    viewModelScope.launch {
        val getVideoService = GrpcManager.getVideoService()
        // The empty map sends no extra parameters, unlike the map that getNormalTabVideoList
        // passes in.
        val call = getVideoService.getTabVideoList(tabId, HashMap())
        val result = call.execute()
        result.handle(onSuccess = {
            val moduleList = ArrayList(it.data.moduleListList)
            tabModuleFlows[tabId]?.apply {
                this.value = moduleList
            }
            LogHub.getMainLog()
                .i("getRankTabVideoList success tabId = $tabId  size = ${moduleList.size} moduleList = $moduleList")
            tabVideoListResponses[tabId] = it.data
            // 更新 Tab 加载状态：无模块数据为 2，否则为 0
            if (tabModuleFlows[tabId]?.value == null || tabModuleFlows[tabId]?.value.isNullOrEmpty())
                tabLoadStateFlows[tabId]?.update { 2 }
            else tabLoadStateFlows[tabId]?.update { 0 }
            return@handle
        }, onFailure = { error ->
            LogHub.getMainLog().i("getRankTabVideoList tabId = $tabId error = ${error.msg}")
            ToastHelper.showToast(CommonR.string.common_default_error)
            // 已有数据时保留页面，否则把加载状态置为 1
            if (AccountManager.getUid() > 0 && (tabModuleFlows[tabId] == null || tabModuleFlows[tabId]?.value.isNullOrEmpty()))
                tabLoadStateFlows[tabId]?.update { 1 }
        })
    }
}
