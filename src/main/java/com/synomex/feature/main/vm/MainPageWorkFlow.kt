/*
 * Holds shared coroutine plumbing for the main page: a handler that logs uncaught coroutine
 * failures, which the schedule launchers pass to launch, and a check of the need_update config
 * through the user service. onNeedUpdate runs when the value is "1" or "true" in any casing, so
 * "TRUE" triggers it, while "0", "yes" or an empty value go to onNoUpdate.
 */
package com.synomex.feature.main.vm

import com.synomex.base.grpc.GrpcManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.log.LogHub
object MainPageWorkFlow {

    // 自定义全局异常处理器
    val exceptionHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // Only logs the exception message at info level; nothing is rethrown or reported
        // elsewhere.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogHub.get().i("exceptionHandler 全局捕获: ${exception.message}")
        }
    }


    /**
     * A public var defaulting to 5, so any caller can change it for every user of this object.
     */
    var retryLimit = 5

    /**
     * 获取是否需要升级的配置
     */
    suspend fun fetchUpdateConfig(onNeedUpdate: () -> Unit, onNoUpdate: () -> Unit ) {
        // The second handler logs the failure and continues with onNoUpdate.
        GrpcManager.getUserService().getConfig("need_update").execute()
            .handle({ config -> if (config.data.value == "1" || config.data.value.toBoolean()) onNeedUpdate() else onNoUpdate() }, {
                LogHub.get().i("fetchUpdateConfig: need_update config request failed")
                onNoUpdate()
            })
    }
}
