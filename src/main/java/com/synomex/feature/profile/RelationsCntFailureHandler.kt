/*
 * Since type is fixed per instance, one handler always follows the same branch, and every nonzero
 * type only logs.
 */
package com.synomex.feature.profile

import com.lanvalix.cake.core.ApiResource
import app.log.LogHub
/**
 * getRelationsCnt 的失败处理器：type 为 0 时交给 ProfileViewModel 处理，其余只记录日志
 */
class RelationsCntFailureHandler(val type: Int) : (ApiResource.Failure) -> Unit {

    override fun invoke(result: ApiResource.Failure) {
        when (type) {
            0 -> ProfileViewModelGetRelationsCnt.handleFailure(result)
            else -> LogHub.mainLog.info("getRelationsCnt: 接口错误$result")
        }
    }
}
