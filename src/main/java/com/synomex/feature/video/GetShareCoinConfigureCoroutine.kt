/*
 * Loads the "share_coin" config string from the user service. When the string is non-empty, it
 * parses it as JSON into ShareCoinBean and assigns the result to the current session's
 * shareCoinConfigure.
 */
package com.synomex.feature.video

import app.apiresult.ApiResultUtils
import com.obronix.grpc.model.user.GetConfigResponseBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.databean.ShareCoinBean
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.GsonProvider
import app.log.LogHub
/**
 * 协程：获取分享金币配置
 */
internal class GetShareCoinConfigureCoroutine {

    companion object {
        /**
         * Being in the companion, this can be called without an instance. When there is no
         * session, the parsed value is simply dropped.
         */
        fun handleShareCoinConfig(value: ApiResource.Success<GetConfigResponseBinding>) {
            LogHub.getMainLog().i("share_coin: ${value.data.value}")

            // An empty value skips parsing, so any configuration already on the session is kept.
            if (value.data.value.isNotEmpty()) {
                val shareCoinData = GsonProvider.getGson().fromJson(
                    value.data.value,
                    ShareCoinBean::class.java
                )
                AccountManager.getSession()?.shareCoinConfigure = shareCoinData
            }
        }
    }

    suspend operator fun invoke() {
        with(ApiResultUtils) {
            GrpcManager.getUserService().getConfig("share_coin").execute().awaitResult(
                false
            ) { value: ApiResource.Success<GetConfigResponseBinding> ->
                handleShareCoinConfig(value)
            }
        }
    }
}
