/*
 * Reads the weekly-star activity link from a server config entry, parses its JSON value and stores
 * the link on the view model; parse errors and failed requests are only logged.
 */
package com.obronix.gift.viewmodel

import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.synomex.base.databean.SocialSquareActivityConfig
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.GsonProvider
import app.log.LogHub
/**
 * Fetch the weekly-star activity link from server config.
 */
internal suspend fun GiftPanelViewModel.fetchWeeklyStarActivityConfig() {
    val response = GrpcManager.getUserService()
        .getConfig("week_star_act_link")
        .execute()
    if (response.isSuccess) {
        // The cast holds because isSuccess was just checked.
        val success = response as ApiResource.Success
        LogHub.getMain().i("fetchWeeklyStarActivityConfig: ${success.data.value}")
        try {
            val res = GsonProvider.getGson()
                .fromJson(success.data.value, SocialSquareActivityConfig::class.java)
            if (res != null) {
                // A null link is stored as an empty string; a null parse result leaves the
                // previous value.
                weeklyStarReferrer = res.link ?: ""
            }
        } catch (e: Exception) {
            LogHub.getMain().e("fetchSocialSquareActivityConfig: 解析异常")
            e.printStackTrace()
        }
    } else if (response is ApiResource.Failure) {
        LogHub.getMain().e("fetchWeeklyStarActivityConfig: 获取失败 $response")
    }
}
