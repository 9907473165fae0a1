/*
 * Sends AF info to the user service over gRPC and dispatches the result. On success,
 * AfInfoReportSuccessHandler gets the original inputs. On failure, the error is logged,
 * AppsFlyerUtils.retryAfReport is called with the content, and then failFunction runs.
 */
package com.synomex.common.stat

import app.log.LogHub
import com.synomex.base.grpc.GrpcManager

suspend fun reportAfInfoRequest(
    from: String,
    content: String,
    event: String,
    successFunction: (String) -> Unit,
    failFunction: () -> Unit,
) {
    GrpcManager.userService.afReport(content, event)
        .execute()
        .handle(
            AfInfoReportSuccessHandler(from, content, successFunction),
            { resourceBinding ->
                LogHub.mainLog.i(
                    "af handleAfInfoReport 信息上报失败from${from}：${resourceBinding.msg}, ${resourceBinding.errorCode}"
                )
                AppsFlyerUtils.retryAfReport(content)
                failFunction.invoke()
            }
        )
}
