/*
 * Loads a tab's video modules from the video service and writes them into that tab's module flow,
 * then stores the raw response and sets the tab's load state. A first load replaces the list. A
 * load-more merges by the response's tab style: multi-module responses append modules whose ids
 * are new, other styles fold new videos into the first existing module, and a tab with no modules
 * yet takes the response as it is. Each write assigns a freshly built list rather than changing
 * the current value. A failure shows a toast and may set the load state to 1.
 */
package com.synomex.feature.main.ui.square

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.TabStyleBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import com.synomex.base.R as CommonR

/**获取普通Tab的视频列表*/
fun SquareViewModel.getNormalTabVideoList(
    tabId: Int,
    map: Map<String, String>,
    isLoadMore: Boolean
) {
    viewModelScope.launch {
        val getVideoService = GrpcManager.getVideoService()
        val call = getVideoService.getTabVideoList(tabId, map)
        val result = call.execute()
        result.handle(onSuccess = {
            if (!isLoadMore) {
                // Copies the response modules into a mutable ArrayList before passing them to
                // removeLastModule.
                val moduleList = ArrayList(it.data.moduleListList)
                removeLastModule(tabId, moduleList)
                // With no flow registered for tabId, the modules are not published, but the
                // response is still stored in tabVideoListResponses below.
                tabModuleFlows[tabId]?.apply {
                    value = moduleList
                }
                LogHub.getMainLog()
                    .i("getNormalTabVideoList success tabId = $tabId !isLoadMore size = ${moduleList.size} moduleList = $moduleList")
            } else {
                if (it.data.tabStyleValue == TabStyleBinding.TAB_TYPE_MULTI_MODULE) {
                    // Starts from a copy of the current modules, or from an empty list when the
                    // tab has no flow or no value.
                    val valueCopy = if (tabModuleFlows[tabId]?.value == null) {
                        ArrayList<ModuleAoBinding>()
                    } else {
                        ArrayList(tabModuleFlows[tabId]!!.value)
                    }
                    // Checks each response module against the current flow value by moduleId, so
                    // current ids [1,2] and response ids [2,3] give [1,2,3].
                    it.data.moduleListList.forEach { moduleData ->
                        val isModuleExist =
                            tabModuleFlows[tabId]?.value?.any { value -> value.moduleId == moduleData.moduleId }
                                ?: false
                        if (!isModuleExist) {
                            valueCopy.add(moduleData)
                        }
                    }
                    removeLastModule(tabId, valueCopy)
                    tabModuleFlows[tabId]?.apply {
                        this.value = ArrayList(valueCopy)
                    }
                    LogHub.getMainLog()
                        .i("getNormalTabVideoList tabId = $tabId data.tabStyleValue == TabStyleBinding.TAB_TYPE_MULTI_MODULE ")
                } else if (tabModuleFlows[tabId]?.value != null && tabModuleFlows[tabId]!!.value.isNotEmpty()) { //把新数据的视频累积到第一个模块
                    val valueCopy = ArrayList<ModuleAoBinding>()
                    valueCopy.addAll(tabModuleFlows[tabId]?.value ?: ArrayList())
                    if (valueCopy.isNotEmpty()) {
                        val videoListCopy = ArrayList<VideoInfoBinding>()
                        // Keeps the existing videos in order and appends only the first response
                        // module's videos that are not already there by equality, so [a,b] plus
                        // [b,c] gives [a,b,c].
                        videoListCopy.addAll(valueCopy[0].videoListList)
                        if (it.data.moduleListList.isNotEmpty()) {
                            it.data.moduleListList.first().videoListList.forEach { videoData ->
                                if (!videoListCopy.contains(videoData)) videoListCopy.add(videoData)
                            }
                        }
                        val moduleAoBinding = valueCopy[0]
                        // Replaces only the first module with a copy holding the merged videos,
                        // and leaves the remaining modules unchanged.
                        valueCopy[0] = moduleAoBinding.copy(videoListList = videoListCopy)
                        removeLastModule(tabId, valueCopy)
                        tabModuleFlows[tabId]?.apply {
                            this.value = valueCopy
                        }
                        LogHub.getMainLog()
                            .i("getNormalTabVideoList tabId = $tabId data.tabStyleValue == TabStyleBinding.TAB_TYPE_SINGLE_MODULE ")
                    }
                } else {
                    // Reached when the tab has no modules yet, so the response list becomes the
                    // initial list.
                    tabModuleFlows[tabId]?.apply {
                        value = ArrayList(it.data.moduleListList)
                    }
                    LogHub.getMainLog()
                        .i("getNormalTabVideoList tabId = $tabId pageModuleListMap[tabId]?.value?.isNotEmpty() ")
                }
            }
            tabVideoListResponses[tabId] = it.data
            // 更新 Tab 加载状态：无模块数据且无记录时为 2，否则为 0
            if (tabModuleFlows[tabId]?.value.isNullOrEmpty() && tabModuleIdFlow.value[tabId] == null) {
                tabLoadStateFlows[tabId]?.update { 2 }
            } else tabLoadStateFlows[tabId]?.update { 0 }
            return@handle
        },
            onFailure = { error ->
                LogHub.getMainLog().i("getNormalTabVideoList tabId = $tabId error = ${error.msg}")
                ToastHelper.showToast(CommonR.string.common_default_error)
                // 已有数据时保留页面，否则把加载状态置为 1
                if (AccountManager.getUid() > 0 && (tabModuleFlows[tabId] == null || tabModuleFlows[tabId]?.value.isNullOrEmpty()))
                    tabLoadStateFlows[tabId]?.update { 1 }
            })
    }
}
