/*
 * Requests the home floating config with argument 0 and publishes its data to
 * firstModuleMutableFlow on success; no failure handler is passed.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.grpc.GrpcManager

/**
 * 获取首页浮窗信息
 */
suspend fun SquareViewModel.requestFloating() {
    GrpcManager.getVideoSvrConfigService().getHomeFloating(0).execute().handle(
        {
            firstModuleMutableFlow.value = it.data
        }
    )
}
