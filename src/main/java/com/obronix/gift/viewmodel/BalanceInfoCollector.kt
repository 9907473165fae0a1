/*
 * Maps each user-info emission to its balance info, substituting a default-constructed balance
 * when it is null, so downstream collectors never receive null.
 */
package com.obronix.gift.viewmodel

import com.obronix.grpc.model.user.BalanceInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceInfoCollector(
    private val collector: FlowCollector<BalanceInfoBinding>
) : FlowCollector<UserInfoBinding> {
    override suspend fun emit(value: UserInfoBinding) {
        collector.emit(value.balanceInfo ?: BalanceInfoBinding())
    }
}
