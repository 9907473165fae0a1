/*
 * Failure counterpart to FetchUpdateConfig4: it logs the failure and marks the network loading
 * state as failed.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.interceptor.NetLoadingState
import app.log.LogHub
import com.lanvalix.cake.core.ApiResource as ApiResult

internal object FetchUpdateConfig5 : (ApiResult.Failure) -> Unit {
    override fun invoke(it: ApiResult.Failure) {
        LogHub.configLog().i("获取更新配置失败")
        NetLoadingState.setFailed(true)
    }

}
