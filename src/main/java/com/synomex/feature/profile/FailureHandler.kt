/*
 * A failure callback whose branch is fixed at construction, so each instance always takes the same
 * path, and only type 0 delegates elsewhere.
 */
package com.synomex.feature.profile

import com.lanvalix.cake.core.ApiResource
import app.log.LogHub
/**
 * 请求失败处理器：type 为 0 时处理 getRelationStatus 的失败，其余记录 getGiftWall 的失败日志
 */
class FailureHandler(val type: Int) : (ApiResource.Failure) -> Unit {

    override fun invoke(failure: ApiResource.Failure) {
        when (type) {
            0 -> ProfileViewModelGetRelationStatus.logFailure(failure)
            else -> LogHub.mainLog.info("getGiftWall: 获取礼物墙接口错误$failure")
        }
    }
}
