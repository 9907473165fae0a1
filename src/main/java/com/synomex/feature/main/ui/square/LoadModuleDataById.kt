/*
 * Fetches one module's data over gRPC and, on success, copies the returned module fields into
 * every RECENTLY_WATCHED entry across all tabs' module lists; on failure it only logs. The
 * StateFlows in tabModuleFlows get new list instances instead of being mutated in place.
 */
package com.synomex.feature.main.ui.square

import app.log.LogHub
import com.obronix.grpc.model.video.ModuleTypeBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.lanvalix.cake.core.ApiResource

/**
 * 最近观看轻量更新：按 moduleId 更新 RECENTLY_WATCHED 模块的数据
 */
internal suspend fun SquareViewModel.loadModuleDataById(moduleId: Long) {
    GrpcManager.getVideoService().getModuleData(moduleId, HashMap())
        .execute()
        .handle(
            { success ->
                LogHub.getMainLog().i("loadModuleDataById： success tabId != null moduleId = $moduleId")
                tabModuleFlows.forEach { (_, stateFlow) ->
                    val moduleDataList = stateFlow.value
                    // Iterates the snapshot taken above, but each match rebuilds from the current
                    // stateFlow.value, so several matching entries in one list all keep their
                    // replacements.
                    moduleDataList.forEachIndexed { idx, item ->
                        // 只更新最近观看模块
                        if (item.moduleTypeValue == ModuleTypeBinding.MODULE_TYPE_RECENTLY_WATCHED) {
                            val newList = ArrayList(stateFlow.value).apply {
                                set(
                                    idx,
                                    get(idx).copy(
                                        success.data.moduleId,
                                        success.data.moduleName,
                                        success.data.moduleStyleTypeValue,
                                        success.data.videoListList,
                                        success.data.moduleTypeValue
                                    )
                                )
                            }
                            // Assigning a new list publishes the change; for example, a list with
                            // RECENTLY_WATCHED at index 2 emits a list whose index 2 holds the
                            // fetched module.
                            stateFlow.value = ArrayList(newList)
                        }
                    }
                }
            },
            { failure ->
                logModuleDataFailure(failure)
            }
        )
}

private fun logModuleDataFailure(failure: ApiResource.Failure) {
    val accountId = AccountManager.accountId
    // Logs only whether an account id is present, never the id itself.
    val uid = accountId.length > 0
    LogHub.getMainLog().i("getModuleData数据加载失败： ${failure.msg} $uid")
}
