/*
 * Fetches the "week_star_act_link" config from the user service and, on success, parses its JSON
 * value into a SocialSquareActivityConfig that fills the view model's activityLink and
 * activityIcon. If parsing yields null or throws, both are reset to empty strings. A Failure
 * result is only logged, so both keep their previous values.
 */
package com.synomex.feature.main.ui.social.vm

import com.obronix.grpc.model.user.GetConfigResponseBinding
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.synomex.base.databean.SocialSquareActivityConfig
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.GsonProvider
import app.log.LogHub

suspend fun SocialSquareViewModel.fetchSocialSquareActivityConfig() {
    val result: ApiResource<GetConfigResponseBinding> =
        GrpcManager.userService
            .getConfig("week_star_act_link").execute()

    if (result is ApiResource.Success) {
        LogHub.mainLog.i("fetchSocialSquareActivityConfig: ${result.data.value}")
        try {
            val config = GsonProvider.getGson().fromJson(
                result.data.value,
                SocialSquareActivityConfig::class.java
            )
            if (config != null) {
                // A config that parses but has a null link or icon still sets that field to an
                // empty string.
                activityLink.value = config.link ?: ""
                activityIcon.value = config.icon ?: ""
            } else {
                // 无配置时使用空字符串
                activityLink.value = ""
                activityIcon.value = ""
            }
        } catch (e: Exception) {
            // JSON 解析异常（包括格式错误等），使用空字符串
            LogHub.mainLog.e("fetchSocialSquareActivityConfig: 解析异常")
            activityLink.value = ""
            activityIcon.value = ""
            e.printStackTrace()
        }
    } else if (result is ApiResource.Failure) {
        // Other ApiResource subtypes fall through both branches and do nothing.
        LogHub.mainLog.e("fetchSocialSquareActivityConfig: 获取失败 $result")
    }
}
