/*
 * Adapts a FlowCollector<UserInfoBinding> to any element type: each value is cast to
 * UserInfoBinding (nulls are dropped), saved to the user info store, session region, balance and
 * VIP info, then re-emitted downstream.
 */
package com.synomex.feature.db

import com.synomex.base.db.mkv.SessionMkvStore
import com.synomex.base.grpc.model.user.UserInfoBinding
import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoCollector<T>(
    private val collector: FlowCollector<UserInfoBinding>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val binding = value as UserInfoBinding? ?: return
        UserDataSourceRepo.userInfoStore()?.saveUserInfo(binding)
        SessionMkvStore.setRegion(binding.region)
        UserDataSourceRepo.saveBalance(binding.balance)
        UserDataSourceRepo.saveVipInfo(binding.vipInfo)
        collector.emit(binding)
    }
}
