/*
 * Collects the shared account user info flow and applies each emission to the fill view model
 * through a fresh UserInfoApplier.
 */
package com.synomex.feature.profile.fill

import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.collectLatest

/**
 * 监听账户信息变更：
 * - 用户资料更新时，统一转交给 UserInfoApplier 处理。
 */
class UserInfoCollector(
    private val viewModel: FillUserInformationViewModel
) {
    suspend operator fun invoke() {
        AccountFlowManager.userInfoFlow.collectLatest { userInfo ->
            UserInfoApplier(viewModel).invoke(userInfo)
        }
    }
}
