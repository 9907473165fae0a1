/*
 * Handles a successful config response by reading its value string and calling one of the two
 * callbacks, or neither when the value is empty; the shared flag is cleared after that choice.
 */
package com.synomex.feature.main.vm

import com.bumptech.glide.load.engine.k
import com.obronix.grpc.model.user.GetConfigResponseBinding
import com.lanvalix.cake.core.ApiResource
import app.log.LogHub

internal class ConfigUpdateCallback(
    val onForceUpdate: () -> Unit,
    val onOptionalUpdate: () -> Unit
) : (ApiResource.Success<*>) -> Unit {

    override fun invoke(resource: ApiResource.Success<*>) {
        LogHub.mainLog.i("获取更新配置成功")
        LogHub.mainLog.i("是否需要强更 need_update: ${(resource.data as GetConfigResponseBinding).value}")
        if ((resource.data as GetConfigResponseBinding).value.isNotEmpty()) {
            // "1" or any casing of "true" (String.toBoolean) forces the update; any other
            // non-empty text, such as "0" or "false", gives the optional update.
            if (
                (resource.data as GetConfigResponseBinding).value == "1"
                || (resource.data as GetConfigResponseBinding).value.toBoolean()
            ) {
                onForceUpdate()
            } else {
                onOptionalUpdate()
            }
        }

        // Clear the shared flag once the config response has been handled
        k.a = false
    }
}
