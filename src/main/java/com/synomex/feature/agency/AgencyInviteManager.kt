/*
 * Reports agency-invite deeplinks to the user service. Only links with the agencyInvite prefix are
 * sent. The request runs in a coroutine on the shared scope, so the caller returns at once, and
 * the result is only logged.
 */
package com.synomex.feature.agency

import com.obronix.grpc.model.user.ReportAgencyInviteRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.GsonProvider
import kotlinx.coroutines.launch
import app.log.LogHub
object AgencyInviteManager {

    /**
     * 上报agency邀请请求
     * @param dp                   deeplink
     * @param returnParams         参数, 不为空时转成JSON代替dp上报
     */
    @JvmStatic
    fun reportAgencyInviteIfNeed(dp: String, returnParams: Map<*, *>?) {
        if (dp.startsWith("videoweb://agencyInvite")) {
            LogHub.main.i("agencyInviteReport: $dp")
            // A non-null returnParams is sent as JSON in place of dp. A null map sends dp
            // unchanged.
            val report = returnParams?.let { GsonProvider.getGson().toJson(it) } ?: dp
            AppDispatchers.scope.launch {
                val resource: ApiResource<ReportAgencyInviteRspBinding> =
                    GrpcManager.userService.agencyInviteReport(report)
                        .execute()
                LogHub.main.i("agencyInviteReport: $resource")
            }
        }
    }
}
