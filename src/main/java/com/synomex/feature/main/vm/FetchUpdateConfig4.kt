/*
 * Handles a successful update-config response. The value acts as a forced-update flag and selects
 * one of two injected callbacks. The network loading state is then marked as not failed.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.interceptor.NetLoadingState
import com.obronix.grpc.model.user.GetConfigResponseBinding
import app.log.LogHub
import com.lanvalix.cake.core.ApiResource as ApiResult

internal class FetchUpdateConfig4(private  val updateFunction:()-> Unit,
                                  private val checkUpdateFunction:()->Unit)
    : (ApiResult.Success<GetConfigResponseBinding>) -> Unit{
    override fun invoke(it: ApiResult.Success<GetConfigResponseBinding>) {
        LogHub.configLog().i("获取更新配置成功")
        LogHub.configLog().i("是否需要强更 need_update: ${it.data.value}")

        // An empty value runs neither callback, but the failed flag is still cleared below.
        if(it.data.value.isNotEmpty()){
            val firstConfig = it.data.value
            // "1" or a "true" string means a forced update
            if(firstConfig=="1" || firstConfig.toBoolean()){
                updateFunction()
            } else{
                checkUpdateFunction()
            }
        }
        NetLoadingState.setFailed(false)
    }


}
