/*
 * Fetches one page of a recommend module over gRPC and publishes it as a ModuleData to the view
 * model's recommend flow. A refresh replaces the video and sub-module lists with the response's.
 * Otherwise the response items are appended to those already in the flow. The response's page
 * context and next-page flag are kept on the view model for the following request. The loading
 * flag is cleared on both success and failure.
 */
package com.synomex.feature.main.ui.square

import app.log.LogHub
import com.obronix.grpc.model.video.ModuleAoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager

internal suspend fun loadRecommendVideoModuleData(moduleId: Long?, hashMap: HashMap<String, String>, tabId: Int, viewModel: SquareViewModel, isRefresh: Boolean) {
    // A null moduleId is sent as 0, and hashMap is passed through as the request parameters.
    GrpcManager.getVideoService().getModuleData(
        moduleId ?: 0L,
        hashMap
    ).execute().handle(
        { rsp ->
            LogHub.getMainLog().i(
                "loadRecommendVideoModuleData：success moduleId = " + moduleId + ", moduleStyleTypeValue = " + rsp.data.moduleStyleTypeValue + ", tabId = " + tabId + " " + rsp.data.videoListList.size + " hasMap = " + hashMap + " cids=" + rsp.data.videoListList.joinToString(
                    prefix = "[",
                    postfix = "]"
                ) { it?.cid.orEmpty() } + " subModuleList = " + rsp.data.subModuleList + " rsp.data.videoListList = " + rsp.data.videoListList
            )

            // Read before the flow is overwritten so that a load-more can keep the items already
            // shown.
            val currentData = viewModel.recommendModuleMutableFlow.value

            // Null entries are dropped in both modes; with 10 videos shown and 5 returned, a
            // load-more publishes 15 and a refresh publishes 5.
            val videoList = if (isRefresh) {
                rsp.data.videoListList.filterNotNull()
            } else {
                buildList {
                    currentData?.module?.videoListList?.let { addAll(it) }
                    addAll(rsp.data.videoListList.filterNotNull())
                }
            }

            val subModuleList = if (isRefresh) {
                rsp.data.subModuleList.filterNotNull()
            } else {
                buildList {
                    currentData?.subModule?.let { addAll(it) }
                    addAll(rsp.data.subModuleList.filterNotNull())
                }
            }

            // Only id, name, style, type and the merged video list are copied from the response
            // into the new binding.
            val module = ModuleData(
                module = ModuleAoBinding(
                    moduleId = rsp.data.moduleId,
                    moduleName = rsp.data.moduleName,
                    moduleStyleTypeValue = rsp.data.moduleStyleTypeValue,
                    videoListList = videoList,
                    moduleTypeValue = rsp.data.moduleTypeValue
                ),
                subModule = subModuleList,
                isRefresh = isRefresh
            )

            viewModel.recommendModuleMutableFlow.value = module

            // The context entries are copied into a fresh HashMap, which replaces the view model's
            // previous map rather than merging with it.
            val pageContextMap = hashMapOf<String, String>()
            rsp.data.pageContext.forEach { (key, value) ->
                pageContextMap[key] = value
            }

            viewModel.recommendPageContext = pageContextMap
            viewModel.recommendHasNextPage = rsp.data.hasNextPage
            // Cleared only after the page context and next-page flag are stored, so a following
            // load-more reads the new values.
            viewModel.isRecommendMoreRefreshing = false
        },
        { err ->
            viewModel.isRecommendMoreRefreshing = false
            LogHub.getMainLog().i(
                "loadRecommendVideoModuleData数据加载失败： ${err.msg} ${AccountManager.getUid() > 0}"
            )
        }
    )
}
